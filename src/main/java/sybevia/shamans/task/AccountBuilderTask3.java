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
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class AccountBuilderTask3 implements Task {
    static WorldPoint originPoint;

    private static String[] decodedStrings;
    private static int[] intConstants;

    public static boolean running = false;

    private static String[] lastArgs;

    public static List<IntTriple> pendingItems;

    static int failCount;

    public static boolean paused = false;

    static {
        initIntConstants();
        initStrings();
        originPoint = new WorldPoint(intConstants[1], intConstants[1], intConstants[1]);
        lastArgs = new String[intConstants[0]];
        lastArgs[intConstants[1]] = decodedStrings[intConstants[102]];
        pendingItems = new ArrayList<>();
        failCount = intConstants[1];
    }

    private static void initStrings() {
        decodedStrings = new String[intConstants[103]];
        decodedStrings[intConstants[1]] = decryptXor("", "");
        decodedStrings[intConstants[0]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[5]] = decryptDes("", "");
        decodedStrings[intConstants[9]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[6]] = decryptXor("", "");
        decodedStrings[intConstants[14]] = decryptXor("", "");
        decodedStrings[intConstants[18]] = decryptXor("", "");
        decodedStrings[intConstants[19]] = decryptXor("", "");
        decodedStrings[intConstants[20]] = decryptXor("", "");
        decodedStrings[intConstants[24]] = decryptDes("", "");
        decodedStrings[intConstants[8]] = decryptDes("", "");
        decodedStrings[intConstants[25]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[26]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[27]] = decryptXor("", "");
        decodedStrings[intConstants[28]] = decryptXor("", "");
        decodedStrings[intConstants[29]] = decryptXor("", "");
        decodedStrings[intConstants[30]] = decryptDes("", "");
        decodedStrings[intConstants[35]] = decryptXor("", "");
        decodedStrings[intConstants[36]] = decryptXor("", "");
        decodedStrings[intConstants[37]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[38]] = decryptDes("", "");
        decodedStrings[intConstants[39]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[44]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[12]] = decryptXor("", "");
        decodedStrings[intConstants[42]] = decryptXor("", "");
        decodedStrings[intConstants[62]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[67]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[69]] = decryptXor("", "");
        decodedStrings[intConstants[72]] = decryptXor("", "");
        decodedStrings[intConstants[79]] = decryptDes("", "");
        decodedStrings[intConstants[80]] = decryptXor("", "");
        decodedStrings[intConstants[81]] = decryptDes("", "");
        decodedStrings[intConstants[82]] = decryptDes("", "");
        decodedStrings[intConstants[90]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[91]] = decryptDes("", "");
        decodedStrings[intConstants[92]] = decryptXor("", "");
        decodedStrings[intConstants[93]] = decryptXor("", "");
        decodedStrings[intConstants[94]] = decryptXor("", "");
        decodedStrings[intConstants[95]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[96]] = decryptDes("", "");
        decodedStrings[intConstants[87]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[98]] = decryptXor("", "");
        decodedStrings[intConstants[99]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[100]] = decryptDesKeyed("", "");
        decodedStrings[intConstants[101]] = decryptDes("", "");
        decodedStrings[intConstants[102]] = decryptDes("", "");
    }

    private static boolean hasSupplies() {
        return isNonZero(Inventory.contains(new int[]{intConstants[10]}) ? 1 : 0)
                && isNonZero(Inventory.contains(item -> item.getName().contains(decodedStrings[intConstants[94]])) ? 1 : 0)
                && (!isZero(Equipment.contains(item -> item.getName().contains(decodedStrings[intConstants[93]])) ? 1 : 0)
                || isNonZero(Inventory.contains(item -> item.getName().contains(decodedStrings[intConstants[92]])) ? 1 : 0));
    }

    private static boolean isGreater(int lhs, int rhs) {
        int n = (lhs > rhs) ? 1 : 0;
        boolean b = (n & 0x1) != 0x0;
        return b;
    }

    private static boolean isZero(int i) {
        int n = (i == 0) ? 1 : 0;
        boolean b = (n & 0x1) != 0x0;
        return b;
    }

    private static boolean isInStartArea() {
        return isNonZero(new WorldArea(intConstants[40], intConstants[41], intConstants[36], intConstants[42], intConstants[1])
                .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isAtMost(Players.getLocal().getWorldLocation().getX(), intConstants[43]);
    }

    // Lookup table of integer constants used throughout this task
    private static void initIntConstants() {
        intConstants = new int[104];
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 273;
        intConstants[3] = 110;
        intConstants[4] = 5000;
        intConstants[5] = 2;
        intConstants[6] = 4;
        intConstants[7] = 12625;
        intConstants[8] = 10;
        intConstants[9] = 3;
        intConstants[10] = 8007;
        intConstants[11] = 2552;
        intConstants[12] = 23;
        intConstants[13] = 50;
        intConstants[14] = 5;
        intConstants[15] = 3329;
        intConstants[16] = 3289;
        intConstants[17] = 3182;
        intConstants[18] = 6;
        intConstants[19] = 7;
        intConstants[20] = 8;
        intConstants[21] = 3328;
        intConstants[22] = 3320;
        intConstants[23] = 3139;
        intConstants[24] = 9;
        intConstants[25] = 11;
        intConstants[26] = 12;
        intConstants[27] = 13;
        intConstants[28] = 14;
        intConstants[29] = 15;
        intConstants[30] = 16;
        intConstants[31] = 2884;
        intConstants[32] = 5442;
        intConstants[33] = 57;
        intConstants[34] = 59;
        intConstants[35] = 17;
        intConstants[36] = 18;
        intConstants[37] = 19;
        intConstants[38] = 20;
        intConstants[39] = 21;
        intConstants[40] = 2886;
        intConstants[41] = 5464;
        intConstants[42] = 24;
        intConstants[43] = 2902;
        intConstants[44] = 22;
        intConstants[45] = 249;
        intConstants[46] = 251;
        intConstants[47] = 253;
        intConstants[48] = 255;
        intConstants[49] = 1400;
        intConstants[50] = 1650;
        intConstants[51] = 5798;
        intConstants[52] = 5799;
        intConstants[53] = 5800;
        intConstants[54] = 5801;
        intConstants[55] = 2898;
        intConstants[56] = 5467;
        intConstants[57] = 2896;
        intConstants[58] = 5475;
        intConstants[59] = 2900;
        intConstants[60] = 5470;
        intConstants[61] = 5476;
        intConstants[62] = 25;
        intConstants[63] = 2891;
        intConstants[64] = 5480;
        intConstants[65] = 2897;
        intConstants[66] = 5471;
        intConstants[67] = 26;
        intConstants[68] = 5481;
        intConstants[69] = 27;
        intConstants[70] = 2892;
        intConstants[71] = 5484;
        intConstants[72] = 28;
        intConstants[73] = 2887;
        intConstants[74] = 5465;
        intConstants[75] = 5479;
        intConstants[76] = 1536;
        intConstants[77] = 2893;
        intConstants[78] = 512;
        intConstants[79] = 29;
        intConstants[80] = 30;
        intConstants[81] = 31;
        intConstants[82] = 32;
        intConstants[83] = 1440;
        intConstants[84] = 11980;
        intConstants[85] = 25000;
        intConstants[86] = 60;
        intConstants[87] = 40;
        intConstants[88] = 900;
        intConstants[89] = 100;
        intConstants[90] = 33;
        intConstants[91] = 34;
        intConstants[92] = 35;
        intConstants[93] = 36;
        intConstants[94] = 37;
        intConstants[95] = 38;
        intConstants[96] = 39;
        intConstants[97] = 2903;
        intConstants[98] = 41;
        intConstants[99] = 42;
        intConstants[100] = 43;
        intConstants[101] = 44;
        intConstants[102] = 45;
        intConstants[103] = 46;
    }


    @Override
    public boolean isPaused() {
        return intConstants[1] != 0;
    }

    @Override
    public String getTaskName() {
        return decodedStrings[intConstants[90]];
    }

    @Override
    public boolean isComplete() {
        int n = (isAtLeast(Skills.getLevel(Skill.FARMING), intConstants[91]) ? 1 : 0);
        boolean b = (n & 0x1) != 0x0;
        return b;
    }


    private static String decryptDes(String encryptedMessage, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, intConstants[20]);
            SecretKeySpec desKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[5], desKey);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isEqual(int lhs, int rhs) {
        int n = (lhs == rhs) ? 1 : 0;
        boolean b = (n & 0x1) != 0x0;
        return b;
    }

    private static String decryptXor(String input, String key) {
        String encryptedMessage = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decryptedMessage = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = intConstants[1];
        char[] messageChars = encryptedMessage.toCharArray();
        int length = messageChars.length;
        for (int i = intConstants[1]; isLess(i, length); ++i) {
            char c = messageChars[i];
            c = (char) (c ^ keyArray[keyIndex % keyArray.length]);
            decryptedMessage.append(c);
            ++keyIndex;
        }
        return String.valueOf(decryptedMessage);
    }

    public static void runBankingCycle() {
        if (isNonZero(running ? 1 : 0)) {
            GrandExchangeTrader.runTrades(pendingItems);
            if (isLess(pendingItems.size(), intConstants[0])) {
                System.out.println(decodedStrings[intConstants[1]]);
                running = intConstants[1] != 0;
            }
        }
        if (isZero(running ? 1 : 0)) {
            if (isLess(AutomationTasks.getVarp(intConstants[2]), intConstants[3])) {
                ShamansBankTask.runBankRoutine();
            }
            if (isAtLeast(AutomationTasks.getVarp(intConstants[2]), intConstants[3])) {
                if (isZero(hasSupplies() ? 1 : 0)) {
                    BankLocation bankLocation = BankLocation.getNearest();
                    if (isNotNull(bankLocation)
                            && isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        SybeViaShamans.status = decodedStrings[intConstants[0]];
                        BankWalker.walkToBankLocation(bankLocation);
                    }
                    if (isNotNull(bankLocation)
                            && isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankWalker.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            SybeViaShamans.status = decodedStrings[intConstants[5]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(intConstants[6]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(intConstants[5]);
                            }
                            if (isNonZero(Bank.contains(new int[]{intConstants[7]}) ? 1 : 0)) {
                                if (isLess(Bank.getFirst(new int[]{intConstants[7]}).getQuantity(), intConstants[8])) {
                                    collectMissingItems();
                                    System.out.println(decodedStrings[intConstants[9]]);
                                    running = intConstants[0] != 0;
                                    return;
                                }
                            }
                            if (isZero(AutomationTasks.bankHasAllItems(new int[]{intConstants[10], intConstants[7], intConstants[11]}) ? 1 : 0)) {
                                collectMissingItems();
                                System.out.println(decodedStrings[intConstants[6]]);
                                running = intConstants[0] != 0;
                                return;
                            }
                            if (isNonZero(AutomationTasks.bankHasAllItems(new int[]{intConstants[10], intConstants[7], intConstants[11]}) ? 1 : 0)) {
                                BankWalker.withdrawItem(intConstants[10], intConstants[8]);
                                BankWalker.withdrawItem(intConstants[7], intConstants[12]);
                                BankWalker.withdrawItem(intConstants[11], intConstants[0]);
                            }
                        }
                    }
                }
                if (isNonZero(Inventory.contains(ConstantTables.staminaPotion) ? 1 : 0)
                        && isLess(Movement.getRunEnergy(), intConstants[13])) {
                    Inventory.getFirst(ConstantTables.staminaPotion).interact(decodedStrings[intConstants[14]]);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isNonZero(hasSupplies() ? 1 : 0)) {
                    AutomationTasks.useItemActions(intConstants[11]);
                    if (isLess(Vars.getBit(intConstants[15]), intConstants[0])) {
                        WorldPoint target = new WorldPoint(intConstants[16], intConstants[17], intConstants[1]);
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(target), intConstants[8])) {
                            SybeViaShamans.status = decodedStrings[intConstants[18]];
                            Movement.walkTo(target);
                            Time.sleepTicks(intConstants[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(target), intConstants[8])) {
                            DialogNpcHandler.talkToNpc(decodedStrings[intConstants[19]],
                                    new String[]{decodedStrings[intConstants[20]]});
                        }
                    }
                    if (isEqual(Vars.getBit(intConstants[15]), intConstants[0])
                            && isZero(Vars.getBit(intConstants[21]))) {
                        WorldPoint target = new WorldPoint(intConstants[22], intConstants[23], intConstants[1]);
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(target), intConstants[19])) {
                            SybeViaShamans.status = decodedStrings[intConstants[24]];
                            Movement.walkTo(target);
                            Time.sleepTicks(intConstants[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(target), intConstants[19])) {
                            TileObject object = TileObjects.getNearest(candidate ->
                                    isNonZero(candidate.getName().contains(decodedStrings[intConstants[100]]) ? 1 : 0)
                                            && isNonZero(candidate.hasAction(new String[]{decodedStrings[intConstants[101]]}) ? 1 : 0));
                            if (isNotNull(object)) {
                                object.interact(decodedStrings[intConstants[8]]);
                                Time.sleepTicks(intConstants[6]);
                            }
                            if (isNull(object)) {
                                DialogNpcHandler.talkToNpc(decodedStrings[intConstants[25]], new String[]{
                                        decodedStrings[intConstants[26]],
                                        decodedStrings[intConstants[27]],
                                        decodedStrings[intConstants[28]],
                                        decodedStrings[intConstants[29]],
                                        decodedStrings[intConstants[30]]});
                            }
                        }
                    }
                    if (isEqual(Vars.getBit(intConstants[15]), intConstants[0])
                            && isEqual(Vars.getBit(intConstants[21]), intConstants[0])) {
                        WorldArea area = new WorldArea(intConstants[31], intConstants[32], intConstants[33], intConstants[34], intConstants[1]);
                        if (isZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            WorldPoint target = new WorldPoint(intConstants[22], intConstants[23], intConstants[1]);
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(target), intConstants[19])) {
                                SybeViaShamans.status = decodedStrings[intConstants[35]];
                                Movement.walkTo(target);
                                Time.sleepTicks(intConstants[0]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(target), intConstants[19])) {
                                TileObject object = TileObjects.getNearest(candidate ->
                                        isNonZero(candidate.getName().contains(decodedStrings[intConstants[98]]) ? 1 : 0)
                                                && isNonZero(candidate.hasAction(new String[]{decodedStrings[intConstants[99]]}) ? 1 : 0));
                                if (isNotNull(object)) {
                                    object.interact(decodedStrings[intConstants[36]]);
                                    Time.sleepTicks(intConstants[6]);
                                }
                                if (isNull(object) && isNotNull(NPCs.getNearest(new String[]{decodedStrings[intConstants[38]]}))) {
                                    SybeViaShamans.status = decodedStrings[intConstants[37]];
                                    NPCs.getNearest(new String[]{decodedStrings[intConstants[38]]})
                                            .interact(decodedStrings[intConstants[39]]);
                                    Time.sleepTicks(intConstants[6]);
                                }
                            }
                        }
                        if (isNonZero(area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            handleFarmingArea();
                        }
                    }
                }
            }
        }
    }

    @Override
    public int loop() {
        try {
            runBankingCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[89];
        }
        return intConstants[89];
    }

    private static boolean isAtMost(int lhs, int rhs) {
        int n = (lhs <= rhs) ? 1 : 0;
        boolean b = (n & 0x1) != 0x0;
        return b;
    }

    private static String decryptDesKeyed(String encryptedMessage, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte hashedKey[] = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec desKey = new SecretKeySpec(hashedKey, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[5], desKey);
            byte encryptedBytes[] = Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isPositive(int i) {
        int n = (i > 0) ? 1 : 0;
        boolean b = (n & 0x1) != 0x0;
        return b;
    }

    // Queues every required item that the bank lacks (or holds too few of) for purchase
    private static void collectMissingItems() {
        if (isZero(Bank.contains(new int[]{intConstants[11]}) ? 1 : 0)) {
            pendingItems.add(new IntTriple(intConstants[11],
                    intConstants[0],
                    AutomationTasks.randomBetween(intConstants[83], intConstants[50])));
        }

        if (isZero(Bank.contains(item ->
                item.getName().toLowerCase().contains(decodedStrings[intConstants[91]])) ? 1 : 0)) {
            pendingItems.add(new IntTriple(intConstants[84],
                    intConstants[14],
                    intConstants[85]
            ));
        }

        if (isZero(Bank.contains(new int[]{intConstants[7]}) ? 1 : 0)
                || isNonZero(Bank.contains(new int[]{intConstants[7]}) ? 1 : 0)
                && isLess(Bank.getFirst(new int[]{intConstants[7]}).getQuantity(), intConstants[86]))
        {
            pendingItems.add(new IntTriple(intConstants[7],
                    intConstants[86],
                    DialogConstants.staminaPrice
            ));
        }

        if (isZero(Bank.contains(new int[]{intConstants[10]}) ? 1 : 0)
                || isNonZero(Bank.contains(new int[]{intConstants[10]}) ? 1 : 0)
                && isLess(Bank.getFirst(new int[]{intConstants[10]}).getQuantity(), intConstants[29]))
        {
            pendingItems.add(new IntTriple(intConstants[10],
                    intConstants[87],
                    intConstants[88]
            ));
        }
    }


    private static boolean isNull(Object obj) {
        int n = (obj == null) ? 1 : 0;
        boolean b = (n & 0x1) != 0x0;
        return b;
    }

    private static boolean isNotNull(Object obj) {
        int n = (obj != null) ? 1 : 0;
        boolean b = (n & 0x1) != 0x0;
        return b;
    }

    private static boolean isNonZero(int i) {
        int n = (i != 0) ? 1 : 0;
        boolean b = (n & 0x1) != 0x0;
        return b;
    }

    private static boolean isLess(int lhs, int rhs) {
        int n = (lhs < rhs) ? 1 : 0;
        boolean b = (n & 0x1) != 0x0;
        return b;
    }

    private static boolean isAtLeast(int lhs, int rhs) {
        int n = (lhs >= rhs) ? 1 : 0;
        boolean b = (n & 0x1) != 0x0;
        return b;
    }

    private static void handleFarmingArea() {
        if (isZero(isInStartArea() ? 1 : 0)) {
            SybeViaShamans.status = decodedStrings[intConstants[44]];
            int[] dropItems = new int[]{intConstants[45], intConstants[46], intConstants[47], intConstants[48]};
            if (isNonZero(Inventory.contains(dropItems) ? 1 : 0)) {
                Inventory.getAll(dropItems).stream().forEach(Item::drop);
                Time.sleepTicks(intConstants[0]);
            }

            TileObject entrance = TileObjects.getNearest(object ->
                    isNonZero(object.getName().contains(decodedStrings[intConstants[87]]) ? 1 : 0)
                            && isAtMost(object.getWorldLocation().distanceTo(
                            new WorldPoint(intConstants[97], intConstants[60], intConstants[1])), intConstants[5]));
            if (isNotNull(entrance)) {
                entrance.interact(decodedStrings[intConstants[12]]);
            }
            Time.sleepUntil(() -> isInStartArea(), AutomationTasks.randomBetween(intConstants[49], intConstants[50]));
        }

        if (isNonZero(isInStartArea() ? 1 : 0)) {
            NPC firstNpc = NPCs.getNearest(new int[]{intConstants[51]});
            NPC secondNpc = NPCs.getNearest(new int[]{intConstants[52]});
            NPC thirdNpc = NPCs.getNearest(new int[]{intConstants[53]});
            NPC fourthNpc = NPCs.getNearest(new int[]{intConstants[54]});

            if (isNonZero(new WorldArea(intConstants[55], intConstants[56], intConstants[14], intConstants[14], intConstants[1])
                    .contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(firstNpc)) {
                WorldArea npcArea = new WorldArea(intConstants[57], intConstants[58], intConstants[14], intConstants[6], intConstants[1]);
                if (isZero(npcArea.contains(firstNpc) ? 1 : 0)) {
                    SybeViaShamans.status = decodedStrings[intConstants[42]];
                    WorldPoint tile = new WorldPoint(intConstants[59], intConstants[60], intConstants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(tile) ? 1 : 0)) {
                        AutomationTasks.clickWalkTile(tile);
                        Time.sleepTicks(intConstants[0]);
                    }
                }
                if (isNonZero(npcArea.contains(firstNpc) ? 1 : 0)) {
                    WorldPoint tile = new WorldPoint(intConstants[59], intConstants[61], intConstants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(tile) ? 1 : 0)) {
                        SybeViaShamans.status = decodedStrings[intConstants[62]];
                        AutomationTasks.clickWalkTile(tile);
                        Time.sleepTicks(intConstants[0]);
                    }
                }
            }

            WorldArea corridorArea = new WorldArea(intConstants[63], intConstants[64], intConstants[25], intConstants[6], intConstants[1]);
            WorldArea waitingArea = new WorldArea(intConstants[65], intConstants[58], intConstants[18], intConstants[19], intConstants[1]);
            WorldArea firstNpcArea = new WorldArea(intConstants[57], intConstants[66], intConstants[9], intConstants[20], intConstants[1]);
            WorldArea firstNpcAltArea = new WorldArea(intConstants[65], intConstants[60], intConstants[6], intConstants[6], intConstants[1]);
            if (!isZero(corridorArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    || isNonZero(waitingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldArea npcCheckArea = new WorldArea(intConstants[63], intConstants[64], intConstants[24], intConstants[9], intConstants[1]);
                if (isNotNull(secondNpc) && isNotNull(thirdNpc) && isNotNull(firstNpc)) {
                    if (!isNonZero(npcCheckArea.contains(secondNpc) ? 1 : 0)
                            || isZero(npcCheckArea.contains(thirdNpc) ? 1 : 0)) {
                        SybeViaShamans.status = decodedStrings[intConstants[67]];
                    }
                    if (isNonZero(npcCheckArea.contains(secondNpc) ? 1 : 0)
                            && isNonZero(npcCheckArea.contains(thirdNpc) ? 1 : 0)
                            && (!isZero(firstNpcArea.contains(firstNpc) ? 1 : 0)
                            || isNonZero(firstNpcAltArea.contains(firstNpc) ? 1 : 0))) {
                        WorldPoint tile = new WorldPoint(intConstants[63], intConstants[68], intConstants[1]);
                        if (isNonZero(waitingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                                && isZero(Players.getLocal().getWorldLocation().equals(tile) ? 1 : 0)) {
                            SybeViaShamans.status = decodedStrings[intConstants[69]];
                            AutomationTasks.clickWalkTile(tile);
                            Time.sleepTicks(intConstants[0]);
                        }
                    }
                }
                if (isNonZero(corridorArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isNonZero(Players.getLocal().getWorldLocation()
                        .equals(new WorldPoint(intConstants[63], intConstants[68], intConstants[1])) ? 1 : 0)) {
                    WorldPoint tile = new WorldPoint(intConstants[70], intConstants[71], intConstants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(tile) ? 1 : 0)) {
                        SybeViaShamans.status = decodedStrings[intConstants[72]];
                        AutomationTasks.clickWalkTile(tile);
                        Time.sleepTicks(intConstants[0]);
                    }
                }
            }

            WorldArea exitArea = new WorldArea(intConstants[73], intConstants[74], intConstants[8], intConstants[29], intConstants[1]);
            WorldArea exitAltArea = new WorldArea(intConstants[73], intConstants[75], intConstants[6], intConstants[19], intConstants[1]);
            WorldPoint waitTile = new WorldPoint(intConstants[70], intConstants[71], intConstants[1]);
            if (isNonZero(Players.getLocal().getWorldLocation().equals(waitTile) ? 1 : 0) && isNotNull(fourthNpc)
                    && (isEqual(fourthNpc.getOrientation(), intConstants[76])
                    && !isLess(fourthNpc.getWorldLocation().getX(), intConstants[77])
                    || isEqual(fourthNpc.getOrientation(), intConstants[78])
                    && isAtLeast(fourthNpc.getWorldLocation().getX(), intConstants[57]))) {
                WorldPoint objectTile = new WorldPoint(intConstants[63], intConstants[56], intConstants[1]);
                TileObject object = TileObjects.getNearest(candidate ->
                        isNonZero(candidate.getName().contains(decodedStrings[intConstants[96]]) ? 1 : 0)
                                && isAtMost(candidate.getWorldLocation().distanceTo(objectTile), intConstants[18]));
                if (isNotNull(object)) {
                    SybeViaShamans.status = decodedStrings[intConstants[79]];
                    object.interact(decodedStrings[intConstants[80]]);
                    Time.sleepTicks(intConstants[5]);
                }
            }

            if (!isZero(exitArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    || isNonZero(exitAltArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldPoint objectTile = new WorldPoint(intConstants[63], intConstants[56], intConstants[1]);
                TileObject object = TileObjects.getNearest(candidate ->
                        isNonZero(candidate.getName().contains(decodedStrings[intConstants[95]]) ? 1 : 0)
                                && isAtMost(candidate.getWorldLocation().distanceTo(objectTile), intConstants[18]));
                if (isNotNull(object)) {
                    SybeViaShamans.status = decodedStrings[intConstants[81]];
                    object.interact(decodedStrings[intConstants[82]]);
                    Time.sleepTicks(intConstants[5]);
                }
            }
        }
    }
}
