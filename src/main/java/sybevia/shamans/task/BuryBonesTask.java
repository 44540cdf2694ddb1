/*
 * Runs a prayer-training routine as a Task, where each loop() call performs one pass of
 * runBoneBurying against live game state: prayer level, wilderness level, inventory, bank contents
 * and position. The static flag buyingSupplies switches between two modes. While it is set, the
 * queued boneList is handed to GrandExchangeTrader. Otherwise the pass banks for supplies, follows
 * a fixed waypoint path into the wilderness, uses item 536 on a nearby object or item 537 on an
 * NPC, and picks up a ground item. All numbers and text come from the intConstants and
 * stringConstants tables, which the static initializer fills in that order before the tiles are
 * built, and the task reports complete at prayer level 45.
 */
package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Implements Task through isPaused, isComplete, getTaskName and loop; loop is the only one of
 * these that changes anything in the game.
 */
public class BuryBonesTask implements Task
{
    /**
     * Lookup table for every numeric literal in the class, filled once by initIntConstants and
     * only read afterwards, so index meanings must stay fixed: for example, index 1 holds 0, index
     * 2 holds 1 and index 4 holds 2.
     */
    private static int[] intConstants;
    /**
     * Text table of 33 entries, each produced by one of the three decoders in initStringConstants;
     * slots are reached through intConstants, so slot 0 is read as
     * stringConstants[intConstants[1]].
     */
    private static String[] stringConstants;

    private static void initIntConstants() {
        // Size 87 covers indices 0 to 86, and initStringConstants reads index 86 as the string
        // table length, so adding an entry means growing this array.
        intConstants = new int[87];
        intConstants[0] = 536;
        intConstants[1] = 0;
        intConstants[2] = 1;
        intConstants[3] = 45;
        // Evaluates to 2, because 0x7D is 125, 0x7F is 127 and 125 ^ 127 = 2; it serves as a
        // two-tick wait, a quantity of two, and the mode argument Cipher.DECRYPT_MODE, which is
        // also 2.
        intConstants[4] = 0x7D ^ 0x7F;
        intConstants[5] = 3;
        intConstants[6] = 5000;
        intConstants[7] = 4;
        intConstants[8] = 21166;
        intConstants[9] = 12625;
        intConstants[10] = 995;
        intConstants[11] = 10500;
        intConstants[12] = 200;
        intConstants[13] = 50;
        intConstants[14] = 5;
        intConstants[15] = 20;
        intConstants[16] = 6;
        // Evaluates to -1: 1 ^ 0 is 1, XOR with (1 ^ 0) gives 0, and 0 ^ -1 is -1; runBoneBurying
        // compares the player's animation with it, and RuneLite reports -1 when no animation is
        // playing.
        intConstants[17] = (1 ^ 0 ^ (1 ^ 0) ^ -1);
        intConstants[18] = 7;
        intConstants[19] = 8;
        intConstants[20] = 9;
        intConstants[21] = 13;
        intConstants[22] = 10;
        intConstants[23] = 3028;
        intConstants[24] = 3842;
        intConstants[25] = 3026;
        intConstants[26] = 3835;
        intConstants[27] = 3019;
        intConstants[28] = 3832;
        intConstants[29] = 3015;
        intConstants[30] = 3829;
        intConstants[31] = 3010;
        intConstants[32] = 3825;
        intConstants[33] = 3005;
        intConstants[34] = 3822;
        intConstants[35] = 2999;
        intConstants[36] = 3818;
        intConstants[37] = 2991;
        intConstants[38] = 3819;
        intConstants[39] = 2983;
        intConstants[40] = 2976;
        intConstants[41] = 2970;
        intConstants[42] = 11;
        intConstants[43] = 2963;
        intConstants[44] = 3820;
        intConstants[45] = 12;
        intConstants[46] = 2959;
        intConstants[47] = 14;
        intConstants[48] = 15;
        intConstants[49] = 16;
        intConstants[50] = 17;
        intConstants[51] = 537;
        intConstants[52] = 18;
        intConstants[53] = 19;
        intConstants[54] = 21;
        intConstants[55] = 22;
        intConstants[56] = 23;
        intConstants[57] = 24;
        intConstants[58] = 25;
        intConstants[59] = 26;
        intConstants[60] = 27;
        intConstants[61] = 28;
        intConstants[62] = 29;
        intConstants[63] = 30;
        intConstants[64] = 2800;
        intConstants[65] = 11980;
        intConstants[66] = 25000;
        intConstants[67] = 8007;
        intConstants[68] = 40;
        intConstants[69] = 900;
        intConstants[70] = 273742;
        intConstants[71] = 60;
        intConstants[72] = 450;
        intConstants[73] = 61512;
        intConstants[74] = 100;
        intConstants[75] = 31;
        intConstants[76] = 32;
        intConstants[77] = 3029;
        intConstants[78] = 3844;
        intConstants[79] = 2994;
        intConstants[80] = 3817;
        intConstants[81] = 2950;
        intConstants[82] = 3821;
        intConstants[83] = 2948;
        intConstants[84] = 3094;
        intConstants[85] = 3491;
        intConstants[86] = 33;
    }
    final static WorldPoint wildyTile;
    public static final WorldPoint bankTile;
    /**
     * Copied from intConstants[0] when an instance is built; the static initializer has run by
     * then, so the value is always 536.
     */
    private final int boneItemId = BuryBonesTask.intConstants[0];
    public static final WorldPoint altarTile;
    /**
     * Centre for the 13-tile radius checks that decide between walking the waypoint path and
     * acting at the destination.
     */
    public static final WorldPoint anchorTile;
    public static final WorldPoint stairsTile;
    final static WorldPoint startTile;
    final static WorldPoint spawnTile;
    /**
     * Mode switch shared across loop passes: true sends each pass to GrandExchangeTrader, false
     * runs banking and travel. It is set when the bank lacks required items and cleared once
     * boneList is empty.
     */
    public static boolean buyingSupplies;
    /**
     * Purchase queue filled by populateBoneList and passed whole to GrandExchangeTrader.runTrades;
     * nothing here clears it, so buying mode ends only once the list has no entries.
     */
    public static List<IntTriple> boneList;
    
