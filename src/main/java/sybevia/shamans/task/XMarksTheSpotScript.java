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

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

public class XMarksTheSpotScript implements Task {
    public static List<IntTriple> withdrawPlan = new ArrayList<>();
    private static final WorldPoint stageSixTile;
    private static String[] textTable;
    static int reportsSent;
    private static final WorldPoint stageFourTile;
    static boolean stageDone;
    private static int[] intTable;
    static int closeCount;
    public static final String[] optionTexts;
    public static long lastCheckMillis;
    private static final WorldPoint stageOneTile;
    private static final WorldPoint stageTwoTile;
    public static boolean banking;
    private static final WorldPoint stageThreeTile;
    private static final WorldPoint stageFiveTile;

    // Item ids, amounts, prices, table indices and tile coordinates used throughout the class.
    private static void initIntTable() {
        intTable = new int[89];
        intTable[0] = 0;
        intTable[1] = 1;
        intTable[2] = 70;
        intTable[3] = 2;
        intTable[4] = 379;
        intTable[5] = 3;
        intTable[6] = 4;
        intTable[7] = 5;
        intTable[8] = 5000;
        intTable[9] = 6;
        intTable[10] = 11978;
        intTable[11] = 8008;
        intTable[12] = 12625;
        intTable[13] = 8007;
        intTable[14] = 952;
        intTable[15] = 10;
        intTable[16] = 8009;
        intTable[17] = 7;
        intTable[18] = 8;
        intTable[19] = 9;
        intTable[20] = 11;
        intTable[21] = 12;
        intTable[22] = 13;
        intTable[23] = 14;
        intTable[24] = 15;
        intTable[25] = 16;
        intTable[26] = 17;
        intTable[27] = 18;
        intTable[28] = 19;
        intTable[29] = 20;
        intTable[30] = 21;
        intTable[31] = 22;
        intTable[32] = 23;
        intTable[33] = 24;
        intTable[34] = 25;
        intTable[35] = 26;
        intTable[36] = 27;
        intTable[37] = 28;
        intTable[38] = 23072;
        intTable[39] = 240;
        intTable[40] = 29;
        intTable[41] = 30;
        intTable[42] = 31;
        intTable[43] = 32;
        intTable[44] = 33;
        intTable[45] = 34;
        intTable[46] = 15900;
        intTable[47] = 5900;
        intTable[48] = 55;
        intTable[49] = 500;
        intTable[50] = 11980;
        intTable[51] = 25000;
        intTable[52] = 1900;
        intTable[53] = 40;
        intTable[54] = 100;
        intTable[55] = 35;
        intTable[56] = 36;
        intTable[57] = 37;
        intTable[58] = 38;
        intTable[59] = 39;
        intTable[60] = 41;
        intTable[61] = 42;
        intTable[62] = 43;
        intTable[63] = 44;
        intTable[64] = 45;
        intTable[65] = 46;
        intTable[66] = 47;
        intTable[67] = 48;
        intTable[68] = 49;
        intTable[69] = 50;
        intTable[70] = 51;
        intTable[71] = 52;
        intTable[72] = 53;
        intTable[73] = 54;
        intTable[74] = 56;
        intTable[75] = 57;
        intTable[76] = 3229;
        intTable[77] = 3240;
        intTable[78] = 3230;
        intTable[79] = 3209;
        intTable[80] = 3203;
        intTable[81] = 3212;
        intTable[82] = 3109;
        intTable[83] = 3264;
        intTable[84] = 3078;
        intTable[85] = 3259;
        intTable[86] = 3054;
        intTable[87] = 3246;
        intTable[88] = 58;
    }

    @Override
    public String getTaskName() {
        return textTable[35];
    }

