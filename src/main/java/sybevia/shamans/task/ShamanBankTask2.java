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

import net.runelite.api.NPC;
import net.runelite.api.Prayer;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

public class ShamanBankTask2 implements Task {

    public static boolean thirdSetStarted = false;
    public static boolean fourthSetStarted = false;
    public static boolean fifthSetStarted = false;
    public static boolean fifthSetHeld = false;
    public static boolean phaseFiveFlag = false;
    public static boolean needsBankRun = false;
    public static boolean bankDoneFlag = false;
    public static List<IntTriple> bankRequirements;

    static WorldPoint firstSpot;
    static WorldPoint secondSpot;
    static WorldPoint thirdSpot;
    static WorldPoint fourthSpot;

    private static String[] menuOptions;

    private static String[] stringTable;

    static {
        initStringTable();
        bankRequirements = new ArrayList<>();
        firstSpot = new WorldPoint(3207, 3222, 0);
        secondSpot = new WorldPoint(2957, 3372, 0);
        thirdSpot = new WorldPoint(2865, 9877, 0);
        fourthSpot = new WorldPoint(3009, 3473, 0);
        menuOptions = new String[]{
                stringTable[124],
                stringTable[125],
                stringTable[126],
                stringTable[127],
                stringTable[128],
                stringTable[129],
                stringTable[130],
                stringTable[131],
                stringTable[132]
        };
    }

    private static boolean isNull(Object val) {
        return val == null;
    }

    // Keeps interacting while any of the pieces is still in the inventory
    public static void interactFirstSetUntilDone() {
        while (true) {
            if (!Inventory.contains(13361) && !Inventory.contains(13359) && !Inventory.contains(13360)
                    && !Inventory.contains(13358) && !Inventory.contains(13357)) {
                return;
            }

            Inventory.getFirst(i -> i.getName().contains(stringTable[71]) && !i.getName().contains(stringTable[72]))
                    .interact(stringTable[55]);

            Time.sleepTicks(2);

            if (SybeViaShamans.stopped) return;

            DialogNpcHandler.chooseDialogOption(menuOptions);
        }

    }

    public static void interactSecondSetUntilDone() {
        while (true) {
            if (!Inventory.contains(13366) && !Inventory.contains(13364) && !Inventory.contains(13365)
                    && !Inventory.contains(13363) && !Inventory.contains(13362)) {
                return;
            }

            Inventory.getFirst(i -> i.getName().contains(stringTable[69]) && !i.getName().contains(stringTable[70]))
                    .interact(stringTable[56]);

            Time.sleepTicks(2);

            if (SybeViaShamans.stopped) return;

            DialogNpcHandler.chooseDialogOption(menuOptions);
        }

    }

    public static void interactThirdSetUntilDone() {
        while (true) {
            if (!Inventory.contains(13371) && !Inventory.contains(13369) && !Inventory.contains(13370)
                    && !Inventory.contains(13368) && !Inventory.contains(13367)) {
                return;
            }

            Inventory.getFirst(i -> i.getName().contains(stringTable[67]) && !i.getName().contains(stringTable[68]))
                    .interact(stringTable[57]);

            Time.sleepTicks(2);

            if (SybeViaShamans.stopped) return;

            DialogNpcHandler.chooseDialogOption(menuOptions);
        }

    }

    public static void interactFourthSetUntilDone() {
        while (true) {
            if (!Inventory.contains(13376) && !Inventory.contains(13374) && !Inventory.contains(13375)
                    && !Inventory.contains(13373) && !Inventory.contains(13372)) {
                return;
            }

            Inventory.getFirst(i -> i.getName().contains(stringTable[65]) && !i.getName().contains(stringTable[66]))
                    .interact(stringTable[58]);

            Time.sleepTicks(2);

            if (SybeViaShamans.stopped) return;

            DialogNpcHandler.chooseDialogOption(menuOptions);
        }

    }

