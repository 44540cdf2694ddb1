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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class ShamansBankTask implements Task {
    public static List<IntTriple> missingItems = new ArrayList<>();
    public static boolean restocking = false;
    static boolean dialogAnswered = false, resetDone = false;
    static int reportCount = 0;
    static String[] dialogOptions;
    static WorldPoint startPoint;
    static WorldPoint shamanPoint;
    static WorldPoint fishingPoint;
    static WorldPoint wheatPoint;
    static WorldPoint bankApproachPoint;
    static WorldPoint lumbridgePoint;
    private static boolean notEqual(int a, int b) {
        return a != b;
    }
    private static int[] intConstants;
    private static String[] stringTable;
    private static final int varIndex;
    @Override
    public String getTaskName() {
        return stringTable[intConstants[97]];
    }
    private static String decryptAes(String base64Cipher, String secretKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[4], key);

            byte[] encryptedData = Base64.getDecoder().decode(base64Cipher.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public int loop() {
        try {
            runBankRoutine();
            return intConstants[83];
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[83];
        }
    }
    @Override
    public boolean isComplete() {
        return greaterOrEqual(AutomationTasks.getVarp(varIndex), intConstants[98]);
    }
    private static void initIntConstants() {
        intConstants = new int[130];
        intConstants[0] = " ".length();
        intConstants[1] = 0;
        intConstants[2] = -(~0x650 & 0x46FB) & (~0x0 & 0x41BB);
        intConstants[3] = -(~0x3103 & 0x3D5B) & (~0x6020 & 0x7FFF);
        intConstants[4] = "  ".length();
        intConstants[5] = 4;
        intConstants[6] = ~0x5080 & 0x57FD;
        intConstants[7] = "   ".length();
        intConstants[8] = 12;
        intConstants[9] = -(~0x5004 & 0x70AD) & (~0x10 & 0x3FFF);
        intConstants[10] = ~0x80A & 0xEEB;
        intConstants[11] = ~0x7900 & 0x7FDF;
        intConstants[12] = ~0x601A & 0x66FF;
        intConstants[13] = ~0x5020 & 0x57BF;
        intConstants[14] = 5;
        intConstants[15] = ~0x44A6 & 0x46F6;
        intConstants[16] = 0x5 ^ 0x3;
        intConstants[17] = ~0x3844 & 0x3FCD;
        intConstants[18] = 7;
        intConstants[19] = -(~0x580 & 0x7DF3) & (~0x0 & 0x7FFF);
        intConstants[20] = 8;
        intConstants[21] = ~0x7002 & 0x792F;
        intConstants[22] = 9;
        intConstants[23] = ~0x800 & 0xBF5;
        intConstants[24] = 10;
        intConstants[25] = 11;
        intConstants[26] = ~0x4000 & 0x43BA;
        intConstants[27] = -(~0x5C & 0x7CDD) & (~0x204 & 0x7FFF);
        intConstants[28] = -(~0xE00 & 0x4F26) & (~0x1000 & 0x7FEF);
        intConstants[29] = ~0x4A84 & 0x7BD5;
        intConstants[30] = ~0x6010 & 0x63F3;
        intConstants[31] = ~0x4001 & 0x43E9;
        intConstants[32] = 50;
        intConstants[33] = 20;
        intConstants[34] = 13;
        intConstants[35] = 14;
        intConstants[36] = 15;
        intConstants[37] = 16;
        intConstants[38] = 17;
        intConstants[39] = 18;
        intConstants[40] = -(~0xC & 0x105D) & (~0x2000 & 0x3C5B);
        intConstants[41] = -(~0x5033 & 0x717B) & (~0x200 & 0x2FFF);
        intConstants[42] = 19;
        intConstants[43] = 21;
        intConstants[44] = 22;
        intConstants[45] = 25;
        intConstants[46] = 23;
        intConstants[47] = -(~0x343D & 0x777F) & (~0x84 & 0x4FFD);
        intConstants[48] = ~0x3150 & 0x3DFE;
        intConstants[49] = -(~0x20E & 0x331F) & (~0x200 & 0x3FBF);
        intConstants[50] = ~0x6284 & 0x6EBD;
        intConstants[51] = -(~0x44E & 0x765F) & (~0x140 & 0x7FFD);
        intConstants[52] = 24;
        intConstants[53] = 26;
        intConstants[54] = 27;
        intConstants[55] = 28;
        intConstants[56] = 29;
        intConstants[57] = 30;
        intConstants[58] = 31;
        intConstants[59] = 32;
        intConstants[60] = 33;
        intConstants[61] = 34;
        intConstants[62] = 35;
        intConstants[63] = 36;
        intConstants[64] = 37;
        intConstants[65] = 38;
        intConstants[66] = 39;
        intConstants[67] = 40;
        intConstants[68] = 41;
        intConstants[69] = 42;
        intConstants[70] = 43;
        intConstants[71] = ~0x11C2 & 0x1DF3;
        intConstants[72] = -(~0x24C8 & 0x66DF) & (~0x40 & 0x4EFE);
        intConstants[73] = 44;
        intConstants[74] = 45;
        intConstants[75] = 46;
        intConstants[76] = 47;
        intConstants[77] = 48;
        intConstants[78] = 49;
        intConstants[79] = 51;
        intConstants[80] = 52;
        intConstants[81] = 53;
        intConstants[82] = 54;
        intConstants[83] = 100;
        intConstants[84] = 55;
        intConstants[85] = ~0x3161 & 0x3DF5;
        intConstants[86] = -(~0x2804 & 0x6B3D) & (~0x3000 & 0x7FFB);
        intConstants[87] = 56;
        intConstants[88] = 57;
        intConstants[89] = 58;
        intConstants[90] = 59;
        intConstants[91] = 60;
        intConstants[92] = ~0x3342 & 0x7F6E;
        intConstants[93] = ~0xA80 & 0x1FFC;
        intConstants[94] = -(~0x30C & 0x132F) & (~0x4001 & 0x7EEF);
        intConstants[95] = -(~0x6891 & 0x7AD9) & (~0x800 & 0x7BEF);
        intConstants[96] = -(~0x151B & 0x751F) & (~0x1090 & 0x77FF);
        intConstants[97] = 61;
        intConstants[98] = 110;
        intConstants[99] = 62;
        intConstants[100] = 63;
        intConstants[101] = 64;
        intConstants[102] = 65;
        intConstants[103] = 66;
        intConstants[104] = 3299;
        intConstants[105] = -(~0x4852 & 0x5A57) & (~0x0 & 0x1E5D);
        intConstants[106] = 3290;
        intConstants[107] = -(~0x6800 & 0x7982) & (~0x6000 & 0x7DEF);
        intConstants[108] = 3098;
        intConstants[109] = -(~0x4591 & 0x7797) & (~0x0 & 0x3EBF);
        intConstants[110] = 3085;
        intConstants[111] = 3259;
        intConstants[112] = -(~0x409 & 0x578B) & (~0x8 & 0x5FBF);
        intConstants[113] = 3243;
        intConstants[114] = -(~0x4D21 & 0x4F23) & (~0x4112 & 0x4F3B);
        intConstants[115] = 3262;
        intConstants[116] = 67;
        intConstants[117] = 68;
        intConstants[118] = 69;
        intConstants[119] = 70;
        intConstants[120] = 71;
        intConstants[121] = 72;
        intConstants[122] = 73;
        intConstants[123] = 74;
        intConstants[124] = 75;
        intConstants[125] = 76;
        intConstants[126] = 77;
        intConstants[127] = 78;
        intConstants[128] = 79;
        intConstants[129] = 80;
    }
    private static int compareDoubles(double value1, double value2) {
        return (value1 < value2) ? -1 : ((value1 == value2) ? 0 : 1);
    }
    private static boolean lessThan(int a, int b) {
        return a < b;
    }
    private static boolean isZero(int a) {
        return a == 0;
    }
    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }
    private static boolean isPositive(int a) {
        return a > 0;
    }
    private static boolean isNegative(int a) {
        return a < 0;
    }
    private static String decryptDes(String base64Cipher, String secretKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), intConstants[20]), "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[4], key);

            byte[] encryptedData = Base64.getDecoder().decode(base64Cipher.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static void runBankRoutine() {
        if (isNonZero(restocking ? 1 : 0)) {
            GrandExchangeTrader.runTrades(missingItems);
            if (lessThan(missingItems.size(), 1)) {
                System.out.println(stringTable[intConstants[1]]);
                restocking = (0 != 0);
            }
        }
        if (isZero(restocking ? 1 : 0)) {
            if (isZero(inventoryHasAllItems() ? 1 : 0)) {
                if (lessThan(AutomationTasks.getVarp(varIndex), 1)) {
                    BankLocation nearest = BankLocation.getNearest();
                    if (isNotNull(nearest)) {
                        if (isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            SybeViaShamans.status = stringTable[intConstants[0]];
                            BankWalker.walkToBankLocation(nearest);
                        }
                    }
                    if (isNotNull(nearest)) {
                        if (isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankWalker.openBank();
                                Time.sleepUntil(() -> Bank.isOpen(), 5000);
                            }
                            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                                SybeViaShamans.status = stringTable[intConstants[4]];
                                if (isPositive(Inventory.getAll().size())) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(4);
                                }
                                if (isPositive(Equipment.getAll().size())) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(2);
                                }
                                int[] bankCheckItems = {intConstants[6]};
                                if (isNonZero(Bank.contains(bankCheckItems) ? 1 : 0)) {
                                    int[] quantityCheckItems = {intConstants[6]};
                                    if (lessThan(Bank.getFirst(quantityCheckItems).getQuantity(), 3)) {
                                        collectMissingItems();
                                        System.out.println(stringTable[intConstants[7]]);
                                        restocking = (1 != 0);
                                        return;
                                    }
                                }
                                int[] allItems = {intConstants[9], intConstants[10], intConstants[11], intConstants[12], intConstants[13], intConstants[15], intConstants[17], intConstants[19], intConstants[21], intConstants[23], intConstants[6], intConstants[26], intConstants[28], intConstants[29]};
                                if (isZero(AutomationTasks.bankHasAllItems(allItems) ? 1 : 0)) {
                                    collectMissingItems();
                                    System.out.println(stringTable[intConstants[5]]);
                                    restocking = (1 != 0);
                                    return;
                                }
                                int[] shoppingItems = {intConstants[9], intConstants[10], intConstants[11], intConstants[12], intConstants[13], intConstants[15], intConstants[17], intConstants[19], intConstants[21], intConstants[23], intConstants[6], intConstants[26], intConstants[28], intConstants[29]};
                                if (isNonZero(AutomationTasks.bankHasAllItems(shoppingItems) ? 1 : 0)) {
                                    BankWalker.withdrawItem(intConstants[10], 1);
                                    BankWalker.withdrawItem(intConstants[12], 1);
                                    BankWalker.withdrawItem(intConstants[13], 1);
                                    BankWalker.withdrawItem(intConstants[15], 1);
                                    BankWalker.withdrawItem(intConstants[17], 1);
                                    BankWalker.withdrawItem(intConstants[21], 1);
                                    BankWalker.withdrawItem(intConstants[19], 1);
                                    BankWalker.withdrawItem(intConstants[23], 1);
                                    BankWalker.withdrawItem(intConstants[26], 1);
                                    BankWalker.withdrawItem(intConstants[27], 5);
                                    BankWalker.withdrawItem(intConstants[9], 10);
                                    BankWalker.withdrawItem(intConstants[28], 1);
                                    BankWalker.withdrawItem(intConstants[6], 3);
                                    BankWalker.withdrawItem(intConstants[11], 3);
                                    BankWalker.withdrawItem(intConstants[29], 2);
                                    BankWalker.withdrawItem(intConstants[30], 1000);
                                }
                            }
                        }
                    }
                }
            }
            if (isNonZero(Inventory.contains(ConstantTables.staminaPotion) ? 1 : 0)) {
                if (lessThan(Movement.getRunEnergy(), 50)) {
                    Inventory.getFirst(ConstantTables.staminaPotion).interact(stringTable[intConstants[14]]);
                    Time.sleepTicks(1);
                }
            }
            int[] healItems = {intConstants[27]};
            if (isNonZero(Inventory.contains(healItems) ? 1 : 0)) {
                if (isNegative(compareDoubles(AutomationTasks.hitpointPercent(), 50.0))) {
                    Inventory.getFirst(intConstants[27]).interact(stringTable[intConstants[16]]);
                    Time.sleepTicks(1);
                }
            }
            if (isNonZero(inventoryHasAllItems() ? 1 : 0)) {
                if (isZero(AutomationTasks.getVarp(varIndex))) {
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(startPoint), 7)) {
                        SybeViaShamans.status = stringTable[intConstants[18]];
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(1);
                    }
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startPoint), 7)) {
                        DialogNpcHandler.talkToNpc(stringTable[intConstants[20]], dialogOptions);
                    }
                }
            }
            if (equal(AutomationTasks.getVarp(varIndex), intConstants[24])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(shamanPoint), 5)) {
                    SybeViaShamans.status = stringTable[intConstants[22]];
                    Movement.walkTo(shamanPoint);
                    Time.sleepTicks(1);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(shamanPoint), 5)) {
                    DialogNpcHandler.talkToNpc(stringTable[intConstants[24]], dialogOptions);
                }
            }
            if (equal(AutomationTasks.getVarp(varIndex), intConstants[33])) {
                reportCount = intConstants[1];
                String[] rareDropItems = {stringTable[intConstants[25]]};
                if (isZero(Inventory.contains(rareDropItems) ? 1 : 0)) {
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(fishingPoint), 2)) {
                        if (isNonZero(Inventory.contains(item -> item.getName().contains(stringTable[intConstants[103]])) ? 1 : 0)) {
                            Inventory.getFirst(item -> item.getName().contains(stringTable[intConstants[102]])).interact(stringTable[intConstants[8]]);
                        }
                        SybeViaShamans.status = stringTable[intConstants[34]];
                        Movement.walkTo(fishingPoint);
                        Time.sleepTicks(1);
                    }
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(fishingPoint), 2)) {
                        DialogNpcHandler.talkToNpc(stringTable[intConstants[35]], dialogOptions);
                    }
                }
                String[] infernoAdzItem = {stringTable[intConstants[36]]};
                if (isNonZero(Inventory.contains(infernoAdzItem) ? 1 : 0)) {
                    String[] staffItem = {stringTable[intConstants[37]]};
                    if (isZero(Inventory.contains(staffItem) ? 1 : 0)) {
                        int[] binsItem = {intConstants[12]};
                        if (isNonZero(Inventory.contains(binsItem) ? 1 : 0)) {
                            Item binsItemObj = Inventory.getFirst(intConstants[12]);
                            String[] infernoItem = {stringTable[intConstants[38]]};
                            binsItemObj.useOn(Inventory.getFirst(infernoItem));
                            Time.sleepTicks(2);
                        }
                        if (isZero(Inventory.contains(intConstants[12]) ? 1 : 0)) {
                            String[] farmingShopkeeperName = {stringTable[intConstants[39]]};
                            NPC farmingShopkeeper = NPCs.getNearest(farmingShopkeeperName);
                            if (!isNotNull(farmingShopkeeper) || (isNotNull(farmingShopkeeper) && isZero(Reachable.isInteractable(farmingShopkeeper) ? 1 : 0))) {
                                Movement.walkTo(wheatPoint);
                                Time.sleepTicks(1);
                            }
                            if (isNotNull(farmingShopkeeper)) {
                                DialogNpcHandler.talkToNpcWithOptions(stringTable[intConstants[42]], dialogOptions, (1 != 0));
                            }
                        }
                    }
                }
                String[] delkwathItem = {stringTable[intConstants[33]]};
                if (isNonZero(Inventory.contains(delkwathItem) ? 1 : 0)) {
                    String[] secondQuestItem = {stringTable[intConstants[43]]};
                    if (isNonZero(Inventory.contains(secondQuestItem) ? 1 : 0)) {
                        String[] thirdQuestItem = {stringTable[intConstants[44]]};
                        if (isZero(Inventory.contains(thirdQuestItem) ? 1 : 0) && isZero(dialogAnswered ? 1 : 0)) {
                            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(bankApproachPoint), intConstants[18])) {
                                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(shamanPoint), intConstants[45])) {
                                    SybeViaShamans.status = stringTable[intConstants[46]];
                                    Movement.walkTo(bankApproachPoint);
                                    Time.sleepTicks(1);
                                }
                            }
                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankApproachPoint), intConstants[18])) {
                                WorldPoint doorPosition1 = new WorldPoint(intConstants[47], intConstants[48], 0);
                                WorldPoint doorPosition2 = new WorldPoint(intConstants[47], intConstants[49], 0);
                                // Step off either door tile while standing still
                                if ((isNonZero(Players.getLocal().getWorldLocation().equals(doorPosition1) ? 1 : 0)
                                        || isNonZero(Players.getLocal().getWorldLocation().equals(doorPosition2) ? 1 : 0))
                                        && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                                    Movement.walkTo(new WorldPoint(intConstants[50], intConstants[51], 0));
                                    Time.sleepTicks(3);
                                }
                                DialogNpcHandler.talkToNpcWithOptions(stringTable[intConstants[52]], dialogOptions, (1 != 0));
                            }
                        }
                    }
                }
                String[] innatItem = {stringTable[intConstants[45]]};
                if (isNonZero(Inventory.contains(innatItem) ? 1 : 0)) {
                    String[] secondInnatItem = {stringTable[intConstants[53]]};
                    if (isNonZero(Inventory.contains(secondInnatItem) ? 1 : 0)) {
                        String[] thirdInnatItem = {stringTable[intConstants[54]]};
                        if (isNonZero(Inventory.contains(thirdInnatItem) ? 1 : 0) && isZero(dialogAnswered ? 1 : 0)) {
                            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(shamanPoint), 5)) {
                                SybeViaShamans.status = stringTable[intConstants[55]];
                                Movement.walkTo(shamanPoint);
                                Time.sleepTicks(1);
                            }
                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(shamanPoint), 5)) {
                                DialogNpcHandler.talkToNpc(stringTable[intConstants[56]], dialogOptions);
                                List<Widget> options = Dialog.getOptions();
                                if (isZero(options.isEmpty() ? 1 : 0)) {
                                    for (int i = intConstants[1]; lessThan(i, options.size()); i++) {
                                        if (isNonZero(options.get(i).getText().contains(stringTable[intConstants[57]]) ? 1 : 0)) {
                                            System.out.println(stringTable[intConstants[58]]);
                                            dialogAnswered = (1 != 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(shamanPoint), 8)) {
                    if (isZero(dialogAnswered ? 1 : 0)) {
                        String[] firstAnswerItem = {stringTable[intConstants[59]]};
                        if (isNonZero(Inventory.contains(firstAnswerItem) ? 1 : 0)) {
                            String[] secondAnswerItem = {stringTable[intConstants[60]]};
                            if (isNonZero(Inventory.contains(secondAnswerItem) ? 1 : 0)) {
                                DialogNpcHandler.talkToNpc(stringTable[intConstants[61]], dialogOptions);
                                List<Widget> options = Dialog.getOptions();
                                if (isZero(options.isEmpty() ? 1 : 0)) {
                                    for (int i = intConstants[1]; lessThan(i, options.size()); i++) {
                                        if (isNonZero(options.get(i).getText().contains(stringTable[intConstants[62]]) ? 1 : 0)) {
                                            System.out.println(stringTable[intConstants[63]]);
                                            dialogAnswered = (1 != 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (isNonZero(dialogAnswered ? 1 : 0)) {
                    String[] firstReturnItem = {stringTable[intConstants[64]]};
                    if (isNonZero(Inventory.contains(firstReturnItem) ? 1 : 0)) {
                        String[] secondReturnItem = {stringTable[intConstants[65]]};
                        if (isNonZero(Inventory.contains(secondReturnItem) ? 1 : 0)) {
                            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(lumbridgePoint), 6)) {
                                if (isNonZero(Inventory.contains(item -> item.getName().contains(stringTable[intConstants[101]])) ? 1 : 0)) {
                                    Inventory.getFirst(item -> item.getName().contains(stringTable[intConstants[100]])).interact(stringTable[intConstants[66]]);
                                }
                                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                    Dialog.close();
                                }
                                String[] standardOptions = {stringTable[intConstants[67]]};
                                DialogNpcHandler.chooseDialogOption(standardOptions);
                                SybeViaShamans.status = stringTable[intConstants[68]];
                                Movement.walkTo(lumbridgePoint);
                                Time.sleepTicks(1);
                            }
                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(lumbridgePoint), 6)) {
                                DialogNpcHandler.talkToNpc(stringTable[intConstants[69]], dialogOptions);
                            }
                        }
                    }
                }
            }
            if (!notEqual(AutomationTasks.getVarp(varIndex), intConstants[57]) || equal(AutomationTasks.getVarp(varIndex), intConstants[58])) {
                String[] orbItem = {stringTable[intConstants[70]]};
                if (isNonZero(Inventory.contains(orbItem) ? 1 : 0)) {
                    WorldArea trufitusArea = new WorldArea(intConstants[71], intConstants[72], intConstants[24], 7, 0);
                    DialogNpcHandler.chooseDialogOption(dialogOptions);
                    if (isZero(trufitusArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        SybeViaShamans.status = stringTable[intConstants[73]];
                        Movement.walkTo(bankApproachPoint);
                        Time.sleepTicks(1);
                    }
                    if (isNonZero(trufitusArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        SybeViaShamans.status = stringTable[intConstants[74]];
                        DialogNpcHandler.talkToNpcWithOptions(stringTable[intConstants[75]], dialogOptions, (1 != 0));
                    }
                }
            }
            if (equal(AutomationTasks.getVarp(varIndex), intConstants[67])) {
                String[] jewelItem = {stringTable[intConstants[76]]};
                if (isNonZero(Inventory.contains(jewelItem) ? 1 : 0)) {
                    SybeViaShamans.status = stringTable[intConstants[77]];
                    String[] usefulItem = {stringTable[intConstants[78]]};
                    Item usefulItemObj = Inventory.getFirst(usefulItem);
                    String[] trufitusForJewel = {stringTable[intConstants[32]]};
                    if (isNotNull(usefulItemObj) && isNotNull(NPCs.getNearest(trufitusForJewel))) {
                        usefulItemObj.useOn(NPCs.getNearest(trufitusForJewel));
                    }
                    Time.sleepTicks(8);
                }
            }
            if (equal(AutomationTasks.getVarp(varIndex), intConstants[32])) {
                WorldArea alkharidArea = new WorldArea(intConstants[71], intConstants[72], 5, 4, 0);
                if (isZero(alkharidArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.status = stringTable[intConstants[79]];
                    String[] usefulItem = {stringTable[intConstants[80]]};
                    Item usefulItemObj = Inventory.getFirst(usefulItem);
                    String[] shantayObject = {stringTable[intConstants[81]]};
                    if (isNotNull(usefulItemObj) && isNotNull(TileObjects.getNearest(shantayObject))) {
                        usefulItemObj.useOn(TileObjects.getNearest(shantayObject));
                    }
                    Time.sleepTicks(3);
                }
                if (isNonZero(alkharidArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    DialogNpcHandler.talkToNpc(stringTable[intConstants[82]], dialogOptions);
                }
            }
            if (equal(AutomationTasks.getVarp(varIndex), intConstants[83])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(startPoint), 7)) {
                    WorldArea alkharidArea = new WorldArea(intConstants[71], intConstants[72], 5, 4, 0);
                    if (isNonZero(alkharidArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Equipment.contains(ConstantTables.amuletOfGlory) ? 1 : 0)) {
                            int[] bracletItem = {intConstants[9]};
                            if (isNonZero(Inventory.contains(bracletItem) ? 1 : 0)) {
                                Inventory.getFirst(intConstants[9]).interact(stringTable[intConstants[84]]);
                                Time.sleepTicks(AutomationTasks.randomBetween(6, 8));
                            }
                        }
                    }
                    WorldArea shantayPassArea = new WorldArea(intConstants[51], intConstants[85], 24, 28, 0);
                    if (isNonZero(shantayPassArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (lessOrEqual(Players.getLocal().getWorldLocation().getX(), intConstants[86])) {
                            SybeViaShamans.status = stringTable[intConstants[87]];
                            String[] shantayObject = {stringTable[intConstants[88]]};
                            if (isNotNull(TileObjects.getNearest(shantayObject))) {
                                TileObjects.getNearest(shantayObject).interact(stringTable[intConstants[89]]);
                            }
                            Time.sleepTicks(AutomationTasks.randomBetween(intConstants[5], 6));
                        }
                    }
                    SybeViaShamans.status = stringTable[intConstants[90]];
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startPoint), intConstants[18])) {
                    if (lessThan(reportCount, intConstants[0])) {
                        ScriptState.counter += intConstants[0];
                        ScriptState.report(SybeViaShamans.discordId);
                        reportCount += intConstants[0];
                        ScriptState.counter = intConstants[1];
                        resetDone = (intConstants[1] != 0);
                    }
                    DialogNpcHandler.talkToNpc(stringTable[intConstants[91]], dialogOptions);
                }
            }
            DialogNpcHandler.chooseDialogOption(new String[intConstants[1]]);
        }
    }
    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }
    private static boolean inventoryHasAllItems() {
        int[] keyItems = {intConstants[9], intConstants[10], intConstants[11], intConstants[12], intConstants[13], intConstants[15], intConstants[17], intConstants[19], intConstants[21], intConstants[23], intConstants[6], intConstants[26]};

        for (int item : keyItems) {
            int[] checkItem = {item};
            if (isZero(Inventory.contains(checkItem) ? 1 : 0)) {
                return (0 != 0);
            }
        }
        return (1 != 0);
    }
    private static String decryptXor(String encryptedText, String key) {
        encryptedText = new String(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[1];

        for (char ch : encryptedText.toCharArray()) {
            decrypted.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(decrypted);
    }
    private static void initStrings() {
        stringTable = new String[intConstants[129]];
        stringTable[intConstants[1]] = decryptXor("", "");
        stringTable[intConstants[0]] = decryptDes("", "");
        stringTable[intConstants[4]] = decryptAes("", "");
        stringTable[intConstants[7]] = decryptXor("", "");
        stringTable[intConstants[5]] = decryptAes("", "");
        stringTable[intConstants[14]] = decryptDes("", "");
        stringTable[intConstants[16]] = decryptAes("", "");
        stringTable[intConstants[18]] = decryptAes("", "");
        stringTable[intConstants[20]] = decryptDes("", "");
        stringTable[intConstants[22]] = decryptAes("", "");
        stringTable[intConstants[24]] = decryptAes("", "");
        stringTable[intConstants[25]] = decryptDes("", "");
        stringTable[intConstants[8]] = decryptXor("", "");
        stringTable[intConstants[34]] = decryptXor("", "");
        stringTable[intConstants[35]] = decryptDes("", "");
        stringTable[intConstants[36]] = decryptDes("", "");
        stringTable[intConstants[37]] = decryptXor("", "");
        stringTable[intConstants[38]] = decryptXor("", "");
        stringTable[intConstants[39]] = decryptXor("", "");
        stringTable[intConstants[42]] = decryptDes("", "");
        stringTable[intConstants[33]] = decryptAes("", "");
        stringTable[intConstants[43]] = decryptXor("", "");
        stringTable[intConstants[44]] = decryptAes("", "");
        stringTable[intConstants[46]] = decryptXor("", "");
        stringTable[intConstants[52]] = decryptXor("", "");
        stringTable[intConstants[45]] = decryptDes("", "");
        stringTable[intConstants[53]] = decryptAes("", "");
        stringTable[intConstants[54]] = decryptXor("", "");
        stringTable[intConstants[55]] = decryptDes("", "");
        stringTable[intConstants[56]] = decryptDes("", "");
        stringTable[intConstants[57]] = decryptDes("", "");
        stringTable[intConstants[58]] = decryptAes("", "");
        stringTable[intConstants[59]] = decryptAes("", "");
        stringTable[intConstants[60]] = decryptDes("", "");
        stringTable[intConstants[61]] = decryptAes("", "");
        stringTable[intConstants[62]] = decryptXor("", "");
        stringTable[intConstants[63]] = decryptAes("", "");
        stringTable[intConstants[64]] = decryptDes("", "");
        stringTable[intConstants[65]] = decryptDes("", "");
        stringTable[intConstants[66]] = decryptDes("", "");
        stringTable[intConstants[67]] = decryptDes("", "");
        stringTable[intConstants[68]] = decryptXor("", "");
        stringTable[intConstants[69]] = decryptAes("", "");
        stringTable[intConstants[70]] = decryptXor("", "");
        stringTable[intConstants[73]] = decryptDes("", "");
        stringTable[intConstants[74]] = decryptAes("", "");
        stringTable[intConstants[75]] = decryptAes("", "");
        stringTable[intConstants[76]] = decryptXor("", "");
        stringTable[intConstants[77]] = decryptAes("", "");
        stringTable[intConstants[78]] = decryptXor("", "");
        stringTable[intConstants[32]] = decryptDes("", "");
        stringTable[intConstants[79]] = decryptXor("", "");
        stringTable[intConstants[80]] = decryptDes("", "");
        stringTable[intConstants[81]] = decryptAes("", "");
        stringTable[intConstants[82]] = decryptDes("", "");
        stringTable[intConstants[84]] = decryptXor("", "");
        stringTable[intConstants[87]] = decryptXor("", "");
        stringTable[intConstants[88]] = decryptXor("", "");
        stringTable[intConstants[89]] = decryptXor("", "");
        stringTable[intConstants[90]] = decryptDes("", "");
        stringTable[intConstants[91]] = decryptDes("", "");
        stringTable[intConstants[97]] = decryptXor("", "");
        stringTable[intConstants[99]] = decryptXor("", "");
        stringTable[intConstants[100]] = decryptAes("", "");
        stringTable[intConstants[101]] = decryptDes("", "");
        stringTable[intConstants[102]] = decryptXor("", "");
        stringTable[intConstants[103]] = decryptDes("", "");
        stringTable[intConstants[116]] = decryptXor("", "");
        stringTable[intConstants[117]] = decryptAes("", "");
        stringTable[intConstants[118]] = decryptDes("", "");
        stringTable[intConstants[119]] = decryptDes("", "");
        stringTable[intConstants[120]] = decryptXor("", "");
        stringTable[intConstants[121]] = decryptDes("", "");
        stringTable[intConstants[122]] = decryptAes("", "");
        stringTable[intConstants[123]] = decryptDes("", "");
        stringTable[intConstants[124]] = decryptXor("", "");
        stringTable[intConstants[125]] = decryptXor("", "");
        stringTable[intConstants[126]] = decryptAes("", "");
        stringTable[intConstants[127]] = decryptDes("", "");
        stringTable[intConstants[128]] = decryptAes("", "");
    }
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    @Override
    public boolean isPaused() {
        return intConstants[1] != 0;
    }
    private static boolean isNonZero(int a) {
        return a != 0;
    }
    private static void collectMissingItems() {
        if (isZero(Bank.contains(intConstants[28]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[28], 1, intConstants[92]));
        }
        if (isZero(Bank.contains(intConstants[26]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[26], 1, intConstants[93]));
        }
        if (isZero(Bank.contains(intConstants[23]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[23], 1, intConstants[93]));
        }
        if (isZero(Bank.contains(intConstants[21]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[21], 1, intConstants[93]));
        }
        // Queue the item when the bank lacks it or holds fewer than three
        restock:
        {
            if (isNonZero(Bank.contains(intConstants[6]) ? 1 : 0)) {
                if (!(isNonZero(Bank.contains(intConstants[6]) ? 1 : 0))) {
                    break restock;
                }
                if (!(lessThan(Bank.getFirst(intConstants[6]).getQuantity(), 3))) {
                    break restock;
                }
            }
            missingItems.add(new IntTriple(intConstants[6], 3, intConstants[93]));
        }
        if (isZero(Bank.contains(intConstants[15]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[15], 1, intConstants[93]));
        }
        if (isZero(Bank.contains(intConstants[17]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[17], 1, intConstants[93]));
        }
        if (isZero(Bank.contains(intConstants[19]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[19], 1, intConstants[93]));
        }
        if (isZero(Bank.contains(intConstants[13]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[13], 1, intConstants[93]));
        }
        if (isZero(Bank.contains(intConstants[12]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[12], 1, intConstants[93]));
        }
        if (isZero(Bank.contains(intConstants[11]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[11], intConstants[7], intConstants[93]));
        }
        if (isZero(Bank.contains(intConstants[10]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[10], 1, intConstants[93]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intConstants[99]])) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[94], 5, intConstants[95]));
        }
        if (isZero(Bank.contains(intConstants[29]) ? 1 : 0)) {
            missingItems.add(new IntTriple(intConstants[29], 4, DialogConstants.staminaPrice));
        }
        if (isNonZero(Bank.contains(intConstants[9]) ? 1 : 0)) {
            if (!(isNonZero(Bank.contains(intConstants[9]) ? 1 : 0))) {
                return;
            }
            if (!(lessThan(Bank.getFirst(intConstants[9]).getQuantity(), intConstants[36]))) {
                return;
            }
        }
        missingItems.add(new IntTriple(intConstants[9], intConstants[67], intConstants[96]));
    }
    private static boolean equal(int a, int b) {
        return a == b;
    }
    private static boolean greaterThan(int a, int b) {
        return a > b;
    }
    static {
        initIntConstants();
        initStrings();
        varIndex = intConstants[2];
        startPoint = new WorldPoint(intConstants[104], intConstants[105], intConstants[1]);
        shamanPoint = new WorldPoint(intConstants[106], intConstants[107], intConstants[1]);
        fishingPoint = new WorldPoint(intConstants[108], intConstants[109], intConstants[1]);
        wheatPoint = new WorldPoint(intConstants[110], intConstants[111], intConstants[1]);
        bankApproachPoint = new WorldPoint(intConstants[112], intConstants[113], intConstants[1]);
        lumbridgePoint = new WorldPoint(intConstants[114], intConstants[115], intConstants[1]);
        String[] names = new String[intConstants[34]];
        names[intConstants[1]] = stringTable[intConstants[116]];
        names[intConstants[0]] = stringTable[intConstants[117]];
        names[intConstants[4]] = stringTable[intConstants[118]];
        names[intConstants[7]] = stringTable[intConstants[119]];
        names[intConstants[5]] = stringTable[intConstants[120]];
        names[intConstants[14]] = stringTable[intConstants[121]];
        names[intConstants[16]] = stringTable[intConstants[122]];
        names[intConstants[18]] = stringTable[intConstants[123]];
        names[intConstants[20]] = stringTable[intConstants[124]];
        names[intConstants[22]] = stringTable[intConstants[125]];
        names[intConstants[24]] = stringTable[intConstants[126]];
        names[intConstants[25]] = stringTable[intConstants[127]];
        names[intConstants[8]] = stringTable[intConstants[128]];
        dialogOptions = names;
    }
}
