package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BoneOfferingTask implements Task {
    private final int boneItemId = numbers[0];

    public static List<IntTriple> requests = new ArrayList<>();
    public static boolean active;
    private static int[] numbers;
    public static final WorldPoint startPoint;
    public static final WorldPoint bankPoint;
    public static final WorldPoint altarPoint;
    public static final WorldPoint wildyPoint;
    static final WorldPoint originPoint;
    static final WorldPoint emptyPoint;
    static final WorldPoint exitPoint;
    private static String[] strings;

    static {
        initNumbers();
        initStrings();
        startPoint = new WorldPoint(numbers[78], numbers[79], numbers[1]);
        bankPoint = new WorldPoint(numbers[80], numbers[81], numbers[1]);
        altarPoint = new WorldPoint(numbers[82], numbers[83], numbers[1]);
        wildyPoint = new WorldPoint(numbers[84], numbers[43], numbers[1]);
        originPoint = new WorldPoint(numbers[1], numbers[1], numbers[1]);
        emptyPoint = new WorldPoint(numbers[1], numbers[1], numbers[1]);
        exitPoint = new WorldPoint(numbers[85], numbers[86], numbers[1]);
    }

    public static void execute() {
        if (isNonZero(booleanToInt(active))) {
            SybeViaShamans.status = strings[numbers[1]];
            GrandExchangeTrader.runTrades(requests);

            if (requests.size() < numbers[2]) {
                System.out.println(strings[numbers[2]]);
                active = numbers[1] != 0;
            }
        }

        if (isZero(booleanToInt(active))) {
            if (isZero(booleanToInt(hasSupplies())) && isLess(Game.getWildyLevel(), numbers[2])) {
                BankLocation nearest = BankLocation.getNearest();

                if (isNotNull(nearest) && isZero(booleanToInt(nearest.getArea().contains(Players.getLocal().getWorldLocation())))) {
                    SybeViaShamans.status = strings[numbers[3]];
                    BankWalker.walkToBankLocation(nearest);
                }

                if (isNotNull(nearest) && isNonZero(booleanToInt(nearest.getArea().contains(Players.getLocal().getWorldLocation())))) {
                    SybeViaShamans.status = strings[numbers[4]];

                    if (isZero(booleanToInt(Bank.isOpen()))) {
                        BankWalker.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), numbers[5]);
                    }

                    if (isNonZero(booleanToInt(Bank.isOpen()))) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(numbers[6]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(numbers[3]);
                        }

                        if (isZero(booleanToInt(AutomationTasks.bankHasAllItems(numbers[7], numbers[0], numbers[8]))))
                        {
                            addBankItems();
                            System.out.println(strings[numbers[6]]);

                            active = numbers[2] != 0;
                            return;
                        }

                        if (isNonZero(booleanToInt(AutomationTasks.bankHasAllItems(numbers[7], numbers[0], numbers[8]))))
                        {
                            if (isZero(booleanToInt(Equipment.contains(ConstantTables.burningAmulet)))) {
                                BankWalker.withdrawUntilHeld(ConstantTables.burningAmulet, numbers[2]);
                            }

                            BankWalker.withdrawUntilHeld(ConstantTables.staminaPotion, numbers[2]);
                            BankWalker.withdrawItem(numbers[9], numbers[10]);
                            BankWalker.withdrawNoted(numbers[0], numbers[11]);
                        }
                    }
                }
            }

            if (isNonZero(booleanToInt(hasSupplies()))) {
                if (isNonZero(booleanToInt(Inventory.contains(ConstantTables.staminaPotion))) && isLess(Movement.getRunEnergy(), numbers[12])) {
                    Inventory.getFirst(ConstantTables.staminaPotion).interact(strings[numbers[13]]);
                    Time.sleepTicks(numbers[2]);
                }

                if (isZero(booleanToInt(Movement.isRunEnabled())) && isGreater(Movement.getRunEnergy(), numbers[14])) {
                    Movement.toggleRun();
                    Time.sleepTicks(numbers[13]);
                }

                if (isLess(Game.getWildyLevel(), numbers[2])) {
                    SybeViaShamans.status = strings[numbers[15]];

                    if (isNonZero(booleanToInt(Dialog.isOpen()))) {
                        Dialog.close();
                    }

                    if (isZero(booleanToInt(Dialog.isOpen())) && isNonZero(booleanToInt(Inventory.contains(ConstantTables.burningAmulet))) && isEqual(Players.getLocal().getAnimation(), numbers[16])) {
                        Inventory.getFirst(ConstantTables.burningAmulet).interact(strings[numbers[17]]);
                        Time.sleepTicks(numbers[3]);
                    }

                    DialogNpcHandler.chooseDialogOption(strings[numbers[18]], strings[numbers[19]]);
                }

                if (isPositive(Game.getWildyLevel())) {
                    if (isNonZero(booleanToInt(Inventory.contains(numbers[0])))) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(altarPoint), numbers[20])) {
                            SybeViaShamans.status = strings[numbers[21]];
                            WorldPoint[] wps = {
                                    new WorldPoint(numbers[22], numbers[23], numbers[1]),
                                    new WorldPoint(numbers[24], numbers[25], numbers[1]),
                                    new WorldPoint(numbers[26], numbers[27], numbers[1]),
                                    new WorldPoint(numbers[28], numbers[29], numbers[1]),
                                    new WorldPoint(numbers[30], numbers[31], numbers[1]),
                                    new WorldPoint(numbers[32], numbers[33], numbers[1]),
                                    new WorldPoint(numbers[34], numbers[35], numbers[1]),
                                    new WorldPoint(numbers[36], numbers[37], numbers[1]),
                                    new WorldPoint(numbers[38], numbers[37], numbers[1]),
                                    new WorldPoint(numbers[39], numbers[37], numbers[1]),
                                    new WorldPoint(numbers[40], numbers[37], numbers[1]),
                                    new WorldPoint(numbers[42], numbers[43], numbers[1]),
                                    new WorldPoint(numbers[45], numbers[43], numbers[1])
                            };

                            Walker.walkAlong(Arrays.asList(wps), new HashMap<>());
                            Time.sleepTicks(numbers[2]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), numbers[20])) {
                            SybeViaShamans.status = strings[numbers[41]];
                            TileObject requiredObject = TileObjects.getNearest(strings[numbers[44]]);
                            TileObject interactObject = TileObjects.getNearest(strings[numbers[20]]);

                            if (isNonZero(booleanToInt(interactObject.hasAction(strings[numbers[46]])))) {
                                interactObject.interact(strings[numbers[47]]);
                            }

                            if (isNotNull(requiredObject) && isZero(booleanToInt(interactObject.hasAction(strings[numbers[48]]))) && isNotNull(TileObjects.getNearest(strings[numbers[49]]))) {
                                Skills.getExperience(Skill.PRAYER);
                                Inventory.getFirst(numbers[0]).useOn(TileObjects.getNearest(strings[numbers[49]]));
                                Time.sleepTicks(numbers[2]);
                            }
                        }
                    }

                    if (isZero(booleanToInt(Inventory.contains(numbers[0]))) && isNonZero(booleanToInt(Inventory.contains(numbers[50])))) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(altarPoint), numbers[20])) {
                            SybeViaShamans.status = strings[numbers[51]];
                            WorldPoint[] wps = {
                                    new WorldPoint(numbers[22], numbers[23], numbers[1]),
                                    new WorldPoint(numbers[24], numbers[25], numbers[1]),
                                    new WorldPoint(numbers[26], numbers[27], numbers[1]),
                                    new WorldPoint(numbers[28], numbers[29], numbers[1]),
                                    new WorldPoint(numbers[30], numbers[31], numbers[1]),
                                    new WorldPoint(numbers[32], numbers[33], numbers[1]),
                                    new WorldPoint(numbers[34], numbers[35], numbers[1]),
                                    new WorldPoint(numbers[36], numbers[37], numbers[1]),
                                    new WorldPoint(numbers[38], numbers[37], numbers[1]),
                                    new WorldPoint(numbers[39], numbers[37], numbers[1]),
                                    new WorldPoint(numbers[40], numbers[37], numbers[1]),
                                    new WorldPoint(numbers[42], numbers[43], numbers[1]),
                                    new WorldPoint(numbers[45], numbers[43], numbers[1])
                            };

                            Walker.walkAlong(Arrays.asList(wps), new HashMap<>());
                            Time.sleepTicks(numbers[2]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), numbers[20])) {
                            SybeViaShamans.status = strings[numbers[52]];

                            if (!isZero(booleanToInt(Dialog.canLevelUpContinue())) || isNonZero(booleanToInt(Dialog.isOpen()))) {
                                Dialog.close();
                            }

                            NPC npc = NPCs.getNearest(strings[numbers[14]]);
                            TileObject interactObject = TileObjects.getNearest(strings[numbers[53]]);

                            if (isNonZero(booleanToInt(interactObject.hasAction(strings[numbers[54]])))) {
                                interactObject.interact(strings[numbers[55]]);
                            }

                            if (isNotNull(npc) && isZero(booleanToInt(interactObject.hasAction(strings[numbers[56]])))) {
                                if (isZero(booleanToInt(Dialog.isOpen()))) {
                                    Inventory.getFirst(numbers[50]).useOn(npc);
                                    Time.sleepTicks(numbers[3]);
                                }

                                if (isNonZero(booleanToInt(Dialog.isOpen()))) {
                                    List<Widget> widgets = Dialog.getOptions();
                                    if (isZero(booleanToInt(widgets.isEmpty()))) {
                                        // Picks the dialog option that matches the quantity held
                                        for (int i = numbers[1]; isLess(i, widgets.size()); i++) {
                                            if (isEqual(Inventory.getAll(numbers[50]).get(numbers[1]).getQuantity(), numbers[2]) && isNonZero(booleanToInt(widgets.get(i).getText().contains(strings[numbers[57]])))) {
                                                Mouse.click(widgets.get(i).getClickPoint().getX(), widgets.get(i).getClickPoint().getY(), numbers[2] != 0);
                                                Time.sleepTicks(numbers[3]);
                                            }
                                            if (isEqual(Inventory.getAll(numbers[50]).get(numbers[1]).getQuantity(), numbers[13]) && isNonZero(booleanToInt(widgets.get(i).getText().contains(strings[numbers[58]])))) {
                                                Mouse.click(widgets.get(i).getClickPoint().getX(), widgets.get(i).getClickPoint().getY(), numbers[2] != 0);
                                                Time.sleepTicks(numbers[3]);
                                            }
                                            if (isNonZero(booleanToInt(widgets.get(i).getText().contains(strings[numbers[59]])))) {
                                                Mouse.click(widgets.get(i).getClickPoint().getX(), widgets.get(i).getClickPoint().getY(), numbers[2] != 0);
                                                Time.sleepTicks(numbers[3]);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

            if (isNonZero(booleanToInt(Inventory.contains(numbers[9])))
                    && (isNonZero(booleanToInt(Inventory.contains(numbers[0])))
                    || isNonZero(booleanToInt(Inventory.contains(numbers[50]))))) {
                return;
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), numbers[20])) {
                SybeViaShamans.status = strings[numbers[60]];
                TileItem tile = TileItems.getNearest(strings[numbers[61]]);
                if (isNotNull(tile)) {
                    tile.interact(strings[numbers[62]]);
                }
            }
        }
    }

    private static void addBankItems() {
        if (isZero(booleanToInt(Bank.contains(numbers[8])))) {
            requests.add(new IntTriple(numbers[8], numbers[13], DialogConstants.staminaPrice));
        }
        if (isZero(booleanToInt(Bank.contains(numbers[0])))) {
            requests.add(new IntTriple(numbers[0], bonesCount(), numbers[63]));
        }
        if (isZero(booleanToInt(Bank.contains(numbers[7])))) {
            requests.add(new IntTriple(numbers[7], numbers[3], numbers[5]));
        }
        if (isZero(booleanToInt(Bank.contains(item -> item.getName().toLowerCase().contains(strings[numbers[77]]))))) {
            requests.add(new IntTriple(numbers[64], numbers[13], numbers[65]));
        }
        if (isZero(booleanToInt(Bank.contains(numbers[66])))) {
            requests.add(new IntTriple(numbers[66], numbers[67], numbers[68]));
        }
    }

    @Override
    public String getTaskName() {
        return strings[numbers[75]];
    }

    @Override
    public boolean isComplete() {
        return isAtLeast(Skills.getLevel(Skill.PRAYER), numbers[76]);
    }

    // Enough coins, plus the burningAmulet item carried, or worn while holding either supply item
    private static boolean hasSupplies() {
        return isNonZero(booleanToInt(Inventory.contains(numbers[9])))
                && isAtLeast(Inventory.getFirst(numbers[9]).getQuantity(), numbers[12])
                && (isNonZero(booleanToInt(Inventory.contains(ConstantTables.burningAmulet)))
                || isNonZero(booleanToInt(Equipment.contains(ConstantTables.burningAmulet)))
                && (isNonZero(booleanToInt(Inventory.contains(numbers[0])))
                || isNonZero(booleanToInt(Inventory.contains(numbers[50]))))
        );
    }

    @Override
    public int loop() {
        try {
            execute();
        } catch (Exception e) {
            e.printStackTrace();
            return numbers[74];
        }
        return numbers[74];
    }

    @Override
    public boolean isPaused() {
        return numbers[1] != 0;
    }

    // Quantity to buy, from the prayer experience left to the next target level
    private static int bonesCount() {
        int targetXp = isLess(Skills.getLevel(Skill.PRAYER), numbers[70]) ? numbers[69] : numbers[88];
        int bonesCount;

        if (isAtLeast(Skills.getLevel(Skill.PRAYER), numbers[71])) {
            bonesCount = (targetXp - Skills.getExperience(Skill.PRAYER)) / numbers[72] + numbers[21];
        } else {
            bonesCount = (numbers[73] - Skills.getExperience(Skill.PRAYER)) / numbers[72] + numbers[62];
        }

        return bonesCount;
    }

    private static void initNumbers() {
        numbers = new int[89];
        numbers[0] = 536;
        numbers[1] = 0;
        numbers[2] = 1;
        numbers[3] = 2;
        numbers[4] = 3;
        numbers[5] = 5000;
        numbers[6] = 4;
        numbers[7] = 21166;
        numbers[8] = 12625;
        numbers[9] = 995;
        numbers[10] = 10500;
        numbers[11] = 200;
        numbers[12] = 50;
        numbers[13] = 5;
        numbers[14] = 20;
        numbers[15] = 6;
        numbers[16] = -1;
        numbers[17] = 7;
        numbers[18] = 8;
        numbers[19] = 9;
        numbers[20] = 13;
        numbers[21] = 10;
        numbers[22] = 3028;
        numbers[23] = 3842;
        numbers[24] = 3026;
        numbers[25] = 3835;
        numbers[26] = 3019;
        numbers[27] = 3832;
        numbers[28] = 3015;
        numbers[29] = 3829;
        numbers[30] = 3010;
        numbers[31] = 3825;
        numbers[32] = 3005;
        numbers[33] = 3822;
        numbers[34] = 2999;
        numbers[35] = 3818;
        numbers[36] = 2991;
        numbers[37] = 3819;
        numbers[38] = 2983;
        numbers[39] = 2976;
        numbers[40] = 2970;
        numbers[41] = 11;
        numbers[42] = 2963;
        numbers[43] = 3820;
        numbers[44] = 12;
        numbers[45] = 2959;
        numbers[46] = 14;
        numbers[47] = 15;
        numbers[48] = 16;
        numbers[49] = 17;
        numbers[50] = 537;
        numbers[51] = 18;
        numbers[52] = 19;
        numbers[53] = 21;
        numbers[54] = 22;
        numbers[55] = 23;
        numbers[56] = 24;
        numbers[57] = 25;
        numbers[58] = 26;
        numbers[59] = 27;
        numbers[60] = 28;
        numbers[61] = 29;
        numbers[62] = 30;
        numbers[63] = 2800;
        numbers[64] = 11980;
        numbers[65] = 25000;
        numbers[66] = 8007;
        numbers[67] = 40;
        numbers[68] = 900;
        numbers[69] = 273742;
        numbers[70] = 60;
        numbers[71] = 45;
        numbers[72] = 450;
        numbers[73] = 61512;
        numbers[74] = 100;
        numbers[75] = 31;
        numbers[76] = 99;
        numbers[77] = 32;
        numbers[78] = 3029;
        numbers[79] = 3844;
        numbers[80] = 2994;
        numbers[81] = 3817;
        numbers[82] = 2950;
        numbers[83] = 3821;
        numbers[84] = 2948;
        numbers[85] = 3094;
        numbers[86] = 3491;
        numbers[87] = 33;
        numbers[88] = 13034431;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static int booleanToInt(boolean b) {
        return (b ? 1 : 0);
    }

    private static void initStrings() {
        strings = new String[numbers[87]];
        strings[numbers[1]] = decodeXor("", "");
        strings[numbers[2]] = decryptWithKey("", "");
        strings[numbers[3]] = decryptDes("", "");
        strings[numbers[4]] = decodeXor("", "");
        strings[numbers[6]] = decryptDes("", "");
        strings[numbers[13]] = decryptWithKey("", "");
        strings[numbers[15]] = decodeXor("", "");
        strings[numbers[17]] = decryptDes("", "");
        strings[numbers[18]] = decodeXor("", "");
        strings[numbers[19]] = decodeXor("", "");
        strings[numbers[21]] = decodeXor("", "");
        strings[numbers[41]] = decryptDes("", "");
        strings[numbers[44]] = decryptWithKey("", "");
        strings[numbers[20]] = decryptDes("", "");
        strings[numbers[46]] = decodeXor("", "");
        strings[numbers[47]] = decodeXor("", "");
        strings[numbers[48]] = decryptDes("", "");
        strings[numbers[49]] = decodeXor("", "");
        strings[numbers[51]] = decryptWithKey("", "");
        strings[numbers[52]] = decodeXor("", "");
        strings[numbers[14]] = decodeXor("", "");
        strings[numbers[53]] = decodeXor("", "");
        strings[numbers[54]] = decodeXor("", "");
        strings[numbers[55]] = decodeXor("", "");
        strings[numbers[56]] = decryptWithKey("", "");
        strings[numbers[57]] = decodeXor("", "");
        strings[numbers[58]] = decryptDes("", "");
        strings[numbers[59]] = decryptWithKey("", "");
        strings[numbers[60]] = decryptWithKey("", "");
        strings[numbers[61]] = decryptDes("", "");
        strings[numbers[62]] = decryptDes("", "");
        strings[numbers[75]] = decodeXor("", "");
        strings[numbers[77]] = decryptWithKey("", "");
    }



    private static String decodeXor(String base64String, String key) {
        base64String = new String(Base64.getDecoder().decode(base64String.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] defaultChars = key.toCharArray();

        int j = numbers[1];
        for (char c : base64String.toCharArray()) {
            builder.append((char) (c ^ defaultChars[j++ % defaultChars.length]));
        }

        return String.valueOf(builder);
    }

    private static String decryptWithKey(String encrypted, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(numbers[3], secretKey);

            byte[] output = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(output, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(final String encrypted, final String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            byte[] ecbKey = Arrays.copyOf(key, numbers[18]);

            SecretKeySpec secretKey = new SecretKeySpec(ecbKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[3], secretKey);

            byte[] clearText = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(clearText, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }
}
