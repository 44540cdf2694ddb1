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

// Waterfall Quest (varp 65, done at 10): a rope and six each of air, water and earth runes, then each stage's step;
// the last stage spends the runes, one of each on each of six pillars, then the amulet on the statue, then the urn
public class BankPresets {

    public static boolean running;
    public static List<IntTriple> buyList = new ArrayList<>();
    static int[] supplies = {954, 556, 555, 557};
    static int[] runes = {556, 555, 557};
    static int lastStage = 9;
    // varp 65 -> x, y, plane, object id (0: talk to the NPC of that name), item used on the object, item worn first;
    // after the chalice, the last stage's earlier uses: each pillar's air, water and earth rune, then the statue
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
            {2604, 9911, 0, 2014, 296, 0},
            {2599, 9906, 0, 2005, 556, 0}, {2599, 9906, 0, 2005, 555, 0}, {2599, 9906, 0, 2005, 557, 0},
            {2599, 9911, 0, 2005, 556, 0}, {2599, 9911, 0, 2005, 555, 0}, {2599, 9911, 0, 2005, 557, 0},
            {2599, 9916, 0, 2005, 556, 0}, {2599, 9916, 0, 2005, 555, 0}, {2599, 9916, 0, 2005, 557, 0},
            {2609, 9906, 0, 2005, 556, 0}, {2609, 9906, 0, 2005, 555, 0}, {2609, 9906, 0, 2005, 557, 0},
            {2609, 9911, 0, 2005, 556, 0}, {2609, 9911, 0, 2005, 555, 0}, {2609, 9911, 0, 2005, 557, 0},
            {2609, 9916, 0, 2005, 556, 0}, {2609, 9916, 0, 2005, 555, 0}, {2609, 9916, 0, 2005, 557, 0},
            {2604, 9916, 0, 2006, 295, 0}
    };
    static String[] names = {"Almera", "Hudon", "Bookcase", "Golrie", "Glarial's Tombstone", "Chest", "Glarial's Tomb",
            "Rock", "Door", "Chalice"};

    static boolean hasSupplies() {
        for (int id : supplies) {
            if (!Inventory.contains(id)) return false;
        }
        return true;
    }

    // the row of the stage; at the last stage, while runes are held, the next pillar's rune (the most-held rune, so
    // each pillar takes one of each before the next), then the statue while the amulet is held, then the chalice
    static int row(int stage) {
        if (stage != lastStage) return stage;
        int most = 0;
        for (int rune : runes) most = Math.max(most, Inventory.getCount(rune));
        for (int i = 0; i < runes.length && most > 0; i++) {
            if (Inventory.getCount(runes[i]) == most) return lastStage + 1 + 3 * (6 - Math.min(most, 6)) + i;
        }
        return Inventory.contains(295) ? stages.length - 1 : lastStage;
    }

    public static void runRoutine() {
        if (running) {
            GrandExchangeTrader.runTrades(buyList);
            if (buyList.size() < 1) {
                running = false;
            }
        }
        if (!running) {
            int stage = AutomationTasks.getVarp(65);
            if (!hasSupplies() && stage != lastStage) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.status = "Walking to bank";
                    BankWalker.walkToBankLocation(bankLocation);
                }
                if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankWalker.openBank();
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
                        if (!AutomationTasks.bankHasAllItems(supplies)) {
                            if (!Bank.contains(954)) buyList.add(new IntTriple(954, 1, 1000));
                            for (int rune : runes) {
                                if (!Bank.contains(rune)) buyList.add(new IntTriple(rune, 6, 100));
                            }
                            running = true;
                            return;
                        }
                        BankWalker.withdrawItem(954, 1);
                        BankWalker.withdrawItem(556, 6);
                        BankWalker.withdrawItem(555, 6);
                        BankWalker.withdrawItem(557, 6);
                        for (int id : new int[]{stages[stage][4], stages[stage][5]}) {
                            if (Bank.contains(id)) BankWalker.withdrawItem(id, 1);
                        }
                    }
                }
            }
            if (hasSupplies() || stage == lastStage) {
                int[] row = stages[row(stage)];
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
