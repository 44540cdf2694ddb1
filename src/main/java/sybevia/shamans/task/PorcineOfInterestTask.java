package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

public class PorcineOfInterestTask implements Task
{
    @Override
    public String getTaskName() {
        return stringTable[intConstants[86]];
    }

    @Override
    public boolean isPaused()
    {
        return intConstants[1] != 0;
    }

    @Override
    public boolean isComplete()
    {
        if (isGreaterOrEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[57]))
        {
            return intConstants[0] != 0;
        }
        return intConstants[1] != 0;
    }

    public static WorldPoint ladderPoint;
    static int reportsSent;
    public static WorldPoint doorPoint;
    public static WorldPoint cellarPoint;
    public static boolean running;
    private static int[] intConstants = new int[101];
    private static String[] optionTexts;
    private static String[] stringTable;
    static boolean resetPending;
    public static List<IntTriple> bankRequests = new ArrayList<>();
    private static WorldPoint lastPoint;
    public static WorldPoint bankPoint;

    @Override
    public int loop()
    {
        try
        {
            execute();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return intConstants[85];
        }
        return intConstants[85];
    }

    private static void initConstants()
    {
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 5000;
        intConstants[3] = 2;
        intConstants[4] = 4;
        intConstants[5] = 6;
        intConstants[6] = 8007;
        intConstants[7] = 8008;
        intConstants[8] = 954;
        intConstants[9] = 3;
        intConstants[10] = 1331;
        intConstants[11] = 12625;
        intConstants[12] = 5;
        intConstants[13] = 379;
        intConstants[14] = 10;
        intConstants[15] = 8009;
        intConstants[16] = 8;
        intConstants[17] = 65;
        intConstants[18] = 7;
        intConstants[19] = 9;
        intConstants[20] = 3042;
        intConstants[21] = 3305;
        intConstants[22] = 11;
        intConstants[23] = 3039;
        intConstants[24] = 3297;
        intConstants[25] = 12;
        intConstants[26] = 13;
        intConstants[27] = 14;
        intConstants[28] = 15;
        intConstants[29] = 16;
        intConstants[30] = 17;
        intConstants[31] = 18;
        intConstants[32] = 6976;
        intConstants[33] = 6336;
        intConstants[34] = 50;
        intConstants[35] = 19;
        intConstants[36] = 20;
        intConstants[37] = 5056;
        intConstants[38] = 21;
        intConstants[39] = 22;
        intConstants[40] = 23;
        intConstants[41] = 24;
        intConstants[42] = 25;
        intConstants[43] = 26;
        intConstants[44] = 27;
        intConstants[45] = 28;
        intConstants[46] = 29;
        intConstants[47] = 30;
        intConstants[48] = 31;
        intConstants[49] = 32;
        intConstants[50] = 33;
        intConstants[51] = 34;
        intConstants[52] = 35;
        intConstants[53] = 36;
        intConstants[54] = 37;
        intConstants[55] = 38;
        intConstants[56] = 39;
        intConstants[57] = 40;
        intConstants[58] = 41;
        intConstants[59] = 42;
        intConstants[60] = 43;
        intConstants[61] = 44;
        intConstants[62] = 45;
        intConstants[63] = 46;
        intConstants[64] = 47;
        intConstants[65] = 48;
        intConstants[66] = 49;
        intConstants[67] = 51;
        intConstants[68] = 52;
        intConstants[69] = 53;
        intConstants[70] = 54;
        intConstants[71] = 55;
        intConstants[72] = 56;
        intConstants[73] = 57;
        intConstants[74] = 58;
        intConstants[75] = 59;
        intConstants[76] = 60;
        intConstants[77] = 61;
        intConstants[78] = 62;
        intConstants[79] = 63;
        intConstants[80] = 64;
        intConstants[81] = 9000;
        intConstants[82] = 900;
        intConstants[83] = 11980;
        intConstants[84] = 25000;
        intConstants[85] = 100;
        intConstants[86] = 66;
        intConstants[87] = 67;
        intConstants[88] = 3085;
        intConstants[89] = 3251;
        intConstants[90] = 3036;
        intConstants[91] = 3294;
        intConstants[92] = 3148;
        intConstants[93] = 3347;
        intConstants[94] = 3091;
        intConstants[95] = 3265;
        intConstants[96] = 68;
        intConstants[97] = 69;
        intConstants[98] = 70;
        intConstants[99] = 71;
        intConstants[100] = 72;
    }

    private static void buildBankRequests()
    {
        if (isZero(Bank.contains(intConstants[8]) ? 1 : 0))
        {
            bankRequests.add(new IntTriple(intConstants[8], intConstants[0], intConstants[81]));
        }
        if (isZero(Bank.contains(intConstants[10]) ? 1 : 0))
        {
            bankRequests.add(new IntTriple(intConstants[10], intConstants[0], intConstants[81]));
        }
        if (isZero(Bank.contains(intConstants[13]) ? 1 : 0))
        {
            bankRequests.add(new IntTriple(intConstants[13], intConstants[50], intConstants[82]));
        }
        if (isZero(Bank.contains(intConstants[11]) ? 1 : 0))
        {
            bankRequests.add(new IntTriple(intConstants[11], intConstants[12], DialogConstants.staminaPrice));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intConstants[87]])) ? 1 : 0))
        {
            bankRequests.add(new IntTriple(intConstants[83], intConstants[12], intConstants[84]));
        }
        // missing, or fewer than the wanted amount in the bank
        if (
                (isZero(Bank.contains(intConstants[7]) ? 1 : 0)
                        || ((isNonZero(Bank.contains(intConstants[7]) ? 1 : 0) && isLessThan(Bank.getFirst(intConstants[7]).getQuantity(), intConstants[12])))))
        {
            bankRequests.add(new IntTriple(intConstants[7], intConstants[28], intConstants[82]));
        }
        if (isZero(Bank.contains(intConstants[6]) ? 1 : 0))
        {
            bankRequests.add(new IntTriple(intConstants[6], intConstants[57], intConstants[82]));
        }
    }

    public static void execute()
    {
        if (isNonZero(running ? 1 : 0)) {
            GrandExchangeTrader.runTrades(bankRequests);
            if (isLessThan(bankRequests.size(), intConstants[0])) {
                System.out.println(stringTable[intConstants[1]]);
                running = intConstants[1] != 0;
            }
        }
        if (isZero(running ? 1 : 0)) {
            if (isZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))) {
                BankLocation nearest = BankLocation.getNearest();
                if ((isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                    SybeViaShamans.status = stringTable[intConstants[0]];
                    BankWalker.walkToBankLocation(nearest);
                }
                if ((isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankWalker.openBank();
                        Time.sleepUntil(new BooleanSupplier() {
                            @Override
                            public boolean getAsBoolean() {
                                return Bank.isOpen();
                            }
                        }, intConstants[2]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        SybeViaShamans.status = stringTable[intConstants[3]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[4]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }
                        if (isZero(AutomationTasks.bankHasAllItems(new int[]{intConstants[6], intConstants[7], intConstants[8], intConstants[10], intConstants[11], intConstants[13]}) ? 1 : 0)) {
                            buildBankRequests();
                            System.out.println(stringTable[intConstants[9]]);
                            running = intConstants[0] != 0;
                            return;
                        }
                        if (isNonZero(AutomationTasks.bankHasAllItems(new int[]{intConstants[6], intConstants[7], intConstants[8], intConstants[10], intConstants[11], intConstants[13]}) ? 1 : 0)) {
                            BankWalker.withdrawAll(new int[]{intConstants[8], intConstants[10]});
                            BankWalker.withdrawItem(intConstants[6], intConstants[14]);
                            BankWalker.withdrawItem(intConstants[7], intConstants[14]);
                            BankWalker.withdrawItem(intConstants[15], intConstants[14]);
                            BankWalker.withdrawUntilHeld(ConstantTables.ringOfWealth, intConstants[0]);
                            BankWalker.withdrawItem(intConstants[11], intConstants[4]);
                            BankWalker.withdrawItem(intConstants[13], intConstants[16]);
                        }
                    }
                }
            }
            if ((isNonZero(Inventory.contains(ConstantTables.staminaPotion) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), intConstants[17]))) {
                Inventory.getFirst(ConstantTables.staminaPotion).interact(stringTable[intConstants[4]]);
                Time.sleepTicks(intConstants[0]);
            }
            if ((isNonZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))))
            {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), intConstants[4]))
                {
                    if ((isNonZero(Inventory.contains(ConstantTables.ringOfWealth) ? 1 : 0) && isZero(Equipment.contains(ConstantTables.ringOfWealth) ? 1 : 0))) {
                        Inventory.getFirst(ConstantTables.ringOfWealth).interact(stringTable[intConstants[12]]);
                    }
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    SybeViaShamans.status = stringTable[intConstants[5]];
                    Movement.walkTo(bankPoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankPoint), intConstants[4])) {
                    SybeViaShamans.status = stringTable[intConstants[18]];
                    reportsSent = intConstants[1];
                    if (isZero(Dialog.isOpen() ? 1 : 0) && isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[16]]}))) {
                        TileObjects.getNearest(new String[]{stringTable[intConstants[16]]}).interact(stringTable[intConstants[19]]);
                        Time.sleepTicks(intConstants[3]);
                    }
                    DialogNpcHandler.chooseDialogOption(optionTexts);
                }
            }
            if ((isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[12]))) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(cellarPoint), intConstants[4])) {
                    SybeViaShamans.status = stringTable[intConstants[14]];
                    Movement.walkTo(cellarPoint);
                    Time.sleepTicks(intConstants[0]);
                    if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[20], intConstants[21], intConstants[1])) ? 1 : 0)) {
                        SybeViaShamans.status = stringTable[intConstants[22]];
                        AutomationTasks.clickWalkTile(new WorldPoint(intConstants[23], intConstants[24], intConstants[1]));
                        Time.sleepTicks(intConstants[5]);
                    }


                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(cellarPoint), intConstants[4])) {
                    SybeViaShamans.status = stringTable[intConstants[25]];
                    DialogNpcHandler.talkToNpcWithOptions(stringTable[intConstants[26]], optionTexts, intConstants[0] != 0);

                }
            }
            if ((isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[14]))) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(doorPoint), intConstants[4])) {
                    SybeViaShamans.status = stringTable[intConstants[27]];
                    Movement.walkTo(doorPoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(doorPoint), intConstants[4])) {
                    if (isNonZero(Inventory.contains(intConstants[8]) ? 1 : 0) && isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[28]]}))) {
                        Inventory.getFirst(intConstants[8]).useOn(TileObjects.getNearest(new String[]{stringTable[intConstants[28]]}));
                        Time.sleepTicks(intConstants[3]);
                    }
                }
            }
            if ((isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[28]))) {
                if (isNonZero(Inventory.contains(intConstants[10]) ? 1 : 0)) {
                    Inventory.getFirst(intConstants[10]).interact(stringTable[intConstants[29]]);
                }


                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(doorPoint), intConstants[4]) && isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[30]]}))) {
                    TileObjects.getNearest(new String[]{stringTable[intConstants[30]]}).interact(stringTable[intConstants[31]]);
                    Time.sleepTicks(intConstants[9]);
                }
                if ((isLessOrEqual(Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(intConstants[32], intConstants[33])), intConstants[34]) || isNotNull(
                        TileObjects.getNearest(new String[]{stringTable[intConstants[35]]})))) {
                    if (isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[36]]}))) {
                        if ((isGreaterThan(Players.getLocal().getLocalLocation().getY(), intConstants[37]) &&
                                isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[38]]})) && isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[41]]})) && isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(new String[]{stringTable[intConstants[38]]}).getWorldLocation()), intConstants[14]) &&
                                isNull(NPCs.getNearest(new String[]{stringTable[intConstants[39]]})))) {
                            SybeViaShamans.status = stringTable[intConstants[40]];
                            TileObjects.getNearest(new String[]{stringTable[intConstants[41]]}).interact(stringTable[intConstants[42]]);
                            Time.sleepTicks(intConstants[14]);

                        }
                        if ((isNull(NPCs.getNearest(new String[]{stringTable[intConstants[43]]})) && isZero(Dialog.isOpen() ? 1 : 0) && isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[45]]})))) {
                            SybeViaShamans.status = stringTable[intConstants[44]];
                            TileObjects.getNearest(new String[]{stringTable[intConstants[45]]}).interact(stringTable[intConstants[46]]);
                            Time.sleepTicks(intConstants[12]);
                            DialogNpcHandler.chooseDialogOption(optionTexts);
                        }
                        DialogNpcHandler.chooseDialogOption(optionTexts);
                    }
                }
            }
            if ((isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[36]))) {
                SybeViaShamans.status = stringTable[intConstants[47]];
                DialogNpcHandler.talkToNpc(stringTable[intConstants[48]], optionTexts);
            }
            if ((isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[42]))) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(doorPoint), intConstants[4]) && isNull(NPCs.getNearest(new String[]{stringTable[intConstants[49]]}))) {
                    if (isZero(Equipment.contains(new String[]{stringTable[intConstants[50]]}) ? 1 : 0) && isNonZero(Inventory.contains(new String[]{stringTable[intConstants[51]]}) ? 1 : 0)) {
                        Inventory.getFirst(new String[]{stringTable[intConstants[52]]}).interact(stringTable[intConstants[53]]);
                    }
                    SybeViaShamans.status = stringTable[intConstants[54]];
                    Movement.walkTo(doorPoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(doorPoint), intConstants[4])) {
                    SybeViaShamans.status = stringTable[intConstants[55]];
                    if (isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[56]]})) && isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[57]]}))) {
                        TileObjects.getNearest(new String[]{stringTable[intConstants[57]]}).interact(stringTable[intConstants[58]]);
                        Time.sleepTicks(intConstants[9]);
                    }
                }
                if (isGreaterThan(Players.getLocal().getLocalLocation().getY(), intConstants[37]) && isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[59]]}))) {
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(new String[]{stringTable[intConstants[59]]}).getWorldLocation()), intConstants[18]) && isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[61]]}))) {
                        SybeViaShamans.status = stringTable[intConstants[60]];
                        TileObjects.getNearest(new String[]{stringTable[intConstants[61]]}).interact(stringTable[intConstants[62]]);
                        Time.sleepTicks(intConstants[14]);

                    }

                }
                if ((isNull(Players.getLocal().getInteracting()) && isZero(Dialog.isOpen() ? 1 : 0))) {
                    if ((isZero(Equipment.contains(new String[]{stringTable[intConstants[63]]}) ? 1 : 0) && isNonZero(Inventory.contains(new String[]{stringTable[intConstants[64]]}) ? 1 : 0))) {
                        Inventory.getFirst(new String[]{stringTable[intConstants[65]]}).interact(stringTable[intConstants[66]]);
                    }
                    if (isNonZero(Inventory.contains(intConstants[10]) ? 1 : 0) && isZero(Equipment.contains(intConstants[10]) ? 1 : 0)) {
                        Inventory.getFirst(intConstants[10]).interact(stringTable[intConstants[34]]);
                    }
                    if (isNotNull(NPCs.getNearest(new String[]{stringTable[intConstants[67]]}))) {
                        NPCs.getNearest(new String[]{stringTable[intConstants[67]]}).interact(stringTable[intConstants[68]]);
                    }
                    Time.sleepTicks(intConstants[0]);
                }
                if (isNegative(compareDoubles(AutomationTasks.hitpointPercent(), 60.0))) {
                    if (isNonZero(Inventory.contains(intConstants[13]) ? 1 : 0)) {
                        Inventory.getFirst(intConstants[13]).interact(stringTable[intConstants[69]]);
                        Time.sleepTicks(intConstants[0]);
                    }
                }
                DialogNpcHandler.chooseDialogOption(optionTexts);
            }
            if ((isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[47]))) {
                if (isZero(Inventory.contains(new String[]{stringTable[intConstants[70]]}) ? 1 : 0) && isNotNull(TileObjects.getNearest(new String[]{stringTable[intConstants[72]]}))) {
                    SybeViaShamans.status = stringTable[intConstants[71]];
                    TileObjects.getNearest(new String[]{stringTable[intConstants[72]]}).interact(stringTable[intConstants[73]]);
                    Time.sleepTicks(intConstants[4]);

                }
                if (isNonZero(Inventory.contains(new String[]{stringTable[intConstants[74]]}) ? 1 : 0)) {
                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(cellarPoint), intConstants[4])) {
                        SybeViaShamans.status = stringTable[intConstants[75]];
                        Movement.walkTo(cellarPoint);
                        Time.sleepTicks(intConstants[0]);
                        if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[20], intConstants[21], intConstants[1])) ? 1 : 0)) {
                            SybeViaShamans.status = stringTable[intConstants[76]];
                            AutomationTasks.clickWalkTile(new WorldPoint(intConstants[23], intConstants[24], intConstants[1]));
                            Time.sleepTicks(intConstants[5]);
                        }
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(cellarPoint), intConstants[4])) {
                        SybeViaShamans.status = stringTable[intConstants[77]];
                        DialogNpcHandler.talkToNpcWithOptions(stringTable[intConstants[78]], optionTexts, intConstants[0] != 0);

                    }
                }
            }
            if ((isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), intConstants[52]))) {
                if ((isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(ladderPoint), intConstants[9]))) {
                    SybeViaShamans.status = stringTable[intConstants[79]];
                    Movement.walkTo(ladderPoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ladderPoint), intConstants[9])) {
                    SybeViaShamans.status = stringTable[intConstants[80]];
                    if (isLessThan(reportsSent, intConstants[0])) {
                        ScriptState.counter = ScriptState.counter + intConstants[0];
                        ScriptState.report(SybeViaShamans.discordId);
                        reportsSent = reportsSent + intConstants[0];
                        ScriptState.counter = intConstants[1];
                        resetPending = intConstants[1] != 0;
                    }
                    DialogNpcHandler.talkToNpc(stringTable[intConstants[17]], optionTexts);
                }
            }
        }

    }


    private static int compareDoubles(double a, double b)
    {
        if (a < b)
        {
            return -1;
        }
        if (a == b)
        {
            return 0;
        }
        return 1;
    }

    private static boolean hasRequiredItems()
    {
        if ((isPositive(Inventory.getCount(intConstants[6])) && isPositive(Inventory.getCount(intConstants[8]))
                && (isPositive(Inventory.getCount(intConstants[10])) || isNonZero(Equipment.contains(intConstants[10]) ? 1 : 0))
                && isPositive(Inventory.getCount(intConstants[13]))))
        {
            return intConstants[0] != 0;
        }
        return intConstants[1] != 0;
    }

    private static boolean isLessThan(int a, int b)
    {
        return a < b;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }

    private static boolean isNotNull(Object o)
    {
        return o != null;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isLessOrEqual(int a, int b)
    {
        return a <= b;
    }

    private static boolean isGreaterOrEqual(int a, int b)
    {
        return a >= b;
    }

    private static boolean isGreaterThan(int a, int b)
    {
        return a > b;
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static String decryptCipher(String encrypted, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encrypted, String key)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String encoded, String key)
    {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[1];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = intConstants[1];
        while (isLessThan(i, length))
        {
            char c = chars[i];
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(decoded);
    }


    private static void initStrings()
    {
        stringTable = new String[intConstants[100]];
        stringTable[intConstants[1]] = decryptCipher("", "");
        stringTable[intConstants[0]] = decodeXor("", "");
        stringTable[intConstants[3]] = decryptCipher("", "");
        stringTable[intConstants[9]] = decryptDes("", "");
        stringTable[intConstants[4]] = decodeXor("", "");
        stringTable[intConstants[12]] = decryptDes("", "");
        stringTable[intConstants[5]] = decryptCipher("", "");
        stringTable[intConstants[18]] = decryptCipher("", "");
        stringTable[intConstants[16]] = decryptCipher("", "");
        stringTable[intConstants[19]] = decodeXor("", "");
        stringTable[intConstants[14]] = decodeXor("", "");
        stringTable[intConstants[22]] = decryptCipher("", "");
        stringTable[intConstants[25]] = decodeXor("", "");
        stringTable[intConstants[26]] = decryptCipher("", "");
        stringTable[intConstants[27]] = decryptDes("", "");
        stringTable[intConstants[28]] = decodeXor("", "");
        stringTable[intConstants[29]] = decryptDes("", "");
        stringTable[intConstants[30]] = decryptCipher("", "");
        stringTable[intConstants[31]] = decryptDes("", "");
        stringTable[intConstants[35]] = decodeXor("", "");
        stringTable[intConstants[36]] = decryptDes("", "");
        stringTable[intConstants[38]] = decryptDes("", "");
        stringTable[intConstants[39]] = decryptDes("", "");
        stringTable[intConstants[40]] = decryptDes("", "");
        stringTable[intConstants[41]] = decodeXor("", "");
        stringTable[intConstants[42]] = decodeXor("", "");
        stringTable[intConstants[43]] = decryptCipher("", "");
        stringTable[intConstants[44]] = decryptDes("", "");
        stringTable[intConstants[45]] = decodeXor("", "");
        stringTable[intConstants[46]] = decryptCipher("", "");
        stringTable[intConstants[47]] = decodeXor("", "");
        stringTable[intConstants[48]] = decryptCipher("", "");
        stringTable[intConstants[49]] = decryptCipher("", "");
        stringTable[intConstants[50]] = decryptCipher("", "");
        stringTable[intConstants[51]] = decryptDes("", "");
        stringTable[intConstants[52]] = decryptCipher("", "");
        stringTable[intConstants[53]] = decodeXor("", "");
        stringTable[intConstants[54]] = decryptDes("", "");
        stringTable[intConstants[55]] = decryptDes("", "");
        stringTable[intConstants[56]] = decodeXor("", "");
        stringTable[intConstants[57]] = decryptDes("", "");
        stringTable[intConstants[58]] = decryptDes("", "");
        stringTable[intConstants[59]] = decryptDes("", "");
        stringTable[intConstants[60]] = decodeXor("", "");
        stringTable[intConstants[61]] = decryptCipher("", "");
        stringTable[intConstants[62]] = decryptCipher("", "");
        stringTable[intConstants[63]] = decodeXor("", "");
        stringTable[intConstants[64]] = decodeXor("", "");
        stringTable[intConstants[65]] = decryptCipher("", "");
        stringTable[intConstants[66]] = decodeXor("", "");
        stringTable[intConstants[34]] = decryptDes("", "");
        stringTable[intConstants[67]] = decryptDes("", "");
        stringTable[intConstants[68]] = decryptCipher("", "");
        stringTable[intConstants[69]] = decodeXor("", "");
        stringTable[intConstants[70]] = decryptDes("", "");
        stringTable[intConstants[71]] = decryptCipher("", "");
        stringTable[intConstants[72]] = decryptCipher("", "");
        stringTable[intConstants[73]] = decryptDes("", "");
        stringTable[intConstants[74]] = decryptCipher("", "");
        stringTable[intConstants[75]] = decodeXor("", "");
        stringTable[intConstants[76]] = decryptCipher("", "");
        stringTable[intConstants[77]] = decryptCipher("", "");
        stringTable[intConstants[78]] = decodeXor("", "");
        stringTable[intConstants[79]] = decryptCipher("", "");
        stringTable[intConstants[80]] = decryptCipher("", "");
        stringTable[intConstants[17]] = decryptCipher("", "");
        stringTable[intConstants[86]] = decryptCipher("", "");
        stringTable[intConstants[87]] = decodeXor("", "");
        stringTable[intConstants[96]] = decodeXor("", "");
        stringTable[intConstants[97]] = decryptDes("", "");
        stringTable[intConstants[98]] = decryptCipher("", "");
        stringTable[intConstants[99]] = decodeXor("", "");
    }


    private static void buildOptionTexts()
    {
        String[] sn = new String[intConstants[4]];
        sn[intConstants[1]] = stringTable[intConstants[96]];
        sn[intConstants[0]] = stringTable[intConstants[97]];
        sn[intConstants[3]] = stringTable[intConstants[98]];
        sn[intConstants[9]] = stringTable[intConstants[99]];
        optionTexts = sn;
    }

    static
    {
        initConstants();
        initStrings();
        bankPoint = new WorldPoint(intConstants[88], intConstants[89], intConstants[1]);
        cellarPoint = new WorldPoint(intConstants[90], intConstants[91], intConstants[1]);
        doorPoint = new WorldPoint(intConstants[92], intConstants[93], intConstants[1]);
        ladderPoint = new WorldPoint(intConstants[94], intConstants[95], intConstants[1]);
        lastPoint = null;
        buildOptionTexts();
    }
}