    private static String decryptAes(String encrypted, String secret) {
        try {
            byte[] key = MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(key, "");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Encrypted string table, decoded once at class load.
    private static void initTextTable() {
        textTable = new String[58];
        textTable[0] = decryptAes("", "");
        textTable[1] = decryptAes("", "");
        textTable[2] = decryptAes("", "");
        textTable[3] = decryptDes("", "");
        textTable[4] = decryptAes("", "");
        textTable[5] = xorDecode("", "");
        textTable[6] = decryptDes("", "");
        textTable[7] = decryptDes("", "");
        textTable[8] = xorDecode("", "");
        textTable[9] = decryptAes("", "");
        textTable[10] = xorDecode("", "");
        textTable[11] = decryptDes("", "");
        textTable[12] = decryptDes("", "");
        textTable[13] = xorDecode("", "");
        textTable[14] = decryptAes("", "");
        textTable[15] = decryptAes("", "");
        textTable[16] = decryptAes("", "");
        textTable[17] = decryptAes("", "");
        textTable[18] = decryptDes("", "");
        textTable[19] = decryptDes("", "");
        textTable[20] = xorDecode("", "");
        textTable[21] = decryptDes("", "");
        textTable[22] = xorDecode("", "");
        textTable[23] = decryptDes("", "");
        textTable[24] = xorDecode("", "");
        textTable[25] = decryptAes("", "");
        textTable[26] = decryptDes("", "");
        textTable[27] = decryptDes("", "");
        textTable[28] = decryptAes("", "");
        textTable[29] = decryptAes("", "");
        textTable[30] = decryptDes("", "");
        textTable[31] = decryptDes("", "");
        textTable[32] = xorDecode("", "");
        textTable[33] = xorDecode("", "");
        textTable[34] = xorDecode("", "");
        textTable[35] = decryptAes("", "");
        textTable[36] = decryptAes("", "");
        textTable[37] = xorDecode("", "");
        textTable[38] = xorDecode("", "");
        textTable[39] = decryptDes("", "");
        textTable[40] = decryptDes("", "");
        textTable[41] = decryptDes("", "");
        textTable[42] = decryptAes("", "");
        textTable[43] = xorDecode("", "");
        textTable[44] = xorDecode("", "");
        textTable[45] = decryptAes("", "");
        textTable[46] = decryptAes("", "");
        textTable[47] = xorDecode("", "");
        textTable[48] = decryptDes("", "");
        textTable[49] = decryptAes("", "");
        textTable[50] = decryptAes("", "");
        textTable[51] = decryptAes("", "");
        textTable[52] = decryptAes("", "");
        textTable[53] = decryptAes("", "");
        textTable[54] = xorDecode("", "");
        textTable[55] = decryptAes("", "");
        textTable[56] = xorDecode("", "");
        textTable[57] = xorDecode("", "");
    }

    private static int compareDouble(double left, double right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static void queueMissingItems() {

        {
            int[] itemId = new int[1];
            itemId[0] = intTable[10];
            if (isZero(Bank.contains(itemId) ? 1 : 0)) {
                withdrawPlan.add(new IntTriple(intTable[10], 1, intTable[46]));
            }
        }

        {
            int[] itemId = new int[1];
            itemId[0] = intTable[14];
            if (isZero(Bank.contains(itemId) ? 1 : 0)) {
                withdrawPlan.add(new IntTriple(intTable[14], 1, intTable[47]));
            }
        }

        {
            int[] itemId = new int[1];
            itemId[0] = intTable[4];
            if (isZero(Bank.contains(itemId) ? 1 : 0)) {
                withdrawPlan.add(new IntTriple(intTable[4], intTable[48], intTable[49]));
            }
        }

        {
            if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(textTable[36])) ? 1 : 0)) {
                withdrawPlan.add(new IntTriple(intTable[50], intTable[7], intTable[51]));
            }
        }

        {
            int[] itemId = new int[1];
            itemId[0] = intTable[11];
            if (isZero(Bank.contains(itemId) ? 1 : 0)) {
                withdrawPlan.add(new IntTriple(intTable[11], intTable[15], intTable[52]));
            }
        }

        {
            int[] itemId = new int[1];
            itemId[0] = intTable[16];
            if (isZero(Bank.contains(itemId) ? 1 : 0)) {
                withdrawPlan.add(new IntTriple(intTable[16], intTable[15], intTable[52]));
            }
        }

        {
            int[] itemId = new int[1];
            itemId[0] = intTable[13];
            if (isZero(Bank.contains(itemId) ? 1 : 0)) {
                withdrawPlan.add(new IntTriple(intTable[13], intTable[53], intTable[52]));
            }
        }

        {
            int[] itemId = new int[1];
            itemId[0] = intTable[12];
            if (isZero(Bank.contains(itemId) ? 1 : 0)) {
                withdrawPlan.add(new IntTriple(intTable[12], intTable[7], DialogConstants.staminaPrice));
            }
        }
    }

    private static int compareLong(long left, long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }


    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean hasRequiredItems() {
        return isNonZero(Inventory.contains(textTable[34]) ? 1 : 0) && isNonZero(Inventory.contains(intTable[4]) ? 1 : 0);
    }

