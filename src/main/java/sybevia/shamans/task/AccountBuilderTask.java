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

import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class AccountBuilderTask implements Task {
    public static boolean running;
    static String[] dialogOptions;
    public static List<IntTriple> bankPlan = new ArrayList<>();
    static boolean resetPending;
    static int stage = 32;

    public static WorldPoint northPoint;
    public static WorldPoint questStartPoint;
    public static WorldPoint southPoint;
    static int reportCount = 0;

    static WorldArea roomArea = new WorldArea(3087, 9743, 35, 28, 0);
    public static WorldPoint altarPoint;
    public static WorldPoint eastPoint;

    private static int[] intConstants;

    private static String[] stringConstants;

    static {
        initIntConstants();
        initStringConstants();
        questStartPoint = new WorldPoint(
                intConstants[64],
                intConstants[187],
                intConstants[1]
        );
        eastPoint = new WorldPoint(
                intConstants[188],
                intConstants[189],
                intConstants[1]
        );
        southPoint = new WorldPoint(
                intConstants[161],
                intConstants[190],
                intConstants[1]
        );
        northPoint = new WorldPoint(
                intConstants[191],
                intConstants[192],
                intConstants[1]
        );
        altarPoint = new WorldPoint(
                intConstants[64],
                intConstants[45],
                intConstants[3]
        );
        dialogOptions = new String[]{
                stringConstants[intConstants[193]],
                stringConstants[intConstants[194]],
                stringConstants[intConstants[195]]
        };
    }

    private static String decodeXor(String encoded, String key) {
        byte[] bytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
        encoded = new String(bytes, StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] key_chars = key.toCharArray();
        int key_index = intConstants[1];
        for (char c : encoded.toCharArray()) {
            char decoded_value = (char) (c ^ key_chars[key_index % key_chars.length]);
            decoded.append(decoded_value);
            key_index++;
        }
        return String.valueOf(decoded);
    }


    private static void initStringConstants() {
        stringConstants = new String[intConstants[197]];
        stringConstants[intConstants[1]] = decodeXor("", "");
        stringConstants[intConstants[0]] = desDecrypt("", "");
        stringConstants[intConstants[3]] = desDecrypt("", "");
        stringConstants[intConstants[8]] = desDecrypt("", "");
        stringConstants[intConstants[4]] = desDecrypt("", "");
        stringConstants[intConstants[14]] = decodeXor("", "");
        stringConstants[intConstants[17]] = decodeXor("", "");
        stringConstants[intConstants[18]] = decodeXor("", "");
        stringConstants[intConstants[16]] = desDecrypt("", "");
        stringConstants[intConstants[20]] = desDecrypt("", "");
        stringConstants[intConstants[10]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[23]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[24]] = decodeXor("", "");
        stringConstants[intConstants[25]] = desDecrypt("", "");
        stringConstants[intConstants[26]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[27]] = decodeXor("", "");
        stringConstants[intConstants[28]] = decodeXor("", "");
        stringConstants[intConstants[29]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[30]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[31]] = desDecrypt("", "");
        stringConstants[intConstants[32]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[33]] = decodeXor("", "");
        stringConstants[intConstants[34]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[35]] = desDecrypt("", "");
        stringConstants[intConstants[36]] = decodeXor("", "");
        stringConstants[intConstants[37]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[38]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[39]] = desDecrypt("", "");
        stringConstants[intConstants[40]] = desDecrypt("", "");
        stringConstants[intConstants[41]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[42]] = decodeXor("", "");
        stringConstants[intConstants[46]] = decodeXor("", "");
        stringConstants[intConstants[47]] = desDecrypt("", "");
        stringConstants[intConstants[48]] = decodeXor("", "");
        stringConstants[intConstants[49]] = decodeXor("", "");
        stringConstants[intConstants[50]] = decodeXor("", "");
        stringConstants[intConstants[51]] = desDecrypt("", "");
        stringConstants[intConstants[52]] = desDecrypt("", "");
        stringConstants[intConstants[53]] = decodeXor("", "");
        stringConstants[intConstants[56]] = decodeXor("", "");
        stringConstants[intConstants[57]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[58]] = decodeXor("", "");
        stringConstants[intConstants[59]] = decodeXor("", "");
        stringConstants[intConstants[60]] = decodeXor("", "");
        stringConstants[intConstants[76]] = desDecrypt("", "");
        stringConstants[intConstants[77]] = desDecrypt("", "");
        stringConstants[intConstants[78]] = desDecrypt("", "");
        stringConstants[intConstants[79]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[81]] = desDecrypt("", "");
        stringConstants[intConstants[82]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[15]] = desDecrypt("", "");
        stringConstants[intConstants[83]] = desDecrypt("", "");
        stringConstants[intConstants[85]] = desDecrypt("", "");
        stringConstants[intConstants[86]] = desDecrypt("", "");
        stringConstants[intConstants[87]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[88]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[89]] = desDecrypt("", "");
        stringConstants[intConstants[90]] = desDecrypt("", "");
        stringConstants[intConstants[92]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[93]] = decodeXor("", "");
        stringConstants[intConstants[94]] = decodeXor("", "");
        stringConstants[intConstants[95]] = decodeXor("", "");
        stringConstants[intConstants[96]] = desDecrypt("", "");
        stringConstants[intConstants[97]] = decodeXor("", "");
        stringConstants[intConstants[98]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[99]] = decodeXor("", "");
        stringConstants[intConstants[100]] = decodeXor("", "");
        stringConstants[intConstants[101]] = desDecrypt("", "");
        stringConstants[intConstants[102]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[105]] = decodeXor("", "");
        stringConstants[intConstants[106]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[107]] = desDecrypt("", "");
        stringConstants[intConstants[110]] = decodeXor("", "");
        stringConstants[intConstants[111]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[112]] = desDecrypt("", "");
        stringConstants[intConstants[114]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[115]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[116]] = decodeXor("", "");
        stringConstants[intConstants[117]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[118]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[119]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[120]] = desDecrypt("", "");
        stringConstants[intConstants[122]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[123]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[124]] = desDecrypt("", "");
        stringConstants[intConstants[125]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[128]] = desDecrypt("", "");
        stringConstants[intConstants[129]] = desDecrypt("", "");
        stringConstants[intConstants[130]] = decodeXor("", "");
        stringConstants[intConstants[132]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[133]] = desDecrypt("", "");
        stringConstants[intConstants[134]] = decodeXor("", "");
        stringConstants[intConstants[135]] = desDecrypt("", "");
        stringConstants[intConstants[136]] = decodeXor("", "");
        stringConstants[intConstants[137]] = desDecrypt("", "");
        stringConstants[intConstants[139]] = decodeXor("", "");
        stringConstants[intConstants[140]] = decodeXor("", "");
        stringConstants[intConstants[141]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[142]] = decodeXor("", "");
        stringConstants[intConstants[143]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[144]] = desDecrypt("", "");
        stringConstants[intConstants[145]] = desDecrypt("", "");
        stringConstants[intConstants[146]] = decodeXor("", "");
        stringConstants[intConstants[147]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[148]] = desDecrypt("", "");
        stringConstants[intConstants[149]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[150]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[151]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[153]] = decodeXor("", "");
        stringConstants[intConstants[154]] = desDecrypt("", "");
        stringConstants[intConstants[155]] = desDecrypt("", "");
        stringConstants[intConstants[156]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[158]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[160]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[163]] = desDecrypt("", "");
        stringConstants[intConstants[164]] = desDecrypt("", "");
        stringConstants[intConstants[165]] = desDecrypt("", "");
        stringConstants[intConstants[166]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[167]] = decodeXor("", "");
        stringConstants[intConstants[168]] = decodeXor("", "");
        stringConstants[intConstants[169]] = decodeXor("", "");
        stringConstants[intConstants[170]] = decodeXor("", "");
        stringConstants[intConstants[171]] = desDecrypt("", "");
        stringConstants[intConstants[172]] = desDecrypt("", "");
        stringConstants[intConstants[173]] = decodeXor("", "");
        stringConstants[intConstants[174]] = desDecrypt("", "");
        stringConstants[intConstants[180]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[181]] = digestCipherDecrypt("", "");
        stringConstants[intConstants[182]] = desDecrypt("", "");
        stringConstants[intConstants[183]] = desDecrypt("", "");
        stringConstants[intConstants[185]] = decodeXor("", "");
        stringConstants[intConstants[186]] = desDecrypt("", "");
        stringConstants[intConstants[193]] = decodeXor("", "");
        stringConstants[intConstants[194]] = decodeXor("", "");
        stringConstants[intConstants[195]] = desDecrypt("", "");
    }

    public static void runTask() {
        if (running) {
            GrandExchangeTrader.runTrades(bankPlan);
            if (bankPlan.size() < intConstants[0]) {
                System.out.println(stringConstants[intConstants[1]]);
                running = intConstants[1] != 0;
            }
        }
        if (!running) {
            if (!hasTools() && AutomationTasks.getVarp(stage) < intConstants[0]) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.status = stringConstants[intConstants[0]];
                    BankWalker.walkToBankLocation(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankWalker.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[2]);
                    }
                    if (Bank.isOpen()) {
                        SybeViaShamans.status = stringConstants[intConstants[3]];
                        if (Inventory.getAll().size() > intConstants[1]) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[4]);
                        }
                        if (Equipment.getAll().size() > intConstants[1]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }
                        if (!AutomationTasks.bankHasAllItems(intConstants[5], intConstants[6], intConstants[7], intConstants[9])) {
                            buildBankPlan();
                            System.out.println(stringConstants[intConstants[8]]);
                            running = intConstants[0] != 0;
                            return;
                        } else if (AutomationTasks.bankHasAllItems(intConstants[5], intConstants[6], intConstants[7], intConstants[9])) {
                            BankWalker.withdrawItem(intConstants[5], intConstants[10]);
                            BankWalker.withdrawItem(intConstants[6],intConstants[10]);
                            BankWalker.withdrawItem(intConstants[7], intConstants[0]);
                            BankWalker.withdrawItem(intConstants[11], intConstants[0]);
                            BankWalker.withdrawItem(intConstants[9], intConstants[0]);
                            BankWalker.withdrawItem(intConstants[12], intConstants[0]);
                            BankWalker.withdrawItem(intConstants[13], intConstants[14]);
                        }
                    }
                }
            }
            if (Inventory.contains(ConstantTables.staminaPotion) && Movement.getRunEnergy() < intConstants[15]) {
                Inventory.getFirst(ConstantTables.staminaPotion).interact(stringConstants[intConstants[4]]);
                Time.sleepTicks(intConstants[0]);
            }
            if (Inventory.contains(intConstants[13]) && AutomationTasks.hitpointPercent() < 50) {
                Inventory.getFirst(intConstants[13]).interact(stringConstants[intConstants[14]]);
                Time.sleepTicks(intConstants[3]);
            }
            if (hasTools() && AutomationTasks.getVarp(stage) == intConstants[1]) {
                if (Players.getLocal().getWorldLocation().distanceTo(questStartPoint) > intConstants[16]) {
                    SybeViaShamans.status = stringConstants[intConstants[17]];
                    Movement.walkTo(questStartPoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(questStartPoint) <= intConstants[16]) {
                    SybeViaShamans.status = stringConstants[intConstants[18]];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    DialogNpcHandler.talkToNpc(
                        stringConstants[intConstants[16]],
                        dialogOptions
                    );
                }
            }
            if (AutomationTasks.getVarp(stage) == intConstants[0]) {
                reportCount = intConstants[1];
                if (!Inventory.contains(intConstants[11]) && !Inventory.contains(intConstants[19]) && !Inventory.contains(stringConstants[intConstants[20]])) {
                    WorldPoint groundItemPoint = new WorldPoint(
                            intConstants[21],
                            intConstants[22],
                            intConstants[0]
                    );
                    if (!Inventory.contains(intConstants[11])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(groundItemPoint) > intConstants[14]) {
                            SybeViaShamans.status = stringConstants[intConstants[10]];
                            Movement.walkTo(groundItemPoint);
                            Time.sleepTicks(intConstants[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(groundItemPoint) <= intConstants[14]) {
                            TileItem groundItem = TileItems.getNearest(intConstants[11]);
                            if (groundItem != null) {
                                if (!Reachable.isInteractable(groundItem)) {
                                    SybeViaShamans.status = stringConstants[intConstants[23]];
                                    Movement.walkTo(groundItem.getWorldLocation());
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (Reachable.isInteractable(groundItem)) {
                                    SybeViaShamans.status = stringConstants[intConstants[24]];
                                    groundItem.interact(stringConstants[intConstants[25]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                        }
                    }
                }
                if (Inventory.contains(intConstants[11]) || Inventory.contains(intConstants[19])) {
                    if (!Inventory.contains(intConstants[19])) {
                        if (Inventory.contains(intConstants[11]) && Inventory.getFirst(intConstants[9]) != null) {
                            SybeViaShamans.status = stringConstants[intConstants[26]];
                            Inventory.getFirst(intConstants[11]).useOn(
                                Inventory.getFirst(intConstants[9])
                            );
                            Time.sleepTicks(intConstants[0]);
                        }
                    }
                    if (Inventory.contains(intConstants[19])) {
                        if (!Inventory.contains(stringConstants[intConstants[27]])) {
                            if (Players.getLocal().getWorldLocation().distanceTo(eastPoint) > intConstants[4]) {
                                SybeViaShamans.status = stringConstants[intConstants[28]];
                                Movement.walkTo(eastPoint);
                                Time.sleepTicks(intConstants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(eastPoint) <= intConstants[4] && TileObjects.getNearest(stringConstants[intConstants[30]]) != null) {
                                SybeViaShamans.status = stringConstants[intConstants[29]];
                                TileObjects.getNearest(stringConstants[intConstants[30]]).interact(stringConstants[intConstants[31]]);
                                Time.sleepTicks(intConstants[20]);
                            }
                        }
                        if (Inventory.contains(stringConstants[intConstants[32]])) {
                            if (Players.getLocal().getWorldLocation().distanceTo(southPoint) > intConstants[8]) {
                                SybeViaShamans.status = stringConstants[intConstants[33]];
                                Movement.walkTo(southPoint);
                                Time.sleepTicks(intConstants[0]);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(southPoint) <= intConstants[8] && TileObjects.getNearest(stringConstants[intConstants[34]]) != null) {
                                Inventory.getFirst(intConstants[19]).useOn(
                                        TileObjects.getNearest(stringConstants[intConstants[34]])
                                );
                                Time.sleepTicks(intConstants[0]);
                            }
                        }
                    }
                }
                if (Inventory.contains(stringConstants[intConstants[35]])) {
                    if (!Inventory.contains(intConstants[19]) && !Inventory.contains(stringConstants[intConstants[36]])){
                        SybeViaShamans.status = stringConstants[intConstants[37]];
                        if (!Dialog.isOpen() && TileObjects.getNearest(stringConstants[intConstants[38]]) != null) {
                            TileObjects.getNearest(stringConstants[intConstants[38]]).interact(stringConstants[intConstants[39]]);
                            Time.sleepTicks(intConstants[4]);
                        }
                        DialogNpcHandler.chooseDialogOption(dialogOptions);
                    }
                }
                if (Inventory.contains(stringConstants[intConstants[40]])) {
                    if (Inventory.contains(stringConstants[intConstants[41]])) {
                        if (!Inventory.contains(stringConstants[intConstants[42]])) {
                            WorldPoint finishCharm = new WorldPoint(
                                    intConstants[43],
                                    intConstants[44],
                                    intConstants[1]
                            );
                            WorldPoint finishChoppedCharm = new WorldPoint(
                                    intConstants[21],
                                    intConstants[44],
                                    intConstants[1]
                            );
                            WorldArea blacksmithArea = new WorldArea(
                                    intConstants[21],
                                    intConstants[45],
                                    intConstants[14],
                                    intConstants[8],
                                    intConstants[1]
                            );

                            if (!Players.getLocal().getWorldLocation().equals(finishCharm)) {
                                if (!Players.getLocal().getWorldLocation().equals(finishChoppedCharm)) {
                                    if (!blacksmithArea.contains(Players.getLocal().getWorldLocation())) {
                                        SybeViaShamans.status = stringConstants[intConstants[46]];
                                        Movement.walkTo(finishCharm);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                }
                            }
                            if (Players.getLocal().getWorldLocation().equals(finishCharm) && TileObjects.getNearest(stringConstants[intConstants[47]]) != null) {
                                TileObjects.getNearest(stringConstants[intConstants[47]]).interact(stringConstants[intConstants[48]]);
                                Time.sleepTicks(intConstants[3]);
                            }
                            if (blacksmithArea.contains(Players.getLocal().getWorldLocation()) && TileItems.getNearest(stringConstants[intConstants[50]]) != null) {
                                SybeViaShamans.status = stringConstants[intConstants[49]];
                                TileItems.getNearest(stringConstants[intConstants[50]]).interact(stringConstants[intConstants[51]]);
                                Time.sleepTicks(intConstants[8]);
                            }
                        }
                    }
                }
                if (Inventory.contains(stringConstants[intConstants[52]])) {
                    if (!Inventory.contains(stringConstants[intConstants[53]])) {
                        WorldArea blacksmithArea = new WorldArea(
                                intConstants[21],
                                intConstants[45],
                                intConstants[14],
                                intConstants[8],
                                intConstants[1]
                        );
                        WorldArea altarArea = new WorldArea(
                                intConstants[54],
                                intConstants[55],
                                intConstants[18],
                                intConstants[23],
                                intConstants[1]
                        );

                        if (blacksmithArea.contains(Players.getLocal().getWorldLocation()) && TileObjects.getNearest(stringConstants[intConstants[56]]) != null) {
                            TileObjects.getNearest(stringConstants[intConstants[56]]).interact(stringConstants[intConstants[57]]);
                            Time.sleepTicks(intConstants[3]);
                        }
                        if (!altarArea.contains(Players.getLocal().getWorldLocation()) && !roomArea.contains(Players.getLocal().getWorldLocation())) {
                            SybeViaShamans.status = stringConstants[intConstants[58]];
                            Movement.walkTo(northPoint);
                            Time.sleepTicks(intConstants[0]);
                        }
                        if (altarArea.contains(Players.getLocal().getWorldLocation()) && TileObjects.getNearest(stringConstants[intConstants[59]]) != null) {
                            TileObjects.getNearest(stringConstants[intConstants[59]]).interact(stringConstants[intConstants[60]]);
                            Time.sleepTicks(intConstants[4]);
                        }
                        if (roomArea.contains(Players.getLocal().getWorldLocation())) {
                            WorldPoint songOfBirdsStart = new WorldPoint(
                                    intConstants[21],
                                    intConstants[61],
                                    intConstants[1]
                            );
                            WorldPoint griffinRescueStart = new WorldPoint(
                                    intConstants[62],
                                    intConstants[63],
                                    intConstants[1]
                            );
                            WorldPoint pilgrimClimb = new WorldPoint(
                                    intConstants[67],
                                    intConstants[66],
                                    intConstants[1]
                            );
                            WorldPoint pilgrimStartPoint = new WorldPoint(
                                    intConstants[67],
                                    intConstants[66],
                                    intConstants[1]
                            );
                            WorldArea pilgrimArea = new WorldArea(
                                    intConstants[68],
                                    intConstants[69],
                                    intConstants[20],
                                    intConstants[23],
                                    intConstants[1]
                            );
                            WorldArea pilgrimClimbArea = new WorldArea(
                                    intConstants[70],
                                    intConstants[71],
                                    intConstants[14],
                                    intConstants[17],
                                    intConstants[1]
                            );
                            WorldArea sabotagePostArea = new WorldArea(
                                    intConstants[72],
                                    intConstants[73],
                                    intConstants[32],
                                    intConstants[25],
                                    intConstants[1]
                            );
                            if (Vars.getBit(intConstants[74]) != intConstants[0] && Vars.getBit(intConstants[75]) == intConstants[1]) {
                                if (!Players.getLocal().getWorldLocation().equals(songOfBirdsStart)) {
                                    SybeViaShamans.status = stringConstants[intConstants[76]];
                                    Movement.walkTo(songOfBirdsStart);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(songOfBirdsStart) && TileObjects.getNearest(stringConstants[intConstants[78]]) != null) {
                                    SybeViaShamans.status = stringConstants[intConstants[77]];
                                    TileObjects.getNearest(stringConstants[intConstants[78]]).interact(stringConstants[intConstants[79]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                            if (Vars.getBit(intConstants[74]) == intConstants[0] && Vars.getBit(intConstants[80]) == intConstants[1] && Vars.getBit(intConstants[75]) == intConstants[1]) {
                                if (!Players.getLocal().getWorldLocation().equals(griffinRescueStart)) {
                                    SybeViaShamans.status = stringConstants[intConstants[81]];
                                    Movement.walkTo(griffinRescueStart);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(griffinRescueStart) && TileObjects.getNearest(stringConstants[intConstants[15]]) != null) {
                                    SybeViaShamans.status = stringConstants[intConstants[82]];
                                    TileObjects.getNearest(stringConstants[intConstants[15]]).interact(stringConstants[intConstants[83]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                            if (Vars.getBit(intConstants[74]) == intConstants[0] && Vars.getBit(intConstants[80]) == intConstants[0] && Vars.getBit(intConstants[75]) == intConstants[1]) {
                                if (!pilgrimArea.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint pilgrimStandPoint = new WorldPoint(
                                            intConstants[21],
                                            intConstants[84],
                                            intConstants[1]
                                    );
                                    if (!Players.getLocal().getWorldLocation().equals(pilgrimStandPoint)) {
                                        SybeViaShamans.status = stringConstants[intConstants[85]];
                                        Movement.walkTo(pilgrimStandPoint);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(pilgrimStandPoint) && TileObjects.getNearest(stringConstants[intConstants[86]]) != null) {
                                        TileObjects.getNearest(stringConstants[intConstants[86]]).interact(stringConstants[intConstants[87]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                                if (pilgrimArea.contains(Players.getLocal().getWorldLocation()) && TileObjects.getNearest(stringConstants[intConstants[89]]) != null) {
                                    SybeViaShamans.status = stringConstants[intConstants[88]];
                                    TileObjects.getNearest(stringConstants[intConstants[89]]).interact(stringConstants[intConstants[90]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                            if (Vars.getBit(intConstants[74]) == intConstants[0] && Vars.getBit(intConstants[80]) == intConstants[0] && Vars.getBit(intConstants[75]) == intConstants[0]) {
                                if (pilgrimArea.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint pilgrimStandPoint = new WorldPoint(
                                            intConstants[21],
                                            intConstants[91],
                                            intConstants[1]
                                    );
                                    if (!Players.getLocal().getWorldLocation().equals(pilgrimStandPoint)) {
                                        SybeViaShamans.status = stringConstants[intConstants[92]];
                                        Movement.walkTo(pilgrimStandPoint);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(pilgrimStandPoint) && TileObjects.getNearest(stringConstants[intConstants[93]]) != null) {
                                        TileObjects.getNearest(stringConstants[intConstants[93]]).interact(stringConstants[intConstants[94]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                                if (!pilgrimArea.contains(Players.getLocal().getWorldLocation())) {
                                    if (!Players.getLocal().getWorldLocation().equals(griffinRescueStart)) {
                                        SybeViaShamans.status = stringConstants[intConstants[95]];
                                        Movement.walkTo(griffinRescueStart);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(griffinRescueStart) && TileObjects.getNearest(stringConstants[intConstants[97]]) != null) {
                                        SybeViaShamans.status = stringConstants[intConstants[96]];
                                        TileObjects.getNearest(stringConstants[intConstants[97]]).interact(stringConstants[intConstants[98]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                            }

                            if (Vars.getBit(intConstants[74]) == intConstants[0] && Vars.getBit(intConstants[80]) == intConstants[1] && Vars.getBit(intConstants[75]) == intConstants[0]) {
                                if (!Players.getLocal().getWorldLocation().equals(songOfBirdsStart)) {
                                    SybeViaShamans.status = stringConstants[intConstants[99]];
                                    Movement.walkTo(songOfBirdsStart);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(songOfBirdsStart) && TileObjects.getNearest(stringConstants[intConstants[101]]) != null) {
                                    SybeViaShamans.status = stringConstants[intConstants[100]];
                                    TileObjects.getNearest(stringConstants[intConstants[101]]).interact(stringConstants[intConstants[102]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }

                            if (Vars.getBit(intConstants[74]) == intConstants[1] && Vars.getBit(intConstants[80]) == intConstants[1] && Vars.getBit(intConstants[75]) == intConstants[0] && Vars.getBit(intConstants[103]) == intConstants[1] && !isCheckpointReached()) {
                                if (!pilgrimClimbArea.contains(Players.getLocal().getWorldLocation())) {
                                    if (sabotagePostArea.contains(Players.getLocal().getWorldLocation())) {
                                        WorldPoint pilgrimClimbPoint = new WorldPoint(
                                                intConstants[104],
                                                intConstants[84],
                                                intConstants[1]
                                        );
                                        if (!Players.getLocal().getWorldLocation().equals(pilgrimClimbPoint)) {
                                            SybeViaShamans.status = stringConstants[intConstants[105]];
                                            Movement.walkTo(pilgrimClimbPoint);
                                            Time.sleepTicks(intConstants[0]);
                                        }
                                        if (Players.getLocal().getWorldLocation().equals(pilgrimClimbPoint) && TileObjects.getNearest(stringConstants[intConstants[106]]) != null) {
                                            TileObjects.getNearest(stringConstants[intConstants[106]]).interact(stringConstants[intConstants[107]]);
                                            Time.sleepTicks(intConstants[8]);
                                        }
                                    }
                                    if (new WorldArea(intConstants[72], intConstants[69], intConstants[14], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) && !isCheckpointReached()) {
                                        WorldPoint checkpointClimbPoint = new WorldPoint(
                                                intConstants[108],
                                                intConstants[109],
                                                intConstants[1]
                                        );
                                        if (!Players.getLocal().getWorldLocation().equals(checkpointClimbPoint)) {
                                            SybeViaShamans.status = stringConstants[intConstants[110]];
                                            Movement.walkTo(checkpointClimbPoint);
                                            Time.sleepTicks(intConstants[0]);
                                        }
                                        if (Players.getLocal().getWorldLocation().equals(checkpointClimbPoint) && TileObjects.getNearest(stringConstants[intConstants[111]]) != null) {
                                            TileObjects.getNearest(stringConstants[intConstants[111]]).interact(stringConstants[intConstants[112]]);
                                            Time.sleepTicks(intConstants[8]);
                                        }
                                    }
                                    if (new WorldArea(intConstants[70], intConstants[69], intConstants[14], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation())) {
                                        WorldPoint pilgrimClimbPoint = new WorldPoint(
                                                intConstants[67],
                                                intConstants[113],
                                                intConstants[1]
                                        );
                                        if (!Players.getLocal().getWorldLocation().equals(pilgrimClimbPoint)){
                                            SybeViaShamans.status = stringConstants[intConstants[114]];
                                            Movement.walkTo(pilgrimClimbPoint);
                                            Time.sleepTicks(intConstants[0]);
                                        }
                                        if (Players.getLocal().getWorldLocation().equals(pilgrimClimbPoint) && TileObjects.getNearest(stringConstants[intConstants[115]]) != null) {
                                            TileObjects.getNearest(stringConstants[intConstants[115]]).interact(stringConstants[intConstants[116]]);
                                            Time.sleepTicks(intConstants[8]);
                                        }
                                    }
                                }
                                if (pilgrimClimbArea.contains(Players.getLocal().getWorldLocation()) && !isCheckpointReached()) {
                                    if (!Players.getLocal().getWorldLocation().equals(pilgrimStartPoint)) {
                                        SybeViaShamans.status = stringConstants[intConstants[117]];
                                        Movement.walkTo(pilgrimStartPoint);
                                        Time.sleepTicks(intConstants[0]);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(pilgrimStartPoint) && TileObjects.getNearest(stringConstants[intConstants[119]]) != null) {
                                        SybeViaShamans.status = stringConstants[intConstants[118]];
                                        TileObjects.getNearest(stringConstants[intConstants[119]]).interact(stringConstants[intConstants[120]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                            }
                            if (Vars.getBit(intConstants[74]) == intConstants[1] && Vars.getBit(intConstants[80]) == intConstants[1] && Vars.getBit(intConstants[75]) == intConstants[0] && Vars.getBit(intConstants[103]) == intConstants[0] && Vars.getBit(intConstants[121]) == intConstants[1]) {
                                if (!Players.getLocal().getWorldLocation().equals(pilgrimClimb)) {
                                    SybeViaShamans.status = stringConstants[intConstants[122]];
                                    Movement.walkTo(pilgrimClimb);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (Players.getLocal().getWorldLocation().equals(pilgrimClimb) && TileObjects.getNearest(stringConstants[intConstants[124]]) != null) {
                                    SybeViaShamans.status = stringConstants[intConstants[123]];
                                    TileObjects.getNearest(stringConstants[intConstants[124]]).interact(stringConstants[intConstants[125]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }

                            if (Vars.getBit(intConstants[74]) == intConstants[1] && Vars.getBit(intConstants[80]) == intConstants[1] && Vars.getBit(intConstants[75]) == intConstants[0] && Vars.getBit(intConstants[103]) == intConstants[0] && Vars.getBit(intConstants[121]) == intConstants[0] && Vars.getBit(intConstants[126]) == intConstants[1]){
                                WorldArea spiderArea = new WorldArea(intConstants[72], intConstants[71], intConstants[14], intConstants[14], intConstants[1]);
                                if (pilgrimClimbArea.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint pali1Start = new WorldPoint(
                                            intConstants[127],
                                            intConstants[66],
                                            intConstants[1]
                                    );
                                    if (!Players.getLocal().getWorldLocation().equals(pali1Start)) {
                                        SybeViaShamans.status = stringConstants[intConstants[128]];
                                        Movement.walkTo(pali1Start);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(pali1Start) && TileObjects.getNearest(stringConstants[intConstants[129]]) != null) {
                                        TileObjects.getNearest(stringConstants[intConstants[129]]).interact(stringConstants[intConstants[130]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }

                                if (spiderArea.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint pali2Start = new WorldPoint(
                                            intConstants[131],
                                            intConstants[66],
                                            intConstants[1]
                                    );
                                    if (!Players.getLocal().getWorldLocation().equals(pali2Start)) {
                                        SybeViaShamans.status = stringConstants[intConstants[132]];
                                        Movement.walkTo(pali2Start);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(pali2Start) && TileObjects.getNearest(stringConstants[intConstants[133]]) != null) {
                                        TileObjects.getNearest(stringConstants[intConstants[133]]).interact(stringConstants[intConstants[134]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                                if (pilgrimArea.contains(Players.getLocal().getWorldLocation()) && TileObjects.getNearest(stringConstants[intConstants[136]]) != null) {
                                    SybeViaShamans.status = stringConstants[intConstants[135]];
                                    TileObjects.getNearest(stringConstants[intConstants[136]]).interact(stringConstants[intConstants[137]]);
                                    Time.sleepTicks(intConstants[16]);
                                }
                            }
                            if (Vars.getBit(intConstants[74]) == intConstants[1] && Vars.getBit(intConstants[80]) == intConstants[1] && Vars.getBit(intConstants[75]) == intConstants[0] && Vars.getBit(intConstants[103]) == intConstants[0] && Vars.getBit(intConstants[121]) == intConstants[0] && Vars.getBit(intConstants[126]) == intConstants[0]) {
                                WorldArea spiderArea = new WorldArea(intConstants[72], intConstants[71], intConstants[14], intConstants[14], intConstants[1]);

                                if (pilgrimArea.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint pali1Start = new WorldPoint(
                                            intConstants[138],
                                            intConstants[66],
                                            intConstants[1]
                                    );
                                    if (!Players.getLocal().getWorldLocation().equals(pali1Start)) {
                                        SybeViaShamans.status = stringConstants[intConstants[139]];
                                        Movement.walkTo(pali1Start);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(pali1Start) && TileObjects.getNearest(stringConstants[intConstants[140]]) != null) {
                                        TileObjects.getNearest(stringConstants[intConstants[140]]).interact(stringConstants[intConstants[141]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }

                                if (spiderArea.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint pali2Start = new WorldPoint(
                                            intConstants[108],
                                            intConstants[66],
                                            intConstants[1]
                                    );
                                    if (!Players.getLocal().getWorldLocation().equals(pali2Start)) {
                                        SybeViaShamans.status = stringConstants[intConstants[142]];
                                        Movement.walkTo(pali2Start);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(pali2Start) && TileObjects.getNearest(stringConstants[intConstants[143]]) != null) {
                                        TileObjects.getNearest(stringConstants[intConstants[143]]).interact(stringConstants[intConstants[144]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                                if (pilgrimClimbArea.contains(Players.getLocal().getWorldLocation())) {
                                    if (!Players.getLocal().getWorldLocation().equals(pilgrimStartPoint)) {
                                        SybeViaShamans.status = stringConstants[intConstants[145]];
                                        Movement.walkTo(pilgrimStartPoint);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(pilgrimStartPoint) && TileObjects.getNearest(stringConstants[intConstants[147]]) != null) {
                                        SybeViaShamans.status = stringConstants[intConstants[146]];
                                        TileObjects.getNearest(stringConstants[intConstants[147]]).interact(stringConstants[intConstants[148]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                            }
                            if (Vars.getBit(intConstants[74]) == intConstants[1] && Vars.getBit(intConstants[80]) == intConstants[1] && Vars.getBit(intConstants[75]) == intConstants[0] && Vars.getBit(intConstants[103]) == intConstants[1] && Vars.getBit(intConstants[121]) == intConstants[0] && Vars.getBit(intConstants[126]) == intConstants[0]) {
                                WorldArea spiderArea = new WorldArea(intConstants[72], intConstants[71], intConstants[14], intConstants[14], intConstants[1]);
                                if (pilgrimClimbArea.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint pali1Start = new WorldPoint(
                                            intConstants[127],
                                            intConstants[66],
                                            intConstants[1]
                                    );
                                    if (!Players.getLocal().getWorldLocation().equals(pali1Start)) {
                                        SybeViaShamans.status = stringConstants[intConstants[149]];
                                        Movement.walkTo(pali1Start);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(pali1Start) && TileObjects.getNearest(stringConstants[intConstants[150]]) != null) {
                                        TileObjects.getNearest(stringConstants[intConstants[150]]).interact(stringConstants[intConstants[151]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                                if (spiderArea.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint pali2Start = new WorldPoint(
                                            intConstants[104],
                                            intConstants[152],
                                            intConstants[1]
                                    );
                                    if (!Players.getLocal().getWorldLocation().equals(pali2Start)) {
                                        SybeViaShamans.status = stringConstants[intConstants[153]];
                                        Movement.walkTo(pali2Start);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (Players.getLocal().getWorldLocation().equals(pali2Start) && TileObjects.getNearest(stringConstants[intConstants[154]]) != null) {
                                        Time.sleepTicks(intConstants[0]);
                                        TileObjects.getNearest(stringConstants[intConstants[154]]).interact(stringConstants[intConstants[155]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                                if (new WorldArea(intConstants[72], intConstants[69], intConstants[14], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) && !Players.getLocal().isMoving() && TileObjects.getNearest(intConstants[157]) != null) {
                                    SybeViaShamans.status = stringConstants[intConstants[156]];
                                    Time.sleepTicks(intConstants[0]);
                                    TileObjects.getNearest(intConstants[157]).interact(stringConstants[intConstants[158]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                                if (sabotagePostArea.contains(Players.getLocal().getWorldLocation()) && TileObjects.getNearest(intConstants[159]) != null) {
                                    TileObjects.getNearest(intConstants[159]).interact(stringConstants[intConstants[160]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                                if (new WorldArea(intConstants[161], intConstants[162], intConstants[23], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation())) {
                                    if (!Inventory.contains(stringConstants[intConstants[163]]) && TileItems.getNearest(stringConstants[intConstants[164]]) != null) {
                                        TileItems.getNearest(stringConstants[intConstants[164]]).interact(stringConstants[intConstants[165]]);
                                        Time.sleepTicks(intConstants[14]);
                                    }
                                }
                            }
                        }
                    }
                }
                if (Inventory.contains(stringConstants[intConstants[166]])) {
                    if (Inventory.contains(stringConstants[intConstants[167]])) {
                        if (new WorldArea(intConstants[161], intConstants[162], intConstants[23], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) && TileObjects.getNearest(intConstants[159]) != null) {
                            TileObjects.getNearest(intConstants[159]).interact(stringConstants[intConstants[168]]);
                            Time.sleepTicks(intConstants[14]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > intConstants[10]) {
                            SybeViaShamans.status = stringConstants[intConstants[169]];
                            Movement.walkTo(altarPoint);
                            Time.sleepTicks(intConstants[0]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= intConstants[10]) {
                            // matches by name and action, and only next to one fixed tile
                            TileObject carpetSpirit = TileObjects.getNearest(object -> {
                                if (object.getName().contains(stringConstants[intConstants[185]]) && object.hasAction(stringConstants[intConstants[186]])) {
                                    WorldPoint carpetLocation = new WorldPoint(intConstants[21], intConstants[184], intConstants[3]);
                                    return object.getWorldLocation().distanceTo(carpetLocation) <= intConstants[3];
                                }
                                return false;
                            });

                            if (carpetSpirit != null) {
                                carpetSpirit.interact(stringConstants[intConstants[170]]);
                                Time.sleepTicks(intConstants[8]);
                            }
                            if (carpetSpirit == null) {
                                DialogNpcHandler.talkToNpcWithOptions(stringConstants[intConstants[171]], dialogOptions, true);
                            }
                        }
                    }
                }
            }
            if (AutomationTasks.getVarp(stage) == intConstants[3]) {
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > intConstants[10]) {
                    SybeViaShamans.status = stringConstants[intConstants[172]];
                    Movement.walkTo(altarPoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= intConstants[10]) {
                    TileObject carpetSpirit = TileObjects.getNearest(object -> {
                        if (object.getName().contains(stringConstants[intConstants[182]]) && object.hasAction(stringConstants[intConstants[183]])) {
                            WorldPoint carpetLocation = new WorldPoint(intConstants[21], intConstants[184], intConstants[3]);
                            return object.getWorldLocation().distanceTo(carpetLocation) <= intConstants[3];
                        }
                        return false;
                    });

                    if (carpetSpirit != null) {
                        carpetSpirit.interact(stringConstants[intConstants[173]]);
                        Time.sleepTicks(intConstants[8]);
                    }

                    if (carpetSpirit == null) {
                        if (reportCount < intConstants[0]) {
                            ScriptState.counter += intConstants[0];
                            ScriptState.report(SybeViaShamans.discordId);
                            reportCount += intConstants[0];
                            ScriptState.counter = intConstants[1];
                            resetPending = intConstants[1] != 0;
                        }
                        DialogNpcHandler.talkToNpcWithOptions(stringConstants[intConstants[174]], dialogOptions, true);
                    }
                }
            }

            DialogNpcHandler.chooseDialogOption(dialogOptions);
        }
    }

    private static String desDecrypt(String encryptedText, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            keyBytes = sha.digest(keyBytes);
            keyBytes = Arrays.copyOf(keyBytes, intConstants[16]);

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], secretKey);

            byte[] cipherText = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(cipherText);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initIntConstants() {
        intConstants = new int[198];
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 5000;
        intConstants[3] = 2;
        intConstants[4] = 4;
        intConstants[5] = 8007;
        intConstants[6] = 19615;
        intConstants[7] = 952;
        intConstants[8] = 3;
        intConstants[9] = 273;
        intConstants[10] = 10;
        intConstants[11] = 272;
        intConstants[12] = 12625;
        intConstants[13] = 379;
        intConstants[14] = 5;
        intConstants[15] = 50;
        intConstants[16] = 8;
        intConstants[17] = 6;
        intConstants[18] = 7;
        intConstants[19] = 274;
        intConstants[20] = 9;
        intConstants[21] = 3108;
        intConstants[22] = 3357;
        intConstants[23] = 11;
        intConstants[24] = 12;
        intConstants[25] = 13;
        intConstants[26] = 14;
        intConstants[27] = 15;
        intConstants[28] = 16;
        intConstants[29] = 17;
        intConstants[30] = 18;
        intConstants[31] = 19;
        intConstants[32] = 20;
        intConstants[33] = 21;
        intConstants[34] = 22;
        intConstants[35] = 23;
        intConstants[36] = 24;
        intConstants[37] = 25;
        intConstants[38] = 26;
        intConstants[39] = 27;
        intConstants[40] = 28;
        intConstants[41] = 29;
        intConstants[42] = 30;
        intConstants[43] = 3107;
        intConstants[44] = 3367;
        intConstants[45] = 3366;
        intConstants[46] = 31;
        intConstants[47] = 32;
        intConstants[48] = 33;
        intConstants[49] = 34;
        intConstants[50] = 35;
        intConstants[51] = 36;
        intConstants[52] = 37;
        intConstants[53] = 38;
        intConstants[54] = 3090;
        intConstants[55] = 3353;
        intConstants[56] = 39;
        intConstants[57] = 40;
        intConstants[58] = 41;
        intConstants[59] = 42;
        intConstants[60] = 43;
        intConstants[61] = 9746;
        intConstants[62] = 3116;
        intConstants[63] = 9752;
        intConstants[64] = 3110;
        intConstants[65] = 9761;
        intConstants[66] = 9765;
        intConstants[67] = 3097;
        intConstants[68] = 3105;
        intConstants[69] = 9758;
        intConstants[70] = 3095;
        intConstants[71] = 9763;
        intConstants[72] = 3100;
        intConstants[73] = 9745;
        intConstants[74] = 1788;
        intConstants[75] = 1791;
        intConstants[76] = 44;
        intConstants[77] = 45;
        intConstants[78] = 46;
        intConstants[79] = 47;
        intConstants[80] = 1789;
        intConstants[81] = 48;
        intConstants[82] = 49;
        intConstants[83] = 51;
        intConstants[84] = 9757;
        intConstants[85] = 52;
        intConstants[86] = 53;
        intConstants[87] = 54;
        intConstants[88] = 55;
        intConstants[89] = 56;
        intConstants[90] = 57;
        intConstants[91] = 9759;
        intConstants[92] = 58;
        intConstants[93] = 59;
        intConstants[94] = 60;
        intConstants[95] = 61;
        intConstants[96] = 62;
        intConstants[97] = 63;
        intConstants[98] = 64;
        intConstants[99] = 65;
        intConstants[100] = 66;
        intConstants[101] = 67;
        intConstants[102] = 68;
        intConstants[103] = 1792;
        intConstants[104] = 3102;
        intConstants[105] = 69;
        intConstants[106] = 70;
        intConstants[107] = 71;
        intConstants[108] = 3101;
        intConstants[109] = 9760;
        intConstants[110] = 72;
        intConstants[111] = 73;
        intConstants[112] = 74;
        intConstants[113] = 9762;
        intConstants[114] = 75;
        intConstants[115] = 76;
        intConstants[116] = 77;
        intConstants[117] = 78;
        intConstants[118] = 79;
        intConstants[119] = 80;
        intConstants[120] = 81;
        intConstants[121] = 1793;
        intConstants[122] = 82;
        intConstants[123] = 83;
        intConstants[124] = 84;
        intConstants[125] = 85;
        intConstants[126] = 1790;
        intConstants[127] = 3099;
        intConstants[128] = 86;
        intConstants[129] = 87;
        intConstants[130] = 88;
        intConstants[131] = 3104;
        intConstants[132] = 89;
        intConstants[133] = 90;
        intConstants[134] = 91;
        intConstants[135] = 92;
        intConstants[136] = 93;
        intConstants[137] = 94;
        intConstants[138] = 3106;
        intConstants[139] = 95;
        intConstants[140] = 96;
        intConstants[141] = 97;
        intConstants[142] = 98;
        intConstants[143] = 99;
        intConstants[144] = 100;
        intConstants[145] = 101;
        intConstants[146] = 102;
        intConstants[147] = 103;
        intConstants[148] = 104;
        intConstants[149] = 105;
        intConstants[150] = 106;
        intConstants[151] = 107;
        intConstants[152] = 9764;
        intConstants[153] = 108;
        intConstants[154] = 109;
        intConstants[155] = 110;
        intConstants[156] = 111;
        intConstants[157] = 145;
        intConstants[158] = 112;
        intConstants[159] = 141;
        intConstants[160] = 113;
        intConstants[161] = 3089;
        intConstants[162] = 9753;
        intConstants[163] = 114;
        intConstants[164] = 115;
        intConstants[165] = 116;
        intConstants[166] = 117;
        intConstants[167] = 118;
        intConstants[168] = 119;
        intConstants[169] = 120;
        intConstants[170] = 121;
        intConstants[171] = 122;
        intConstants[172] = 123;
        intConstants[173] = 124;
        intConstants[174] = 125;
        intConstants[175] = 9220;
        intConstants[176] = 11980;
        intConstants[177] = 25000;
        intConstants[178] = 300;
        intConstants[179] = 1300;
        intConstants[180] = 126;
        intConstants[181] = 127;
        intConstants[182] = 128;
        intConstants[183] = 129;
        intConstants[184] = 3365;
        intConstants[185] = 130;
        intConstants[186] = 131;
        intConstants[187] = 3329;
        intConstants[188] = 3087;
        intConstants[189] = 3360;
        intConstants[190] = 3336;
        intConstants[191] = 3094;
        intConstants[192] = 3359;
        intConstants[193] = 132;
        intConstants[194] = 133;
        intConstants[195] = 134;
        intConstants[196] = 9743;
        intConstants[197] = 135;
    }

    @Override
    public int loop() {
        try {
            runTask();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[144];
        }
        return intConstants[144];
    }

    @Override
    public boolean isPaused() {
        return intConstants[1] != 0;
    }

    @Override
    public boolean isComplete() {
        return AutomationTasks.getVarp(intConstants[47]) >= intConstants[8] ? intConstants[0] != 0 : intConstants[1] != 0;
    }

    static boolean isCheckpointReached() {
        return Vars.getBit(intConstants[74]) == intConstants[1]
                && Vars.getBit(intConstants[80]) == intConstants[1]
                && Vars.getBit(intConstants[75]) == intConstants[0]
                && Vars.getBit(intConstants[103]) == intConstants[1]
                && Vars.getBit(intConstants[121]) == intConstants[0]
                && Vars.getBit(intConstants[126]) == intConstants[0];
    }

    @Override
    public String getTaskName() {
        return stringConstants[intConstants[180]];
    }

    private static boolean hasTools() {
        int[] tools = new int[] { intConstants[5], intConstants[6],
                intConstants[7], intConstants[9] };
        for (int t : tools) {
            if (!Inventory.contains(t)) return intConstants[1] != 0;
        }
        return intConstants[0] != 0;
    }

    private static String digestCipherDecrypt(String encryptedText, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");

            cipher.init(intConstants[3], secretKey);

            byte[] cipherText = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(cipherText);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void buildBankPlan() {
        if (!Bank.contains(intConstants[6])) bankPlan.add(new IntTriple(intConstants[6], intConstants[10], intConstants[175]));
        if (!Bank.contains(intConstants[7])) bankPlan.add(new IntTriple(intConstants[7], intConstants[0], intConstants[175]));
        if (!Bank.contains(intConstants[9])) bankPlan.add(new IntTriple(intConstants[9], intConstants[0], intConstants[175]));
        if (!Bank.contains(b -> b.getName().toLowerCase().contains(stringConstants[intConstants[181]]))) bankPlan.add(new IntTriple(intConstants[176], intConstants[14], intConstants[177]));
        if (!Bank.contains(intConstants[12])) bankPlan.add(new IntTriple(intConstants[12], intConstants[4], DialogConstants.staminaPrice));
        if (!Bank.contains(intConstants[13]) || (Bank.contains(intConstants[13]) && Bank.getFirst(intConstants[13]).getQuantity() < intConstants[14])) bankPlan.add(new IntTriple(intConstants[13], intConstants[10], intConstants[178]));
        if (!Bank.contains(intConstants[5]) || (Bank.contains(intConstants[5]) && Bank.getFirst(intConstants[5]).getQuantity() < intConstants[27])) bankPlan.add(new IntTriple(intConstants[5], intConstants[57], intConstants[179]));
    }
}
