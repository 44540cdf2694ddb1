package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

// Waterfall Quest (varp 65, done at 10): a rope and six each of air, water and earth runes, then each stage's step
public class BankPresets {

    public static boolean running;
    public static List<IntTriple> buyList = new ArrayList<>();
    static int[] supplies = {954, 556, 555, 557};
    // varp 65 -> x, y, plane, object id (0: talk to the NPC of that name), item used on the object, item worn first
    static int[][] stages = {
            {2521, 3495, 0, 0, 0, 0},
            {2512, 3481, 0, 0, 0, 0},
            {2519, 3426, 1, 1989, 0, 0},
            {2514, 9580, 0, 0, 0, 0},
            {2559, 3444, 0, 1992, 294, 0},
            {2530, 9844, 0, 1994, 0, 0},
            {2542, 9812, 0, 1993, 0, 0},
            {2512, 3476, 0, 1996, 954, 0},
            {2511, 3463, 0, 2010, 0, 295},
            {2604, 9911, 0, 2014, 296, 0}
    };
    static String[] names = {"Almera", "Hudon", "Bookcase", "Golrie", "Glarial's Tombstone", "Chest", "Glarial's Tomb",
            "Rock", "Door", "Chalice"};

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
            if (hasSupplies()) {
                int stage = AutomationTasks.getVarpValue2(65);
                int[] row = stages[stage];
                WorldPoint point = new WorldPoint(row[0], row[1], row[2]);
                if (Players.getLocal().getWorldLocation().distanceTo(point) > 3) {
                    SybeViaShamans.status = "Walking to " + names[stage];
                    Movement.walkTo(point);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(point) <= 3) {
                    AutomationTasks.useItemActions(row[5]);
                    Item item = Inventory.getFirst(row[4]);
                    TileObject object = TileObjects.getNearest(row[3]);
                    if (row[3] == 0) {
                        SybeViaShamans.status = "Talking to " + names[stage];
                        DialogNpcHandler.talkToNpc(names[stage], new String[0]);
                    } else if (item != null && object != null) {
                        item.useOn(object);
                    } else if (object != null) {
                        object.interact(0);
                    }
                }
            }
        }
    }
}
