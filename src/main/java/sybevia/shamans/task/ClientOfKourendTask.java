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
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

import static net.unethicalite.api.entities.Players.getLocal;
import static net.unethicalite.api.quests.QuestVarbits.QUEST_CLIENT_OF_KOUREND;
import static net.unethicalite.api.quests.QuestVarbits.QUEST_X_MARKS_THE_SPOT;

public class ClientOfKourendTask implements Task {
    private static String[] stringPool;
    public static List<IntTriple> requirements = new ArrayList<>();
    static boolean resetPending = false;
    static int reportsSent = 0;
    public static boolean needsSetup = false;
    static int dialogAttempts = 0;
    private static final WorldPoint npcPoint = new WorldPoint(1825,3690,0);
    private static final WorldPoint chestPoint = new WorldPoint(1807,3726,0);
    private static final WorldPoint stage2Point = new WorldPoint(1719,3725,0);
    private static final WorldPoint stage3Point = new WorldPoint(1551,3749,0);
    private static final WorldPoint stage4Point = new WorldPoint(1520,3591,0);
    private static final WorldPoint stage5Point = new WorldPoint(1774,3588,0);
    private static final WorldPoint stage6Point = new WorldPoint(1712,3883,0);
    public static boolean stage1Done = false;
    public static boolean stage2Done = false;
    public static boolean stage3Done = false;
    public static boolean stage4Done = false;
    public static boolean stage5Done = false;
    private static String decryptWithCipher(String encryptedBase64, String key) {
        try {
            // Create a secret key spec
            final MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(digest.digest(key.getBytes(StandardCharsets.UTF_8)), "");

            // Create a cipher instance
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Decode the Base64-encoded encrypted text
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));

