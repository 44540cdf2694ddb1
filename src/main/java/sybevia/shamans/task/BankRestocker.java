/*
 * Restocks a game character from the bank, and queues purchases through GrandExchangeTrader for
 * items the bank lacks. runTask is the entry point. It is called repeatedly and does one phase per
 * call. While the static running flag is set, it hands restockPlan to
 * GrandExchangeTrader.runTrades and clears the flag once the plan is empty. Otherwise it walks to
 * the nearest bank, opens it, deposits, withdraws four key items, then invokes item actions whose
 * names come from the messages table. Every index, id and wait length is read from the constants
 * table, so the static initializer must fill that table first.
 */
package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * All state is held in static fields, so the plan, the running flag and the lookup tables are
 * shared by every caller of these methods.
 */
public class BankRestocker {
    // Builds a plan based on what values are missing from the bank
    // Plan will then be passed onto GrandExchangeTrader
    // Builds the set up the player needs after visiting the bank
    private static int primaryItemId;
    private static int secondaryItemId;
    /**
     * buildRestockPlan appends to this list and GrandExchangeTrader.runTrades reads it. runTask
     * treats an empty list as the end of the trading phase.
     */
    public static List<IntTriple> restockPlan;
    /**
     * initConstants fills this index table once. Most numbers used elsewhere come from it; for
     * example constants[0] is 0, constants[1] is 1, constants[2] is 2 and constants[3] is 3.
     */
    private static int[] constants;
    /**
     * initMessages fills this array, which has constants[43] slots. It assigns only some of them,
     * so any slot it skips stays null.
     */
    private static String[] messages;
    /**
     * These are the four ids that runTask's final loop walks, in the order primary, secondary,
     * constants[8], constants[7]. The indices constants[0] to constants[3] are 0 to 3, and the
     * length constants[4] is 0xC7 ^ 0xC3 = 4.
     */
    private static int[] itemIds;