    @Override
    public boolean isPaused() {
        // Always false: intConstants[1] is 0, and the table is never rewritten after
        // initialization.
        return intConstants[1] != 0;
    }
    
    // Queues every supply the bank is missing for purchase.
    private static void populateBoneList() {
        // Each check is independent, so every missing item gets its own entry; an entry holds an
        // item id, a quantity and a third number, here five of item 12625 with
        // DialogConstants.staminaPrice.
        if (isZero((Bank.contains(new int[] { BuryBonesTask.intConstants[9] }) ? 1 : 0))) {
            BuryBonesTask.boneList.add(new IntTriple(BuryBonesTask.intConstants[9], BuryBonesTask.intConstants[14], DialogConstants.staminaPrice));
        }
        if (isZero((Bank.contains(new int[] { BuryBonesTask.intConstants[0] }) ? 1 : 0))) {
            // The quantity comes from bonesCount, so it reflects prayer experience at the moment
            // the entry is queued.
            BuryBonesTask.boneList.add(new IntTriple(BuryBonesTask.intConstants[0], bonesCount(), BuryBonesTask.intConstants[64]));
        }
        if (isZero((Bank.contains(new int[] { BuryBonesTask.intConstants[8] }) ? 1 : 0))) {
            // Queues two of item 21166 with 5000 as the third value.
            BuryBonesTask.boneList.add(new IntTriple(BuryBonesTask.intConstants[8], BuryBonesTask.intConstants[4], BuryBonesTask.intConstants[6]));
        }
        // Matches by lowercase name substring rather than by id, so any bank item whose name
        // contains stringConstants[32] counts; when none does, five of item 11980 are queued with
        // 25000.
        if (isZero((Bank.contains(item -> item.getName().toLowerCase().contains(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[76]])) ? 1 : 0))) {
            BuryBonesTask.boneList.add(new IntTriple(BuryBonesTask.intConstants[65], BuryBonesTask.intConstants[14], BuryBonesTask.intConstants[66]));
        }
        // Queues forty of item 8007 with 900 as the third value.
        if (isZero((Bank.contains(new int[] { BuryBonesTask.intConstants[67] }) ? 1 : 0))) {
            BuryBonesTask.boneList.add(new IntTriple(BuryBonesTask.intConstants[67], BuryBonesTask.intConstants[68], BuryBonesTask.intConstants[69]));
        }
    }
    
    @Override
    public boolean isComplete() {
        // True once the prayer level reaches 45; the bitwise ANDs only turn the table's 1 or 0
        // into the boolean result.
        return ((isAtLeast(Skills.getLevel(Skill.PRAYER), BuryBonesTask.intConstants[3])) ? (BuryBonesTask.intConstants[2] & 1) : (BuryBonesTask.intConstants[1] & 1)) != 0;
    }
    
    /**
     * Performs one pass of the routine. Every step rereads game state, so repeated calls advance
     * the player one stage at a time rather than running a whole trip in a single call.
     */
    public static void runBoneBurying() {
        // Buying pass: each call forwards the whole queue to the trader, and it flips back to
        // normal work only when boneList.size() drops below 1.
        if (isNonZero(BuryBonesTask.buyingSupplies ? 1 : 0)) {
            SybeViaShamans.status = BuryBonesTask.stringConstants[BuryBonesTask.intConstants[1]];
            GrandExchangeTrader.runTrades(BuryBonesTask.boneList);
            if (isLess(BuryBonesTask.boneList.size(), BuryBonesTask.intConstants[2])) {
                System.out.println(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[2]]);
                BuryBonesTask.buyingSupplies = (BuryBonesTask.intConstants[1] != 0);
            }
            
        }
        // Checked again instead of using else, so the pass that clears buyingSupplies continues
        // straight into banking and travel.
        if (isZero(BuryBonesTask.buyingSupplies ? 1 : 0)) {
            // All work stops at prayer level 45, matching isComplete.
            if (isLess(Skills.getLevel(Skill.PRAYER), BuryBonesTask.intConstants[3])) {
                if (isZero(hasSupplies() ? 1 : 0)) {
                    // Banking happens only outside the wilderness, where the wilderness level is
                    // below 1; inside the wilderness without supplies, this block does nothing.
                    if (isLess(Game.getWildyLevel(), BuryBonesTask.intConstants[2])) {
                        final BankLocation nearest = BankLocation.getNearest();
                        // Walking and arrival are two separate checks, so a walk that ends inside
                        // the bank area lets the same pass go on to open the bank.
                        if (isNotNull(nearest) && isZero((nearest.getArea().contains(Players.getLocal().getWorldLocation())) ? 1 : 0)) {
                            SybeViaShamans.status = BuryBonesTask.stringConstants[BuryBonesTask.intConstants[4]];
                            BankWalker.walkToBankLocation(nearest);
                        }
                        if (isNotNull(nearest) && isNonZero((nearest.getArea().contains(Players.getLocal().getWorldLocation())) ? 1 : 0)) {
                            SybeViaShamans.status = BuryBonesTask.stringConstants[BuryBonesTask.intConstants[5]];
                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankWalker.openBank();
                                // Waits up to 5000 ms for the bank interface before Bank.isOpen is
                                // tested again.
                                Time.sleepUntil(Bank::isOpen, BuryBonesTask.intConstants[6]);
                            }
                            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                                // Inventory and equipment are both emptied before withdrawing; the
                                // pass waits four ticks after the inventory deposit and two after
                                // the equipment deposit.
                                if (isPositive(Inventory.getAll().size())) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(BuryBonesTask.intConstants[7]);
                                }
                                if (isPositive(Equipment.getAll().size())) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(BuryBonesTask.intConstants[4]);
                                }
                                // If the bank lacks any of items 21166, 536 or 12625, the missing
                                // supplies are queued and the task switches to buying; the return
                                // skips the withdrawals below for this pass.
                                if (isZero((AutomationTasks.bankHasAllItems(new int[] { BuryBonesTask.intConstants[8], BuryBonesTask.intConstants[0], BuryBonesTask.intConstants[9] })) ? 1 : 0)) {
                                    populateBoneList();
                                    System.out.println(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[7]]);
                                    BuryBonesTask.buyingSupplies = (BuryBonesTask.intConstants[2] != 0);
                                    return;
                                }
                                if (isNonZero((AutomationTasks.bankHasAllItems(new int[] { BuryBonesTask.intConstants[8], BuryBonesTask.intConstants[0], BuryBonesTask.intConstants[9] })) ? 1 : 0)) {
                                    // Withdraws one amulet unless one is still worn, then one
                                    // stamina potion, 10500 of item 995 and 200 noted of item 536.
                                    if (isZero((Equipment.contains(ConstantTables.burningAmulet) ? 1 : 0))) {
                                        BankWalker.withdrawUntilHeld(ConstantTables.burningAmulet, BuryBonesTask.intConstants[2]);
                                    }
                                    BankWalker.withdrawUntilHeld(ConstantTables.staminaPotion, BuryBonesTask.intConstants[2]);
                                    BankWalker.withdrawItem(BuryBonesTask.intConstants[10], BuryBonesTask.intConstants[11]);
                                    BankWalker.withdrawNoted(BuryBonesTask.intConstants[0], BuryBonesTask.intConstants[12]);
                                }
                            }
                        }
                    }
                }
                // Evaluated after banking in the same pass, so a successful withdrawal moves
                // straight on to travel.
                if (isNonZero(hasSupplies() ? 1 : 0)) {
                    // Drinks a dose when run energy falls below 50; getFirst is reached only after
                    // contains succeeded, so it has an item to act on.
                    if (isNonZero(Inventory.contains(ConstantTables.staminaPotion) ? 1 : 0) && isLess(Movement.getRunEnergy(), BuryBonesTask.intConstants[13])) {
                        Inventory.getFirst(ConstantTables.staminaPotion).interact(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[14]]);
                        Time.sleepTicks(BuryBonesTask.intConstants[2]);
                    }
                    // Turns run on only when energy is above 20, then waits 5 ticks.
                    if (isZero(Movement.isRunEnabled() ? 1 : 0) && isGreater(Movement.getRunEnergy(), BuryBonesTask.intConstants[15])) {
                        Movement.toggleRun();
                        Time.sleepTicks(BuryBonesTask.intConstants[14]);
                    }
                    // Outside the wilderness the amulet is used to travel, and any open dialog is
                    // closed before anything else.
                    if (isLess(Game.getWildyLevel(), BuryBonesTask.intConstants[2])) {
                        SybeViaShamans.status = BuryBonesTask.stringConstants[BuryBonesTask.intConstants[16]];
                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        // The amulet action fires only when no dialog is open and the player is
                        // idle (animation -1), so an action that is already animating is not
                        // started again.
                        if (isZero(Dialog.isOpen() ? 1 : 0) && isNonZero(Inventory.contains(ConstantTables.burningAmulet) ? 1 : 0) && isEqual(Players.getLocal().getAnimation(), BuryBonesTask.intConstants[17])) {
                            Inventory.getFirst(ConstantTables.burningAmulet).interact(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[18]]);
                            Time.sleepTicks(BuryBonesTask.intConstants[4]);
                        }
                        // Passes the option texts in slots 8 and 9 to DialogNpcHandler on every
                        // pass outside the wilderness, whether or not a dialog is open.
                        DialogNpcHandler.chooseDialogOption(new String[] { BuryBonesTask.stringConstants[BuryBonesTask.intConstants[19]], BuryBonesTask.stringConstants[BuryBonesTask.intConstants[20]] });
                    }
                    // Inside the wilderness the branch depends on the inventory: item 536 leads to
                    // the object step, and once it is gone, item 537 leads to the NPC step further
                    // down.
                    if (isPositive(Game.getWildyLevel())) {
                        if (isNonZero(Inventory.contains(new int[] { BuryBonesTask.intConstants[0] }) ? 1 : 0)) {
                            // Farther than 13 tiles from anchorTile, the player walks 13 fixed
                            // waypoints on plane 0, from (3028, 3842) to (2959, 3820). That last
                            // point lies 9 tiles from anchorTile (2950, 3821), so inside the
                            // radius; WorldPoint.distanceTo returns Integer.MAX_VALUE across
                            // planes, which also triggers the walk.
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BuryBonesTask.anchorTile), BuryBonesTask.intConstants[21])) {
                                SybeViaShamans.status = BuryBonesTask.stringConstants[BuryBonesTask.intConstants[22]];
                                Walker.walkAlong(Arrays.asList(new WorldPoint(BuryBonesTask.intConstants[23], BuryBonesTask.intConstants[24], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[25], BuryBonesTask.intConstants[26], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[27], BuryBonesTask.intConstants[28], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[29], BuryBonesTask.intConstants[30], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[31], BuryBonesTask.intConstants[32], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[33], BuryBonesTask.intConstants[34], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[35], BuryBonesTask.intConstants[36], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[37], BuryBonesTask.intConstants[38], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[39], BuryBonesTask.intConstants[38], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[40], BuryBonesTask.intConstants[38], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[41], BuryBonesTask.intConstants[38], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[43], BuryBonesTask.intConstants[44], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[46], BuryBonesTask.intConstants[44], BuryBonesTask.intConstants[1])), new HashMap<>());
                                Time.sleepTicks(BuryBonesTask.intConstants[2]);
                            }
                            // A separate check rather than else, so arriving during this pass lets
                            // the object step start at once.
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BuryBonesTask.anchorTile), BuryBonesTask.intConstants[21])) {
                                SybeViaShamans.status = BuryBonesTask.stringConstants[BuryBonesTask.intConstants[42]];
                                final TileObject requiredObject = TileObjects.getNearest(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[45]]);
                                final TileObject toggleObject = TileObjects.getNearest(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[21]]);
                                // When the nearest object named by slot 13 offers the action in
                                // slot 14, the action in slot 15 is performed on it.
                                if (isNonZero(toggleObject.hasAction(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[47]]) ? 1 : 0)) {
                                    toggleObject.interact(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[48]]);
                                }
                                // Item 536 is used only when the slot 12 object exists, the slot
                                // 13 object no longer offers slot 16's action, and an object named
                                // by slot 17 is nearby; one use per pass, followed by a one-tick
                                // wait.
                                if (isNotNull(requiredObject) && isZero((toggleObject.hasAction(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[49]])) ? 1 : 0) && isNotNull(TileObjects.getNearest(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[50]]))) {
                                    Skills.getExperience(Skill.PRAYER);
                                    Inventory.getFirst(new int[] { BuryBonesTask.intConstants[0] }).useOn(TileObjects.getNearest(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[50]]));
                                    Time.sleepTicks(BuryBonesTask.intConstants[2]);
                                }
                            }
                        }
                        if (isZero(Inventory.contains(new int[] { BuryBonesTask.intConstants[0] }) ? 1 : 0)) {
                            // Reached once item 536 is gone: item 537 is carried along the same
                            // waypoint path back to the anchor area.
                            if (isNonZero(Inventory.contains(new int[] { BuryBonesTask.intConstants[51] }) ? 1 : 0)) {
                                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BuryBonesTask.anchorTile), BuryBonesTask.intConstants[21])) {
                                    SybeViaShamans.status = BuryBonesTask.stringConstants[BuryBonesTask.intConstants[52]];
                                    Walker.walkAlong(Arrays.asList(new WorldPoint(BuryBonesTask.intConstants[23], BuryBonesTask.intConstants[24], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[25], BuryBonesTask.intConstants[26], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[27], BuryBonesTask.intConstants[28], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[29], BuryBonesTask.intConstants[30], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[31], BuryBonesTask.intConstants[32], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[33], BuryBonesTask.intConstants[34], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[35], BuryBonesTask.intConstants[36], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[37], BuryBonesTask.intConstants[38], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[39], BuryBonesTask.intConstants[38], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[40], BuryBonesTask.intConstants[38], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[41], BuryBonesTask.intConstants[38], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[43], BuryBonesTask.intConstants[44], BuryBonesTask.intConstants[1]), new WorldPoint(BuryBonesTask.intConstants[46], BuryBonesTask.intConstants[44], BuryBonesTask.intConstants[1])), new HashMap<>());
                                    Time.sleepTicks(BuryBonesTask.intConstants[2]);
                                }
                                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BuryBonesTask.anchorTile), BuryBonesTask.intConstants[21])) {
                                    SybeViaShamans.status = BuryBonesTask.stringConstants[BuryBonesTask.intConstants[53]];
                                    // Level-up messages and any other dialog are closed first so
                                    // that the item use below is not blocked by an open dialog.
                                    if ((isNonZero(Dialog.canLevelUpContinue() ? 1 : 0) || isNonZero(Dialog.isOpen() ? 1 : 0))) {
                                        Dialog.close();
                                    }
                                    final NPC targetNpc = NPCs.getNearest(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[15]]);
                                    final TileObject toggleObject = TileObjects.getNearest(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[54]]);
                                    if (isNonZero(toggleObject.hasAction(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[55]]) ? 1 : 0)) {
                                        toggleObject.interact(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[56]]);
                                    }
                                    // The item is used on the NPC only when no dialog is open; the
                                    // dialog check after the two-tick wait runs in the same pass,
                                    // so options that appear are handled at once.
                                    if (isNotNull(targetNpc) && isZero((toggleObject.hasAction(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[57]])) ? 1 : 0)) {
                                        if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                            Inventory.getFirst(new int[] { BuryBonesTask.intConstants[51] }).useOn(targetNpc);
                                            Time.sleepTicks(BuryBonesTask.intConstants[4]);
                                        }
                                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                            final List<Widget> options = Dialog.getOptions();
                                            if (isZero(options.isEmpty() ? 1 : 0)) {
                                                // Each option is tested against three rules: with
                                                // exactly 1 of item 537 the option containing slot
                                                // 25 is clicked, with exactly 5 the one containing
                                                // slot 26, and any option containing slot 27 is
                                                // clicked at any quantity; each click is followed by
                                                // a two-tick wait.
                                                for (int index = BuryBonesTask.intConstants[1]; isLess(index, options.size()); ++index) {
                                                    if (isEqual(Inventory.getAll(new int[] { BuryBonesTask.intConstants[51] }).get(BuryBonesTask.intConstants[1]).getQuantity(), BuryBonesTask.intConstants[2]) && isNonZero((options.get(index).getText().contains(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[58]])) ? 1 : 0)) {
                                                        Mouse.click(options.get(index).getClickPoint().getX(), options.get(index).getClickPoint().getY(), BuryBonesTask.intConstants[2] != 0);
                                                        Time.sleepTicks(BuryBonesTask.intConstants[4]);
                                                    }
                                                    if (isEqual(Inventory.getAll(new int[] { BuryBonesTask.intConstants[51] }).get(BuryBonesTask.intConstants[1]).getQuantity(), BuryBonesTask.intConstants[14]) && isNonZero((options.get(index).getText().contains(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[59]])) ? 1 : 0)) {
                                                        Mouse.click(options.get(index).getClickPoint().getX(), options.get(index).getClickPoint().getY(), BuryBonesTask.intConstants[2] != 0);
                                                        Time.sleepTicks(BuryBonesTask.intConstants[4]);
                                                    }
                                                    if (isNonZero((options.get(index).getText().contains(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[60]])) ? 1 : 0)) {
                                                        Mouse.click(options.get(index).getClickPoint().getX(), options.get(index).getClickPoint().getY(), BuryBonesTask.intConstants[2] != 0);
                                                        Time.sleepTicks(BuryBonesTask.intConstants[4]);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // While item 995 is held together with item 536 or 537, the pass ends here, so
                // ground items are picked up only when item 995 is absent or neither of those
                // items remains.
                if (isNonZero(Inventory.contains(new int[] { BuryBonesTask.intConstants[10] }) ? 1 : 0)) {
                    if (isNonZero(Inventory.contains(new int[] { BuryBonesTask.intConstants[0] }) ? 1 : 0)) {
                        return;
                    }
                    if (isNonZero(Inventory.contains(new int[] { BuryBonesTask.intConstants[51] }) ? 1 : 0)) {
                        return;
                    }
                }
                // Within 13 tiles of anchorTile, the nearest ground item named by slot 29 is taken
                // with slot 30's action; this also runs when hasSupplies was false.
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BuryBonesTask.anchorTile), BuryBonesTask.intConstants[21])) {
                    SybeViaShamans.status = BuryBonesTask.stringConstants[BuryBonesTask.intConstants[61]];
                    final TileItem groundItem = TileItems.getNearest(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[62]]);
                    if (isNotNull(groundItem)) {
                        groundItem.interact(BuryBonesTask.stringConstants[BuryBonesTask.intConstants[63]]);
                    }
                }
            }
        }
    }
    
    @Override
    public String getTaskName() {
        // Task name read from slot 31.
        return BuryBonesTask.stringConstants[BuryBonesTask.intConstants[75]];
    }
    
    private static boolean isPositive(final int i) {
        return i > 0;
    }
    
    @Override
    public int loop() {
        // Any exception from a pass is printed and swallowed, so one failed pass does not end the
        // task; both paths return 100.
        try {
            runBoneBurying();
        }
        catch (final Exception e) {
            e.printStackTrace();
            return BuryBonesTask.intConstants[74];
        }
        return BuryBonesTask.intConstants[74];
    }
    
    private static boolean isGreater(final int i, final int i2) {
        return i > i2;
    }
    
    /**
     * Comparison wrappers used across the class. Booleans are first turned into 1 or 0, so
     * isZero(x ? 1 : 0) reads as not x and isNonZero(x ? 1 : 0) reads as x.
     */
    private static boolean isZero(final int i) {
        return i == 0;
    }
    
    private static boolean isEqual(final int i, final int i2) {
        return i == i2;
    }
    
    private static boolean isAtMost(final int i, final int i2) {
        return i <= i2;
    }
    
    private static boolean isAtLeast(final int i, final int i2) {
        return i >= i2;
    }
    
    private static boolean isNonZero(final int i) {
        return i != 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLess(final int i, final int i2) {
        return i < i2;
    }
    
    // Base64-decodes the input, then XORs it with the repeating key.
    private static String xorDecode(String input, final String key) {
        // The Base64 bytes are read back as UTF-8, so the XOR works on chars rather than bytes.
        // keyIndex cycles through the key, so a 3-char key applies key chars 0, 1, 2, 0, 1 to a
        // 5-char input; for example, 'A' (65) XOR 'B' (66) yields char 3.
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder decoded = new StringBuilder();
        int keyIndex = BuryBonesTask.intConstants[1];
        for (char symbol : input.toCharArray()) {
            decoded.append((char)(symbol ^ key.toCharArray()[keyIndex % key.toCharArray().length]));
            ++keyIndex;
        }
        return String.valueOf(decoded);
    }
    
    // Remaining prayer XP to the target level, divided into bone units plus a margin.
    private static int bonesCount() {
        // Starts from 273742 as the experience target; levels 45 to 59 use it with a margin of 10,
        // and every other level uses 61512 with a margin of 30.
        int xpNeeded = BuryBonesTask.intConstants[70];
        if (isLess(Skills.getLevel(Skill.PRAYER), BuryBonesTask.intConstants[71]) && isAtLeast(Skills.getLevel(Skill.PRAYER), BuryBonesTask.intConstants[3])) {
            // Integer division by 450 truncates. Example: 100000 experience at level 50 gives
            // (273742 - 100000) / 450 = 386, plus 10 = 396.
            xpNeeded = (xpNeeded - Skills.getExperience(Skill.PRAYER)) / BuryBonesTask.intConstants[72] + BuryBonesTask.intConstants[22];
        }
        else {
            // Example: 50000 experience below level 45 gives (61512 - 50000) / 450 = 25, plus 30 =
            // 55; the shown caller runs only below level 45, so this is the branch it gets.
            xpNeeded = (BuryBonesTask.intConstants[73] - Skills.getExperience(Skill.PRAYER)) / BuryBonesTask.intConstants[72] + BuryBonesTask.intConstants[63];
        }
        return xpNeeded;
    }
    
    private static boolean hasSupplies() {
        // True when the inventory holds at least 50 of item 995 and either carries the amulet, or
        // wears it while carrying item 536 or 537; && stops early, so getFirst is never reached
        // without the item.
        return isNonZero(Inventory.contains(new int[] { BuryBonesTask.intConstants[10] }) ? 1 : 0)
                && isAtLeast(Inventory.getFirst(new int[] { BuryBonesTask.intConstants[10] }).getQuantity(), BuryBonesTask.intConstants[13])
                && (isNonZero(Inventory.contains(ConstantTables.burningAmulet) ? 1 : 0)
                || (isNonZero(Equipment.contains(ConstantTables.burningAmulet) ? 1 : 0)
                && (isNonZero(Inventory.contains(new int[] { BuryBonesTask.intConstants[0] }) ? 1 : 0)
                || isNonZero(Inventory.contains(new int[] { BuryBonesTask.intConstants[51] }) ? 1 : 0))));
    }
    
    private static String decryptCipher(final String base64EncryptedString, final String secret) {
        try {
            // Builds the key from a digest of the secret, then decrypts, since mode 2 from
            // intConstants[4] is Cipher.DECRYPT_MODE; any failure is printed and yields null.
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(BuryBonesTask.intConstants[4], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64EncryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    private static String decryptDes(final String strToDecrypt, final String secret) {
        try {
            // Follows the same steps as decryptCipher, but Arrays.copyOf keeps only the first 8
            // digest bytes (intConstants[19]), the key length DES takes.
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), BuryBonesTask.intConstants[19]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(BuryBonesTask.intConstants[4], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    private static void initStringConstants() {
        // The array size of 33 comes from intConstants[86], and every slot from 0 to 32 is
        // assigned exactly once below; because the indices come from intConstants, this must run
        // after initIntConstants.
        BuryBonesTask.stringConstants = new String[BuryBonesTask.intConstants[86]];
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[1]] = decryptDes("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[2]] = xorDecode("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[4]] = xorDecode("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[5]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[7]] = xorDecode("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[14]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[16]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[18]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[19]] = decryptDes("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[20]] = decryptDes("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[22]] = xorDecode("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[42]] = decryptDes("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[45]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[21]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[47]] = decryptDes("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[48]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[49]] = xorDecode("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[50]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[52]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[53]] = decryptDes("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[15]] = xorDecode("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[54]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[55]] = xorDecode("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[56]] = decryptDes("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[57]] = decryptDes("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[58]] = decryptDes("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[59]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[60]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[61]] = decryptCipher("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[62]] = xorDecode("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[63]] = decryptDes("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[75]] = xorDecode("", "");
        BuryBonesTask.stringConstants[BuryBonesTask.intConstants[76]] = xorDecode("", "");
    }
    
    static {
        // Order matters: the string table and its decoders index into intConstants, and the tiles
        // read intConstants too, so the int table goes first; boneList is created last, before any
        // loop pass can add to it.
        initIntConstants();
        initStringConstants();
        // Every tile is on plane 0; startTile and spawnTile are both (0, 0, 0).
        bankTile = new WorldPoint(BuryBonesTask.intConstants[77], BuryBonesTask.intConstants[78], BuryBonesTask.intConstants[1]);
        altarTile = new WorldPoint(BuryBonesTask.intConstants[79], BuryBonesTask.intConstants[80], BuryBonesTask.intConstants[1]);
        anchorTile = new WorldPoint(BuryBonesTask.intConstants[81], BuryBonesTask.intConstants[82], BuryBonesTask.intConstants[1]);
        stairsTile = new WorldPoint(BuryBonesTask.intConstants[83], BuryBonesTask.intConstants[44], BuryBonesTask.intConstants[1]);
        startTile = new WorldPoint(BuryBonesTask.intConstants[1], BuryBonesTask.intConstants[1], BuryBonesTask.intConstants[1]);
        spawnTile = new WorldPoint(BuryBonesTask.intConstants[1], BuryBonesTask.intConstants[1], BuryBonesTask.intConstants[1]);
        wildyTile = new WorldPoint(BuryBonesTask.intConstants[84], BuryBonesTask.intConstants[85], BuryBonesTask.intConstants[1]);
        BuryBonesTask.boneList = new ArrayList<IntTriple>();
    }
}
