package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankFishingTask implements Task {
    public static WorldArea fishingArea;
    private static WorldPoint fishingSpot;

    public static List<IntTriple> bankRequests;
    // true while the collected bank requests are being processed
    public static boolean running;

    private static int[] ints;
    // decoded strings, always indexed through the ints table
    private static String[] strings;


    private static int[] JUNK_ITEM_IDS;

    private static WorldPoint secondFishingSpot;

    
    
    public static boolean hasFishingGear() {
        return Inventory.contains(strings[ints[57]]) &&
                (Inventory.contains(ConstantTables.gamesNecklace) || Equipment.contains(ConstantTables.gamesNecklace));
    }


    
    static {
        initIntConstants();
        initStringTable();
            fishingArea = new WorldArea(ints[83], ints[84], ints[29], ints[39], ints[0]);
            bankRequests = new ArrayList<>();
                fishingSpot = new WorldPoint(ints[85], ints[86], ints[0]);
            secondFishingSpot = new WorldPoint(ints[87], ints[88], ints[0]);
            JUNK_ITEM_IDS = new int[ints[17]]; {
                    JUNK_ITEM_IDS[ints[0]] = ints[89];
                    JUNK_ITEM_IDS[ints[1]] = ints[90];
                    JUNK_ITEM_IDS[ints[2]] = ints[91];
                    JUNK_ITEM_IDS[ints[3]] = ints[92];
                    JUNK_ITEM_IDS[ints[5]] = ints[93];
                    JUNK_ITEM_IDS[ints[7]] = ints[94];
                    JUNK_ITEM_IDS[ints[9]] = ints[95];
                    JUNK_ITEM_IDS[ints[11]] = ints[96];
                    JUNK_ITEM_IDS[ints[13]] = ints[97];
                    JUNK_ITEM_IDS[ints[15]] = ints[98];
                    JUNK_ITEM_IDS[ints[16]] = ints[99];
            }
    }

    @Override
    public String getTaskName() {
        return strings[ints[73]];
    }

    @Override
    public boolean isComplete() {
        return Skills.getLevel(Skill.FISHING) >= ints[74];
    }

    @Override
    public boolean isPaused() {
        return ints[0] != 0;
    }

    public static void bankAndFishWithKit() {
        if (running) {
            SybeViaShamans.status = strings[ints[0]];
            GrandExchangeTrader.runTrades(bankRequests);

            if (bankRequests.size() < ints[1]) {
                System.out.println(strings[ints[1]]);
                running = false;
            }
        }

        if (!running) {
            if (!hasKitItems()) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.status = strings[ints[2]];
                    BankWalker.walkToBankLocation(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        SybeViaShamans.status = strings[ints[3]];
                        BankWalker.openBank();
                        Time.sleepUntil(Bank::isOpen, ints[4]);
                    }

                    if (Bank.isOpen()) {
                        SybeViaShamans.status = strings[ints[5]];

                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[5]);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[2]);
                        }
                        if (!Bank.contains(ints[6]) && !(Inventory.getCount(strings[ints[7]]) >= ints[1])) {
                            collectBankRequests();
                            System.out.println(strings[ints[16]]);
                            running = true;
                            return;
                        }
                        if (!Bank.contains(ints[8]) && !(Inventory.getCount(strings[ints[9]]) >= ints[1])) {
                            collectBankRequests();
                            System.out.println(strings[ints[16]]);
                            running = true;
                            return;
                        }
                        if (!Bank.contains(ints[10]) && !(Inventory.getCount(strings[ints[11]]) >= ints[1])) {
                            collectBankRequests();
                            System.out.println(strings[ints[16]]);
                            running = true;
                            return;
                        }
                        if (!Bank.contains(ints[12]) && !(Inventory.getCount(strings[ints[13]]) >= ints[1])) {
                            collectBankRequests();
                            System.out.println(strings[ints[16]]);
                            running = true;
                            return;
                        }
                        if (!Bank.contains(ints[14]) && !(Inventory.getCount(strings[ints[15]]) >= ints[1])) {
                            collectBankRequests();
                            System.out.println(strings[ints[16]]);
                            running = true;
                            return;
                        }
                        if (!Bank.contains(ConstantTables.gamesNecklace) && !(Inventory.getCount(ConstantTables.gamesNecklace) >= ints[1]))
                        {
                            collectBankRequests();
                            System.out.println(strings[ints[16]]);
                            running = true;
                            return;
                        }
                        if (Equipment.contains(ConstantTables.gamesNecklace)) {
                            collectBankRequests();
                            System.out.println(strings[ints[16]]);
                            running = true;
                            return;
                        }

                        if (Bank.contains(ints[6])) {
                            Bank.withdraw(strings[ints[17]], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[82]]) > 0, ints[4]);
                        }

                        if (Bank.contains(ints[8])) {

                            Bank.withdraw(strings[ints[18]], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[81]]) > 0, ints[4]);
                        }

                        if (Bank.contains(ints[10])) {

                            Bank.withdraw(strings[ints[19]], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[80]]) > 0, ints[4]);
                        }

                        if (Bank.contains(ints[12])) {

                            Bank.withdraw(strings[ints[20]], ints[21], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[79]]) > 0, ints[4]);
                        }

                        if (Bank.contains(ints[14])) {
                            Bank.withdraw(strings[ints[22]], ints[23], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[78]]) > 0, ints[4]);
                        }

                        if (Bank.contains(ConstantTables.gamesNecklace))
                        {
                            BankWalker.withdrawUntilHeld(ConstantTables.gamesNecklace, ints[1]);
                        }

                        if (Bank.contains(ints[24]))
                            BankWalker.withdrawItem(ints[24], ints[1]);
                    }
                }
            }

            if (hasKitItems()) {
                if (Dialog.isOpen())
                    Dialog.close();

                if (Inventory.isFull()) {
                    SybeViaShamans.status = strings[ints[25]];
                    System.out.println(strings[ints[26]]);
                    Inventory.getAll(JUNK_ITEM_IDS).stream().forEach(Item::drop);
                }

                if (!Inventory.isFull()) {
                    if (Skills.getLevel(Skill.FISHING) < ints[27]) {

                        if (Skills.getLevel(Skill.FISHING) < ints[7]) {

                            if (!fishingArea.contains(Players.getLocal().getWorldLocation())
                                    && Players.getLocal().getWorldLocation().distanceTo(fishingSpot) > ints[7]) {
                                SybeViaShamans.status = strings[ints[28]];

                                if (Inventory.contains(ConstantTables.gamesNecklace))
                                    Inventory.getFirst(ConstantTables.gamesNecklace).interact(strings[ints[29]]);

                                Movement.walkTo(fishingSpot);
                                Time.sleepTicks(ints[1]);
                            }

                            if (fishingArea.contains(Players.getLocal().getWorldLocation())) {
                                SybeViaShamans.status = strings[ints[27]];

                                if (Players.getLocal().getAnimation() == ints[30]) {
                                    NPC spot = NPCs.getNearest(ints[31]);
                                    if (spot != null && fishingArea.contains(spot)) {
                                        NPCs.getNearest(ints[31]).interact(ints[0]);
                                        Time.sleepTicks(ints[2]);
                                    }
                                }
                            }
                        }

                        if (Skills.getLevel(Skill.FISHING) >= ints[7] && Skills.getLevel(Skill.FISHING) < ints[27]) {

                            if (!fishingArea.contains(Players.getLocal().getWorldLocation())) {
                                SybeViaShamans.status = strings[ints[32]];

                                Movement.walkTo(fishingSpot);
                                Time.sleepTicks(ints[1]);
                            }

                            if (fishingArea.contains(Players.getLocal().getWorldLocation())) {
                                SybeViaShamans.status = strings[ints[33]];

                                if (Players.getLocal().getAnimation() == ints[30]) {
                                    NPC spot = NPCs.getNearest(ints[31]);
                                    if (spot != null && fishingArea.contains(spot)) {
                                        NPCs.getNearest(ints[31]).interact(strings[ints[34]]);
                                        Time.sleepTicks(ints[2]);
                                    }
                                }
                            }

                        }
                    }

                    if (Skills.getLevel(Skill.FISHING) >= ints[27]) {
                        if (Players.getLocal().getWorldLocation().distanceTo(secondFishingSpot) > ints[22]) {
                            SybeViaShamans.status = strings[ints[35]];

                            Movement.walkTo(secondFishingSpot);
                            Time.sleepTicks(ints[1]);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(secondFishingSpot) <= ints[22]) {
                            SybeViaShamans.status = strings[ints[36]];

                            if (Players.getLocal().getAnimation() == ints[30]) {
                                if (NPCs.getNearest(npc -> npc.getId() == ints[77]
                                        && npc.getWorldLocation().distanceTo(secondFishingSpot) <= ints[22]) != null) {

                                    NPCs.getNearest(npc -> npc.getId() == ints[77]
                                            && npc.getWorldLocation().distanceTo(secondFishingSpot) <= ints[22]).interact(strings[ints[37]]);
                                    Time.sleepTicks(ints[2]);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static void bankAndFishWithDeposit() {
        if (running) {
            SybeViaShamans.status = strings[ints[42]];
            GrandExchangeTrader.runTrades(bankRequests);

            if (bankRequests.size() < ints[1]) {
                System.out.println(strings[ints[43]]);
                running = false;
            }
        }

        if (!running) {
            if (!hasFishingGear()) {

                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.status = strings[ints[44]];
                    BankWalker.walkToBankLocation(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        SybeViaShamans.status = strings[ints[45]];
                        BankWalker.openBank();
                        Time.sleepUntil(Bank::isOpen, ints[4]);
                    }

                    if (Bank.isOpen()) {
                        SybeViaShamans.status = strings[ints[46]];

                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[5]);
                        }
                        if (!Bank.contains(ints[6]) && !(Inventory.getCount(strings[ints[47]]) >= ints[1])) {
                            collectBankRequests();
                            System.out.println(strings[ints[48]]);
                            running = true;
                            return;
                        }
                        if (!Bank.contains(ConstantTables.gamesNecklace) && !(Inventory.contains(ConstantTables.gamesNecklace)
                                || Equipment.contains(ConstantTables.gamesNecklace))) {
                            collectBankRequests();
                            System.out.println(strings[ints[48]]);
                            running = true;
                            return;
                        }

                        if (Bank.contains(ints[6])) {
                            Bank.withdraw(strings[ints[49]], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[2]);
                            Time.sleepUntil(() -> Inventory.getCount(strings[ints[76]]) > 0, ints[4]);
                        }

                        if (Bank.contains(ConstantTables.gamesNecklace))
                            BankWalker.withdrawUntilHeld(ConstantTables.gamesNecklace, ints[1]);
                    }
                }
            }

            if (hasFishingGear()) {
                if (Dialog.isOpen())
                    Dialog.close();

                if (Inventory.isFull() && !Inventory.contains(ints[50])) {
                    WorldPoint bankPoint = new WorldPoint(ints[51], ints[52], ints[0]);
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > ints[9]) {
                        SybeViaShamans.status = strings[ints[53]];
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(ints[1]);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= ints[13]) {
                        if (!Bank.isOpen()) {
                            BankWalker.openBank();
                        }

                        if (Bank.isOpen()) {
                            Time.sleepTicks(ints[2]);
                            Bank.depositInventory();
                            Time.sleepTicks(ints[2]);
                            BankWalker.withdrawItem(ints[6], ints[1]);
                        }
                    }
                }

                if (!Inventory.isFull()) {

                    if (!fishingArea.contains(Players.getLocal().getWorldLocation())
                            && Players.getLocal().getWorldLocation().distanceTo(fishingSpot) > ints[7]) {
                        SybeViaShamans.status = strings[ints[54]];

                        if (Inventory.contains(ConstantTables.gamesNecklace))
                            Inventory.getFirst(ConstantTables.gamesNecklace).interact(strings[ints[55]]);

                        Movement.walkTo(fishingSpot);
                        Time.sleepTicks(ints[1]);
                    }

                    if (fishingArea.contains(Players.getLocal().getWorldLocation())) {
                        SybeViaShamans.status = strings[ints[56]];

                        if (Players.getLocal().getAnimation() == ints[30]) {
                            if (NPCs.getNearest(ints[31]) != null) {
                                NPCs.getNearest(ints[31]).interact(ints[0]);
                                Time.sleepTicks(ints[7]);
                            }
                        }
                    }
                }

                if (Inventory.isFull() && Inventory.contains(ints[50]))
                    Inventory.getAll(ints[50]).stream().forEach(Item::drop);
            }
        }
    }

    public static void dropJunkAndFish() {
        if (Inventory.isFull()) {
            SybeViaShamans.status = strings[ints[38]];
            System.out.println(strings[ints[39]]);
            Inventory.getAll(JUNK_ITEM_IDS).stream().forEach(Item::drop);
        }

        if (!Inventory.isFull() && Players.getLocal().getAnimation() == ints[30]) {
            NPC spot = NPCs.getNearest(strings[ints[40]]);
            if (spot != null) {
                spot.interact(strings[ints[41]]);
                Time.sleepTicks(ints[2]);
            }
        }
    }

    public static void collectBankRequests() {
        if (!Bank.contains(ints[6]))
            bankRequests.add(new IntTriple(ints[6], ints[1], ints[4]));

        if (!Bank.contains(ints[8]))
            bankRequests.add(new IntTriple(ints[8], ints[1], ints[4]));

        if (!Bank.contains(ints[10])) {
            bankRequests.add(new IntTriple(ints[10], ints[1], ints[63]));
        }

        if (!Bank.contains(ints[14])) {
            bankRequests.add(new IntTriple(ints[14], ints[64], ints[65]));
        }

        if (!Bank.contains(ints[12])) {
            bankRequests.add(new IntTriple(ints[12], ints[66], ints[7]));
        }

        if (!Bank.contains(ints[67])) {
            bankRequests.add(new IntTriple(ints[67], ints[1], ints[4]));
        }

        if (!Bank.contains(ints[24])) {
            bankRequests.add(new IntTriple(ints[24], ints[16], ints[4]));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[ints[75]]))) {
            bankRequests.add(new IntTriple(ints[68], ints[7], ints[69]));
        }

        if (!Bank.contains(ints[70])) {
            bankRequests.add(new IntTriple(ints[70], ints[54], ints[71]));
        }
    }

    private static void initIntConstants() {
        ints = new int[101];
            ints[0] = 0;
            ints[1] = 1;
            ints[2] = 2;
            ints[3] = 3;
            ints[4] = 5000;
            ints[5] = 4;
            ints[6] = 303;
            ints[7] = 5;
            ints[8] = 307;
            ints[9] = 6;
            ints[10] = 309;
            ints[11] = 7;
            ints[12] = 314;
            ints[13] = 8;
            ints[14] = 313;
            ints[15] = 9;
            ints[16] = 10;
            ints[17] = 11;
            ints[18] = 12;
            ints[19] = 13;
            ints[20] = 14;
            ints[21] = 100000;
            ints[22] = 15;
            ints[23] = 1000;
            ints[24] = 8008;
            ints[25] = 16;
            ints[26] = 17;
            ints[27] = 20;
            ints[28] = 18;
            ints[29] = 19;
            ints[30] = -1;
            ints[31] = 1544;
            ints[32] = 21;
            ints[33] = 22;
            ints[34] = 23;
            ints[35] = 24;
            ints[36] = 25;
            ints[37] = 26;
            ints[38] = 27;
            ints[39] = 28;
            ints[40] = 29;
            ints[41] = 30;
            ints[42] = 31;
            ints[43] = 32;
            ints[44] = 33;
            ints[45] = 34;
            ints[46] = 35;
            ints[47] = 36;
            ints[48] = 37;
            ints[49] = 38;
            ints[50] = 321;
            ints[51] = 2535;
            ints[52] = 3573;
            ints[53] = 39;
            ints[54] = 40;
            ints[55] = 41;
            ints[56] = 42;
            ints[57] = 43;
            ints[58] = 44;
            ints[59] = 45;
            ints[60] = 46;
            ints[61] = 47;
            ints[62] = 48;
            ints[63] = 9000;
            ints[64] = 300;
            ints[65] = 500;
            ints[66] = 13000;
            ints[67] = 3853;
            ints[68] = 11980;
            ints[69] = 25000;
            ints[70] = 8007;
            ints[71] = 900;
            ints[72] = 100;
            ints[73] = 49;
            ints[74] = 99;
            ints[75] = 50;
            ints[76] = 51;
            ints[77] = 1508;
            ints[78] = 52;
            ints[79] = 53;
            ints[80] = 54;
            ints[81] = 55;
            ints[82] = 56;
            ints[83] = 2506;
            ints[84] = 3556;
            ints[85] = 2517;
            ints[86] = 3572;
            ints[87] = 2532;
            ints[88] = 3412;
            ints[89] = 1511;
            ints[90] = 1521;
            ints[91] = 1519;
            ints[92] = 317;
            ints[93] = 327;
            ints[94] = 331;
            ints[95] = 345;
            ints[96] = 335;
            ints[97] = 11330;
            ints[98] = 11332;
            ints[99] = 11328;
            ints[100] = 57;
    }

    private static void initStringTable() {
        strings = new String[ints[100]];
        strings[ints[0]] = xorDecode("", "");
        strings[ints[1]] = desDecrypt("", "");
        strings[ints[2]] = cipherDecrypt("", "");
        strings[ints[3]] = xorDecode("", "");
        strings[ints[5]] = cipherDecrypt("", "");
        strings[ints[7]] = desDecrypt("", "");
        strings[ints[9]] = xorDecode("", "");
        strings[ints[11]] = cipherDecrypt("", "");
        strings[ints[13]] = cipherDecrypt("", "");
        strings[ints[15]] = desDecrypt("", "");
        strings[ints[16]] = cipherDecrypt("", "");
        strings[ints[17]] = cipherDecrypt("", "");
        strings[ints[18]] = cipherDecrypt("", "");
        strings[ints[19]] = cipherDecrypt("", "");
        strings[ints[20]] = xorDecode("", "");
        strings[ints[22]] = cipherDecrypt("", "");
        strings[ints[25]] = desDecrypt("", "");
        strings[ints[26]] = cipherDecrypt("", "");
        strings[ints[28]] = desDecrypt("", "");
        strings[ints[29]] = cipherDecrypt("", "");
        strings[ints[27]] = xorDecode("", "");
        strings[ints[32]] = desDecrypt("", "");
        strings[ints[33]] = xorDecode("", "");
        strings[ints[34]] = xorDecode("", "");
    strings[ints[35]] = cipherDecrypt("", "");
    strings[ints[36]] = xorDecode("", "");
    strings[ints[37]] = cipherDecrypt("", "");
    strings[ints[38]] = cipherDecrypt("", "");
    strings[ints[39]] = desDecrypt("", "");
    strings[ints[40]] = cipherDecrypt("", "");
    strings[ints[41]] = cipherDecrypt("", "");
    strings[ints[42]] = cipherDecrypt("", "");
    strings[ints[43]] = cipherDecrypt("", "");
    strings[ints[44]] = desDecrypt("", "");
    strings[ints[45]] = xorDecode("", "");
    strings[ints[46]] = cipherDecrypt("", "");
    strings[ints[47]] = cipherDecrypt("", "");

    strings[ints[48]] = xorDecode("", "");
    strings[ints[49]] = desDecrypt("", "");
    strings[ints[53]] = desDecrypt("", "");
    strings[ints[54]] = cipherDecrypt("", "");
    strings[ints[55]] = desDecrypt("", "");
    strings[ints[56]] = xorDecode("", "");
    strings[ints[57]] = cipherDecrypt("", "");
    strings[ints[58]] = xorDecode("", "");
    strings[ints[59]] = cipherDecrypt("", "");
    strings[ints[60]] = desDecrypt("", "");
    strings[ints[61]] = desDecrypt("", "");
    strings[ints[62]] = desDecrypt("", "");
    strings[ints[73]] = desDecrypt("", "");
    strings[ints[75]] = xorDecode("", "");
    strings[ints[76]] = cipherDecrypt("", "");
    strings[ints[78]] = cipherDecrypt("", "");
    strings[ints[79]] = xorDecode("", "");
    strings[ints[80]] = desDecrypt("", "");
    strings[ints[81]] = cipherDecrypt("", "");
    strings[ints[82]] = xorDecode("", "");
}

    private static String xorDecode(String input, String key) {
        String encoded = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();

        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            decoded.append((char)
                    (((int) c) ^ ((int) keyChars[keyIndex % keyChars.length])));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }

    private static String desDecrypt(String toDecrypt, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(
                    MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), ints[13]), "DES");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String cipherDecrypt(String toDecrypt, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(secret.getBytes(StandardCharsets.UTF_8)), "");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean hasKitItems() {
        return Inventory.contains(strings[ints[58]]) && Inventory.contains(strings[ints[59]]) && Inventory.contains(strings[ints[60]]) &&
                Inventory.contains(strings[ints[61]]) && Inventory.contains(strings[ints[62]]) && (Inventory.contains(ConstantTables.gamesNecklace)
                || Equipment.contains(ConstantTables.gamesNecklace));
    }

    @Override
    public int loop() {
        bankAndFishWithKit();
        return ints[72];
    }

}
