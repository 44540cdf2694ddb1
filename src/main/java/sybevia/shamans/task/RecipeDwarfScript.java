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
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;

public class RecipeDwarfScript implements Task {

    public static List<IntTriple> requirements;
    public static boolean needsBanking;
    static int idleLimit;
    static WorldPoint anchorPoint;
    static WorldPoint eastPoint;
    static WorldPoint westPoint;
    static WorldPoint southPoint;
    static boolean dialogueDone;
    static int reportsSent;
    static String[] optionTexts;

    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        initIntTable();
        initStringTable();

        requirements = new ArrayList<>();
        anchorPoint = new WorldPoint(intConstants[68], intConstants[69], intConstants[6]);
        westPoint = new WorldPoint(intConstants[70], intConstants[71], intConstants[6]);
        eastPoint = new WorldPoint(intConstants[72], intConstants[73], intConstants[6]);
        southPoint = new WorldPoint(intConstants[74], intConstants[75], intConstants[6]);
        String[] names1 = new String[intConstants[1]];
        names1[intConstants[6]] = stringConstants[intConstants[76]];
        names1[intConstants[5]] = stringConstants[intConstants[42]];
        names1[intConstants[8]] = stringConstants[intConstants[77]];
        optionTexts = names1;
        idleLimit = intConstants[78];
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static String decryptAes(String input, String keyStr) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(
                    keyStr.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[8], keySpec);
            byte[] decoded = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int loop() {
        try {
            runCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[65];
        }
        return intConstants[65];
    }

