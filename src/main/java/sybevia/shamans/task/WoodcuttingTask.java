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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * Woodcutting task: takes axes from the bank, queues missing items for trading, then chops trees
 * that fit the current woodcutting level.
 */
public class WoodcuttingTask implements Task {
    // Runs before the field initializers below, which read the constant table.
    static {
        initConstants();
        initDecodedStrings();
    }

    public static boolean running = false;

    public static final int tierOneItemId = getConstants()[7];
    public static final int tierTwoItemId = getConstants()[8];
    public static final int tierThreeItemId = getConstants()[9];
    public static final int tierFourItemId = getConstants()[10];
    public static final int tierFiveItemId = getConstants()[11];

    public static final WorldArea lowLevelTreeArea = new WorldArea(getConstants()[37], getConstants()[38],
            getConstants()[34], getConstants()[39], getConstants()[0]);
    public static final WorldArea highLevelTreeArea = new WorldArea(getConstants()[40], getConstants()[41],
            getConstants()[22], getConstants()[34], getConstants()[0]);
    public static final WorldPoint highLevelTreeEntry =
            new WorldPoint(getConstants()[42], getConstants()[43], getConstants()[0]);

    public static int[] lowLevelTreeIds =
            new int[] {
                    getConstants()[44],
                    getConstants()[45],
                    getConstants()[46],
                    getConstants()[47]
            };
    public static int[] highLevelTreeIds = new int[] {getConstants()[48]};
    public static int[] droppableItemIds =
            new int[] {getConstants()[49], getConstants()[50], getConstants()[51]};

    // Items missing from the bank, queued for trading.
    public static List<IntTriple> pendingBankItems = new ArrayList<>();

    /** @return false always. */
    @Override
    public boolean isPaused() {
        return getConstants()[0] != 0;
    }

    /** @return true if current woodcutting is high enough. */
    @Override
    public boolean isComplete() {
        return Skills.getLevel(Skill.WOODCUTTING) >= getConstants()[35]
                ? getConstants()[1] != 0
                : getConstants()[0] != 0;
    }

    /** @return true if the inventory holds every axe the current woodcutting level calls for. */
    public static boolean hasRequiredAxe() {
        if (Skills.getLevel(Skill.WOODCUTTING) >= getConstants()[23]) {
            return Inventory.getCount(getConstants()[11]) > 0 ? getConstants()[1] != 0 : getConstants()[0] != 0;
        } else {
            if (Skills.getLevel(Skill.WOODCUTTING) >= getConstants()[24]
                    && Skills.getLevel(Skill.WOODCUTTING) < getConstants()[23]) {
                if (Inventory.getCount(getConstants()[11]) > 0 && Inventory.getCount(getConstants()[10]) > 0) {
                    return getConstants()[1] != 0;
                } else {
                    return getConstants()[0] != 0;
                }
            } else if (Skills.getLevel(Skill.WOODCUTTING) >= getConstants()[25]
                    && Skills.getLevel(Skill.WOODCUTTING) < getConstants()[24]) {
                if (Inventory.getCount(getConstants()[11]) > 0
                        && Inventory.getCount(getConstants()[10]) > 0
                        && Inventory.getCount(getConstants()[9]) > 0) {
                    return getConstants()[1] != 0;
                } else {
                    return getConstants()[0] != 0;
                }
            } else if (Skills.getLevel(Skill.WOODCUTTING) >= getConstants()[13]
                    && Skills.getLevel(Skill.WOODCUTTING) < getConstants()[25]) {
                if (Inventory.getCount(getConstants()[11]) > 0
                        && Inventory.getCount(getConstants()[10]) > 0
                        && Inventory.getCount(getConstants()[9]) > 0
                        && Inventory.getCount(getConstants()[8]) > 0) {
                    return getConstants()[1] != 0;
                } else {
                    return getConstants()[0] != 0;
                }
            } else {
                if (Inventory.getCount(getConstants()[11]) > 0
                        && Inventory.getCount(getConstants()[10]) > 0
                        && Inventory.getCount(getConstants()[9]) > 0
                        && Inventory.getCount(getConstants()[8]) > 0
                        && Inventory.getCount(getConstants()[7]) > 0) {
                    return getConstants()[1] != 0;
                } else {
                    return getConstants()[0] != 0;
                }
            }
        }
    }

