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
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class ShrineFighter
{
    private static String[] strings;
    private static int[] numbers;

    public static void runShrineTask()
    {
        final WorldArea shrineArea = new WorldArea(3355, 3131, 38, 39, 0);
        final WorldPoint shrineLocation = new WorldPoint(3377, 3150, 0);
        final WorldPoint hopLocation = new WorldPoint(3370, 3166, 0);
        AutomationTasks.openCombatOptions();
        //if not in area, walk to shrine
        if(!shrineArea.contains(Players.getLocal().getWorldLocation()))
        {
            final WorldPoint bridgePosition2 = new WorldPoint(3268, 3228, 0);
            final WorldPoint bridgePosition1 = new WorldPoint(3268, 3227, 0);
            //when standing on one of these tiles, click a fixed tile first and wait until it is reached
            if(Players.getLocal().getWorldLocation().equals(bridgePosition2)
                    || Players.getLocal().getWorldLocation().equals(bridgePosition1))
            {
                WorldPoint detourPoint = new WorldPoint(3278, 3226, 0);
                AutomationTasks.clickWalkTile(detourPoint);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(detourPoint), numbers[14]);
            }
            SybeViaShamans.status = strings[numbers[4]];
            Movement.walkTo(shrineLocation);
            Time.sleepTicks(numbers[15]);
        }
        //if there are too many players, hop worlds
        final List<Player> players = Players.getAll(player -> shrineArea.contains(player));
        if(shrineArea.contains(Players.getLocal().getWorldLocation()) &&
                players.size()>= numbers[16])
        {
            if(Players.getLocal().getWorldLocation().distanceTo(hopLocation) > numbers[17])
            {
                SybeViaShamans.status = strings[numbers[15]];
                Movement.walkTo(hopLocation);
                Time.sleepTicks(numbers[15]);
            }
            if(Players.getLocal().getWorldLocation().distanceTo(hopLocation)<= numbers[17])
            {
                SybeViaShamans.status = strings[numbers[17]];
                AutomationTasks.hopToRandomWorld();
            }
        }
        //few enough players: fight
        if(shrineArea.contains(Players.getLocal().getWorldLocation())
                && players.size() < numbers[16])
        {
            //if i need to eat, do that first
            if(AutomationTasks.hitpointPercent()<55
                    && Inventory.contains(numbers[18])) //eat when hp is below 55
            {
                Inventory.getFirst(numbers[18]).interact(strings[numbers[19]]);
                Time.sleepTicks(numbers[15]);
            }
            if(Players.getLocal().getInteracting() != null)
            {
                SybeViaShamans.status = strings[numbers[20]];
            }
            if(Players.getLocal().getInteracting() != null
            && Players.getLocal().getHealthRatio() == numbers[21])
            {
                //look for an npc that is attacking me
                NPC attackingNpc = NPCs.getNearest(npc -> npc.getName().contains(strings[numbers[29]])
                        && npc.getInteracting() == Players.getLocal()
                        && !npc.isDead());
                //if so, attack it
                if(attackingNpc != null)
                {
                    attackingNpc.interact(strings[numbers[22]]);
                    Time.sleepTicks(numbers[17]);
                    return;
                }
                //if not, then get an idle one
                NPC idleNpc = NPCs.getNearest(npc -> npc.getName().contains(strings[numbers[28]])
                        && npc.getInteracting()== null
                        && !npc.isDead());
                if(idleNpc != null && attackingNpc == null)
                {
                    SybeViaShamans.status = strings[numbers[16]];
                    idleNpc.interact(strings[numbers[23]]);
                    Time.sleepTicks(numbers[17]);
                    return;
                }
            }
            //if i'm not interacting with an NPC
            if(Players.getLocal().getInteracting()== null)
            {
                NPC idleNpc = NPCs.getNearest(npc -> npc.getName().contains(strings[numbers[27]])
                        && npc.getInteracting()== null
                        && !npc.isDead());
                NPC attackingNpc = NPCs.getNearest(npc -> npc.getName().contains(strings[numbers[26]])
                        && npc.getInteracting() == Players.getLocal()
                        && !npc.isDead());
                //attack an idle one if none is attacking me
                if(idleNpc != null && attackingNpc==null)
                {
                    SybeViaShamans.status = strings[numbers[24]];
                    idleNpc.interact(strings[numbers[25]]);
                    Time.sleepTicks(numbers[17]);
                }
            }
        }
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static String decryptDes(String input, String keyStr) {
        try {
            MessageDigest keyDigest = MessageDigest.getInstance("");
            byte[] keyBytes = keyDigest.digest(keyStr.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, numbers[24]);
            SecretKeySpec key = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[17], key);

            byte[] inputBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(inputBytes), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptWithBlankCipher(String input, String keyStr) {
        try {
            MessageDigest keyDigest = MessageDigest.getInstance("");
            byte[] keyBytes = keyDigest.digest(keyStr.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(numbers[17], key);

            byte[] inputBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(inputBytes), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static {
        initIntTable();
        initStringTable();
    }

    private static void initIntTable() {
        numbers = new int[31];
        numbers[0] = 3355;
        numbers[1] = 3387;
        numbers[2] = 38;
        numbers[3] = 39;
        numbers[4] = 0;
        numbers[5] = 3377;
        numbers[6] = 3150;
        numbers[7] = 3370;
        numbers[8] = 3166;
        numbers[9] = 3268;
        numbers[10] = 3228;
        numbers[11] = 3227;
        numbers[12] = 3278;
        numbers[13] = 3226;
        numbers[14] = 4500;
        numbers[15] = 1;
        numbers[16] = 6;
        numbers[17] = 2;
        numbers[18] = 379;
        numbers[19] = 3;
        numbers[20] = 4;
        numbers[21] = -1;
        numbers[22] = 5;
        numbers[23] = 7;
        numbers[24] = 8;
        numbers[25] = 9;
        numbers[26] = 10;
        numbers[27] = 11;
        numbers[28] = 12;
        numbers[29] = 13;
        numbers[30] = 14;
    }

    private static void initStringTable() {
        strings = new String[numbers[30]];
        strings[numbers[4]]       = decryptWithBlankCipher("", "");
        strings[numbers[15]]       = xorDecode("", "");
        strings[numbers[17]]       = decryptDes("", "");
        strings[numbers[19]]       = xorDecode("", "");
        strings[numbers[20]]     = decryptDes("", "");
        strings[numbers[22]]        = decryptWithBlankCipher("", "");
        strings[numbers[16]]      = decryptDes("", "");
        strings[numbers[23]]         = xorDecode("", "");
        strings[numbers[24]]       = xorDecode("", "");
        strings[numbers[25]]      = decryptDes("", "");
        strings[numbers[26]]      = decryptWithBlankCipher("", "");
        strings[numbers[27]]      = decryptWithBlankCipher("", "");
        strings[numbers[28]]        = decryptDes("", "");
        strings[numbers[29]]        = decryptWithBlankCipher("", "");
    }

    private static String xorDecode(String input, String keyStr) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder sb = new StringBuilder();
        char[] keyChars = keyStr.toCharArray();
        int keyIndex = numbers[4];
        char[] inputChars = input.toCharArray();
        int inputLength = inputChars.length;
        for (int i = numbers[4]; isLessThan(i, inputLength); i++) {
            char c = inputChars[i];
            char k = keyChars[keyIndex % keyChars.length];
            c ^= k;
            sb.append(c);
            keyIndex++;
        }
        return String.valueOf(sb);
    }
}
