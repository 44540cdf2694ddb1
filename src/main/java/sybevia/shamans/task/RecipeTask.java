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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class RecipeTask implements Task {
    static boolean stepDone = false;
    public static List<IntTriple> bankItems = new ArrayList<>();
    private static int[] intTable;
    private static String[] stringTable;
    public static boolean needsBanking = false;
    private static String[] optionTexts;

    static {
        initIntTable();
        initStringTable();
        optionTexts = new String[] {
                stringTable[intTable[71]],
                stringTable[intTable[72]],
                stringTable[intTable[73]],
                stringTable[intTable[74]],
                stringTable[intTable[75]],
                stringTable[intTable[76]],
                stringTable[intTable[77]],
                stringTable[intTable[78]]
        };
    }

    // Lookup table of the integer constants used by this task
    private static void initIntTable() {
        intTable = new int[79];
        intTable[0] = 29;
        intTable[1] = 2;
        intTable[2] = 10;
        intTable[3] = 1;
        intTable[4] = 0;
        intTable[5] = 678;
        intTable[6] = 5000;
        intTable[7] = 4;
        intTable[8] = 7;
        intTable[9] = 8007;
        intTable[10] = 8008;
        intTable[11] = 2552;
        intTable[12] = 3;
        intTable[13] = 221;
        intTable[14] = 1909;
        intTable[15] = 5;
        intTable[16] = 2084;
        intTable[17] = 6;
        intTable[18] = 592;
        intTable[19] = 12625;
        intTable[20] = 995;
        intTable[21] = 50;
        intTable[22] = 2518;
        intTable[23] = 8;
        intTable[24] = 9;
        intTable[25] = 3293;
        intTable[26] = 3190;
        intTable[27] = 118;
        intTable[28] = 137;
        intTable[29] = -1;
        intTable[30] = 11;
        intTable[31] = 12;
        intTable[32] = 300;
        intTable[33] = 13;
        intTable[34] = 14;
        intTable[35] = 16;
        intTable[36] = 15;
        intTable[37] = 17;
        intTable[38] = 18;
        intTable[39] = 19;
        intTable[40] = 20;
        intTable[41] = 21;
        intTable[42] = 22;
        intTable[43] = 23;
        intTable[44] = 24;
        intTable[45] = 25;
        intTable[46] = 26;
        intTable[47] = 27;
        intTable[48] = 28;
        intTable[49] = 30;
        intTable[50] = 31;
        intTable[51] = 9000;
        intTable[52] = 900;
        intTable[53] = 1900;
        intTable[54] = 11980;
        intTable[55] = 25000;
        intTable[56] = 40;
        intTable[57] = 100;
        intTable[58] = 32;
        intTable[59] = 33;
        intTable[60] = 34;
        intTable[61] = 35;
        intTable[62] = 36;
        intTable[63] = 37;
        intTable[64] = 38;
        intTable[65] = 39;
        intTable[66] = 41;
        intTable[67] = 3207;
        intTable[68] = 3214;
        intTable[69] = 3382;
        intTable[70] = 3267;
        intTable[71] = 42;
        intTable[72] = 43;
        intTable[73] = 44;
        intTable[74] = 45;
        intTable[75] = 46;
        intTable[76] = 47;
        intTable[77] = 48;
        intTable[78] = 49;
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(stringTable[intTable[49]]) > 0
                && Inventory.getCount(intTable[14]) > 0
                && Inventory.contains(stringTable[intTable[50]])
                && Inventory.contains(intTable[18])
                && Inventory.contains(intTable[11]);
    }

    static int reportsSent = 0;
    public static final WorldPoint startTile = new WorldPoint(intTable[67], intTable[68], intTable[4]);
    public static final WorldPoint endTile = new WorldPoint(intTable[69], intTable[70], intTable[4]);

    public static void runTask() {
        if (AutomationTasks.getVarp(intTable[0]) < intTable[1]) {
            BankTask.execute();
        }
        if (Skills.getLevel(Skill.COOKING) < intTable[2] && AutomationTasks.getVarp(intTable[0]) == intTable[1]) {
            CookingBankTask.runCookingLoop();
        }
        if (Skills.getLevel(Skill.COOKING) >= intTable[2] && AutomationTasks.getVarp(intTable[0]) == intTable[1]) {
            if (needsBanking) {
                GrandExchangeTrader.runTrades(bankItems);
                if (bankItems.size() < intTable[3]) {
                    System.out.println(stringTable[intTable[4]]);
                    needsBanking = intTable[4] != 0;
                }
            }
            if (!needsBanking) {
                if (!hasRequiredItems() && AutomationTasks.getVarp(intTable[5]) == intTable[4]) {
                    BankLocation nearest = BankLocation.getNearest();
                    if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        SybeViaShamans.status = stringTable[intTable[3]];
                        BankWalker.walkToBankLocation(nearest);
                    }
                    if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankWalker.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), intTable[6]);
                        }
                        if (Bank.isOpen()) {
                            SybeViaShamans.status = stringTable[intTable[1]];
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(intTable[7]);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(intTable[1]);
                            }
                            if (!AutomationTasks.bankHasAllItems(new int[] {intTable[9], intTable[10], intTable[11], intTable[13], intTable[14], intTable[16], intTable[18], intTable[19]})) {
                                collectBankItems();
                                System.out.println(stringTable[intTable[12]]);
                                needsBanking = intTable[3] != 0;
                                return;
                            }
                            if (AutomationTasks.bankHasAllItems(new int[] {intTable[9], intTable[10], intTable[11], intTable[13], intTable[14], intTable[16], intTable[18], intTable[19]})) {
                                BankWalker.withdrawItem(intTable[9], intTable[2]);
                                BankWalker.withdrawItem(intTable[10], intTable[2]);
                                BankWalker.withdrawItem(intTable[11], intTable[3]);
                                BankWalker.withdrawItem(intTable[13], intTable[3]);
                                BankWalker.withdrawItem(intTable[14], intTable[3]);
                                BankWalker.withdrawItem(intTable[16], intTable[3]);
                                BankWalker.withdrawItem(intTable[18], intTable[3]);
                                BankWalker.withdrawItem(intTable[19], intTable[1]);
                                BankWalker.withdrawItem(intTable[20], intTable[6]);
                            }
                        }
                    }
                }
                if (Inventory.contains(ConstantTables.staminaPotion) && Movement.getRunEnergy() < intTable[21]) {
                    Inventory.getFirst(ConstantTables.staminaPotion).interact(stringTable[intTable[7]]);
                    Time.sleepTicks(intTable[3]);
                }
                if (AutomationTasks.getVarp(intTable[5]) == intTable[4] && hasRequiredItems()) {
                    SybeViaShamans.status = stringTable[intTable[15]];
                    if (Players.getLocal().getWorldLocation().distanceTo(startTile) > intTable[12]) {
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo(startTile);
                        Time.sleepTicks(intTable[3]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= intTable[12]) {
                        SybeViaShamans.status = stringTable[intTable[17]];
                        DialogNpcHandler.talkToNpc(stringTable[intTable[8]], optionTexts);
                    }
                }
                if (AutomationTasks.getVarp(intTable[5]) == intTable[3]) {
                    if (!Inventory.contains(intTable[22]) && !Inventory.contains(stringTable[intTable[23]])) {
                        reportsSent = intTable[4];
                        if (Players.getLocal().getWorldLocation().distanceTo(endTile) > intTable[7]) {
                            SybeViaShamans.status = stringTable[intTable[24]];
                            WorldArea area = new WorldArea(intTable[25], intTable[26], intTable[27], intTable[28], intTable[4]);
                            if (!area.contains(Players.getLocal().getWorldLocation()) && Inventory.contains(item -> item.getName().contains(stringTable[intTable[66]])) && !Equipment.contains(item -> item.getName().contains(stringTable[intTable[56]]))) {
                                Inventory.getFirst(item -> item.getName().contains(stringTable[intTable[65]])).interact(stringTable[intTable[2]]);
                            }
                            if (!area.contains(Players.getLocal().getWorldLocation()) && Equipment.contains(item -> item.getName().contains(stringTable[intTable[64]])) && Players.getLocal().getAnimation() == intTable[29]) {
                                Equipment.getFirst(item -> item.getName().contains(stringTable[intTable[63]])).interact(stringTable[intTable[30]]);
                                Time.sleepTicks(intTable[7]);
                            }
                            if (area.contains(Players.getLocal().getWorldLocation())) {
                                Movement.walkTo(endTile);
                                Time.sleepTicks(intTable[3]);
                            }
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(endTile) <= intTable[7]) {
                            SybeViaShamans.status = stringTable[intTable[31]];
                            if (Widgets.get(intTable[32]).isEmpty() && NPCs.getNearest(stringTable[intTable[33]]) != null) {
                                NPCs.getNearest(stringTable[intTable[33]]).interact(stringTable[intTable[34]]);
                                Time.sleepTicks(intTable[12]);
                            }
                            if (!Widgets.get(intTable[32]).isEmpty()) {
                                Widgets.get(intTable[32], intTable[35], intTable[3]).interact(stringTable[intTable[36]]);
                                Time.sleepTicks(intTable[1]);
                            }
                            if (Inventory.contains(intTable[22]) && !Widgets.get(intTable[32]).isEmpty()) {
                                Widgets.get(intTable[32], intTable[3], intTable[30]).interact(stringTable[intTable[35]]);
                                Time.sleepTicks(intTable[3]);
                            }
                        }
                    }
                    if (Inventory.contains(intTable[22]) && !Inventory.contains(stringTable[intTable[37]])) {
                        if (Inventory.contains(intTable[22]) && !Widgets.get(intTable[32]).isEmpty()) {
                            Widgets.get(intTable[32], intTable[3], intTable[30]).interact(stringTable[intTable[38]]);
                            Time.sleepTicks(intTable[3]);
                        }
                        if (Inventory.getFirst(intTable[18]) != null && Inventory.getFirst(stringTable[intTable[39]]) != null) {
                            Inventory.getFirst(intTable[18]).useOn(Inventory.getFirst(stringTable[intTable[39]]));
                        }
                        Time.sleepTicks(intTable[1]);
                    }
                    if (Inventory.contains(stringTable[intTable[40]])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(startTile) > intTable[12]) {
                            if (Dialog.isOpen()) {
                                Dialog.close();
                            }
                            if (Inventory.contains(item -> item.getName().contains(stringTable[intTable[62]])) && !Equipment.contains(item -> item.getName().contains(stringTable[intTable[61]]))) {
                                Inventory.getFirst(item -> item.getName().contains(stringTable[intTable[60]])).interact(stringTable[intTable[41]]);
                                Time.sleepTicks(intTable[1]);
                            }
                            Movement.walkTo(startTile);
                            Time.sleepTicks(intTable[3]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= intTable[12]) {
                            SybeViaShamans.status = stringTable[intTable[42]];
                            if (reportsSent < intTable[3]) {
                                ScriptState.counter += intTable[3];
                                ScriptState.report(SybeViaShamans.discordId);
                                reportsSent += intTable[3];
                                ScriptState.counter = intTable[4];
                                stepDone = intTable[4] != 0;
                            }
                            DialogNpcHandler.talkToNpc(stringTable[intTable[43]], optionTexts);
                        }
                    }
                }
                if (AutomationTasks.getVarp(intTable[5]) == intTable[1] && TileObjects.getNearest(stringTable[intTable[44]]) != null) {
                    TileObjects.getNearest(stringTable[intTable[44]]).interact(stringTable[intTable[45]]);
                    Time.sleepTicks(intTable[1]);
                }
            }
        }
    }

    private static String decryptDesHashed(String base64Encoded, String stringKey) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(stringKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, intTable[23]), "DES");
            Cipher cipherInstance = Cipher.getInstance("DES");
            cipherInstance.init(intTable[1], secretKeySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(base64Encoded.getBytes(StandardCharsets.UTF_8));
            byte[] originalBytes = cipherInstance.doFinal(decodedBytes);
            return new String(originalBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // Queues items that are missing from the bank, or too few, into bankItems
    private static void collectBankItems() {
        if (!Bank.contains(intTable[19])) {
            bankItems.add(new IntTriple(intTable[19], intTable[2], DialogConstants.staminaPrice));
        }
        if (!Bank.contains(intTable[11])) {
            bankItems.add(new IntTriple(intTable[11], intTable[3], intTable[51]));
        }
        if (!Bank.contains(intTable[14])) {
            bankItems.add(new IntTriple(intTable[14], intTable[3], intTable[51]));
        }
        if (!Bank.contains(intTable[18])) {
            bankItems.add(new IntTriple(intTable[18], intTable[3], intTable[51]));
        }
        if (!Bank.contains(intTable[16])) {
            bankItems.add(new IntTriple(intTable[16], intTable[3], intTable[51]));
        }
        if (!Bank.contains(intTable[13])) {
            bankItems.add(new IntTriple(intTable[13], intTable[3], intTable[52]));
        }
        if (!Bank.contains(intTable[10]) || (Bank.contains(intTable[10]) && Bank.getFirst(intTable[10]).getQuantity() < intTable[2])) {
            bankItems.add(new IntTriple(intTable[10], intTable[2], intTable[53]));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[intTable[59]]))) {
            bankItems.add(new IntTriple(intTable[54], intTable[15], intTable[55]));
        }
        if (!Bank.contains(intTable[9]) || (Bank.contains(intTable[9]) && Bank.getFirst(intTable[9]).getQuantity() < intTable[2])) {
            bankItems.add(new IntTriple(intTable[9], intTable[56], intTable[52]));
        }
    }

    @Override
    public int loop() {
        try {
            System.out.println("" + AutomationTasks.getVarp(intTable[5]));
            RecipeTask.runTask();
        } catch (Exception e) {
            e.printStackTrace();
            return intTable[57];
        }
        return intTable[57];
    }

    @Override
    public String getTaskName() {
        return stringTable[intTable[58]];
    }

    private static void initStringTable() {
        stringTable = new String[intTable[21]];
        stringTable[intTable[4]] = decodeXor("", "");
        stringTable[intTable[3]] = decodeXor("", "");
        stringTable[intTable[1]] = decryptDesRaw("", "");
        stringTable[intTable[12]] = decryptDesHashed("", "");
        stringTable[intTable[7]] = decodeXor("", "");
        stringTable[intTable[15]] = decryptDesRaw("", "");
        stringTable[intTable[17]] = decryptDesHashed("", "");
        stringTable[intTable[8]] = decryptDesHashed("", "");
        stringTable[intTable[23]] = decodeXor("", "");
        stringTable[intTable[24]] = decryptDesRaw("", "");
        stringTable[intTable[2]] = decryptDesHashed("", "");
        stringTable[intTable[30]] = decryptDesRaw("", "");
        stringTable[intTable[31]] = decryptDesHashed("", "");
        stringTable[intTable[33]] = decryptDesHashed("", "");
        stringTable[intTable[34]] = decodeXor("", "");
        stringTable[intTable[36]] = decodeXor("", "");
        stringTable[intTable[35]] = decryptDesHashed("", "");
        stringTable[intTable[37]] = decryptDesRaw("", "");
        stringTable[intTable[38]] = decryptDesRaw("", "");
        stringTable[intTable[39]] = decodeXor("", "");
        stringTable[intTable[40]] = decryptDesRaw("", "");
        stringTable[intTable[41]] = decryptDesRaw("", "");
        stringTable[intTable[42]] = decodeXor("", "");
        stringTable[intTable[43]] = decryptDesRaw("", "");
        stringTable[intTable[44]] = decryptDesRaw("", "");
        stringTable[intTable[45]] = decryptDesRaw("", "");
        stringTable[intTable[46]] = decryptDesHashed("", "");
        stringTable[intTable[47]] = decryptDesHashed("", "");
        stringTable[intTable[48]] = decodeXor("", "");
        stringTable[intTable[0]] = decryptDesHashed("", "");
        stringTable[intTable[49]] = decryptDesRaw("", "");
        stringTable[intTable[50]] = decryptDesHashed("", "");
        stringTable[intTable[58]] = decryptDesRaw("", "");
        stringTable[intTable[59]] = decryptDesRaw("", "");
        stringTable[intTable[60]] = decodeXor("", "");
        stringTable[intTable[61]] = decryptDesRaw("", "");
        stringTable[intTable[62]] = decryptDesHashed("", "");
        stringTable[intTable[63]] = decodeXor("", "");
        stringTable[intTable[64]] = decryptDesRaw("", "");
        stringTable[intTable[65]] = decryptDesHashed("", "");
        stringTable[intTable[56]] = decodeXor("", "");
        stringTable[intTable[66]] = decodeXor("", "");
        stringTable[intTable[71]] = decodeXor("", "");
        stringTable[intTable[72]] = decryptDesHashed("", "");
        stringTable[intTable[73]] = decryptDesHashed("", "");
        stringTable[intTable[74]] = decryptDesRaw("", "");
        stringTable[intTable[75]] = decryptDesHashed("", "");
        stringTable[intTable[76]] = decodeXor("", "");
        stringTable[intTable[77]] = decryptDesHashed("", "");
        stringTable[intTable[78]] = decryptDesRaw("", "");
    }

    @Override
    public boolean isPaused() {
        return intTable[4] != 0;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    public static void useObjectAtStartTile() {
        if (isNull(NPCs.getNearest(stringTable[intTable[46]]))) {
            if (Players.getLocal().getWorldLocation().distanceTo(startTile) > intTable[12]) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                Movement.walkTo(startTile);
                Time.sleepTicks(intTable[3]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(startTile) <= intTable[12] && TileObjects.getNearest(stringTable[intTable[48]]) != null) {
                SybeViaShamans.status = stringTable[intTable[47]];
                TileObjects.getNearest(stringTable[intTable[48]]).interact(stringTable[intTable[0]]);
                Time.sleepTicks(intTable[1]);
            }
        }
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] chars = key.toCharArray();
        int counter = 0;
        for (char ch : input.toCharArray()) {
            sb.append((char) (ch
                    ^ chars[counter % chars.length]));
            counter++;
        }
        return String.valueOf(sb);
    }

    private static String decryptDesRaw(String base64Encoded, String stringKey) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(stringKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipherInstance = Cipher.getInstance("");
            cipherInstance.init(intTable[1], secretKeySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(base64Encoded.getBytes(StandardCharsets.UTF_8));
            byte[] originalBytes = cipherInstance.doFinal(decodedBytes);
            return new String(originalBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isComplete() {
        return isSame(Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST), QuestState.FINISHED) != false;
    }
}