    public static void runBankCycle() {
        if (needsBankRun) {
            GrandExchangeTrader.runTrades(bankRequirements);
            if (bankRequirements.size() < 1) {
                System.out.println(stringTable[0]);
                needsBankRun = false;
            }
        }

        if (!needsBankRun) {
            if (!hasSupplies()) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.status = stringTable[1];
                    BankWalker.walkToBankLocation(nearest);
                }

                if (isNotNull(nearest) && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankWalker.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {
                        SybeViaShamans.status = stringTable[2];

                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        Time.sleepTicks(3);

                        if (!Bank.contains(12625)) {
                            addBankRequirements();
                            System.out.println(stringTable[3]);
                            needsBankRun = true;
                            return;
                        }

                        if (Bank.contains(2434) && Bank.getFirst(2434).getQuantity() < 8) {
                            addBankRequirements();
                            System.out.println(stringTable[4]);
                            needsBankRun = true;
                            return;
                        }

                        if (!AutomationTasks.bankHasAllItems(8007, 11968, 12625, 1331, 2434) || !Bank.contains(ConstantTables.ringOfWealth)) {
                            addBankRequirements();
                            System.out.println(stringTable[5]);
                            needsBankRun = true;
                            return;
                        }

                        if (AutomationTasks.bankHasAllItems(8007, 11968, 12625, 1331, 2434) && Bank.contains(ConstantTables.ringOfWealth)) {
                            BankWalker.withdrawItem(11968, 1);
                            BankWalker.withdrawItem(12625, 2);
                            BankWalker.withdrawItem(2434, 10);
                            BankWalker.withdrawUntilHeld(ConstantTables.ringOfWealth, 1);
                            BankWalker.withdrawItem(1331, 1);
                            BankWalker.withdrawItem(8007, 10);
                            Bank.withdrawAll(i -> i.getName().contains(stringTable[123]), Bank.WithdrawMode.ITEM);
                        }
                    }
                }
            }

