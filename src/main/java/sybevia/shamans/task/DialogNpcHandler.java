package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class DialogNpcHandler {

    private static int[] intConstants;
    private static String[] npcActions;
    private static final int[] widgetIds;

    static {
        initIntConstants();
        initNpcActions();

        widgetIds = new int[]{
                intConstants[14],
                intConstants[13],
                intConstants[15],
                intConstants[11],
                intConstants[12]
        };
    }


    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static boolean hasVisibleWidget() {
        // Iterate through each widget ID
        for (int i = intConstants[3]; i < widgetIds.length; i++) {
            List<Widget> widgets = Widgets.get(widgetIds[i]);

            // Check if the widget is present on the screen and visible
            if (!widgets.isEmpty() && widgets.get(intConstants[3]).isVisible()) {
                System.out.println("" + widgetIds[i]);
                return true; // A matching widget is visible on the screen
            }
        }
        return false; // None of the specified widgets are visible
    }

    public static void talkToNpc(String npcName, String[] options) {

        if (AutomationTasks.getVarp(intConstants[0]) < intConstants[1] && !Dialog.canContinue() && !Dialog.isViewingOptions()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(npcActions[intConstants[3]]);
                Time.sleepTicks(intConstants[4]);
            }
        }

        if (!Dialog.isOpen()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(npcActions[intConstants[2]]);
                Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
            }
        }


        if (Dialog.isOpen() || (Dialog.canContinue() || Dialog.canContinueNPC()) || Dialog.isViewingOptions()) {
            SybeViaShamans.status = npcActions[intConstants[6]];
            if (Dialog.isEnterInputOpen()) {
                Dialog.close();
            }

            if (!(Dialog.canContinueNPC() || Dialog.canContinue())) {
                Dialog.chooseOption(options);
            }

            if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                Dialog.continueSpace();
            }

        }

    }

    public static void talkToNpcWithOptions(String npcName, String[] options, boolean removeWidget) {

        if (AutomationTasks.getVarp(intConstants[0]) < intConstants[1] && !Dialog.canContinue() && !Dialog.isViewingOptions()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(npcActions[intConstants[7]]);
                Time.sleepTicks(intConstants[4]);
            }
        }

        if (!Dialog.isOpen()) {

            List<NPC> npcs = NPCs.getAll(npcName);
            if (isPositive(npcs.size())) {

                if (!Reachable.isInteractable(npcs.get(intConstants[3]))) {
                    Movement.walkTo(npcs.get(intConstants[3]).getWorldLocation());
                    Time.sleepTicks(intConstants[2]);
                }

                if (Reachable.isInteractable(npcs.get(intConstants[3]))) {
                    npcs.get(intConstants[3]).interact(npcActions[intConstants[8]]);
                    Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
                }


            }
        }


        if (Dialog.isOpen() || (Dialog.canContinue() || Dialog.canContinueNPC()) || Dialog.isViewingOptions()) {

            SybeViaShamans.status = npcActions[intConstants[4]];
            if (Dialog.isEnterInputOpen()) {
                Dialog.close();
            }

            if (!(Dialog.canContinueNPC() || Dialog.canContinue())) {
                Dialog.chooseOption(options);
            }

            if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                Dialog.continueSpace();
            }

        }

    }

    public static void talkToNpcUntilDone(String npcName, String[] options) {

        if (!Dialog.isOpen()) {
            List<NPC> npcs = NPCs.getAll(npcName);
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(npcActions[intConstants[9]]);
                Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
            }
        }

        while (true) {
            if (!(Dialog.isOpen() || (Dialog.canContinue() || Dialog.canContinueNPC()) || Dialog.isViewingOptions())) {
                break;
            }


            try {
                SybeViaShamans.status = npcActions[intConstants[10]];
                if (Dialog.isEnterInputOpen()) {
                    Dialog.close();
                }


                if (!(Dialog.canContinueNPC() || Dialog.canContinue())) {
                    Dialog.chooseOption(options);
                }


                if (Dialog.canContinueNPC() || Dialog.canContinue()) {
                    Dialog.continueSpace();
                }


                Time.sleepTicks(intConstants[2]);
            } catch (Exception ex) {
                // ignored, the loop keeps going
            }
            Time.sleepTicks(intConstants[2]);

        }
    }

    public static void chooseDialogOption(String... options) {
        if (!(Dialog.canContinueNPC() || Dialog.canContinue())) {
            Dialog.chooseOption(options);
        }


        if (Dialog.canContinueNPC() || Dialog.canContinue()) {
            Dialog.continueSpace();
        }
    }

    private static void initIntConstants() {
        intConstants = new int[17];
        intConstants[0] = 281;
        intConstants[1] = 1000;
        intConstants[2] = 5 / 5;
        intConstants[3] = 5 ^ 5 ^ 0;
        intConstants[4] = 5;
        intConstants[5] = 3000;
        intConstants[6] = 7 % 5;
        intConstants[7] = 3;
        intConstants[8] = 4;
        intConstants[9] = 6;
        intConstants[10] = 7;
        intConstants[11] = 219;
        intConstants[12] = 229;
        intConstants[13] = 231;
        intConstants[14] = 193;
        intConstants[15] = 217;
        intConstants[16] = 2 ^ 2 + 2 + 1 + 5 ^ 6 & 7 % 5 + 7;
    }


    private static void initNpcActions() {
        npcActions = new String[intConstants[16]];
        npcActions[intConstants[3]] = decodeXor("", "");
        npcActions[intConstants[2]] = decryptDes("", "");
        npcActions[intConstants[6]] = decryptDes("", "");
        npcActions[intConstants[7]] = decryptDesDefault("", "");
        npcActions[intConstants[8]] = decryptDes("", "");
        npcActions[intConstants[4]] = decodeXor("", "");
        npcActions[intConstants[9]] = decodeXor("", "");
        npcActions[intConstants[10]] = decryptDesDefault("", "");
    }

    private static String decryptDes(String encryptedData, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(sha.digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[6], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDesDefault(String encryptedData, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec secretKey = new SecretKeySpec(sha.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[6], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decodeXor(String message, String secretKey) {
        message = new String(Base64.getDecoder().decode(message.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedMessage = new StringBuilder();
        int keyIndex = intConstants[3];
        for (char ch : message.toCharArray()) {
            decodedMessage.append((char) (ch ^ secretKey.toCharArray()[keyIndex++ % secretKey.length()]));
        }
        return String.valueOf(decodedMessage);
    }

}