            // Decrypt the bytes
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            // Convert bytes to a string
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decryptDes(String encryptedStr, String key) {
        try {
            // Create a secret key spec from the first 8 bytes of the key digest
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(digest.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");

            // Decode the string
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedStr.getBytes(StandardCharsets.UTF_8));

            // Create a cipher instance
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // Decrypt the data
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            // Return the decrypted string
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decryptXor(String encryptedStr, String key) {
        encryptedStr = new String(Base64.getDecoder().decode(encryptedStr.getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
        // XOR operation on the encrypted string using the key
        StringBuilder decryptedStr = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char c : encryptedStr.toCharArray()) {
            decryptedStr.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return decryptedStr.toString();
    }
    private static void initStringPool() {
        final String[] data = new String[94];
        data[0] = decryptDes("", "");
        data[1] = decryptWithCipher("", "");
        data[2] = decryptXor("", "");
        data[3] = decryptWithCipher("", "");
        data[4] = decryptWithCipher("", "");
        data[5] = decryptWithCipher("", "");
        data[6] = decryptXor("", "");
        data[7] = decryptDes("", "");
        data[8] = decryptDes("", "");
        data[9] = decryptXor("", "");
        data[10] = decryptWithCipher("", "");
        data[11] = decryptXor("", "");
        data[12] = decryptDes("", "");
        data[13] = decryptXor("", "");
        data[14] = decryptXor("", "");
        data[15] = decryptXor("", "");
        data[16] = decryptDes("", "");
        data[17] = decryptXor("", "");
        data[18] = decryptDes("", "");
        data[19] = decryptXor("", "");
        data[20] = decryptWithCipher("", "");
        data[21] = decryptWithCipher("", "");
        data[22] = decryptXor("", "");
        data[23] = decryptWithCipher("", "");
        data[24] = decryptWithCipher("", "");
        data[25] = decryptWithCipher("", "");
        data[26] = decryptDes("", "");
        data[27] = decryptWithCipher("", "");
        data[28] = decryptWithCipher("", "");
        data[29] = decryptDes("", "");
        data[30] = decryptXor("", "");
        data[31] = decryptWithCipher("", "");
        data[32] = decryptDes("", "");
        data[33] = decryptWithCipher("", "");
        data[34] = decryptDes("", "");
        data[35] = decryptWithCipher("", "");
        data[36] = decryptWithCipher("", "");
        data[37] = decryptDes("", "");
        data[38] = decryptXor("", "");
        data[39] = decryptWithCipher("", "");
        data[40] = decryptXor("", "");
        data[41] = decryptXor("", "");
        data[42] = decryptDes("", "");
        data[43] = decryptDes("", "");
        data[44] = decryptDes("", "");
        data[45] = decryptXor("", "");
        data[46] = decryptXor("", "");
        data[47] = decryptDes("", "");
        data[48] = decryptWithCipher("", "");
        data[49] = decryptWithCipher("", "");
        data[50] = decryptDes("", "");
        data[51] = decryptDes("", "");
        data[52] = decryptXor("", "");
        data[53] = decryptWithCipher("", "");
        data[54] = decryptWithCipher("", "");
        data[55] = decryptWithCipher("", "");
        data[56] = decryptWithCipher("", "");
        data[57] = decryptXor("", "");
        data[58] = decryptWithCipher("", "");
        data[59] = decryptWithCipher("", "");
        data[60] = decryptXor("", "");
        data[61] = decryptWithCipher("", "");
        data[62] = decryptWithCipher("", "");
        data[63] = decryptWithCipher("", "");
        data[64] = decryptDes("", "");
        data[65] = decryptXor("", "");
        data[66] = decryptDes("", "");
        data[67] = decryptXor("", "");
        data[68] = decryptWithCipher("", "");
        data[69] = decryptXor("", "");
        data[70] = decryptWithCipher("", "");
        data[71] = decryptXor("", "");
        data[72] = decryptDes("", "");
        data[73] = decryptXor("", "");
        data[74] = decryptWithCipher("", "");
        data[75] = decryptXor("", "");
        data[76] = decryptDes("", "");
        data[77] = decryptXor("", "");
        data[78] = decryptWithCipher("", "");
        data[79] = decryptXor("", "");
        data[80] = decryptXor("", "");
        data[81] = decryptWithCipher("", "");
        data[82] = decryptWithCipher("", "");
        data[83] = decryptDes("", "");
        data[84] = decryptDes("", "");
        data[85] = decryptXor("", "");
        data[86] = decryptXor("", "");
        data[87] = decryptDes("", "");
        data[88] = decryptXor("", "");
        data[89] = decryptDes("", "");
        data[90] = decryptDes("", "");
        data[91] = decryptWithCipher("", "");
        data[92] = decryptDes("", "");
        data[93] = decryptDes("", "");

        stringPool = data;
    }
    static {
        initStringPool();
    }
    private static void populateRequirements()
    {
        if (!Bank.contains(314)) {
            requirements.add(new IntTriple(314, 10, 900));
        }
        if (!Bank.contains(12625)) {
            requirements.add(new IntTriple(12625, 5, DialogConstants.staminaPrice));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringPool[62]))) {

            requirements.add(new IntTriple(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            requirements.add(new IntTriple(8007, 40, 900));
        }
        if (!Bank.contains(8009)) {
            requirements.add(new IntTriple(8009, 10, 900));
        }
    }
    public static void runQuest() {
        if(needsSetup) {
            GrandExchangeTrader.runTrades(requirements);
            if(requirements.size() < 1) {
                System.out.println(stringPool[0]);
                needsSetup = false;
            }
        }
        if(!needsSetup) {
            if(Vars.getBit(QUEST_X_MARKS_THE_SPOT.getId())>=8) {
                if(Inventory.contains(23072)) {
                    XMarksTheSpotScript.runQuestLogic();
                }
            }
            else {
                XMarksTheSpotScript.runQuestLogic();
            }
            if(!hasQuestItems()) {
                if(Vars.getBit(QUEST_CLIENT_OF_KOUREND.getId())<1 && Vars.getBit(QUEST_X_MARKS_THE_SPOT.getId())==8) {
                    if(!Inventory.contains(23072)) {
                        BankLocation nearestBank = BankLocation.getNearest();
                        if (nearestBank != null && !nearestBank.getArea().contains(getLocal().getWorldLocation())) {
                            SybeViaShamans.status = stringPool[1];
                            BankWalker.walkToBankLocation(nearestBank);
                        }
                        if (nearestBank != null && nearestBank.getArea().contains(getLocal().getWorldLocation())) {
                            if (!Bank.isOpen()) {
                                BankWalker.openBank();
                                Time.sleepUntil(Bank::isOpen, 5000);
                            }

                            if (Bank.isOpen()) {
                                SybeViaShamans.status = stringPool[2];
                                if (Inventory.getAll().size() > 0) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(4);
                                }

                                if (Equipment.getAll().size() > 0) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(2);
                                }

                                // Add a check to see if any of the required items are in the bank
                                if (!AutomationTasks.bankHasAllItems(new int[]{8007, 8009, 314, 12625})) {
                                    // If none of the required items are found, populate requirements and return
                                    populateRequirements();
                                    System.out.println(stringPool[3]);
                                    needsSetup = true;
                                    return;
                                }

                                // Proceed to withdraw items if they exist in the bank
                                if (AutomationTasks.bankHasAllItems(new int[]{8007, 8009, 314, 12625})) {
                                    BankWalker.withdrawItem(8007, 10);
                                    BankWalker.withdrawItem(8009, 10);
                                    BankWalker.withdrawItem(314, 1);
                                    BankWalker.withdrawItem(12625, 5);
                                    BankWalker.withdrawItem(379, 5);
                                }
                            }
                        }
                    }
                }
            }
            if (Inventory.contains(379) && Combat.getMissingHealth() >= 12) {
                Inventory.getFirst(379).interact(stringPool[4]);
                Time.sleepTicks(2);
            }

            if(Inventory.contains(ConstantTables.staminaPotion) && Movement.getRunEnergy()<65) {
                Inventory.getFirst(ConstantTables.staminaPotion).interact(stringPool[5]);
                Time.sleepTicks(1);
            }
            if(Vars.getBit(QUEST_CLIENT_OF_KOUREND.getId())<1) {
                if(hasQuestItems() && Vars.getBit(QUEST_X_MARKS_THE_SPOT.getId())==8) {
                    if(!Inventory.contains(23072)) {
                        if (!getLocal().getWorldLocation().equals(npcPoint)) {
                            SybeViaShamans.status = stringPool[6];
                            if (Dialog.isOpen() && dialogAttempts<2) {
                                Dialog.close();
                                dialogAttempts++;
                            }
                            AutomationTasks.handleAreaNpcs(npcPoint);
                        }
                        if (getLocal().getWorldLocation().equals(npcPoint)) {
                            SybeViaShamans.status = stringPool[7];
                            DialogNpcHandler.talkToNpc(stringPool[8],optionTexts);
                        }
                    }
                }
            }
            System.out.println(Vars.getBit(5620));
            System.out.println(Vars.getBit(5621));
            System.out.println(Vars.getBit(5622));
            System.out.println(Vars.getBit(5623));
            System.out.println(Vars.getBit(5624));
            if(Vars.getBit(5620)==1) {
                stage1Done = true;
            }
            if(Vars.getBit(5621)==1) {
                stage2Done = true;
            }
            if(Vars.getBit(5622)==1) {
                stage3Done = true;
            }
            if(Vars.getBit(5623)==1) {
                stage4Done = true;
            }
            if(Vars.getBit(5624)==1) {
                stage5Done = true;
            }
            if(Vars.getBit(QUEST_CLIENT_OF_KOUREND.getId())==1) {
                reportsSent = 0;
                if(!stage1Done) {
                    if(Inventory.contains(stringPool[9]) && Inventory.contains(stringPool[10])&&!Inventory.contains(stringPool[11])) {
                        Inventory.getFirst(stringPool[12]).useOn(Inventory.getFirst(stringPool[13]));
                        Time.sleepTicks(2);
                    }
                    if(Inventory.contains(stringPool[14])) {
                        if(Players.getLocal().getWorldLocation().distanceTo(chestPoint)>8) {
                            SybeViaShamans.status = stringPool[15];
                            Movement.walkTo(chestPoint);
                            Time.sleepTicks(1);
                        }
                        if(Players.getLocal().getWorldLocation().distanceTo(chestPoint)<=8) {
                            SybeViaShamans.status = stringPool[16];
                            DialogNpcHandler.talkToNpcWithOptions(stringPool[17],optionTexts,true);
                            Time.sleepTicks(1);
                            List<Widget> options = Dialog.getOptions();
                            List<String> texts = new ArrayList<>();

                            if (!options.isEmpty()) {
                                // Collect the text from all available options
                                for (int i = 0; i < options.size(); i++) {
                                    texts.add(options.get(i).getText());
                                }

                                boolean hasOption = texts.stream().anyMatch(t -> t.equalsIgnoreCase(stringPool[73]));
                                boolean lacksOption = texts.stream().noneMatch(t -> t.equalsIgnoreCase(stringPool[72]));

                                if (hasOption && lacksOption) {
                                    System.out.println(stringPool[18]);
                                }
                            }
                        }
                    }
                }
                if(!stage2Done&&stage1Done) {
                    if(Players.getLocal().getWorldLocation().distanceTo(stage2Point)>7) {
                        SybeViaShamans.status = stringPool[19];
                        Movement.walkTo(stage2Point);
                        Time.sleepTicks(1);
                    }
                    if(Players.getLocal().getWorldLocation().distanceTo(stage2Point)<=7) {
                        SybeViaShamans.status = stringPool[20];
                        DialogNpcHandler.talkToNpcWithOptions(stringPool[21],optionTexts,true);
                        Time.sleepTicks(1);
                        List<Widget> options = Dialog.getOptions();
                        List<String> texts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            // Collect the text from all available options
                            for (int i = 0; i < options.size(); i++) {
                                texts.add(options.get(i).getText());
                            }

                            boolean hasOption = texts.stream().anyMatch(t -> t.equalsIgnoreCase(stringPool[71]));
                            boolean lacksOption = texts.stream().noneMatch(t -> t.equalsIgnoreCase(stringPool[70]));

                            if (hasOption && lacksOption) {
                                System.out.println(stringPool[22]);
                            }
                        }
                    }
                }
                if(!stage3Done&&stage2Done&&stage1Done) {
                    if(Players.getLocal().getWorldLocation().distanceTo(stage3Point)>7) {
                        SybeViaShamans.status = stringPool[23];
                        Movement.walkTo(stage3Point);
                        Time.sleepTicks(1);
                    }
                    if(Players.getLocal().getWorldLocation().distanceTo(stage3Point)<=7) {
                        SybeViaShamans.status = stringPool[24];
                        DialogNpcHandler.talkToNpcWithOptions(stringPool[25],optionTexts,true);
                        Time.sleepTicks(1);
                        List<Widget> options = Dialog.getOptions();
                        List<String> texts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            // Collect the text from all available options
                            for (int i = 0; i < options.size(); i++) {
                                texts.add(options.get(i).getText());
                            }

                            boolean hasOption = texts.stream().anyMatch(t -> t.equalsIgnoreCase(stringPool[69]));
                            boolean lacksOption = texts.stream().noneMatch(t -> t.equalsIgnoreCase(stringPool[68]));

                            if (hasOption && lacksOption) {
                                System.out.println(stringPool[26]);
                            }
                        }
                    }
                }
                if(!stage4Done&&stage3Done&&stage2Done&&stage1Done) {
                    if(Players.getLocal().getWorldLocation().distanceTo(stage4Point)>7) {
                        SybeViaShamans.status = stringPool[27];
                        Movement.walkTo(stage4Point);
                        Time.sleepTicks(1);
                    }
                    if(Players.getLocal().getWorldLocation().distanceTo(stage4Point)<=7) {
                        SybeViaShamans.status = stringPool[28];
                        DialogNpcHandler.talkToNpcWithOptions(stringPool[29],optionTexts,true);
                        Time.sleepTicks(1);
                        List<Widget> options = Dialog.getOptions();
                        List<String> texts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            // Collect the text from all available options
                            for (int i = 0; i < options.size(); i++) {
                                texts.add(options.get(i).getText());
                            }

                            boolean hasOption = texts.stream().anyMatch(t -> t.equalsIgnoreCase(stringPool[67]));
                            boolean lacksOption = texts.stream().noneMatch(t -> t.equalsIgnoreCase(stringPool[66]));

                            if (hasOption && lacksOption) {
                                System.out.println(stringPool[30]);
                            }
                        }
                    }
                }
                if(!stage5Done&&stage4Done&&stage3Done&&stage2Done&&stage1Done) {
                    if(Players.getLocal().getWorldLocation().distanceTo(stage5Point)>7) {
                        SybeViaShamans.status = stringPool[31];
                        Movement.walkTo(stage5Point);
                        Time.sleepTicks(1);
                    }
                    if(Players.getLocal().getWorldLocation().distanceTo(stage5Point)<=7) {
                        SybeViaShamans.status = stringPool[32];
                        DialogNpcHandler.talkToNpcWithOptions(stringPool[33],optionTexts,true);
                        Time.sleepTicks(1);
                        List<Widget> options = Dialog.getOptions();
                        List<String> texts = new ArrayList<>();

                        if (!options.isEmpty()) {
                            // Collect the text from all available options
                            for (int i = 0; i < options.size(); i++) {
                                texts.add(options.get(i).getText());
                            }

                            boolean hasOption = texts.stream().anyMatch(t -> t.equalsIgnoreCase(stringPool[65]));
                            boolean hasPartialOption = texts.stream().anyMatch(t -> t.contains(stringPool[64]));
                            boolean lacksOption = texts.stream().noneMatch(t -> t.equalsIgnoreCase(stringPool[63]));

                            if ((hasOption||hasPartialOption) && lacksOption) {
                                System.out.println(stringPool[34]);
                            }
                        }
                    }

                }
            }
            if(Vars.getBit(QUEST_CLIENT_OF_KOUREND.getId())==2) {
                if(Players.getLocal().getWorldLocation().distanceTo(npcPoint)>2) {
                    SybeViaShamans.status = stringPool[35];
                    if(Dialog.isOpen()) {
                        Dialog.close();
                    }
                    AutomationTasks.handleAreaNpcs(npcPoint);
                }
                if(Players.getLocal().getWorldLocation().distanceTo(npcPoint)<=2) {
                    SybeViaShamans.status = stringPool[36];
                    DialogNpcHandler.talkToNpc(stringPool[37],optionTexts);
                }
            }
            if(Vars.getBit(QUEST_CLIENT_OF_KOUREND.getId())==3||Vars.getBit(QUEST_CLIENT_OF_KOUREND.getId())==6) {
                DialogNpcHandler.chooseDialogOption(optionTexts);
            }

            if(Vars.getBit(QUEST_CLIENT_OF_KOUREND.getId())==4) {
                if(Players.getLocal().getWorldLocation().distanceTo(stage6Point)>4) {
                    SybeViaShamans.status = stringPool[38];
                    Movement.walkTo(stage6Point);
                    Time.sleepTicks(1);
                }
                if(Players.getLocal().getWorldLocation().distanceTo(stage6Point)<=4) {
                    if(Inventory.contains(stringPool[39])) {
                        Inventory.getFirst(stringPool[40]).interact(stringPool[41]);
                        Time.sleepTicks(3);
                    }
                }
            }
            if(Vars.getBit(QUEST_CLIENT_OF_KOUREND.getId())==5) {
                if(Players.getLocal().getWorldLocation().distanceTo(npcPoint)>2) {
                    SybeViaShamans.status = stringPool[42];
                    AutomationTasks.handleAreaNpcs(npcPoint);
                }
                if(Players.getLocal().getWorldLocation().distanceTo(npcPoint)<=2) {
                    SybeViaShamans.status = stringPool[43];
                    DialogNpcHandler.talkToNpc(stringPool[44],optionTexts);
                }
            }
            if(Vars.getBit(QUEST_CLIENT_OF_KOUREND.getId())==7||Vars.getBit(QUEST_CLIENT_OF_KOUREND.getId())==8) {
                // Send the notification only once; reportsSent is reset while the quest is at stage 1.
                if (reportsSent < 1) {
                    ScriptState.counter += 1;
                    ScriptState.report(SybeViaShamans.discordId);
                    reportsSent++;
                    ScriptState.counter = 0;
                    resetPending = false;
                }
                if(Inventory.contains(stringPool[45])) {
                    if(Widgets.get(240)!=null) {
                        SybeViaShamans.status = stringPool[46];
                        Inventory.getFirst(stringPool[47]).interact(stringPool[48]);
                        Time.sleepTicks(4);
                        SybeViaShamans.status = stringPool[49];
                        Widget firstWidget = Widgets.get(240, 14);
                        if(firstWidget!=null) {
                            firstWidget.interact(stringPool[50]);
                            Time.sleepTicks(1);
                        }
                        Widget secondWidget = Widgets.get(240, 26);
                        if(secondWidget!=null) {
                            secondWidget.interact(stringPool[51]);
                            Time.sleepTicks(2);
                        }
                    }
                    Time.sleepTicks(1);
                }
            }
        }
    }
    public static void useItemOnWidgets() {
        if (Inventory.contains(stringPool[52])) {
            if (Widgets.get(240) != null) {
                SybeViaShamans.status = stringPool[53];
                Inventory.getFirst(stringPool[54]).interact(stringPool[55]);
                Time.sleepTicks(4);
                SybeViaShamans.status = stringPool[56];
                Widget firstWidget = Widgets.get(240, 14);
                if (firstWidget != null) {
                    firstWidget.interact(stringPool[57]);
                    Time.sleepTicks(1);
                }

                // Click second widget
                Widget secondWidget = Widgets.get(240, 26);
                if (secondWidget != null) {
                    secondWidget.interact(stringPool[58]);
                    Time.sleepTicks(2);
                }
            }

            Time.sleepTicks(1);
        }
    }
    private static boolean hasQuestItems(){
        return Inventory.getCount(stringPool[59])>0&&Inventory.getCount(8007)>0&&Inventory.getCount(ConstantTables.staminaPotion)>0&&Inventory.getCount(8009)>0;
    }
    @Override
    public String getTaskName() {
        return stringPool[60];
    }

    @Override
    public int loop() {
        try {
            runQuest();
        }
        catch(Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public boolean isComplete() {
        return Vars.getBit(QUEST_CLIENT_OF_KOUREND.getId())>=9&&!Inventory.contains(stringPool[61]);
    }
    @Override
    public boolean isPaused() {
        return false;
    }
    private static final String[] optionTexts = new String[]{
            stringPool[74], stringPool[75], stringPool[76], stringPool[77], stringPool[78],
            stringPool[79], stringPool[80], stringPool[81], stringPool[82], stringPool[83],
            stringPool[84], stringPool[85], stringPool[86], stringPool[87], stringPool[88],
            stringPool[89], stringPool[90], stringPool[91], stringPool[92], stringPool[93]
    };
}