            if (hasSupplies()) {
                AutomationTasks.useItemActions(1331);
                if (Inventory.contains(s -> s.getName().contains(stringTable[122]))) {
                    Inventory.getFirst(s -> s.getName().contains(stringTable[121])).interact(stringTable[6]);
                }

                if (Inventory.contains(s -> s.getName().contains(stringTable[120]))) {
                    Inventory.getFirst(s -> s.getName().contains(stringTable[119])).interact(stringTable[7]);
                }

                if (Inventory.contains(ConstantTables.staminaPotion) && Movement.getRunEnergy() < 65) {
                    Inventory.getFirst(ConstantTables.staminaPotion).interact(stringTable[8]);
                    Time.sleepTicks(1);
                }

                if (Prayers.getPoints() < 6 && Inventory.contains(i -> i.getName().contains(stringTable[118]))) {
                    Inventory.getFirst(i -> i.getName().contains(stringTable[117])).interact(stringTable[9]);
                }

                if (Inventory.contains(stringTable[10])) {
                    Inventory.getFirst(stringTable[11]).interact(stringTable[12]);
                }

                if (Inventory.contains(stringTable[13])) {
                    Inventory.getFirst(stringTable[14]).interact(stringTable[15]);
                }

                WorldArea fightArea = new WorldArea(1537, 3617, 13, 12, 0);
                if (!fightArea.contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.status = stringTable[16];
                    Movement.walkTo(new WorldPoint(1543, 3623, 0));
                    Time.sleepTicks(1);
                }

                if (fightArea.contains(Players.getLocal().getWorldLocation())) {
                    DialogNpcHandler.chooseDialogOption(menuOptions);
                    TileItem item = TileItems.getNearest(i -> i.getName().contains(stringTable[115])
                            && !i.getName().contains(stringTable[116]));
                    if (isNotNull(item)) {
                        if (!thirdSetStarted && item.getName().contains(stringTable[17])
                                && !item.getName().contains(stringTable[18])) {
                            SybeViaShamans.status = stringTable[19];

                            item.interact(stringTable[20]);

                            Time.sleepTicks(4);
                        }

                        if (!fourthSetStarted && item.getName().contains(stringTable[21])
                                && !item.getName().contains(stringTable[22])) {
                            SybeViaShamans.status = stringTable[23];

                            item.interact(stringTable[24]);

                            Time.sleepTicks(4);
                        }

                        if (thirdSetStarted && !fourthSetStarted && item.getName().contains(stringTable[25])
                                && !item.getName().contains(stringTable[26])) {
                            SybeViaShamans.status = stringTable[27];

                            item.interact(stringTable[28]);

                            Time.sleepTicks(4);
                        }

                        if (fourthSetStarted && !fifthSetStarted && item.getName().contains(stringTable[29])
                                && !item.getName().contains(stringTable[30])) {
                            SybeViaShamans.status = stringTable[31];

                            item.interact(stringTable[32]);

                            Time.sleepTicks(4);
                        }

                        if (fifthSetStarted && !fifthSetHeld && item.getName().contains(stringTable[33])
                                && !item.getName().contains(stringTable[34])) {
                            SybeViaShamans.status = stringTable[35];

                            item.interact(stringTable[36]);

                            Time.sleepTicks(4);
                        }
                    }

                    if (!(Inventory.contains(13358) && Inventory.contains(13357) && Inventory.contains(13360)
                            && Inventory.contains(13359) && Inventory.contains(13361))
                            && !Inventory.contains(i -> i.getName().contains(stringTable[113])
                            && !i.getName().contains(stringTable[114]))
                            && !Inventory.contains(i -> i.getName().contains(stringTable[111])
                            && !i.getName().contains(stringTable[112]))
                            && !Inventory.contains(i -> i.getName().contains(stringTable[109])
                            && !i.getName().contains(stringTable[110]))
                            && !Inventory.contains(i -> i.getName().contains(stringTable[107])
                            && !i.getName().contains(stringTable[108]))) {
                        SybeViaShamans.status = stringTable[37];
                        NPC opponent = NPCs.getNearest(n -> n.getName().contains(stringTable[105])
                                && n.hasAction(stringTable[106]));

                        if (isNull(opponent)) {
                            DialogNpcHandler.talkToNpc(stringTable[38], menuOptions);
                        }

                        if (isNotNull(opponent)) {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (isNull(Players.getLocal().getInteracting())) {
                                opponent.interact(stringTable[39]);

                                Time.sleepTicks(2);
                            }
                        }
                    }

                    if (!(Inventory.contains(13363) && Inventory.contains(13362) && Inventory.contains(13365)
                            && Inventory.contains(13364) && Inventory.contains(13366))
                            && Inventory.contains(13358) && Inventory.contains(13357) && Inventory.contains(13360)
                            && Inventory.contains(13359) && Inventory.contains(13361)
                            && !Inventory.contains(i -> i.getName().contains(stringTable[103])
                            && !i.getName().contains(stringTable[104]))
                            && !Inventory.contains(i -> i.getName().contains(stringTable[101])
                            && !i.getName().contains(stringTable[102]))
                            && !Inventory.contains(i -> i.getName().contains(stringTable[99])
                            && !i.getName().contains(stringTable[100]))) {
                        SybeViaShamans.status = stringTable[40];
                        NPC opponent = NPCs.getNearest(n -> n.getName().contains(stringTable[97])
                                && n.hasAction(stringTable[98]));

                        if (isNull(opponent)) {
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            DialogNpcHandler.talkToNpc(stringTable[41], menuOptions);
                        }

                        if (isNotNull(opponent)) {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (isNull(Players.getLocal().getInteracting())) {
                                opponent.interact(stringTable[42]);

                                Time.sleepTicks(2);
                            }
                        }
                    }

                    if (!(Inventory.contains(13368) && Inventory.contains(13367) && Inventory.contains(13370)
                            && Inventory.contains(13369) && Inventory.contains(13371))
                            && Inventory.contains(13363) && Inventory.contains(13362) && Inventory.contains(13365)
                            && Inventory.contains(13364) && Inventory.contains(13366)
                            && !Inventory.contains(i -> i.getName().contains(stringTable[95])
                            && !i.getName().contains(stringTable[96]))
                            && !Inventory.contains(i -> i.getName().contains(stringTable[93])
                            && !i.getName().contains(stringTable[94]))) {
                        thirdSetStarted = true;
                        SybeViaShamans.status = stringTable[43];
                        NPC opponent = NPCs.getNearest(n -> n.getName().contains(stringTable[91])
                                && n.hasAction(stringTable[92]));
                        if (isNull(opponent) && !Dialog.isOpen()) {
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            interactFirstSetUntilDone();

                            if (Inventory.contains(i -> i.getName().contains(stringTable[89])
                                    && !i.getName().contains(stringTable[90]))) {
                                Inventory.getFirst(i -> i.getName().contains(stringTable[87])
                                        && !i.getName().contains(stringTable[88])).interact(stringTable[44]);
                            }

                            DialogNpcHandler.talkToNpc(stringTable[45], menuOptions);
                        }

                        if (isNotNull(opponent)) {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (isNull(Players.getLocal().getInteracting())) {
                                opponent.interact(stringTable[46]);

                                Time.sleepTicks(2);
                            }
                        }
                    }

                    if (!(Inventory.contains(13373) && Inventory.contains(13372) && Inventory.contains(13375)
                            && Inventory.contains(13374) && Inventory.contains(13376))
                            && Inventory.contains(13368) && Inventory.contains(13367) && Inventory.contains(13370)
                            && Inventory.contains(13369) && Inventory.contains(13371)
                            && !Inventory.contains(i -> i.getName().contains(stringTable[85])
                            && !i.getName().contains(stringTable[86]))) {
                        fourthSetStarted = true;
                        SybeViaShamans.status = stringTable[47];
                        NPC opponent = NPCs.getNearest(n -> n.getName().contains(stringTable[83])
                                && n.hasAction(stringTable[84]));
                        if (isNull(opponent) && !Dialog.isOpen()) {
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            interactFirstSetUntilDone();

                            interactSecondSetUntilDone();

                            if (Inventory.contains(i -> i.getName().contains(stringTable[81])
                                    && !i.getName().contains(stringTable[82]))) {
                                Inventory.getFirst(i -> i.getName().contains(stringTable[79])
                                        && !i.getName().contains(stringTable[80])).interact(stringTable[48]);
                            }

                            DialogNpcHandler.talkToNpc(stringTable[49], menuOptions);
                        }

                        if (isNotNull(opponent)) {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (isNull(Players.getLocal().getInteracting())) {
                                opponent.interact(stringTable[50]);

                                Time.sleepTicks(2);
                            }
                        }
                    }

                    if (!(Inventory.contains(13378) && Inventory.contains(13377) && Inventory.contains(13380)
                            && Inventory.contains(13379) && Inventory.contains(13381))
                            && Inventory.contains(13373) && Inventory.contains(13372) && Inventory.contains(13375)
                            && Inventory.contains(13374) && Inventory.contains(13376)) {
                        fifthSetStarted = true;
                        SybeViaShamans.status = stringTable[51];
                        NPC opponent = NPCs.getNearest(n -> n.getName().contains(stringTable[77])
                                && n.hasAction(stringTable[78]));
                        if (isNull(opponent) && !Dialog.isOpen()) {
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            interactFirstSetUntilDone();

                            interactSecondSetUntilDone();

                            interactThirdSetUntilDone();

                            if (Inventory.contains(i -> i.getName().contains(stringTable[75])
                                    && !i.getName().contains(stringTable[76]))) {
                                Inventory.getFirst(i -> i.getName().contains(stringTable[73])
                                        && !i.getName().contains(stringTable[74])).interact(stringTable[52]);
                            }

                            DialogNpcHandler.talkToNpc(stringTable[53], menuOptions);
                        }

                        if (isNotNull(opponent)) {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (isNull(Players.getLocal().getInteracting())) {
                                opponent.interact(stringTable[54]);

                                Time.sleepTicks(2);
                            }
                        }
                    }
                }

                if (Inventory.contains(13378) && Inventory.contains(13377) && Inventory.contains(13380)
                        && Inventory.contains(13379) && Inventory.contains(13381)) {
                    fifthSetHeld = true;

                    if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE)) {
                        Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                    }