    @Override
    public boolean isPaused() {
        return intTable[0] != 0;
    }

    @Override
    public int loop() {
        try {
            XMarksTheSpotScript.runQuestLogic();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intTable[54];
    }

    private static boolean isEqual(int value, int expected) {
        return value == expected;
    }

    @Override
    public boolean isComplete() {
        return isAtLeast(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[18]) && isZero(Inventory.contains(intTable[38]) ? 1 : 0);
    }

    static {
        initIntTable();
        initTextTable();
        String[] options = new String[15];
        options[intTable[0]] = textTable[43];
        options[intTable[1]] = textTable[44];
        options[intTable[3]] = textTable[45];
        options[intTable[5]] = textTable[46];
        options[intTable[6]] = textTable[47];
        options[intTable[7]] = textTable[48];
        options[intTable[9]] = textTable[49];
        options[intTable[17]] = textTable[50];
        options[intTable[18]] = textTable[51];
        options[intTable[19]] = textTable[52];
        options[intTable[15]] = textTable[53];
        options[intTable[20]] = textTable[54];
        options[intTable[21]] = textTable[55];
        options[intTable[22]] = textTable[56];
        options[intTable[23]] = textTable[57];
        optionTexts = options;
        stageOneTile = new WorldPoint(intTable[76], intTable[77], intTable[0]);
        stageTwoTile = new WorldPoint(intTable[78], intTable[79], intTable[0]);
        stageThreeTile = new WorldPoint(intTable[80], intTable[81], intTable[0]);
        stageFourTile = new WorldPoint(intTable[82], intTable[83], intTable[0]);
        stageFiveTile = new WorldPoint(intTable[84], intTable[85], intTable[0]);
        stageSixTile = new WorldPoint(intTable[86], intTable[87], intTable[0]);
        closeCount = intTable[0];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static String xorDecode(String data, String xorKey) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = xorKey.toCharArray();
        int keyIndex = intTable[0];
        char[] dataChars;
        int length = (dataChars = data.toCharArray()).length;
        int i = intTable[0];
        while (isLessThan(i, length)) {
            char c = dataChars[i];
            stringBuilder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(stringBuilder);
    }

    public static void runQuestLogic() {
        if (isNonZero(banking ? 1 : 0)) {
            SybeViaShamans.status = textTable[0];
            GrandExchangeTrader.runTrades(withdrawPlan);
            if (isLessThan(withdrawPlan.size(), intTable[1])) {
                System.out.println(textTable[1]);
                banking = (intTable[0] != 0);
            }
        }
        if (isZero(banking ? 1 : 0)) {
            if (isNonZero(Inventory.contains(ConstantTables.staminaPotion) ? 1 : 0)) {
                if (isLessThan(Movement.getRunEnergy(), intTable[2])) {
                    Inventory.getFirst(ConstantTables.staminaPotion).interact(textTable[2]);
                    Time.sleepTicks(intTable[1]);
                }
            }
            boolean lowHealth = isNegative(compareDouble(AutomationTasks.hitpointPercent(), 70.0));
            if (lowHealth && isNonZero(Inventory.contains(intTable[4]) ? 1 : 0)) {
                Inventory.getFirst(intTable[4]).interact(textTable[3]);
            }
            boolean runDisabled = isZero(Movement.isRunEnabled() ? 1 : 0);
            if (runDisabled && isPositive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }
            boolean missingSupplies = isZero(hasRequiredItems() ? 1 : 0);
            if (missingSupplies && isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()))) {
                BankLocation nearestBank = BankLocation.getNearest();
                boolean outsideBank = isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0);
                if (outsideBank) {
                    SybeViaShamans.status = textTable[4];
                    BankWalker.walkToBankLocation(nearestBank);
                    Time.sleepTicks(intTable[3]);
                }
                boolean insideBank = isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0);
                if (insideBank) {
                    SybeViaShamans.status = textTable[5];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankWalker.openBank();
                        Time.sleepUntil(Bank::isOpen, intTable[8]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intTable[3]);
                        }
                        int[] itemIds = new int[7];
                        itemIds[intTable[0]] = intTable[10];
                        itemIds[intTable[1]] = intTable[11];
                        itemIds[intTable[3]] = intTable[12];
                        itemIds[intTable[5]] = intTable[13];
                        itemIds[intTable[6]] = intTable[4];
                        itemIds[intTable[7]] = intTable[14];
                        itemIds[intTable[9]] = intTable[16];
                        if (isZero(AutomationTasks.bankHasAllItems(itemIds) ? 1 : 0)) {
                            queueMissingItems();
                            System.out.println(textTable[6]);
                            banking = (intTable[1] != 0);
                            return;
                        }
                        int[] itemIds2 = new int[7];
                        itemIds2[intTable[0]] = intTable[10];
                        itemIds2[intTable[1]] = intTable[11];
                        itemIds2[intTable[3]] = intTable[12];
                        itemIds2[intTable[5]] = intTable[13];
                        itemIds2[intTable[6]] = intTable[4];
                        itemIds2[intTable[7]] = intTable[14];
                        itemIds2[intTable[9]] = intTable[16];
                        if (isNonZero(AutomationTasks.bankHasAllItems(itemIds2) ? 1 : 0)) {
                            Bank.withdraw(intTable[11], intTable[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);
                            Bank.withdraw(intTable[14], intTable[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);
                            Bank.withdraw(intTable[16], intTable[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);
                            Bank.withdraw(intTable[13], intTable[7], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);
                            Bank.withdraw(intTable[10], intTable[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intTable[1]);
                            BankWalker.withdrawUntilHeld(ConstantTables.staminaPotion, intTable[6]);
                            BankWalker.withdrawItem(intTable[4], intTable[15]);
                            BankWalker.withdrawUntilHeld(ConstantTables.ringOfWealth, intTable[1]);
                        }
                    }
                }
            }
            boolean questNotStarted = isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()));
            if (questNotStarted && isNonZero(hasRequiredItems() ? 1 : 0)) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(stageOneTile), intTable[3])) {
                    SybeViaShamans.status = textTable[7];
                    if (isLessThan(closeCount, intTable[1])) {
                        AutomationTasks.closeBankAndDialogs();
                        closeCount += intTable[1];
                    }
                    Movement.walkTo(stageOneTile);
                    Time.sleepTicks(intTable[1]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(stageOneTile), intTable[3])) {
                    SybeViaShamans.status = textTable[8];
                    if (isZero(compareLong(lastCheckMillis, 0L))) {
                        lastCheckMillis = System.currentTimeMillis();
                    }
                    if (isNonZero(compareLong(lastCheckMillis, 0L)) && isPositive(compareLong(AutomationTasks.elapsedSince(lastCheckMillis), 30000L))) {
                        closeCount = intTable[0];
                        lastCheckMillis = System.currentTimeMillis();
                    }
                    if (isLessThan(closeCount, intTable[1])) {
                        AutomationTasks.closeBankAndDialogs();
                        closeCount += intTable[1];
                    }
                    if (isNonZero(Inventory.isFull() ? 1 : 0) && Inventory.getFirst(intTable[4]) != null) {
                        Inventory.getFirst(intTable[4]).interact(textTable[9]);
                        Time.sleepTicks(intTable[3]);
                    }
                    DialogNpcHandler.talkToNpcWithOptions(textTable[10], optionTexts, intTable[1] != 0);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[1])) {
                reportsSent = intTable[0];
                boolean hasStageItem = Inventory.contains(textTable[11]);
                if (isZero(hasStageItem ? 1 : 0)) {
                    DialogNpcHandler.chooseDialogOption(optionTexts);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[3])) {
                boolean inInventory = isNonZero(Inventory.contains(item -> item.getName().contains(textTable[42])) ? 1 : 0);

                if (inInventory && isZero(Equipment.contains(item -> item.getName().contains(textTable[41])) ? 1 : 0)) Inventory.getFirst(item -> item.getName().contains(textTable[40])).interact(textTable[12]);

                inInventory = isNonZero(Inventory.contains(item -> item.getName().contains(textTable[39])) ? 1 : 0);

                if (inInventory && isZero(Equipment.contains(item -> item.getName().contains(textTable[38])) ? 1 : 0)) Inventory.getFirst(item -> item.getName().contains(textTable[37])).interact(textTable[13]);

                if (!isNonZero(Players.getLocal().getWorldLocation().equals(stageTwoTile) ? 1 : 0)) {
                    SybeViaShamans.status = textTable[14];
                    Movement.walkTo(stageTwoTile);
                    Time.sleepTicks(intTable[1]);
                }
                boolean atStageTwoTile = isNonZero(Players.getLocal().getWorldLocation().equals(stageTwoTile) ? 1 : 0);
                if (atStageTwoTile && Inventory.getFirst(textTable[15]) != null) {
                    Inventory.getFirst(textTable[15]).interact(textTable[16]);
                    Time.sleepTicks(intTable[3]);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[5])) {
                if (!isNonZero(Players.getLocal().getWorldLocation().equals(stageThreeTile) ? 1 : 0)) {
                    SybeViaShamans.status = textTable[17];
                    Movement.walkTo(stageThreeTile);
                    Time.sleepTicks(intTable[1]);
                }
                boolean atStageThreeTile = isNonZero(Players.getLocal().getWorldLocation().equals(stageThreeTile) ? 1 : 0);
                if (atStageThreeTile && Inventory.getFirst(textTable[18]) != null) {
                    Inventory.getFirst(textTable[18]).interact(textTable[19]);
                    Time.sleepTicks(intTable[3]);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[6])) {
                if (!isNonZero(Players.getLocal().getWorldLocation().equals(stageFourTile) ? 1 : 0)) {
                    SybeViaShamans.status = textTable[20];
                    Movement.walkTo(stageFourTile);
                    Time.sleepTicks(intTable[1]);
                }
                boolean atStageFourTile = isNonZero(Players.getLocal().getWorldLocation().equals(stageFourTile) ? 1 : 0);
                if (atStageFourTile && Inventory.getFirst(textTable[21]) != null) {
                    Inventory.getFirst(textTable[21]).interact(textTable[22]);
                    Time.sleepTicks(intTable[3]);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[7])) {
                if (!isNonZero(Players.getLocal().getWorldLocation().equals(stageFiveTile) ? 1 : 0)) {
                    SybeViaShamans.status = textTable[23];
                    Movement.walkTo(stageFiveTile);
                    Time.sleepTicks(intTable[1]);
                }
                boolean atStageFiveTile = isNonZero(Players.getLocal().getWorldLocation().equals(stageFiveTile) ? 1 : 0);
                if (atStageFiveTile && Inventory.getFirst(textTable[24]) != null) {
                    Inventory.getFirst(textTable[24]).interact(textTable[25]);
                    Time.sleepTicks(intTable[3]);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[9])) {
                boolean farFromStageSix = isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(stageSixTile), intTable[5]);
                if (farFromStageSix) {
                    SybeViaShamans.status = textTable[26];
                    Movement.walkTo(stageSixTile);
                    Time.sleepTicks(intTable[1]);
                }
                boolean nearStageSix = isAtMost(Players.getLocal().getWorldLocation().distanceTo(stageSixTile), intTable[5]);
                if (nearStageSix) {
                    SybeViaShamans.status = textTable[27];
                    if (isLessThan(reportsSent, intTable[1])) {
                        ScriptState.counter += intTable[1];
                        ScriptState.report(SybeViaShamans.discordId);
                        reportsSent += intTable[1];
                        ScriptState.counter = intTable[0];
                        stageDone = (intTable[0] != 0);
                    }
                    DialogNpcHandler.talkToNpc(textTable[28], optionTexts);
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intTable[17])) {
                DialogNpcHandler.chooseDialogOption(optionTexts);
            }
            if (isNonZero(Inventory.contains(intTable[38]) ? 1 : 0)) {
                if (isNotNull(Widgets.get(intTable[39]))) {
                    SybeViaShamans.status = textTable[29];
                    Inventory.getFirst(intTable[38]).interact(textTable[30]);
                    Time.sleepTicks(intTable[6]);
                    SybeViaShamans.status = textTable[31];
                    Widget firstChildWidget = Widgets.get(intTable[39], intTable[23]);
                    if (isNotNull(firstChildWidget)) {
                        firstChildWidget.interact(textTable[32]);
                        Time.sleepTicks(intTable[1]);
                    }
                    Widget secondChildWidget = Widgets.get(intTable[39], intTable[35]);
                    if (isNotNull(secondChildWidget)) {
                        secondChildWidget.interact(textTable[33]);
                        Time.sleepTicks(intTable[3]);
                    }
                }
                Time.sleepTicks(intTable[1]);
            }
            DialogNpcHandler.chooseDialogOption(new String[intTable[0]]);
        }
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isGreaterThan(int value, int limit) {
        return value > limit;
    }

    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static String decryptDes(String encrypted, String secret) {
        try {
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decoded = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