    /** Runs one cycle of the task; @return the delay before the next cycle. */
    @Override
    public int loop() {
        runCycle();
        return getConstants()[33];
    }

    /** @return the task name. */
    @Override
    public String getTaskName() {
        return getStrings()[getConstants()[34]];
    }

    /** Queues every item that is missing from the bank. */
    public static void buildBankList() {
        if (!Bank.contains(getConstants()[7])) {
            pendingBankItems.add(new IntTriple(getConstants()[7], getConstants()[1], getConstants()[5]));
        }
        if (!Bank.contains(getConstants()[8])) {
            pendingBankItems.add(new IntTriple(getConstants()[8], getConstants()[1], getConstants()[5]));
        }
        if (!Bank.contains(getConstants()[9])) {
            pendingBankItems.add(new IntTriple(getConstants()[9], getConstants()[1], getConstants()[26]));
        }
        if (!Bank.contains(getConstants()[10])) {
            pendingBankItems.add(new IntTriple(getConstants()[10], getConstants()[1], getConstants()[27]));
        }
        if (!Bank.contains(getConstants()[11])) {
            pendingBankItems.add(new IntTriple(getConstants()[11], getConstants()[1], getConstants()[28]));
        }
        if (!Bank.contains(
                item -> item.getName().toLowerCase().contains(getStrings()[getConstants()[36]]))) {
            pendingBankItems.add(new IntTriple(getConstants()[29], getConstants()[12], getConstants()[28]));
        }
        if (!Bank.contains(getConstants()[30])) {
            pendingBankItems.add(new IntTriple(getConstants()[30], getConstants()[31], getConstants()[32]));
        }
    }