    static {
        // initConstants must run before everything else here, because initMessages reads slot
        // indices from constants, the decoders read constants[0], [2] and [11], and the id fields
        // below are copied out of the same table.
        initConstants();
        initMessages();
        restockPlan = new ArrayList<>();
        primaryItemId = constants[41];
        secondaryItemId = constants[42];
        itemIds = new int[constants[4]];
        itemIds[constants[0]] = primaryItemId;
        itemIds[constants[1]] = secondaryItemId;
        itemIds[constants[2]] = constants[8];
        itemIds[constants[3]] = constants[7];
    }
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    /**
     * Base64-decodes the input into UTF-8 text, then XORs each character with a key character
     * chosen by its position modulo the key length. The counter starts at constants[0], which is
     * 0, so with a three-character key the input characters 0, 3 and 6 all use key character 0.
     */
    private static String decodeBase64Xor(String input, final String s) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s.toCharArray();
        int n = constants[0];
        for (final char c : input.toCharArray()) {
            sb.append((char)(c ^ charArray[n % charArray.length]));
            ++n;
        }
        return String.valueOf(sb);
    }
    /**
     * Appends one IntTriple for each rule that fires and never clears the list first. The four key
     * items, constants[35] and the name-matched item are added only when the bank lacks them.
     * runTask calls this only while the bank is open, because every rule reads bank contents.
     */
    public static void buildRestockPlan() {
        if (isZero(Bank.contains(new int[] { primaryItemId }) ? 1 : 0)) {
            BankRestocker.restockPlan.add(new IntTriple(primaryItemId, constants[1], constants[21]));
        }
        if (isZero(Bank.contains(new int[] { secondaryItemId }) ? 1 : 0)) {
            BankRestocker.restockPlan.add(new IntTriple(secondaryItemId, constants[1], constants[22]));
        }
        if (isZero(Bank.contains(new int[] { constants[8] }) ? 1 : 0)) {
            BankRestocker.restockPlan.add(new IntTriple(constants[8], constants[1], constants[23]));
        }
        if (isZero(Bank.contains(new int[] { constants[7] }) ? 1 : 0)) {
            BankRestocker.restockPlan.add(new IntTriple(constants[7], constants[1], constants[24]));
        }
        if (isZero(Bank.contains(new int[] { constants[25] }) ? 1 : 0)) {
            BankRestocker.restockPlan.add(new IntTriple(constants[25], constants[5], constants[13]));
        }
        if (isZero(Bank.contains(new int[] { constants[26] }) ? 1 : 0)) {
            BankRestocker.restockPlan.add(new IntTriple(constants[26], constants[27], constants[13]));
        }
        if (isZero(Bank.contains(new int[] { constants[28] }) ? 1 : 0)) {
            BankRestocker.restockPlan.add(new IntTriple(constants[28], constants[29], constants[13]));
        }
        if (isZero(Bank.contains(new int[] { constants[30] }) ? 1 : 0)) {
            BankRestocker.restockPlan.add(new IntTriple(constants[30], constants[31], constants[13]));
        }
        // These four rules cover the same ids as the four above, but fire when the bank stack is
        // below constants[32] rather than absent. Contains and absent are exclusive, so each id
        // adds at most one entry per call. getFirst runs only after contains has succeeded.
        if (isNonZero(Bank.contains(new int[] { constants[25] }) ? 1 : 0) && isLessThan(Bank.getFirst(new int[] { constants[25] }).getQuantity(), constants[32])) {
            BankRestocker.restockPlan.add(new IntTriple(constants[25], constants[5], constants[13]));
        }
        if (isNonZero(Bank.contains(new int[] { constants[26] }) ? 1 : 0) && isLessThan(Bank.getFirst(new int[] { constants[26] }).getQuantity(), constants[32])) {
            BankRestocker.restockPlan.add(new IntTriple(constants[26], constants[27], constants[13]));
        }
        if (isNonZero(Bank.contains(new int[] { constants[28] }) ? 1 : 0) && isLessThan(Bank.getFirst(new int[] { constants[28] }).getQuantity(), constants[32])) {
            BankRestocker.restockPlan.add(new IntTriple(constants[28], constants[29], constants[13]));
        }
        if (isNonZero(Bank.contains(new int[] { constants[30] }) ? 1 : 0) && isLessThan(Bank.getFirst(new int[] { constants[30] }).getQuantity(), constants[32])) {
            BankRestocker.restockPlan.add(new IntTriple(constants[30], constants[31], constants[13]));
        }
        // This rule matches by a lowercase name substring rather than by id, so any bank item
        // whose name contains messages[constants[40]] counts as present. When none does, the entry
        // added uses id constants[33].
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(BankRestocker.messages[constants[40]])) ? 1 : 0)) {
            BankRestocker.restockPlan.add(new IntTriple(constants[33], constants[6], constants[34]));
        }
        if (isZero(Bank.contains(new int[] { constants[35] }) ? 1 : 0)) {
            BankRestocker.restockPlan.add(new IntTriple(constants[35], constants[36], constants[37]));
        }
    }
    /**
     * Each slot is computed with bit arithmetic. For example, constants[0] gives 0x3A ^ 0x70 =
     * 0x4A and 0x33 ^ 0x79 = 0x4A, and 0x4A & ~0x4A = 0. Slots 0 to 43 are all assigned.
     */
    private static void initConstants() {
        constants = new int[44];
        constants[0] = (0x3A ^ 0x70) & ~(0x33 ^ 0x79);
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0xC7 ^ 0xC3;
        constants[5] = ~0x2C11 & 0x3F99;
        constants[6] = 0x94 ^ 0xB1 ^ (0x14 ^ 0x34);
        constants[7] = ~0x4404 & 0x4DFC;
        constants[8] = ~0x2942 & 0x2FEA;
        constants[9] = 0x5B ^ 0x5D;
        constants[10] = 0xAD ^ 0xAA;
        constants[11] = 0x9F ^ 0x97;
        constants[12] = 0x1C ^ 0x15;
        constants[13] = (0xFA ^ 0xAA) & ~(0x26 ^ 0x76) ^ (0x8A ^ 0x80);
        constants[14] = 0xA7 ^ 0xAC;
        constants[15] = 0x71 ^ 0x7D;
        constants[16] = -(~0x602 & 0x669B) & (~2 & 0x79FE);
        constants[17] = 0xBC ^ 0xB1;
        constants[18] = 51 + 46 - 8 + 53 ^ 109 + 81 - 120 + 58;
        constants[19] = 0xC1 ^ 0xAA ^ (0xC9 ^ 0xAD);
        constants[20] = 0x75 ^ 0x5F ^ (0x0 ^ 0x3A);
        constants[21] = ~0x4924 & 0x69FE;
        constants[22] = ~0x4811 & 0x4DF7;
        constants[23] = ~1 & 0x6F5F;
        constants[24] = ~0x48B1 & 0x5DFB;
        constants[25] = ~0x940 & 0xB6E;
        constants[26] = ~0x50C4 & 0x52EF;
        constants[27] = -(~0x3C8 & 0x73CB) & (~1 & 0x7BBB);
        constants[28] = -(~0x6010 & 0x6D53) & (~0x1090 & 0x1FFF);
        constants[29] = -(~0x2742 & 0x7747) & (~0x4B & 0x5FEF);
        constants[30] = ~0x2DC0 & 0x2FEA;
        constants[31] = -(132 + 16 - 38 + 33) & (~0x11 & 0x1FDF);
        constants[32] = ~0x209 & 0x3FD;
        constants[33] = -"  ".length() & (~0x1102 & 0x3FCF);
        constants[34] = ~0x656 & 0x67FE;
        constants[35] = ~0x6020 & 0x7F67;
        constants[36] = ~0x482B & 0x49BB;
        constants[37] = ~0x5811 & 0x5B95;
        constants[38] = 13 + 173 - 71 + 95 ^ 133 + 34 - -14 + 14;
        constants[39] = 0x1F ^ 0xD;
        constants[40] = 0x1B ^ 0x1F ^ (0x50 ^ 0x47);
        constants[41] = -(~0x80 & 0x4A99) & (~0x3002 & 0x7F7F);
        constants[42] = ~0x4880 & 0x4CA3;
        constants[43] = 1 ^ 0x15;
    }
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    private static boolean isZero(final int n) {
        return n == 0;
    }
    /**
     * Hashes the key with MessageDigest and uses the digest bytes as the secret key. It
     * initialises the cipher with constants[2], which is 2, the value of Cipher.DECRYPT_MODE, then
     * decrypts the Base64-decoded input as UTF-8. Any exception prints a stack trace and returns
     * null, so callers can receive null.
     */
    private static String decryptWithCipher(final String input, final String key) {
        try {
            final SecretKeySpec key2 = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(constants[2], key2);
            return new String(instance.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    /**
     * Handles two ConstantTables items, each only when it is in the inventory but not equipped. It
     * triggers an action on the item, then waits one tick (constants[1]) so the next check sees
     * the updated equipment.
     */
    public static void equipItems() {
        if (isNonZero(Inventory.contains(ConstantTables.ringOfWealth) ? 1 : 0) && isZero(Equipment.contains(ConstantTables.ringOfWealth) ? 1 : 0)) {
            Inventory.getFirst(ConstantTables.ringOfWealth).interact(BankRestocker.messages[constants[38]]);
            Time.sleepTicks(constants[1]);
        }
        if (isNonZero(Inventory.contains(ConstantTables.amuletOfGlory) ? 1 : 0) && isZero(Equipment.contains(ConstantTables.amuletOfGlory) ? 1 : 0)) {
            Inventory.getFirst(ConstantTables.amuletOfGlory).interact(BankRestocker.messages[constants[39]]);
            Time.sleepTicks(constants[1]);
        }
    }
    /**
     * True only when all four equipment checks pass. Two of them look up names from messages, and
     * two look up the ids constants[8] and constants[7]. The && chain stops at the first check
     * that fails.
     */
    public static boolean hasEquippedSetup() {
        return isNonZero(Equipment.contains(new String[] { BankRestocker.messages[constants[19]] }) ? 1 : 0) && isNonZero(Equipment.contains(new int[] { constants[8] }) ? 1 : 0) && isNonZero(Equipment.contains(new int[] { constants[7] }) ? 1 : 0) && isNonZero(Equipment.contains(new String[] { BankRestocker.messages[constants[20]] }) ? 1 : 0);
    }
    /**
     * Works like decryptWithCipher, but truncates the digest to constants[11] bytes, which is 0x9F
     * ^ 0x97 = 8, the DES key length, and uses a DES cipher. Any failure also returns null.
     */
    private static String decryptDes(final String input, final String key) {
        try {
            final SecretKeySpec key2 = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[11]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(constants[2], key2);
            return new String(instance.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Requires two items found by name from messages, id constants[8] and
     * ConstantTables.ringOfDueling. runTask uses this to decide whether to bank or move on to the
     * item-action stage.
     */
    private static boolean hasInventorySetup() {
        return isNonZero(Inventory.contains(new String[] { BankRestocker.messages[constants[17]] }) ? 1 : 0) && isNonZero(Inventory.contains(new int[] { constants[8] }) ? 1 : 0) && isNonZero(Inventory.contains(new String[] { BankRestocker.messages[constants[18]] }) ? 1 : 0) && isNonZero(Inventory.contains(ConstantTables.ringOfDueling) ? 1 : 0);
    }
    /**
     * Slot indices come from constants, and the two cipher decoders return null on failure, so a
     * slot filled here may still hold null.
     */
    private static void initMessages() {
        BankRestocker.messages = new String[constants[43]];
        BankRestocker.messages[constants[0]] = decryptWithCipher("", "");
        BankRestocker.messages[constants[1]] = decryptWithCipher("", "");
        BankRestocker.messages[constants[2]] = decryptDes("", "");
        BankRestocker.messages[constants[3]] = decodeBase64Xor("", "");
        BankRestocker.messages[constants[4]] = decryptDes("", "");
        BankRestocker.messages[constants[6]] = decryptDes("", "");
        BankRestocker.messages[constants[9]] = decryptWithCipher("", "");
        BankRestocker.messages[constants[10]] = decryptDes("", "");
        BankRestocker.messages[constants[11]] = decodeBase64Xor("", "");
        BankRestocker.messages[constants[12]] = decryptDes("", "");
        BankRestocker.messages[constants[13]] = decryptDes("", "");
        BankRestocker.messages[constants[14]] = decryptDes("", "");
        BankRestocker.messages[constants[15]] = decodeBase64Xor("", "");
        BankRestocker.messages[constants[17]] = decryptWithCipher("", "");
        BankRestocker.messages[constants[18]] = decryptDes("", "");
        BankRestocker.messages[constants[19]] = decryptDes("", "");
        BankRestocker.messages[constants[20]] = decryptDes("", "");
        BankRestocker.messages[constants[38]] = decryptDes("", "");
        BankRestocker.messages[constants[39]] = decryptWithCipher("", "");
        BankRestocker.messages[constants[40]] = decryptWithCipher("", "");
    }
    /**
     * True means runTask is in the trading phase. A successful plan build sets it, and an empty
     * plan after trading clears it.
     */
    public static boolean running = false;
    /**
     * Called repeatedly. Each call either advances trading or performs one pass of banking and
     * item actions, and calls can return early.
     */
    public static void runTask() {
        if (isNonZero(BankRestocker.running ? 1 : 0)) {
            SybeViaShamans.status = BankRestocker.messages[constants[0]];
            GrandExchangeTrader.runTrades(BankRestocker.restockPlan);
            // The trades run before the size check, so completion is detected in the same call. A
            // size below constants[1], which is 1, means the plan is empty.
            if (isLessThan(BankRestocker.restockPlan.size(), constants[1])) {
                System.out.println(BankRestocker.messages[constants[1]]);
                // constants[0] is 0, so this assigns false. Execution then falls through to the
                // banking check below in the same call.
                BankRestocker.running = (constants[0] != 0);
            }
        }
        // Banking and item actions happen only when not trading and the equipment setup is
        // incomplete.
        if (isZero(BankRestocker.running ? 1 : 0) && isZero(hasEquippedSetup() ? 1 : 0)) {
            System.out.println(BankRestocker.messages[constants[2]]);
            if (isZero(hasInventorySetup() ? 1 : 0)) {
                final BankLocation nearest = BankLocation.getNearest();
                // These are two separate ifs rather than an else. The second one re-reads the
                // player location, so if walking ends inside the bank area, banking starts in the
                // same call.
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.status = BankRestocker.messages[constants[3]];
                    BankWalker.walkToBankLocation(nearest);
                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        SybeViaShamans.status = BankRestocker.messages[constants[4]];
                        BankWalker.openBank();
                        // Waits until the bank opens or the constants[5] timeout passes. The
                        // isOpen check that follows covers the timeout case.
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        SybeViaShamans.status = BankRestocker.messages[constants[6]];
                        // Deposits only a non-empty inventory, then waits constants[3], which is 3
                        // ticks.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[3]);
                        }
                        // Equipment is deposited only while the setup is incomplete, so a finished
                        // setup stays worn.
                        if (isPositive(Equipment.getAll().size()) && isZero(hasEquippedSetup() ? 1 : 0)) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }
                        // The next four checks cover secondary, primary, constants[7] and
                        // constants[8]. When a key item is in neither the bank nor the inventory,
                        // it builds the plan and sets running to true (constants[1] != 0). It then
                        // returns so the next call starts trading instead of withdrawing.
                        if (isZero(Bank.contains(new int[] { BankRestocker.secondaryItemId }) ? 1 : 0) && !isGreaterOrEqual(Inventory.getCount(new int[] { BankRestocker.secondaryItemId }), constants[1])) {
                            buildRestockPlan();
                            System.out.println(BankRestocker.messages[constants[9]]);
                            BankRestocker.running = (constants[1] != 0);
                            return;
                        }
                        if (isZero(Bank.contains(new int[] { BankRestocker.primaryItemId }) ? 1 : 0) && !isNonZero(Inventory.contains(new int[] { BankRestocker.primaryItemId }) ? 1 : 0)) {
                            buildRestockPlan();
                            System.out.println(BankRestocker.messages[constants[9]]);
                            BankRestocker.running = (constants[1] != 0);
                            return;
                        }
                        if (isZero(Bank.contains(new int[] { constants[7] }) ? 1 : 0) && !isGreaterOrEqual(Inventory.getCount(new int[] { constants[7] }), constants[1])) {
                            buildRestockPlan();
                            System.out.println(BankRestocker.messages[constants[9]]);
                            BankRestocker.running = (constants[1] != 0);
                            return;
                        }
                        if (isZero(Bank.contains(new int[] { constants[8] }) ? 1 : 0) && isLessThan(Inventory.getCount(new int[] { constants[8] }), constants[1])) {
                            buildRestockPlan();
                            System.out.println(BankRestocker.messages[constants[9]]);
                            BankRestocker.running = (constants[1] != 0);
                            return;
                        }
                        // Withdraws one of each key item still missing from the inventory. Each
                        // withdrawal waits one tick, then waits until the count is positive or
                        // constants[5] passes.
                        if (isNonZero(Bank.contains(new int[] { BankRestocker.primaryItemId }) ? 1 : 0) && isLessThan(Inventory.getCount(new int[] { BankRestocker.primaryItemId }), constants[1])) {
                            Bank.withdraw(BankRestocker.primaryItemId, constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { BankRestocker.primaryItemId })), constants[5]);
                        }
                        if (isNonZero(Bank.contains(new int[] { BankRestocker.secondaryItemId }) ? 1 : 0) && isLessThan(Inventory.getCount(new int[] { BankRestocker.secondaryItemId }), constants[1])) {
                            Bank.withdraw(BankRestocker.secondaryItemId, constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { BankRestocker.secondaryItemId })), constants[5]);
                        }
                        if (isNonZero(Bank.contains(new int[] { constants[7] }) ? 1 : 0) && isLessThan(Inventory.getCount(new int[] { constants[7] }), constants[1])) {
                            Bank.withdraw(constants[7], constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { constants[7] })), constants[5]);
                        }
                        if (isNonZero(Bank.contains(new int[] { constants[8] }) ? 1 : 0) && isLessThan(Inventory.getCount(new int[] { constants[8] }), constants[1])) {
                            Bank.withdraw(constants[8], constants[1], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] { constants[8] })), constants[5]);
                        }
                    }
                }
            }
            // This runs in the same call as the withdrawals, so a completed inventory moves
            // straight on to the item actions.
            if (isNonZero(hasInventorySetup() ? 1 : 0)) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    // The bank is closed first, and the isOpen re-check below decides whether the
                    // actions run in this call.
                    Bank.close();
                }
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        BankWalker.openBank();
                        Time.sleepTicks(constants[1]);
                    }
                    // For each of the four ids found in the inventory, this tries three action
                    // pairs. If the item lists the action in messages[10], [12] or [14], it
                    // triggers the action in messages[11], [13] or [15] respectively, waiting one
                    // tick after each one.
                    for (int i = constants[0]; isLessThan(i, BankRestocker.itemIds.length); ++i) {
                        final int itemId = BankRestocker.itemIds[i];
                        final Item first = Inventory.getFirst(itemId);
                        // The null check covers the case where getFirst finds no matching item, so
                        // the id is skipped.
                        if (isNotNull(first) && isNonZero(Inventory.contains(first.getId()) ? 1 : 0)) {
                            if (isNonZero(first.hasAction(BankRestocker.messages[constants[10]]) ? 1 : 0)) {
                                first.interact(BankRestocker.messages[constants[11]]);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(first.hasAction(BankRestocker.messages[constants[12]]) ? 1 : 0)) {
                                first.interact(BankRestocker.messages[constants[13]]);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(first.hasAction(BankRestocker.messages[constants[14]]) ? 1 : 0)) {
                                first.interact(BankRestocker.messages[constants[15]]);
                                Time.sleepTicks(constants[1]);
                            }
                            // This adds one more tick per item handled, on top of the waits after
                            // each action.
                            Time.sleepTicks(constants[1]);
                        }
                    }
                    // Once the setup is equipped and the bank is closed, this reopens the bank and
                    // waits up to constants[16] for it to open.
                    if (isNonZero(hasEquippedSetup() ? 1 : 0) && isZero(Bank.isOpen() ? 1 : 0)) {
                        BankWalker.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[16]);
                    }
                }
            }
        }
    }
}