                    interactFourthSetUntilDone();
                }
            }

            DialogNpcHandler.chooseDialogOption(menuOptions);
        }
    }

    @Override
    public int loop() {
        try {
            runBankCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }

        return 100;
    }

    private static boolean hasSupplies() {
        if (!Inventory.contains(1331) && !Equipment.contains(1331)) {
            return false;
        }

        if (Inventory.contains(i -> i.getName().contains(stringTable[64]))) {
            if (Inventory.contains(i -> i.getName().contains(stringTable[63]))
                    || Equipment.contains(i -> i.getName().contains(stringTable[62]))) {
                if (Inventory.contains(8007)) {
                    return true;
                }
            }
        }

        return false;
    }

    private static void addBankRequirements() {
        if (!Bank.contains(11968)) {
            bankRequirements.add(new IntTriple(11968, 1, 25500));
        }

        if (!Bank.contains(1331)) {
            bankRequirements.add(new IntTriple(1331, 1, AutomationTasks.randomBetween(33000, 38500)));
        }

        if (!Bank.contains(i -> i.getName().toLowerCase().contains(stringTable[61]))) {
            bankRequirements.add(new IntTriple(11980, 5, 25000));
        }

        if (!Bank.contains(12625) || Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 5) {
            bankRequirements.add(new IntTriple(12625, 5, DialogConstants.staminaPrice));
        }

        if (!Bank.contains(2434) || Bank.contains(2434) && Bank.getFirst(2434).getQuantity() < 10) {
            bankRequirements.add(new IntTriple(2434, 10, 15500));
        }

        if (!Bank.contains(8007) || Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15) {
            bankRequirements.add(new IntTriple(8007, 40, 900));
        }
    }

    @Override
    public boolean isComplete() {
        if (Inventory.contains(13378) && Inventory.contains(13377) && Inventory.contains(13380)
                && Inventory.contains(13379) && Inventory.contains(13381)
                && !Inventory.contains(i -> i.getName().contains(stringTable[60])))
            return true;

        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public String getTaskName() {
        return stringTable[59];
    }

    private static boolean isNotNull(Object val) {
        return val != null;
    }

    private static String decryptDes(String encryptedString, String keyString) {
        SecretKeySpec secretKey = null;

        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(keyString.getBytes(StandardCharsets.UTF_8));
            key = Arrays.copyOf(key, 8);
            secretKey = new SecretKeySpec(key, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStringTable() {
        stringTable = new String[133];
        stringTable[0] = decryptDefault("", "");
        stringTable[1] = decodeXorBase64("", "");
        stringTable[2] = decodeXorBase64("", "");
        stringTable[3] = decryptDes("", "");
        stringTable[4] = decryptDes("", "");
        stringTable[5] = decryptDefault("", "");
        stringTable[6] = decryptDes("", "");
        stringTable[7] = decryptDefault("", "");
        stringTable[8] = decryptDes("", "");
        stringTable[9] = decodeXorBase64("", "");
        stringTable[10] = decodeXorBase64("", "");
        stringTable[11] = decodeXorBase64("", "");
        stringTable[12] = decryptDes("", "");
        stringTable[13] = decryptDefault("", "");
        stringTable[14] = decryptDes("", "");
        stringTable[15] = decodeXorBase64("", "");
        stringTable[16] = decryptDefault("", "");
        stringTable[17] = decryptDefault("", "");
        stringTable[18] = decodeXorBase64("", "");
        stringTable[19] = decryptDefault("", "");
        stringTable[20] = decryptDes("", "");
        stringTable[21] = decryptDefault("", "");
        stringTable[22] = decryptDes("", "");
        stringTable[23] = decryptDefault("", "");
        stringTable[24] = decryptDefault("", "");
        stringTable[25] = decryptDefault("", "");
        stringTable[26] = decryptDefault("", "");
        stringTable[27] = decodeXorBase64("", "");
        stringTable[28] = decodeXorBase64("", "");
        stringTable[29] = decodeXorBase64("", "");
        stringTable[30] = decryptDes("", "");
        stringTable[31] = decryptDefault("", "");
        stringTable[32] = decryptDefault("", "");
        stringTable[33] = decodeXorBase64("", "");
        stringTable[34] = decryptDefault("", "");
        stringTable[35] = decryptDes("", "");
        stringTable[36] = decryptDefault("", "");
        stringTable[37] = decodeXorBase64("", "");
        stringTable[38] = decryptDes("", "");
        stringTable[39] = decryptDefault("", "");
        stringTable[40] = decryptDes("", "");
        stringTable[41] = decodeXorBase64("", "");
        stringTable[42] = decryptDes("", "");
        stringTable[43] = decryptDefault("", "");
        stringTable[44] = decodeXorBase64("", "");
        stringTable[45] = decryptDes("", "");
        stringTable[46] = decodeXorBase64("", "");
        stringTable[47] = decodeXorBase64("", "");
        stringTable[48] = decryptDefault("", "");
        stringTable[49] = decryptDefault("", "");
        stringTable[50] = decryptDefault("", "");
        stringTable[51] = decryptDes("", "");
        stringTable[52] = decryptDes("", "");
        stringTable[53] = decryptDefault("", "");
        stringTable[54] = decryptDefault("", "");
        stringTable[55] = decryptDes("", "");
        stringTable[56] = decryptDes("", "");
        stringTable[57] = decryptDefault("", "");
        stringTable[58] = decryptDes("", "");
        stringTable[59] = decodeXorBase64("", "");
        stringTable[60] = decryptDefault("", "");
        stringTable[61] = decryptDefault("", "");
        stringTable[62] = decodeXorBase64("", "");
        stringTable[63] = decodeXorBase64("", "");
        stringTable[64] = decodeXorBase64("", "");
        stringTable[65] = decodeXorBase64("", "");
        stringTable[66] = decodeXorBase64("", "");
        stringTable[67] = decodeXorBase64("", "");
        stringTable[68] = decryptDefault("", "");
        stringTable[69] = decryptDefault("", "");
        stringTable[70] = decodeXorBase64("", "");
        stringTable[71] = decryptDes("", "");
        stringTable[72] = decryptDes("", "");
        stringTable[73] = decryptDes("", "");
        stringTable[74] = decodeXorBase64("", "");
        stringTable[75] = decryptDes("", "");
        stringTable[76] = decodeXorBase64("", "");
        stringTable[77] = decryptDefault("", "");
        stringTable[78] = decryptDes("", "");
        stringTable[79] = decryptDefault("", "");
        stringTable[80] = decodeXorBase64("", "");
        stringTable[81] = decryptDefault("", "");
        stringTable[82] = decryptDefault("", "");
        stringTable[83] = decryptDefault("", "");
        stringTable[84] = decryptDes("", "");
        stringTable[85] = decryptDes("", "");
        stringTable[86] = decodeXorBase64("", "");
        stringTable[87] = decryptDefault("", "");
        stringTable[88] = decodeXorBase64("", "");
        stringTable[89] = decryptDefault("", "");
        stringTable[90] = decryptDefault("", "");
        stringTable[91] = decodeXorBase64("", "");
        stringTable[92] = decodeXorBase64("", "");
        stringTable[93] = decryptDefault("", "");
        stringTable[94] = decryptDes("", "");
        stringTable[95] = decryptDefault("", "");
        stringTable[96] = decryptDes("", "");
        stringTable[97] = decodeXorBase64("", "");
        stringTable[98] = decryptDefault("", "");
        stringTable[99] = decryptDefault("", "");
        stringTable[100] = decryptDes("", "");
        stringTable[101] = decryptDefault("", "");
        stringTable[102] = decryptDes("", "");
        stringTable[103] = decryptDes("", "");
        stringTable[104] = decryptDes("", "");
        stringTable[105] = decodeXorBase64("", "");
        stringTable[106] = decodeXorBase64("", "");
        stringTable[107] = decodeXorBase64("", "");
        stringTable[108] = decodeXorBase64("", "");
        stringTable[109] = decryptDefault("", "");
        stringTable[110] = decryptDefault("", "");
        stringTable[111] = decryptDefault("", "");
        stringTable[112] = decodeXorBase64("", "");
        stringTable[113] = decodeXorBase64("", "");
        stringTable[114] = decryptDes("", "");
        stringTable[115] = decodeXorBase64("", "");
        stringTable[116] = decodeXorBase64("", "");
        stringTable[117] = decryptDes("", "");
        stringTable[118] = decryptDefault("", "");
        stringTable[119] = decodeXorBase64("", "");
        stringTable[120] = decryptDes("", "");
        stringTable[121] = decryptDes("", "");
        stringTable[122] = decodeXorBase64("", "");
        stringTable[123] = decodeXorBase64("", "");
        stringTable[124] = decodeXorBase64("", "");
        stringTable[125] = decryptDefault("", "");
        stringTable[126] = decodeXorBase64("", "");
        stringTable[127] = decryptDes("", "");
        stringTable[128] = decryptDes("", "");
        stringTable[129] = decodeXorBase64("", "");
        stringTable[130] = decodeXorBase64("", "");
        stringTable[131] = decodeXorBase64("", "");
        stringTable[132] = decodeXorBase64("", "");
    }

    private static String decryptDefault(String encryptedString, String keyString) {
        SecretKeySpec secretKey = null;

        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(keyString.getBytes(StandardCharsets.UTF_8));
            secretKey = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXorBase64(String encrypted, String salted) {
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = salted.toCharArray();
        int keyIndex = 0;
        char[] encryptedChars = encrypted.toCharArray();
        int length = encryptedChars.length;

        for (int index = 0; index < length; ++index) {
            char symbol = encryptedChars[index];
            decrypted.append((char) (symbol ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(decrypted);
    }
}
