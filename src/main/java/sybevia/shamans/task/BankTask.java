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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankTask implements Task {
    @Override
    public boolean isComplete() { return AutomationTasks.getVarp(29) >= 2; }
    @Override
    public boolean isPaused() { return false; }

    public static final int itemIdLow = 1933;
    public static final int itemIdMid = 1944;
    public static final int itemIdHigh = 1927;

    public static final WorldPoint cookPoint = new WorldPoint(3207, 3214, 0);

    public static List<IntTriple> missingItems = new ArrayList<>();
    static int actionCount;
    public static boolean running;
    static boolean talked;

    // Fills the string table from its encoded entries.
    private static void initStrings() {
        strings = new String[15];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptAes("", "");
        strings[3] = decryptAes("", "");
        strings[4] = decryptAes("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decodeXor("", "");
        strings[7] = decodeXor("", "");
        strings[8] = decryptAes("", "");
        strings[9] = decodeXor("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decodeXor("", "");
        strings[12] = decodeXor("", "");
        strings[13] = decodeXor("", "");
        strings[14] = decodeXor("", "");
    }
    private static String[] strings;
    static { initStrings(); }
    public static WorldPoint spawnPoint = new WorldPoint(3209, 3219, 2);
    private static final String[] menuOptions = new String[5]; static { menuOptions[0] = strings[10]; menuOptions[1] = strings[11]; menuOptions[2] = strings[12]; menuOptions[3] = strings[13]; menuOptions[4] = strings[14]; }
    static int reportCount;

    @Override
    public String getTaskName() {
        return strings[8];
    }

    @Override
    public int loop() {
        try {
            execute();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    public static void execute() {
        if (running) {
            SybeViaShamans.status = strings[0];
            GrandExchangeTrader.runTrades(missingItems);
            if (missingItems.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }
        if (!running) {
            if (!hasRequiredItems() && Players.getLocal().getWorldLocation().distanceTo(cookPoint) > 4 && AutomationTasks.getVarp(29) < 2) {
                BankLocation loc = BankLocation.getNearest();
                if (loc != null && !loc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.status = strings[2];
                    BankWalker.walkToBankLocation(loc);
                }
                if (loc != null && loc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.status = strings[3];
                    if (!Bank.isOpen()) {
                        BankWalker.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!AutomationTasks.bankHasAllItems(new int[] { itemIdLow, itemIdMid, itemIdHigh, 8008 })) {
                            addMissingItems();
                            System.out.println(strings[4]);
                            running = true;
                            return;
                        }
                        if (SybeViaShamans.pendingReset) {
                            BankWalker.withdrawUntilHeld(ConstantTables.ringOfWealth, 1);
                        }
                        if (AutomationTasks.bankHasAllItems(new int[] { itemIdLow, itemIdMid, itemIdHigh, 8008 })) {
                            BankWalker.withdrawAll(new int[] { itemIdLow, itemIdMid, itemIdHigh, 8008 });
                        }
                    }
                }
            }
            if ((hasRequiredItems() || Players.getLocal().getWorldLocation().distanceTo(cookPoint) <= 4) && AutomationTasks.getVarp(29) < 2) {
                SybeViaShamans.status = strings[5];
                if (Players.getLocal().getWorldLocation().distanceTo(cookPoint) > 3) {
                    reportCount = 0;
                    Movement.walkTo(cookPoint);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(cookPoint) <= 3) {
                    if (reportCount < 1) {
                        ScriptState.counter += 1;
                        ScriptState.report(SybeViaShamans.discordId);
                        reportCount += 1;
                        ScriptState.counter = 0;
                        talked = false;
                    }
                    SybeViaShamans.status = strings[6];
                    if (actionCount < 1) {
                        AutomationTasks.closeBankAndDialogs();
                        actionCount += 1;
                    }
                    DialogNpcHandler.talkToNpc(strings[7], menuOptions);
                }
            }
            DialogNpcHandler.chooseDialogOption(new String[0]);
        }
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(itemIdLow) > 0 && Inventory.getCount(itemIdHigh) > 0 && Inventory.getCount(itemIdMid) > 0;
    }

    private static String decodeXor(String encoded, String key) {
        byte[] decoded = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
        encoded = new String(decoded, StandardCharsets.UTF_8);

        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char c : encoded.toCharArray()) {

            decrypted.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(decrypted);
    }
    private static String decryptAes(String encrypted, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec aesKey = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);

            byte[] decodedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private static String decryptDes(String encrypted, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = Arrays.copyOf(sha.digest(key.getBytes(StandardCharsets.UTF_8)), 8);

            SecretKeySpec desKey = new SecretKeySpec(keyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, desKey);

            byte[] decodedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static void addMissingItems() {
        if (!Bank.contains(itemIdHigh)) {
            missingItems.add(new IntTriple(itemIdHigh, 1, 5000));
        }
        if (!Bank.contains(itemIdMid)) {
            missingItems.add(new IntTriple(itemIdMid, 1, 5000));
        }
        if (!Bank.contains(itemIdLow)) {
            missingItems.add(new IntTriple(itemIdLow, 1, 5000));
        }
        if (!Bank.contains(8008)) {
            missingItems.add(new IntTriple(8008, 10, 2000));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[9]))) {
            missingItems.add(new IntTriple(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            missingItems.add(new IntTriple(8007, 40, 1900));
        }
    }
}
