package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class AnimalMagnetismTask implements Task {

    private static String[] stringConstants;

    // The string table has to be filled before the fields below read from it
    static {
        initStringConstants();
    }

    static int reportsSent;

    static boolean magnetReset;

    static WorldArea hutArea = new WorldArea(3437, 3501, 255, 86, 0);
    static WorldArea hutInnerArea = new WorldArea(3437, 3501, 255, 86, 1);

    static WorldPoint stationPoint = new WorldPoint(3093, 3358, 0);
    static WorldPoint shopPoint = new WorldPoint(2797, 3414, 0);
    static WorldPoint dockPoint = new WorldPoint(3620, 3527, 0);
    static WorldArea stationArea = new WorldArea(3091, 3354, 6, 10, 0);

    public static List<IntTriple> requirements = new ArrayList<>();

    private static String[] optionTexts = new String[]{stringConstants[96], stringConstants[97], stringConstants[98], stringConstants[99], stringConstants[100], stringConstants[101], stringConstants[102], stringConstants[103]};

    private static int rangedSetupResets = 0;

    private static String status = stringConstants[104];

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isSameReference(Object left, Object right) {
        return left == right;
    }

    private static int compareDoubles(double left, double right) {
        return(left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isTrue(int val) {
        return val != 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    public static boolean running;

    @Override
    public boolean isPaused() {
        return false;
    }

    private static boolean hasInventoryMagnetItems() {
        for (int id : new int[]{8007, 1355, 12625, 1718, 10496, 19615, 19621}) {
            if (!Inventory.contains(new int[]{id})) return false;
        }
        return true;
    }

    // Queues a purchase for every quest supply that is missing from the bank or short in quantity
    private static void fillRequirementsFromBank() {
        if (!Bank.contains(8010) || (Bank.contains(8010) && Bank.getFirst(8010).getQuantity() < 10)) {
            requirements.add(new IntTriple(8010, 10, AutomationTasks.randomBetween(1400, 1600)));
        }
        if (!Bank.contains(19615) || (Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6)) {
            requirements.add(new IntTriple(19615, 6, 9320));
        }
        if (!Bank.contains(19621) || (Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15)) {
            requirements.add(new IntTriple(19621, 15, 7000));
        }
        if (!Bank.contains(3853)) {
            requirements.add(new IntTriple(3853, 5, 2000));
        }
        if (!Bank.contains(1355)) {
            requirements.add(new IntTriple(1355, 1, 5000));
        }
        if (!Bank.contains(526) || (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4)) {
            requirements.add(new IntTriple(526, 4, 5000));
        }
        if (!Bank.contains(2351) || (Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5)) {
            requirements.add(new IntTriple(2351, 5, 5000));
        }
        if (!Bank.contains(1931) || (Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5)) {
            requirements.add(new IntTriple(1931, 4, 5000));
        }
        if (!Bank.contains(1743)) {
            requirements.add(new IntTriple(1743, 1, 5000));
        }
        if (!Bank.contains(2347)) {
            requirements.add(new IntTriple(2347, 1, 5000));
        }
        if (!Bank.contains(1718)) {
            requirements.add(new IntTriple(1718, 1, 5550));
        }
        if (!Bank.contains(10496)) {
            requirements.add(new IntTriple(10496, 1, 26560 + AutomationTasks.randomBetween(1000, 3455)));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[94]))) {
            requirements.add(new IntTriple(11980, 5, 25000));
        }
        if (!Bank.contains(12625) || (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4)) {
            requirements.add(new IntTriple(12625, 4, DialogConstants.staminaPrice));
        }
        if (Bank.contains(8007)) {
            if (!Bank.contains(8007)) {
                return;
            }
            if (!(Bank.getFirst(8007).getQuantity() < 15)) {
                return;
            }
        }
        requirements.add(new IntTriple(8007, 40, 1300));
    }

    @Override
    public boolean isComplete() {
        return (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) >= 240);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    // Returns to the station area and runs the dialogue there, using the nearby objects when needed
    private static void talkAtStation() {
        if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation()) && isNotNull(TileObjects.getNearest(stringConstants[86]))) {
            TileObjects.getNearest(stringConstants[86]).interact(stringConstants[87]);
            Time.sleepTicks(2);
        }
        if (!stationArea.contains(Players.getLocal().getWorldLocation()) && isGreater(Players.getLocal().getWorldLocation().distanceTo(stationPoint), 8)) {
            SybeViaShamans.status = stringConstants[88];
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(stationPoint);
            Time.sleepTicks(1);
        }
        if (stationArea.contains(Players.getLocal().getWorldLocation()) && isAtMost(Players.getLocal().getWorldLocation().distanceTo(stationPoint), 8)) {
            DialogNpcHandler.talkToNpc(stringConstants[89], optionTexts);
        }
        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0)) && isNotNull(TileObjects.getNearest(stringConstants[90]))) {
            TileObjects.getNearest(stringConstants[90]).interact(stringConstants[91]);
            Time.sleepTicks(2);
        }
    }

    private static boolean isFalse(int flag) {
        return flag == 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    @Override
    public int loop() {
        try {
            execute();
        } catch (Exception e1) {
            e1.printStackTrace();
            return 100;
        }
        return 100;
    }

    @Override
    public String getTaskName() {
        if (Objects.equals(status, stringConstants[92])) return stringConstants[93];
        return "" + status;
    }

    public static void execute() {

        if (isTrue(running ? 1 : 0)) {
            GrandExchangeTrader.runTrades(requirements);
            if (isLess(requirements.size(), 1)) {
                System.out.println(stringConstants[0]);
                running = false;
            }
        }

        if (isFalse(running ? 1 : 0) && isLess(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 240)) {

            if (isLess(AutomationTasks.getVarp(65), 10)) {
                status = stringConstants[1];
                BankPresets.runRoutine();
            }

            if (isEqual(AutomationTasks.getVarp(65), 10) && (!isAtLeast(AutomationTasks.getVarp(302), 60) || isLess(AutomationTasks.getVarp(307), 5))) {
                status = stringConstants[2];
                BankingTask.execute();
            }

            if (isEqual(AutomationTasks.getVarp(65), 10) && isAtLeast(AutomationTasks.getVarp(302), 60) && isAtLeast(AutomationTasks.getVarp(307), 5) && isLess(AutomationTasks.getVarp(32), 3)) {
                status = stringConstants[3];
                AccountBuilderTask.runTask();
            }

            if (isEqual(AutomationTasks.getVarp(65), 10) && isAtLeast(AutomationTasks.getVarp(302), 60) && isAtLeast(AutomationTasks.getVarp(307), 5) && isEqual(AutomationTasks.getVarp(32), 3) && isLess(Skills.getLevel(Skill.CRAFTING), 19)) {
                status = stringConstants[4];
                CraftingBankTask.bankAndCraft();
            }

            if (isEqual(AutomationTasks.getVarp(65), 10) && isAtLeast(AutomationTasks.getVarp(302), 60) && isAtLeast(AutomationTasks.getVarp(307), 5) && isEqual(AutomationTasks.getVarp(32), 3) && isAtLeast(Skills.getLevel(Skill.CRAFTING), 19) && isLess(Skills.getLevel(Skill.WOODCUTTING), 35)) {
                status = stringConstants[5];
                WoodcuttingTask.runCycle();
            }

            if (isEqual(AutomationTasks.getVarp(65), 10) && isAtLeast(AutomationTasks.getVarp(302), 60) && isAtLeast(AutomationTasks.getVarp(307), 5) && isEqual(AutomationTasks.getVarp(32), 3) && isAtLeast(Skills.getLevel(Skill.CRAFTING), 19) && isAtLeast(Skills.getLevel(Skill.WOODCUTTING), 35) && isLess(Skills.getLevel(Skill.RANGED), 50)) {
                status = stringConstants[6];
                if (isLess(rangedSetupResets, 1)) {
                    ShamanSybeViaTask.setupStep = 0;
                    rangedSetupResets += 1;
                }
                RangedBankScript.runRoutine();
            }

            if (isEqual(AutomationTasks.getVarp(65), 10) && isAtLeast(AutomationTasks.getVarp(302), 60) && isAtLeast(AutomationTasks.getVarp(307), 5) && isEqual(AutomationTasks.getVarp(32), 3) && isAtLeast(Skills.getLevel(Skill.CRAFTING), 19) && isAtLeast(Skills.getLevel(Skill.WOODCUTTING), 35) && isAtLeast(Skills.getLevel(Skill.RANGED), 50)) {

                if (!isAtLeast(AutomationTasks.getVarp(1010), 2076) || isLess(Skills.getLevel(Skill.HUNTER), 9)) {
                    status = stringConstants[7];
                    HunterTrapTask.runMuseumQuiz();
                }

                if (isAtLeast(AutomationTasks.getVarp(1010), 2076) && isAtLeast(Skills.getLevel(Skill.HUNTER), 9) && isLess(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), 60)) {
                    status = stringConstants[8];
                    RecipeDwarfScript.runCycle();
                }

                if (isAtLeast(AutomationTasks.getVarp(1010), 2076) && isAtLeast(Skills.getLevel(Skill.HUNTER), 9) && isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), 60) && isLess(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), 40)) {
                    status = stringConstants[9];
                    PorcineOfInterestTask.execute();
                }

                if (isAtLeast(AutomationTasks.getVarp(1010), 2076) && isAtLeast(Skills.getLevel(Skill.HUNTER), 9) && isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), 60) && isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), 40) && isLess(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), 9)) {
                    if (!Inventory.contains(stringConstants[10])) {
                        status = stringConstants[11];
                        ClientOfKourendTask.runQuest();
                    }
                }
                ClientOfKourendTask.useItemOnWidgets();
            }

            if (isFalse(hasInventoryMagnetItems() ? 1 : 0) && isFalse(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId())) && isAtLeast(AutomationTasks.getVarp(1010), 2076) && isAtLeast(Skills.getLevel(Skill.HUNTER), 9) && isAtLeast(Skills.getLevel(Skill.RANGED), 50) && isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), 60) && isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), 40) && isEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), 9)) {
                if (!Inventory.contains(stringConstants[12])) {
                    status = stringConstants[13];
                    BankLocation nearest = BankLocation.getNearest();

                    if (isNotNull(nearest) && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        SybeViaShamans.status = stringConstants[14];
                        BankWalker.walkToBankLocation(nearest);
                    }
                    if (isNotNull(nearest) && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (isFalse(Bank.isOpen() ? 1 : 0)) {
                            BankWalker.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }
                        if (isTrue(Bank.isOpen() ? 1 : 0)) {

                            SybeViaShamans.status = stringConstants[15];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (Bank.contains(1931) && !(Bank.getFirst(1931).getQuantity() >= 5)) {
                                fillRequirementsFromBank();
                                System.out.println(stringConstants[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(19615) && !(Bank.getFirst(19615).getQuantity() >= 6)) {
                                fillRequirementsFromBank();
                                System.out.println(stringConstants[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(19621) && !(Bank.getFirst(19621).getQuantity() >= 15)) {
                                fillRequirementsFromBank();
                                System.out.println(stringConstants[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(526) && !(Bank.getFirst(526).getQuantity() >= 4)) {
                                fillRequirementsFromBank();
                                System.out.println(stringConstants[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(2351) && !(Bank.getFirst(2351).getQuantity() >= 5)) {
                                fillRequirementsFromBank();
                                System.out.println(stringConstants[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4) {
                                fillRequirementsFromBank();
                                System.out.println(stringConstants[16]);
                                running = true;
                                return;
                            }

                            if (isFalse(AutomationTasks.bankHasAllItems(new int[]{
                                    8007,
                                    1355,
                                    2351,
                                    2347,
                                    526,
                                    12625,
                                    1743,
                                    1718,
                                    10496,
                                    19615,
                                    19621,
                                    1931,
                                    8010
                            }) ? 1 : 0)) {
                                fillRequirementsFromBank();
                                System.out.println(stringConstants[17]);
                                running = true;
                                return;
                            }

                            if (isTrue(AutomationTasks.bankHasAllItems(new int[]{
                                    8007,
                                    1355,
                                    2351,
                                    2347,
                                    526,
                                    12625,
                                    1743,
                                    1718,
                                    10496,
                                    19615,
                                    19621,
                                    1931,
                                    8010
                            }) ? 1 : 0)) {

                                BankWalker.withdrawItem(12625, 4);
                                BankWalker.withdrawItem(1355, 1);
                                BankWalker.withdrawItem(8010, 1);
                                BankWalker.withdrawItem(526, 4);
                                BankWalker.withdrawItem(1931, 4);
                                BankWalker.withdrawItem(1718, 1);
                                BankWalker.withdrawItem(10496, 1);
                                BankWalker.withdrawItem(8007, 10);
                                BankWalker.withdrawItem(19615, 10);
                                BankWalker.withdrawItem(19621, 15);
                                BankWalker.withdrawItem(552, 1);
                                BankWalker.withdrawItem(995, 5000);
                            }
                        }
                    }
                }
            }

            if (isTrue(Inventory.contains(ConstantTables.staminaPotion) ? 1 : 0) && isLess(Movement.getRunEnergy(), 50)) {
                Inventory.getFirst(ConstantTables.staminaPotion).interact(stringConstants[18]);
                Time.sleepTicks(1);
            }

            if (isTrue(Inventory.contains(ConstantTables.prayerPotion) ? 1 : 0) && isLess(Prayers.getPoints(), 24)) {
                Inventory.getFirst(ConstantTables.prayerPotion).interact(stringConstants[19]);
            }
            if (isNegative(compareDoubles(AutomationTasks.hitpointPercent(), 60D))) {
                if (isTrue(Inventory.contains(stringConstants[20]) ? 1 : 0)) {
                    Inventory.getFirst(stringConstants[21]).interact(stringConstants[22]);
                    Time.sleepTicks(2);
                }
            }

            if (isTrue(hasInventoryMagnetItems() ? 1 : 0) && isFalse(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()))) {
                if (!stationArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(stationPoint) > 8) {
                    SybeViaShamans.status = stringConstants[23];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    Movement.walkTo(stationPoint);
                    Time.sleepTicks(1);
                }
                if (stationArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(stationPoint) <= 8) {
                    reportsSent = 0;
                    DialogNpcHandler.talkToNpc(stringConstants[24], optionTexts);
                }
                if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0)) && isNotNull(TileObjects.getNearest(stringConstants[25]))) {
                    TileObjects.getNearest(stringConstants[25]).interact(stringConstants[26]);
                    Time.sleepTicks(2);
                }
                if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation()) && isNotNull(TileObjects.getNearest(stringConstants[27]))) {
                    TileObjects.getNearest(stringConstants[27]).interact(stringConstants[28]);
                    Time.sleepTicks(2);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 10)) {
                if (!Equipment.contains(552) && Inventory.contains(552)) {
                    Inventory.getFirst(552).interact(stringConstants[29]);
                }
                if (!Inventory.contains(4278)) {
                    WorldPoint shop = new WorldPoint(3665, 3519, 0);
                    if (!Inventory.contains(4286) && Players.getLocal().getWorldLocation().distanceTo(shop) > 20) {
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 5) {
                            SybeViaShamans.status = stringConstants[30];
                            Movement.walkTo(shopPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 5) {
                            if (!Shop.isOpen() && isNotNull(NPCs.getNearest(stringConstants[31]))) {
                                NPCs.getNearest(stringConstants[31]).interact(stringConstants[32]);
                                Time.sleepTicks(2);
                            }
                            if (Shop.isOpen()) {
                                Shop.buyFive(4286);
                                Time.sleepTicks(3);
                            }
                        }
                    }
                    if (Inventory.contains(4286)) {
                        if (!hutArea.contains(Players.getLocal().getWorldLocation()) && !hutInnerArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Inventory.contains(19621)) {
                                Inventory.getFirst(19621).interact(stringConstants[33]);
                                Time.sleepTicks(7);
                            }
                        }
                        if (hutArea.contains(Players.getLocal().getWorldLocation()) || hutInnerArea.contains(Players.getLocal().getWorldLocation())) {
                            WorldPoint butlerWP = new WorldPoint(3665, 3519, 0);
                            if (Players.getLocal().getWorldLocation().distanceTo(butlerWP) > 5 && isFalse(Players.getLocal().getWorldLocation().getPlane())) {
                                SybeViaShamans.status = stringConstants[34];
                                Movement.walkTo(butlerWP);
                                Time.sleepTicks(1);
                            }
                            if (Inventory.contains(stringConstants[35])) {
                                if (Players.getLocal().getWorldLocation().distanceTo(butlerWP) <= 5 && isFalse(Players.getLocal().getWorldLocation().getPlane()) && isNotNull(TileObjects.getNearest(stringConstants[36]))) {
                                    TileObjects.getNearest(stringConstants[36]).interact(stringConstants[37]);
                                    Time.sleepTicks(4);
                                }
                                if (TileObjects.getNearest(stringConstants[38]) != null) {
                                    if (Inventory.contains(stringConstants[39]) && isNotNull(TileObjects.getNearest(stringConstants[41]))) {
                                        Inventory.getFirst(stringConstants[40]).useOn(TileObjects.getNearest(stringConstants[41]));
                                        Time.sleep(AutomationTasks.randomBetween(58500, 63300));
                                    }
                                }
                            }
                            if (!Inventory.contains(stringConstants[42])) {
                                if (Players.getLocal().getWorldLocation().getPlane() == 1 && isNotNull(TileObjects.getNearest(stringConstants[43]))) {
                                    TileObjects.getNearest(stringConstants[43]).interact(stringConstants[44]);
                                    Time.sleepTicks(5);
                                }
                                if (isFalse(Players.getLocal().getWorldLocation().getPlane())) {
                                    if (Inventory.contains(stringConstants[45]) && isNotNull(TileObjects.getNearest(stringConstants[46]))) {
                                        TileObjects.getNearest(stringConstants[46]).interact(stringConstants[47]);
                                        Time.sleepTicks(2);
                                    }
                                }
                            }
                        }
                    }
                    if (!Inventory.contains(526)) {
                        if (!Inventory.contains(stringConstants[48]) && Players.getLocal().getWorldLocation().distanceTo(shop) <= 20) {
                            if (!Dialog.isOpen()) {
                                DialogNpcHandler.talkToNpc(stringConstants[49], optionTexts);
                                Time.sleepTicks(1);
                            }
                            DialogNpcHandler.chooseDialogOption(optionTexts);
                        }
                    }
                }
                if (Inventory.contains(4278)) {
                    if (Inventory.contains(1925, 1931)) {
                        Inventory.getAll(1925, 1931).stream().forEach(item -> item.interact(stringConstants[95]));
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(dockPoint) > 7) {
                        Movement.walkTo(dockPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(dockPoint) <= 7) {
                        DialogNpcHandler.talkToNpc(stringConstants[50], optionTexts);
                    }
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 20)) {
                DialogNpcHandler.talkToNpc(stringConstants[51], optionTexts);
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 30)) {
                DialogNpcHandler.talkToNpc(stringConstants[52], optionTexts);
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 40)) {
                DialogNpcHandler.talkToNpc(stringConstants[53], optionTexts);
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 50)) {
                DialogNpcHandler.talkToNpc(stringConstants[54], optionTexts);
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 60)) {
                DialogNpcHandler.talkToNpc(stringConstants[55], optionTexts);
            }

            if ((!isNotEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 70) || (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 73)))) {
                WorldPoint commander = new WorldPoint(3462, 3559, 0);
                if (Players.getLocal().getWorldLocation().distanceTo(commander) > 3) {
                    SybeViaShamans.status = stringConstants[56];
                    Movement.walkTo(commander);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(commander) <= 3) {
                    DialogNpcHandler.talkToNpc(stringConstants[57], optionTexts);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 76)) {
                if (Players.getLocal().getWorldLocation().distanceTo(dockPoint) > 7) {
                    Movement.walkTo(dockPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(dockPoint) <= 7) {
                    DialogNpcHandler.talkToNpc(stringConstants[58], optionTexts);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 80)) {
                DialogNpcHandler.talkToNpc(stringConstants[59], optionTexts);
            }

            if ((!isNotEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 90) || (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 100)))) {
                DialogNpcHandler.talkToNpc(stringConstants[60], optionTexts);
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 100)) {
                if (Inventory.contains(stringConstants[61])) {
                    if (!Inventory.contains(stringConstants[62])) {
                        HashMap<Integer, Integer> bankItems = new HashMap<Integer, Integer>();
                        bankItems.put(2351, 5);
                        bankItems.put(2347, 1);
                        bankItems.put(1743, 1);
                        bankItems.put(3853, 1);
                        AutomationTasks.bankItems(bankItems, false, false);
                    }

                    if (Inventory.contains(stringConstants[63])) {
                        talkAtStation();
                    }
                }
            }

            if (!isNotEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 120) || (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 130))) {
                NPC npc = NPCs.getNearest(stringConstants[64]);
                if (isNotNull(npc)) {
                    if (isTrue(Reachable.isInteractable(npc) ? 1 : 0)) {
                        DialogNpcHandler.talkToNpc(stringConstants[65], optionTexts);
                    }
                    if (isFalse(Reachable.isInteractable(npc) ? 1 : 0)) {
                        Movement.walkTo(npc);
                        Time.sleepTicks(1);
                    }
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 140)) {
                if (isFalse(Inventory.contains(stringConstants[66]) ? 1 : 0)) {
                    WorldPoint basement = new WorldPoint(2977, 3239, 0);
                    WorldPoint head = new WorldPoint(2977, 3240, 0);
                    if (isFalse(Players.getLocal().getWorldLocation().equals(basement) ? 1 : 0) && isFalse(Players.getLocal().getWorldLocation().equals(head) ? 1 : 0)) {
                        SybeViaShamans.status = stringConstants[67];
                        Movement.walkTo(basement);
                        Time.sleepTicks(1);
                    }
                    if (isTrue(Players.getLocal().getWorldLocation().equals(basement) ? 1 : 0) && isFalse(Players.getLocal().getWorldLocation().equals(head) ? 1 : 0)) {
                        Movement.walkTo(head);
                    }
                    if (isTrue(Players.getLocal().getWorldLocation().equals(head) ? 1 : 0) && isNotNull(Inventory.getFirst(stringConstants[68])) && isNotNull(Inventory.getFirst(stringConstants[69]))) {
                        Inventory.getFirst(stringConstants[68]).useOn(Inventory.getFirst(stringConstants[69]));
                        Time.sleepTicks(3);
                    }
                }

                if (isTrue(Inventory.contains(stringConstants[70]) ? 1 : 0)) {
                    talkAtStation();
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 150)) {
                WorldPoint archaeologist = new WorldPoint(3109, 3346, 0);
                if (isFalse(Players.getLocal().getWorldLocation().equals(archaeologist) ? 1 : 0)) {
                    Movement.walkTo(archaeologist);
                    Time.sleepTicks(1);
                }
                if (isTrue(Players.getLocal().getWorldLocation().equals(archaeologist) ? 1 : 0) && isNotNull(NPCs.getNearest(stringConstants[71]))) {
                    NPCs.getNearest(stringConstants[71]).interact(stringConstants[72]);
                    Time.sleepTicks(1);
                }
            }

            if ((!isNotEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 160) || (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 170)))) {
                WorldPoint fish = new WorldPoint(2931, 3536, 0);
                if (Players.getLocal().getWorldLocation().distanceTo(fish) > 2) {

                    if (Inventory.contains(ConstantTables.gamesNecklace)) {
                        Inventory.getFirst(ConstantTables.gamesNecklace).interact(stringConstants[73]);
                    }
                    SybeViaShamans.status = stringConstants[74];
                    Movement.walkTo(fish);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(fish) <= 2) {
                    NPC ridill = NPCs.getNearest(stringConstants[75]);
                    if (isNotNull(ridill)) {
                        if (isTrue(Reachable.isInteractable(ridill) ? 1 : 0)) {
                            DialogNpcHandler.talkToNpc(stringConstants[76], optionTexts);
                        }
                        if (isFalse(Reachable.isInteractable(ridill) ? 1 : 0)) {
                            Movement.walkTo(ridill);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 180)) {
                if (isFalse(Inventory.contains(stringConstants[77]) ? 1 : 0)) {
                    WorldPoint encamp = new WorldPoint(3109, 3346, 0);
                    if (isFalse(Players.getLocal().getWorldLocation().equals(encamp) ? 1 : 0)) {
                        Movement.walkTo(encamp);
                        Time.sleepTicks(1);
                    }
                    if (isTrue(Players.getLocal().getWorldLocation().equals(encamp) ? 1 : 0) && isNotNull(NPCs.getNearest(stringConstants[78]))) {
                        NPCs.getNearest(stringConstants[78]).interact(stringConstants[79]);
                        Time.sleepTicks(1);
                    }
                }

                if (isTrue(Inventory.contains(stringConstants[80]) ? 1 : 0)) {
                    talkAtStation();
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 190)) {
                talkAtStation();
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 200)) {
                if (isTrue(Widgets.get(480).isEmpty() ? 1 : 0) && isNotNull(Inventory.getFirst(stringConstants[81]))) {
                    Inventory.getFirst(stringConstants[81]).interact(stringConstants[82]);
                    Time.sleepTicks(4);
                }
                if (isFalse(Widgets.get(480).isEmpty() ? 1 : 0)) {
                    Mouse.click(Widgets.get(480, 26).getClickPoint().getX(), Widgets.get(480, 26).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 31).getClickPoint().getX(), Widgets.get(480, 31).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 34).getClickPoint().getX(), Widgets.get(480, 34).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 40).getClickPoint().getX(), Widgets.get(480, 40).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 43).getClickPoint().getX(), Widgets.get(480, 43).getClickPoint().getY(), true);
                    Time.sleepTicks(2);
                    Mouse.click(Widgets.get(480, 46).getClickPoint().getX(), Widgets.get(480, 46).getClickPoint().getY(), true);
                    Time.sleepTicks(5);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 210)) {
                talkAtStation();
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 220)) {
                if (isTrue(Inventory.contains(stringConstants[83]) ? 1 : 0)) {
                    Inventory.getFirst(stringConstants[84]).useOn(Inventory.getFirst(stringConstants[85]));
                    Time.sleepTicks(2);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()), 230)) {
                if (reportsSent < 1) {
                    ScriptState.counter++;
                    ScriptState.report(SybeViaShamans.discordId);
                    reportsSent++;
                    ScriptState.counter = 0;
                    magnetReset = false;
                }
                talkAtStation();
            }

            DialogNpcHandler.chooseDialogOption(optionTexts);
        }
    }

    // Decodes a DES-encrypted, Base64-encoded string constant
    private static String decryptDes(String data, String key) {
        try {
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return(new String(cipher.doFinal(decoded), StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return(null);
        }
    }

    // Decodes a Base64 string XOR-ed with the repeating key
    private static String xorDecode(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char ch : data.toCharArray()) {
            result.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return(String.valueOf(result));
    }

    // Decodes a Base64 string encrypted with a key derived from the digest of the given key
    private static String decryptWithKey(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);
            return(new String(decrypted, StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return(null);
    }

    private static void initStringConstants() {
        stringConstants = new String[105];
        stringConstants[0] = decryptDes("", "");
        stringConstants[1] = decryptDes("", "");
        stringConstants[2] = decryptDes("", "");
        stringConstants[3] = decryptDes("", "");
        stringConstants[4] = xorDecode("", "");
        stringConstants[5] = decryptDes("", "");
        stringConstants[6] = xorDecode("", "");
        stringConstants[7] = xorDecode("", "");
        stringConstants[8] = xorDecode("", "");
        stringConstants[9] = decryptDes("", "");
        stringConstants[10] = decryptDes("", "");
        stringConstants[11] = decryptWithKey("", "");
        stringConstants[12] = xorDecode("", "");
        stringConstants[13] = decryptDes("", "");
        stringConstants[14] = xorDecode("", "");
        stringConstants[15] = decryptWithKey("", "");
        stringConstants[16] = xorDecode("", "");
        stringConstants[17] = decryptDes("", "");
        stringConstants[18] = decryptDes("", "");
        stringConstants[19] = decryptWithKey("", "");
        stringConstants[20] = decryptDes("", "");
        stringConstants[21] = decryptWithKey("", "");
        stringConstants[22] = decryptDes("", "");
        stringConstants[23] = decryptWithKey("", "");
        stringConstants[24] = decryptDes("", "");
        stringConstants[25] = decryptWithKey("", "");
        stringConstants[26] = decryptWithKey("", "");
        stringConstants[27] = decryptWithKey("", "");
        stringConstants[28] = decryptDes("", "");
        stringConstants[29] = decryptWithKey("", "");
        stringConstants[30] = decryptWithKey("", "");
        stringConstants[31] = decryptDes("", "");
        stringConstants[32] = xorDecode("", "");
        stringConstants[33] = decryptDes("", "");
        stringConstants[34] = decryptDes("", "");
        stringConstants[35] = xorDecode("", "");
        stringConstants[36] = decryptDes("", "");
        stringConstants[37] = decryptWithKey("", "");
        stringConstants[38] = decryptDes("", "");
        stringConstants[39] = xorDecode("", "");
        stringConstants[40] = decryptDes("", "");
        stringConstants[41] = xorDecode("", "");
        stringConstants[42] = xorDecode("", "");
        stringConstants[43] = decryptDes("", "");
        stringConstants[44] = xorDecode("", "");
        stringConstants[45] = xorDecode("", "");
        stringConstants[46] = decryptWithKey("", "");
        stringConstants[47] = decryptDes("", "");
        stringConstants[48] = decryptWithKey("", "");
        stringConstants[49] = xorDecode("", "");
        stringConstants[50] = xorDecode("", "");
        stringConstants[51] = decryptWithKey("", "");
        stringConstants[52] = decryptWithKey("", "");
        stringConstants[53] = decryptDes("", "");
        stringConstants[54] = xorDecode("", "");
        stringConstants[55] = decryptWithKey("", "");
        stringConstants[56] = decryptDes("", "");
        stringConstants[57] = decryptDes("", "");
        stringConstants[58] = xorDecode("", "");
        stringConstants[59] = decryptDes("", "");
        stringConstants[60] = decryptDes("", "");
        stringConstants[61] = xorDecode("", "");
        stringConstants[62] = xorDecode("", "");
        stringConstants[63] = decryptDes("", "");
        stringConstants[64] = xorDecode("", "");
        stringConstants[65] = xorDecode("", "");
        stringConstants[66] = xorDecode("", "");
        stringConstants[67] = xorDecode("", "");
        stringConstants[68] = decryptDes("", "");
        stringConstants[69] = xorDecode("", "");
        stringConstants[70] = decryptDes("", "");
        stringConstants[71] = decryptDes("", "");
        stringConstants[72] = xorDecode("", "");
        stringConstants[73] = xorDecode("", "");
        stringConstants[74] = xorDecode("", "");
        stringConstants[75] = decryptWithKey("", "");
        stringConstants[76] = xorDecode("", "");
        stringConstants[77] = xorDecode("", "");
        stringConstants[78] = xorDecode("", "");
        stringConstants[79] = decryptWithKey("", "");
        stringConstants[80] = decryptWithKey("", "");
        stringConstants[81] = decryptWithKey("", "");
        stringConstants[82] = decryptWithKey("", "");
        stringConstants[83] = decryptWithKey("", "");
        stringConstants[84] = xorDecode("", "");
        stringConstants[85] = xorDecode("", "");
        stringConstants[86] = xorDecode("", "");
        stringConstants[87] = decryptDes("", "");
        stringConstants[88] = decryptDes("", "");
        stringConstants[89] = decryptDes("", "");
        stringConstants[90] = xorDecode("", "");
        stringConstants[91] = decryptWithKey("", "");
        stringConstants[92] = decryptDes("", "");
        stringConstants[93] = decryptDes("", "");
        stringConstants[94] = xorDecode("", "");
        stringConstants[95] = xorDecode("", "");
        stringConstants[96] = xorDecode("", "");
        stringConstants[97] = decryptWithKey("", "");
        stringConstants[98] = decryptDes("", "");
        stringConstants[99] = xorDecode("", "");
        stringConstants[100] = decryptWithKey("", "");
        stringConstants[101] = decryptDes("", "");
        stringConstants[102] = decryptWithKey("", "");
        stringConstants[103] = xorDecode("", "");
        stringConstants[104] = decryptDes("", "");
    }

}
