package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

// Waterfall Quest (varp 65, done at 10): a rope and six each of air, water and earth runes, then Almera at her house
public class BankPresets {

    public static boolean running;
    public static List<IntTriple> buyList = new ArrayList<>();
    static int[] supplies = {954, 556, 555, 557};
    static WorldPoint almeraPoint = new WorldPoint(2521, 3495, 0);

    static boolean hasSupplies() {
        for (int id : supplies) {
            if (!Inventory.contains(id)) return false;
        }
        return true;
    }

    public static void runRoutine() {
        if (running) {
            GrandExchangeTrader.runTrades(buyList);
            if (buyList.size() < 1) {
                running = false;
            }
        }
        if (!running) {
            if (!hasSupplies()) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.status = "Walking to bank";
                    BankWalker.walkToBankLocation(bankLocation);
                }
                if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankWalker.walkToBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        SybeViaShamans.status = "Banking";
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!AutomationTasks.bankHasAnyItem(supplies)) {
                            if (!Bank.contains(954)) buyList.add(new IntTriple(954, 1, 1000));
                            for (int rune : new int[]{556, 555, 557}) {
                                if (!Bank.contains(rune)) buyList.add(new IntTriple(rune, 6, 100));
                            }
                            running = true;
                            return;
                        }
                        BankWalker.withdrawItem(954, 1);
                        BankWalker.withdrawItem(556, 6);
                        BankWalker.withdrawItem(555, 6);
                        BankWalker.withdrawItem(557, 6);
                    }
                }
            }
            if (hasSupplies() && AutomationTasks.getVarpValue2(65) < 1) {
                if (Players.getLocal().getWorldLocation().distanceTo(almeraPoint) > 3) {
                    SybeViaShamans.status = "Walking to Almera";
                    Movement.walkTo(almeraPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(almeraPoint) <= 3) {
                    SybeViaShamans.status = "Talking to Almera";
                    DialogNpcHandler.talkToNpc("Almera", new String[0]);
                }
            }
        }
    }
}