    private static String decryptDes(String input, String keyStr) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(
                    keyStr.getBytes(StandardCharsets.UTF_8));
            byte[] trimmed = Arrays.copyOf(keyBytes, intConstants[21]);
            SecretKeySpec keySpec = new SecretKeySpec(trimmed, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[8], keySpec);
            byte[] decoded = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void runCycle() {
        if (isLess(AutomationTasks.getVarp(intConstants[0]), intConstants[1])) {
            RecipeTask.runTask();
        }

        if (isAtLeast(AutomationTasks.getVarp(intConstants[0]), intConstants[1]) &&
                isLess(AutomationTasks.getVarp(intConstants[2]), intConstants[3])) {
            FishingTask.execute();
        }

        if (isAtLeast(Skills.getLevel(Skill.COOKING), intConstants[4]) &&
                isAtLeast(AutomationTasks.getVarp(intConstants[0]), intConstants[1]) &&
                isEqual(AutomationTasks.getVarp(intConstants[2]), intConstants[3])) {

            if (isNonZero(needsBanking ? 1 : 0)) {
                GrandExchangeTrader.runTrades(requirements);
                if (isLess(requirements.size(), intConstants[5])) {
                    System.out.println(stringConstants[intConstants[6]]);
                    needsBanking = intConstants[6] != 0;
                }
            }

            if (isZero(needsBanking ? 1 : 0)) {
                if (isZero(hasRequiredItems() ? 1 : 0) &&
                        isZero(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()))) {
                    BankLocation bankLocation = BankLocation.getNearest();
                    if (isNotNull(bankLocation) &&
                            isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        SybeViaShamans.status = stringConstants[intConstants[5]];
                        BankWalker.walkToBankLocation(bankLocation);
                    }

                    if (isNotNull(bankLocation) &&
                            isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankWalker.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), intConstants[7]);
                        }

                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            SybeViaShamans.status = stringConstants[intConstants[8]];

                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(intConstants[9]);
                            }

                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(intConstants[8]);
                            }

                            int[] coinsIds = new int[]{intConstants[10]};
                            if (isNonZero(Bank.contains(coinsIds) ? 1 : 0)
                                    && !isAtLeast(Bank.getFirst(coinsIds).getQuantity(), intConstants[9])) {

                                queueMissingItems();
                                System.out.println(stringConstants[intConstants[1]]);
                                needsBanking = intConstants[5] != 0;
                                return;
                            }

                            int[] supremicIds = new int[]{intConstants[11]};
                            if (isNonZero(Bank.contains(supremicIds) ? 1 : 0)
                                    && !isAtLeast(Bank.getFirst(supremicIds).getQuantity(), intConstants[3])) {

                                queueMissingItems();
                                System.out.println(stringConstants[intConstants[1]]);
                                needsBanking = intConstants[5] != 0;
                                return;
                            }

                            int[] wineIds = new int[]{intConstants[12]};
                            if (isNonZero(Bank.contains(wineIds) ? 1 : 0)
                                    && isLess(Bank.getFirst(wineIds).getQuantity(), intConstants[4])) {

                                queueMissingItems();
                                System.out.println(stringConstants[intConstants[1]]);
                                needsBanking = intConstants[5] != 0;
                                return;
                            }

                            int[] foodIds = new int[]{
                                    intConstants[13],
                                    intConstants[14],
                                    intConstants[12],
                                    intConstants[15],
                                    intConstants[16],
                                    intConstants[17],
                                    intConstants[19],
                                    intConstants[10],
                                    intConstants[22],
                                    intConstants[24],
                                    intConstants[25],
                                    intConstants[11]
                            };

                            if (isZero(AutomationTasks.bankHasAllItems(foodIds) ? 1 : 0)) {
                                queueMissingItems();
                                System.out.println(stringConstants[intConstants[9]]);
                                needsBanking = intConstants[5] != 0;
                                return;
                            }

                            int[] foodIds2 = new int[]{
                                    intConstants[13],
                                    intConstants[14],
                                    intConstants[12],
                                    intConstants[15],
                                    intConstants[16],
                                    intConstants[17],
                                    intConstants[19],
                                    intConstants[10],
                                    intConstants[22],
                                    intConstants[24],
                                    intConstants[25],
                                    intConstants[11]
                            };

                            if (isNonZero(AutomationTasks.bankHasAllItems(foodIds2) ? 1 : 0)) {
                                BankWalker.withdrawItem(intConstants[13], intConstants[4]);
                                BankWalker.withdrawItem(intConstants[14], intConstants[4]);
                                BankWalker.withdrawItem(intConstants[12], intConstants[4]);
                                BankWalker.withdrawItem(intConstants[15], intConstants[5]);
                                BankWalker.withdrawItem(intConstants[16], intConstants[5]);
                                BankWalker.withdrawItem(intConstants[17], intConstants[5]);
                                BankWalker.withdrawItem(intConstants[19], intConstants[5]);
                                BankWalker.withdrawItem(intConstants[10], intConstants[9]);
                                BankWalker.withdrawItem(intConstants[22], intConstants[5]);
                                BankWalker.withdrawItem(intConstants[25], intConstants[5]);
                                BankWalker.withdrawItem(intConstants[24], intConstants[3]);
                                BankWalker.withdrawItem(intConstants[11], intConstants[8]);
                                BankWalker.withdrawItem(intConstants[26], intConstants[7]);
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(ConstantTables.staminaPotion) ? 1 : 0) &&
                        isLess(Movement.getRunEnergy(), intConstants[27])) {
                    Inventory.getFirst(ConstantTables.staminaPotion).interact(stringConstants[intConstants[3]]);
                    Time.sleepTicks(intConstants[5]);
                }

                if (isNonZero(hasRequiredItems() ? 1 : 0) &&
                        isZero(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()))) {

                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), intConstants[9])) {
                        String[] sherry1 = new String[intConstants[5]];
                        sherry1[intConstants[6]] = stringConstants[intConstants[18]];
                        if (isNull(NPCs.getNearest(sherry1))) {
                            SybeViaShamans.status = stringConstants[intConstants[20]];
                            RecipeTask.useObjectAtStartTile();
                        }
                    }

                    String[] sherry = new String[intConstants[5]];
                    sherry[intConstants[6]] = stringConstants[intConstants[21]];
                    if (isNotNull(NPCs.getNearest(sherry))) {
                        if (isZero(Dialog.isOpen() ? 1 : 0)) {
                            String[] door = new String[intConstants[5]];
                            door[intConstants[6]] = stringConstants[intConstants[23]];
                            if (isNotNull(TileObjects.getNearest(door))) {
                                TileObjects.getNearest(door).interact(stringConstants[intConstants[4]]);
                            }
                            Time.sleepTicks(intConstants[5]);
                        }

                        DialogNpcHandler.chooseDialogOption(optionTexts);
                    }
                }

                if (isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[4])) {
                    if (isNotEqual(Vars.getBit(intConstants[28]), intConstants[5])) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(westPoint), intConstants[20])) {
                            SybeViaShamans.status = stringConstants[intConstants[2]];
                            Movement.walkTo(westPoint);
                            Time.sleepTicks(intConstants[5]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(westPoint), intConstants[20])) {
                            SybeViaShamans.status = stringConstants[intConstants[29]];
                            DialogNpcHandler.talkToNpc(stringConstants[intConstants[30]], optionTexts);
                        }
                    }

                    if (isEqual(Vars.getBit(intConstants[28]), intConstants[5])) {
                        int[] coins = new int[intConstants[5]];
                        coins[intConstants[6]] = intConstants[10];
                        if (isNonZero(Inventory.contains(coins) ? 1 : 0) && isNotNull(Inventory.getFirst(new int[]{intConstants[26]}))) {
                            int[] pestle = new int[intConstants[5]];
                            pestle[intConstants[6]] = intConstants[26];
                            int[] coins2 = new int[intConstants[5]];
                            coins2[intConstants[6]] = intConstants[10];
                            Inventory.getFirst(pestle).useOn(Inventory.getFirst(coins2));
                            Time.sleepTicks(intConstants[5]);
                        }

                        int[] coins3 = new int[intConstants[5]];
                        coins3[intConstants[6]] = intConstants[10];
                        if (isZero(Inventory.contains(coins3) ? 1 : 0)) {
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(eastPoint), intConstants[20])) {
                                SybeViaShamans.status = stringConstants[intConstants[31]];
                                Movement.walkTo(eastPoint);
                                Time.sleepTicks(intConstants[5]);
                            }

                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(eastPoint), intConstants[20])) {
                                SybeViaShamans.status = stringConstants[intConstants[32]];
                                DialogNpcHandler.talkToNpc(stringConstants[intConstants[33]], optionTexts);
                            }
                        }
                    }
                }

                if (isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[34])) {
                    if (isNotEqual(Vars.getBit(intConstants[35]), intConstants[9])) {
                        reportsSent = intConstants[6];
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(eastPoint), intConstants[20])) {
                            SybeViaShamans.status = stringConstants[intConstants[36]];
                            Movement.walkTo(eastPoint);
                            Time.sleepTicks(intConstants[5]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(eastPoint), intConstants[20])) {
                            SybeViaShamans.status = stringConstants[intConstants[37]];
                            DialogNpcHandler.talkToNpc(stringConstants[intConstants[38]], optionTexts);
                            DialogNpcHandler.talkToNpc(stringConstants[intConstants[34]], optionTexts);
                        }
                    }

                    if (isEqual(Vars.getBit(intConstants[35]), intConstants[9])) {
                        SybeViaShamans.status = stringConstants[intConstants[39]];
                        DialogNpcHandler.talkToNpc(stringConstants[intConstants[40]], optionTexts);
                    }
                }

                if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[41])
                        || isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[42])) {
                    SybeViaShamans.status = stringConstants[intConstants[43]];
                    DialogNpcHandler.talkToNpc(stringConstants[intConstants[44]], optionTexts);
                }

                if (isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), intConstants[27])) {
                    int[] badgeIds = new int[]{intConstants[22]};
                    if (isZero(Equipment.contains(badgeIds) ? 1 : 0) &&
                            isNonZero(Inventory.contains(badgeIds) ? 1 : 0)) {
                        Inventory.getFirst(badgeIds).interact(stringConstants[intConstants[45]]);
                        Time.sleepTicks(intConstants[5]);
                    }

                    if (isNonZero(Equipment.contains(new int[]{intConstants[22]}) ? 1 : 0)) {
                        if (isNotNull(TileItems.getNearest(new int[]{intConstants[46]}))) {
                            TileItems.getNearest(new int[]{intConstants[46]}).interact(stringConstants[intConstants[47]]);
                            Time.sleepTicks(intConstants[5]);
                        }
                    }

                    if (isNonZero(Inventory.contains(new int[]{intConstants[46]}) ? 1 : 0)) {
                        int[] pickaxeIds = new int[]{intConstants[25]};
                        if (isNonZero(Inventory.contains(pickaxeIds) ? 1 : 0) &&
                                isZero(Equipment.contains(pickaxeIds) ? 1 : 0)) {
                            Inventory.getFirst(pickaxeIds).interact(stringConstants[intConstants[48]]);
                            Time.sleepTicks(intConstants[5]);
                        }

                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(southPoint), intConstants[18])) {
                            SybeViaShamans.status = stringConstants[intConstants[49]];
                            Movement.walkTo(southPoint);
                            Time.sleepTicks(intConstants[5]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(southPoint), intConstants[18])) {
                            SybeViaShamans.status = stringConstants[intConstants[50]];
                            if (isNull(Players.getLocal().getInteracting())) {
                                String[] mountainDwarf = new String[intConstants[5]];
                                mountainDwarf[intConstants[6]] = stringConstants[intConstants[41]];
                                if (isNotNull(NPCs.getNearest(mountainDwarf))) {
                                    NPCs.getNearest(mountainDwarf).interact(stringConstants[intConstants[51]]);
                                }
                                Time.sleepTicks(intConstants[1]);
                            }
                        }
                    }

                    if (isNonZero(Inventory.contains(new int[]{intConstants[52]}) ? 1 : 0)) {
                        WorldPoint customPoint = new WorldPoint(intConstants[53], intConstants[54], intConstants[6]);

                        // Far from the anchor with no matching NPC around: travel back first
                        boolean npcMissing = false;
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), intConstants[9])) {
                            String[] dwarf = new String[intConstants[5]];
                            dwarf[intConstants[6]] = stringConstants[intConstants[55]];
                            npcMissing = isNull(NPCs.getNearest(dwarf));
                        }

                        if (npcMissing) {
                            SybeViaShamans.status = stringConstants[intConstants[56]];
                            RecipeTask.useObjectAtStartTile();
                        } else if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(customPoint), intConstants[41])) {
                            SybeViaShamans.status = stringConstants[intConstants[56]];
                            RecipeTask.useObjectAtStartTile();
                        }

                        String[] kaque = new String[intConstants[5]];
                        kaque[intConstants[6]] = stringConstants[intConstants[57]];
                        if (isNotNull(NPCs.getNearest(kaque))) {
                            if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                SybeViaShamans.status = stringConstants[intConstants[58]];

                                if (isLess(reportsSent, intConstants[5])) {
                                    ScriptState.counter += intConstants[5];
                                    ScriptState.report(SybeViaShamans.discordId);
                                    reportsSent += intConstants[5];
                                    ScriptState.counter = intConstants[6];
                                    dialogueDone = intConstants[6] != 0;
                                }

                                int[] urskeIds2 = new int[]{intConstants[52]};
                                String[] dwarf = new String[intConstants[5]];
                                dwarf[intConstants[6]] = stringConstants[intConstants[59]];
                                if (isNotNull(TileObjects.getNearest(dwarf))) {
                                    Inventory.getFirst(urskeIds2).useOn(TileObjects.getNearest(dwarf));
                                }
                                Time.sleepTicks(intConstants[5]);
                            }

                            DialogNpcHandler.chooseDialogOption(optionTexts);
                        }
                    }
                }
            }
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean hasRequiredItems() {
        int[] pickaxeIds = new int[]{intConstants[25]};
        int[] wineIds1 = new int[]{intConstants[16]};
        int[] chisel = new int[]{intConstants[17]};
        int[] hammer = new int[]{intConstants[19]};
        int[] coins = new int[]{intConstants[10]};
        int[] badge = new int[]{intConstants[22]};
        int[] pestle = new int[]{intConstants[26]};
        if (isPositive(Inventory.getCount(pickaxeIds))) {
            if (isPositive(Inventory.getCount(wineIds1))
                    && isNonZero(Inventory.contains(chisel) ? 1 : 0)
                    && isNonZero(Inventory.contains(hammer) ? 1 : 0)
                    && isNonZero(Inventory.contains(coins) ? 1 : 0)
                    && isNonZero(Inventory.contains(badge) ? 1 : 0)
                    && isNonZero(Inventory.contains(pestle) ? 1 : 0)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    // Strings are stored encrypted and decoded once at class load
    private static void initStringTable() {
        stringConstants = new String[intConstants[79]];

        stringConstants[intConstants[6]] = decryptDes("", "");
        stringConstants[intConstants[5]] = decryptXor("", "");
        stringConstants[intConstants[8]] = decryptAes("", "");
        stringConstants[intConstants[1]] = decryptDes("", "");
        stringConstants[intConstants[9]] = decryptXor("", "");
        stringConstants[intConstants[3]] = decryptAes("", "");
        stringConstants[intConstants[18]] = decryptXor("", "");
        stringConstants[intConstants[20]] = decryptDes("", "");
        stringConstants[intConstants[21]] = decryptDes("", "");
        stringConstants[intConstants[23]] = decryptDes("", "");
        stringConstants[intConstants[4]] = decryptAes("", "");
        stringConstants[intConstants[2]] = decryptDes("", "");
        stringConstants[intConstants[29]] = decryptXor("", "");
        stringConstants[intConstants[30]] = decryptAes("", "");
        stringConstants[intConstants[31]] = decryptXor("", "");
        stringConstants[intConstants[32]] = decryptXor("", "");
        stringConstants[intConstants[33]] = decryptAes("", "");
        stringConstants[intConstants[36]] = decryptXor("", "");
        stringConstants[intConstants[37]] = decryptAes("", "");
        stringConstants[intConstants[38]] = decryptDes("", "");
        stringConstants[intConstants[34]] = decryptDes("", "");
        stringConstants[intConstants[39]] = decryptAes("", "");
        stringConstants[intConstants[40]] = decryptXor("", "");
        stringConstants[intConstants[43]] = decryptAes("", "");
        stringConstants[intConstants[44]] = decryptXor("", "");
        stringConstants[intConstants[45]] = decryptDes("", "");
        stringConstants[intConstants[47]] = decryptXor("", "");
        stringConstants[intConstants[48]] = decryptXor("", "");
        stringConstants[intConstants[49]] = decryptDes("", "");
        stringConstants[intConstants[50]] = decryptXor("", "");
        stringConstants[intConstants[41]] = decryptXor("", "");
        stringConstants[intConstants[51]] = decryptAes("", "");
        stringConstants[intConstants[55]] = decryptDes("", "");
        stringConstants[intConstants[56]] = decryptDes("", "");
        stringConstants[intConstants[57]] = decryptDes("", "");
        stringConstants[intConstants[58]] = decryptAes("", "");
        stringConstants[intConstants[59]] = decryptDes("", "");
        stringConstants[intConstants[66]] = decryptDes("", "");
        stringConstants[intConstants[67]] = decryptDes("", "");
        stringConstants[intConstants[76]] = decryptDes("", "");
        stringConstants[intConstants[42]] = decryptAes(
                "",
                ""
        );
        stringConstants[intConstants[77]] = decryptAes(
                "",
                ""
        );
    }

    private static void queueMissingItems() {
        boolean needsPurchase;
        if (isNonZero(Bank.contains(new int[]{intConstants[11]}) ? 1 : 0)) {
            needsPurchase = isNonZero(Bank.contains(new int[]{intConstants[11]}) ? 1 : 0)
                    && isLess(
                    Bank.getFirst(new int[]{intConstants[11]}).getQuantity(),
                    intConstants[3]
            );
        } else {
            needsPurchase = true;
        }

        if (needsPurchase) {
            requirements.add(new IntTriple(
                    intConstants[11],
                    intConstants[3],
                    DialogConstants.staminaPrice
            ));
        }

        if (isZero(Bank.contains(new int[]{intConstants[25]}) ? 1 : 0)) {
            requirements.add(new IntTriple(
                    intConstants[25],
                    intConstants[5],
                    intConstants[60]
            ));
        }

        if (isZero(Bank.contains(new int[]{intConstants[22]}) ? 1 : 0)) {
            requirements.add(new IntTriple(
                    intConstants[22],
                    intConstants[5],
                    intConstants[60]
            ));
        }

        if (isNonZero(Bank.contains(new int[]{intConstants[10]}) ? 1 : 0)) {
            needsPurchase = isNonZero(Bank.contains(new int[]{intConstants[10]}) ? 1 : 0)
                    && isLess(
                    Bank.getFirst(new int[]{intConstants[10]}).getQuantity(),
                    intConstants[9]
            );
        } else {
            needsPurchase = true;
        }

        if (needsPurchase) {
            requirements.add(new IntTriple(
                    intConstants[10],
                    intConstants[9],
                    intConstants[61]
            ));
        }

        if (isZero(Bank.contains(new int[]{intConstants[19]}) ? 1 : 0)) {
            requirements.add(new IntTriple(
                    intConstants[19],
                    intConstants[5],
                    intConstants[60]
            ));
        }

        if (isZero(Bank.contains(new int[]{intConstants[17]}) ? 1 : 0)) {
            requirements.add(new IntTriple(
                    intConstants[17],
                    intConstants[5],
                    intConstants[60]
            ));
        }

        if (isZero(Bank.contains(new int[]{intConstants[15]}) ? 1 : 0)) {
            requirements.add(new IntTriple(
                    intConstants[15],
                    intConstants[5],
                    intConstants[60]
            ));
        }

        if (isZero(Bank.contains(new int[]{intConstants[16]}) ? 1 : 0)) {
            requirements.add(new IntTriple(
                    intConstants[16],
                    intConstants[5],
                    intConstants[60]
            ));
        }

        if (isNonZero(Bank.contains(new int[]{intConstants[14]}) ? 1 : 0)) {
            needsPurchase = isNonZero(Bank.contains(new int[]{intConstants[14]}) ? 1 : 0)
                    && isLess(
                    Bank.getFirst(new int[]{intConstants[14]}).getQuantity(),
                    intConstants[3]
            );
        } else {
            needsPurchase = true;
        }

        if (needsPurchase) {
            requirements.add(new IntTriple(
                    intConstants[14],
                    intConstants[4],
                    intConstants[62]
            ));
        }

        if (isNonZero(Bank.contains(new int[]{intConstants[12]}) ? 1 : 0)) {
            needsPurchase = isNonZero(Bank.contains(new int[]{intConstants[12]}) ? 1 : 0)
                    && isLess(
                    Bank.getFirst(new int[]{intConstants[12]}).getQuantity(),
                    intConstants[4]
            );
        } else {
            needsPurchase = true;
        }

        if (needsPurchase) {
            requirements.add(new IntTriple(
                    intConstants[12],
                    intConstants[4],
                    intConstants[62]
            ));
        }

        if (isZero(Bank.contains(new int[]{intConstants[24]}) ? 1 : 0)) {
            requirements.add(new IntTriple(
                    intConstants[24],
                    intConstants[3],
                    intConstants[62]
            ));
        }

        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[67]])) ? 1 : 0)) {
            requirements.add(new IntTriple(
                    intConstants[63],
                    intConstants[3],
                    intConstants[64]
            ));
        }

        if (isZero(Bank.contains(new int[]{intConstants[13]}) ? 1 : 0)) {
            requirements.add(new IntTriple(
                    intConstants[13],
                    intConstants[42],
                    intConstants[62]
            ));
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static String decryptXor(String input, String keyStr) {
        input = new String(Base64.getDecoder().decode(
                input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = keyStr.toCharArray();
        int keyIndex = intConstants[6];
        char[] inputChars = input.toCharArray();
        int size = inputChars.length;

        for (int i = intConstants[6]; isLess(i, size); i++) {
            char current = inputChars[i];
            result.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(result);
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    // Lookup table of the integer constants used throughout this class
    private static void initIntTable() {
        intConstants = new int[80];
        intConstants[0] = -(~0x2820 & 0x3d7a) & (~0x2000 & 0x37ff);
        intConstants[1] = 0x03;
        intConstants[2] = 0x7f ^ 0x22 ^ (0x12 ^ 0x44);
        intConstants[3] = 2 + 153 - -25 + 16 ^ 36 + 6 - -88 + 63;
        intConstants[4] = (0x74 ^ 0x65) ^ (0x71 ^ 0x6a);
        intConstants[5] = 0x01;
        intConstants[6] = (0xcc ^ 0x8a) & ~(0xe ^ 0x48);
        intConstants[7] = -(0x2e ^ 0x3c) & (~0x2842 & 0x3bdb);
        intConstants[8] = 0x02;
        intConstants[9] = 30 + 40 - -73 + 46 ^ 18 + 17 - -63 + 87;
        intConstants[10] = ~0x1008 & 0x1779;
        intConstants[11] = -(~0x150 & 0x47f9) & (~6 & 0x77ff);
        intConstants[12] = ~0x6010 & 0x7f59;
        intConstants[13] = ~0x2010 & 0x3f57;
        intConstants[14] = ~0x6082 & 0x7fca;
        intConstants[15] = -(~0x4a2 & 0x7ceb) & (~0x20 & 0x7fef);
        intConstants[16] = -(~0x478e & 0x5fcf) & (~0x4000 & 0x5fcd);
        intConstants[17] = ~0x7007 & 0x779f;
        intConstants[18] = 87 + 183 - 90 + 15 ^ 66 + 181 - 221 + 171;
        intConstants[19] = ~0x5806 & 0x5f87;
        intConstants[20] = 134 + 80 - 53 + 33 ^ 181 + 66 - 184 + 134;
        intConstants[21] = (0x13 ^ 0x7) ^ (0x2d ^ 0x31);
        intConstants[22] = ~0x32cc & 0x36ef;
        intConstants[23] = 0xa7 ^ 0xae;
        intConstants[24] = ~0x4400 & 0x457b;
        intConstants[25] = ~0x68c4 & 0x6df7;
        intConstants[26] = ~0x14 & 0x3f7;
        intConstants[27] = 0xb9 ^ 0x8b;
        intConstants[28] = -(~0x530 & 0x15b5) & (~0x6818 & 0x7fff);
        intConstants[29] = 0x57 ^ 0x5b;
        intConstants[30] = 0x40 ^ 0x63 ^ (0xb0 ^ 0x9e);
        intConstants[31] = 0x51 ^ 0x5f;
        intConstants[32] = 0x17 ^ 0x3e ^ (0x51 ^ 0x77);
        intConstants[33] = 0x3e ^ 0x66 ^ (0x1e ^ 0x56);
        intConstants[34] = 0x14 ^ 0;
        intConstants[35] = ~0x3800 & 0x3fbf;
        intConstants[36] = 0xd1 ^ 0x99 ^ (0xa ^ 0x53);
        intConstants[37] = 0xad ^ 0xbf;
        intConstants[38] = 139 + 45 - 181 + 187 ^ 53 + 51 - 16 + 85;
        intConstants[39] = 0x6f ^ 0x7a;
        intConstants[40] = 0x29 ^ 0x3f;
        intConstants[41] = 0x2f ^ 0x31;
        intConstants[42] = 0x2b ^ 0 ^ "   ".length();
        intConstants[43] = 0x4c ^ 0x36 ^ (0x12 ^ 0x7f);
        intConstants[44] = 0xd3 ^ 0xb3 ^ (0x19 ^ 0x61);
        intConstants[45] = 0xbc ^ 0xa5;
        intConstants[46] = ~0x6000 & 0x7d55;
        intConstants[47] = 0xe1 ^ 0xb9 ^ (0x31 ^ 0x73);
        intConstants[48] = 0x36 ^ 0x2d;
        intConstants[49] = 104 + 100 - 167 + 129 ^ 140 + 140 - 123 + 29;
        intConstants[50] = 0x80 ^ 0x9d;
        intConstants[51] = 0x35 ^ 0x2a;
        intConstants[52] = -(~0x6c82 & 0x6e8b) & (~0x6080 & 0x7fde);
        intConstants[53] = ~0x3359 & 0x3fdf;
        intConstants[54] = ~0x301e & 0x3d7e;
        intConstants[55] = 0x41 ^ 0x55 ^ (0x9d ^ 0xa9);
        intConstants[56] = 168 + 142 - 279 + 157 ^ 91 + 14 - -12 + 40;
        intConstants[57] = 0xa8 ^ 0x8a;
        intConstants[58] = 0x5d ^ 0x26 ^ (0x29 ^ 0x71);
        intConstants[59] = 0xa4 ^ 0xab ^ (0x47 ^ 0x6c);
        intConstants[60] = -(~0x42a3 & 0x52e7) & (~0x4880 & 0x7beb);
        intConstants[61] = ~0x4056 & 0x4ff6;
        intConstants[62] = -(~0x60 & 0x78f1) & (~3 & 0x7fff);
        intConstants[63] = -(~0x2085 & 0x7187) & (~0x30 & 0x7ffd);
        intConstants[64] = -(~0x1266 & 0x1e7e) & (~0x200 & 0x6fbf);
        intConstants[65] = 0x44 ^ 0x20;
        intConstants[66] = 0xa5 ^ 0x80;
        intConstants[67] = 0x49 ^ 0x6f;
        intConstants[68] = ~0x1100 & 0x1d87;
        intConstants[69] = ~0x1101 & 0x1d97;
        intConstants[70] = ~0x7020 & 0x7bad;
        intConstants[71] = ~0x240 & 0xf6c;
        intConstants[72] = -(~0x590 & 0x7597) & (~0x408 & 0x7f3f);
        intConstants[73] = ~0x922 & 0x2fb7;
        intConstants[74] = ~0x4418 & 0x4fd9;
        intConstants[75] = -(~0x180 & 0x13af) & (~0x2040 & 0x3fff);
        intConstants[76] = 0xb7 ^ 0x90;
        intConstants[77] = 0x7f ^ 0x43 ^ (0xb ^ 0x1e);
        intConstants[78] = ~0x6802 & 0x6aab;
        intConstants[79] = 0x95 ^ 0xbf;
    }

    @Override
    public String getTaskName() {
        return stringConstants[intConstants[66]];
    }

    @Override
    public boolean isPaused() {
        return intConstants[6] != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    @Override
    public boolean isComplete() {
        boolean result = isSame(
                Quests.getState(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF),
                QuestState.FINISHED
        );
        int flag = result ? intConstants[5] : intConstants[6];

        return (flag & 1) != 0;
    }
}