    /** Runs one step of the task: trading, banking, then chopping. */
    public static void runCycle() {
        if (running) {
            SybeViaShamans.status = getStrings()[getConstants()[0]];
            GrandExchangeTrader.runTrades(pendingBankItems);
            if (pendingBankItems.size() < getConstants()[1]) {
                System.out.println(getStrings()[getConstants()[1]]);
                running = getConstants()[0] != 0;
            }
        }
        if (!running) {
            // Visit the bank when axes are missing or item constants[2] is still held.
            if (!hasRequiredAxe() || Inventory.getCount(getConstants()[2]) > 0) {
                // Nearest bank.
                BankLocation loc = BankLocation.getNearest();

                if (loc != null && !loc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    // we need to walk-to bank
                    SybeViaShamans.status = getStrings()[getConstants()[3]];
                    BankWalker.walkToBankLocation(loc);
                }
                if (loc != null && loc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        SybeViaShamans.status = getStrings()[getConstants()[4]];
                        BankWalker.openBank();
                        Time.sleepUntil(Bank::isOpen, getConstants()[5]);
                    }
                    if (Bank.isOpen()) {
                        SybeViaShamans.status = getStrings()[getConstants()[6]];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(getConstants()[6]);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(getConstants()[3]);
                        }
                        if (!Bank.contains(getConstants()[7])
                                && !(Inventory.getCount(getConstants()[7]) >= getConstants()[1])) {
                            buildBankList();
                            System.out.println(getStrings()[getConstants()[12]]);
                            running = getConstants()[1] != 0;
                            return;
                        } else if (!Bank.contains(getConstants()[8])
                                && !(Inventory.getCount(getConstants()[8]) >= getConstants()[1])) {
                            buildBankList();
                            System.out.println(getStrings()[getConstants()[12]]);
                            running = getConstants()[1] != 0;
                            return;
                        } else if (!Bank.contains(getConstants()[9])
                                && !(Inventory.getCount(getConstants()[9]) >= getConstants()[1])) {
                            buildBankList();
                            System.out.println(getStrings()[getConstants()[12]]);
                            running = getConstants()[1] != 0;
                            return;
                        } else if (!Bank.contains(getConstants()[10])
                                && !(Inventory.getCount(getConstants()[10]) >= getConstants()[1])) {
                            buildBankList();
                            System.out.println(getStrings()[getConstants()[12]]);
                            running = getConstants()[1] != 0;
                            return;
                        } else if (!Bank.contains(getConstants()[11])
                                && Inventory.getCount(getConstants()[11]) < getConstants()[1]) {
                            buildBankList();
                            System.out.println(getStrings()[getConstants()[12]]);
                            running = getConstants()[1] != 0;
                            return;
                        }

                        // after above (unless items are missing) we will attempt withdrawing
                        if (Bank.contains(getConstants()[7])) {
                            Bank.withdraw(getConstants()[7], getConstants()[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(getConstants()[3]);
                            Time.sleepUntil(
                                    () -> (Inventory.getCount(getConstants()[7]) > 0),
                                    getConstants()[5]);
                        }
                        if (Bank.contains(getConstants()[8])) {
                            Bank.withdraw(getConstants()[8], getConstants()[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(getConstants()[3]);
                            Time.sleepUntil(
                                    () -> (Inventory.getCount(getConstants()[8]) > 0),
                                    getConstants()[5]);
                        }
                        if (Bank.contains(getConstants()[9])) {
                            Bank.withdraw(getConstants()[9], getConstants()[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(getConstants()[3]);
                            Time.sleepUntil(
                                    () -> (Inventory.getCount(getConstants()[9]) > 0),
                                    getConstants()[5]);
                        }
                        if (Bank.contains(getConstants()[10])) {
                            Bank.withdraw(getConstants()[10], getConstants()[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(getConstants()[3]);
                            Time.sleepUntil(
                                    () -> (Inventory.getCount(getConstants()[10]) > 0),
                                    getConstants()[5]);
                        }
                        if (Bank.contains(getConstants()[11])) {
                            Bank.withdraw(getConstants()[11], getConstants()[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(getConstants()[3]);
                            Time.sleepUntil(
                                    () -> (Inventory.getCount(getConstants()[11]) > 0),
                                    getConstants()[5]);
                        }
                    }
                }
            }
            if (hasRequiredAxe()) {
                if (Inventory.isFull()) {
                    SybeViaShamans.status = getStrings()[getConstants()[13]];
                    System.out.println(getStrings()[getConstants()[14]]);
                    Inventory.getAll(droppableItemIds).stream().forEach(Item::drop);
                }

                if (!Inventory.isFull()) {
                    if (Skills.getLevel(Skill.WOODCUTTING) < getConstants()[15]) {
                        // low level: use the low-level tree area
                        if (!lowLevelTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            SybeViaShamans.status = getStrings()[getConstants()[16]];
                            Movement.walkTo(lowLevelTreeArea.toWorldPoint());
                            Time.sleepTicks(getConstants()[6]);
                        }
                        if (lowLevelTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            // we are already in the area, we can try to chop
                            SybeViaShamans.status = getStrings()[getConstants()[17]];
                            TileObject targetTree =
                                    TileObjects.getNearest(Players.getLocal().getWorldLocation(), lowLevelTreeIds);
                            if (!Players.getLocal().isAnimating()
                                    && !Players.getLocal().isMoving()
                                    && targetTree != null) {
                                System.out.println(getStrings()[getConstants()[18]]);
                                targetTree.interact(getStrings()[getConstants()[19]]);
                                Time.sleepTicks(getConstants()[4]);
                            }
                        }
                    }
                    if (Skills.getLevel(Skill.WOODCUTTING) >= getConstants()[15]) {
                        // higher level: use the high-level tree area
                        if (!highLevelTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            SybeViaShamans.status = getStrings()[getConstants()[20]];
                            Movement.walkTo(highLevelTreeEntry);
                            Time.sleepTicks(getConstants()[6]);
                        }
                        if (highLevelTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            // we are already in the area, we can try to chop
                            SybeViaShamans.status = getStrings()[getConstants()[21]];
                            TileObject targetTree =
                                    TileObjects.getNearest(
                                            Players.getLocal().getWorldLocation(), highLevelTreeIds);
                            if (!Players.getLocal().isAnimating()
                                    && !Players.getLocal().isMoving()
                                    && targetTree != null) {
                                System.out.println(getStrings()[getConstants()[22]]);
                                targetTree.interact(getStrings()[getConstants()[15]]);
                                Time.sleepTicks(getConstants()[4]);
                            }
                        }
                    }
                }
            }
        }
    }

    private static String decryptDes(String encoded, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(secret.getBytes(StandardCharsets.UTF_8));
            key = Arrays.copyOf(key, getConstants()[16]);
            SecretKeySpec secretKey = new SecretKeySpec(key, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(getConstants()[3], secretKey);
            byte[] decrypted = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String encoded, String secret) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] key = secret.toCharArray();
        int keyIndex = getConstants()[0];

        for (char value : encoded.toCharArray()) {
            result.append((char) (value ^ key[(keyIndex++ % key.length)]));
        }
        return String.valueOf(result);
    }

    private static String decryptCipher(String encoded, String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] digestData = digest.digest(secret.getBytes(StandardCharsets.UTF_8));
            byte[] secretKey = digestData;
            SecretKeySpec keySpec = new SecretKeySpec(secretKey, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(getConstants()[3], keySpec);
            byte[] encryptedData = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            String decryptedString = new String(decryptedData, StandardCharsets.UTF_8);
            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static final int[] getConstants() {
        return constants;
    }

    private static final String[] getStrings() {
        return decodedStrings;
    }

    private static int[] constants;

    private static String[] decodedStrings;
    private static void initConstants() {
        constants = new int[53];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 995;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5000;
        constants[6] = 4;
        constants[7] = 1351;
        constants[8] = 1353;
        constants[9] = 1355;
        constants[10] = 1357;
        constants[11] = 1359;
        constants[12] = 5;
        constants[13] = 6;
        constants[14] = 7;
        constants[15] = 15;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 10;
        constants[19] = 11;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 14;
        constants[23] = 41;
        constants[24] = 31;
        constants[25] = 21;
        constants[26] = 9000;
        constants[27] = 12000;
        constants[28] = 25000;
        constants[29] = 11980;
        constants[30] = 8007;
        constants[31] = 40;
        constants[32] = 900;
        constants[33] = 100;
        constants[34] = 16;
        constants[35] = 99;
        constants[36] = 17;
        constants[37] = 3157;
        constants[38] = 3374;
        constants[39] = 45;
        constants[40] = 3198;
        constants[41] = 3361;
        constants[42] = 3204;
        constants[43] = 3365;
        constants[44] = 1276;
        constants[45] = 1278;
        constants[46] = 1282;
        constants[47] = 1286;
        constants[48] = 10820;
        constants[49] = 1511;
        constants[50] = 1521;
        constants[51] = 1519;
        constants[52] = 18;
    }

    private static void initDecodedStrings() {
        decodedStrings = new String[getConstants()[52]];
        decodedStrings[getConstants()[0]] = decryptDes("", "");
        decodedStrings[getConstants()[1]] = decryptCipher("", "");
        decodedStrings[getConstants()[3]] = decryptCipher("", "");
        decodedStrings[getConstants()[4]] = decryptDes("", "");
        decodedStrings[getConstants()[6]] = decryptXor("", "");
        decodedStrings[getConstants()[12]] = decryptCipher("", "");
        decodedStrings[getConstants()[13]] = decryptDes("", "");
        decodedStrings[getConstants()[14]] = decryptXor("", "");
        decodedStrings[getConstants()[16]] = decryptDes("", "");
        decodedStrings[getConstants()[17]] = decryptCipher("", "");
        decodedStrings[getConstants()[18]] = decryptCipher("", "");
        decodedStrings[getConstants()[19]] = decryptXor("", "");
        decodedStrings[getConstants()[20]] = decryptDes("", "");
        decodedStrings[getConstants()[21]] = decryptDes("", "");
        decodedStrings[getConstants()[22]] = decryptCipher("", "");
        decodedStrings[getConstants()[15]] = decryptXor("", "");
        decodedStrings[getConstants()[34]] = decryptCipher("", "");
        decodedStrings[getConstants()[36]] = decryptCipher("", "");
    }
}
