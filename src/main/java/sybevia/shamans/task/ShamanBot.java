package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class ShamanBot implements Task {
   private static String[] strings;
   private static int[] constants;

   // the string table depends on the constant table, so it is filled second
   static {
      initConstants();
      initStrings();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   public static void banking() {
      int[] foodIds = new int[constants[0]];
      foodIds[constants[1]] = constants[2];
      if (isZero(Inventory.contains(foodIds) ? 1 : 0)) {
         BankLocation bankLocation = BankLocation.getNearest();
         if (isNotNull(bankLocation)) {
            if (isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               SybeViaShamans.status = strings[constants[1]];
               BankWalker.walkToBankLocation(bankLocation);
            }

            if (isNotNull(bankLocation)) {
               if (isTrue(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                  SybeViaShamans.status = strings[constants[0]];
                  if (isZero(Bank.isOpen() ? 1 : 0)) {
                     BankWalker.openBank();
                     Time.sleepUntil(() -> {
                        return Bank.isOpen();
                     }, constants[3]);
                  }

                  if (isTrue(Bank.isOpen() ? 1 : 0)) {
                     if (isPositive(Inventory.getAll().size())) {
                        Bank.depositInventory();
                        Time.sleepTicks(constants[0]);
                     }

                     BankWalker.withdrawItem(constants[2], constants[4]);
                     BankWalker.withdrawItem(constants[5], constants[0]);
                     BankWalker.withdrawItem(constants[6], constants[7]);
                  }
               }
            }
         }
      }

      int[] carriedFoodIds = new int[constants[0]];
      carriedFoodIds[constants[1]] = constants[2];
      if (isTrue(Inventory.contains(carriedFoodIds) ? 1 : 0)) {
         navigateAndFight();
      }

   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static void navigateAndFight() {
      WorldArea fightArea = new WorldArea(constants[11], constants[12], constants[13], constants[14], constants[0]);
      WorldArea approachArea = new WorldArea(constants[15], constants[16], constants[17], constants[18], constants[1]);
      WorldPoint approachPoint = new WorldPoint(constants[8], constants[19], constants[1]);
      // below 45 percent hitpoints, use the carried item
      if (isNegative(compare(AutomationTasks.hitpointPercent(), 45.0D))) {
         int[] foodIds = new int[constants[0]];
         foodIds[constants[1]] = constants[2];
         if (isTrue(Inventory.contains(foodIds) ? 1 : 0)) {
            int[] eatIds = new int[constants[0]];
            eatIds[constants[1]] = constants[2];
            Inventory.getFirst(eatIds).interact(strings[constants[10]]);
            Time.sleepTicks(constants[0]);
         }
      }

      if (isZero(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
         SybeViaShamans.status = strings[constants[20]];
         WorldArea entryArea = new WorldArea(constants[21], constants[22], constants[23], constants[24], constants[1]);
         if (isZero(entryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            WorldPoint entrancePoint = new WorldPoint(constants[25], constants[26], constants[1]);
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(entrancePoint), constants[27])) {
               Movement.walkTo(entrancePoint);
               Time.sleepTicks(constants[0]);
            }

            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(entrancePoint), constants[27])) {
               String[] objectNames = new String[constants[0]];
               objectNames[constants[1]] = strings[constants[28]];
               if (isNotNull(TileObjects.getNearest(objectNames))) {
                  TileObjects.getNearest(objectNames).interact(strings[constants[29]]);
               }
               Time.sleepTicks(constants[20]);
            }
         }

         if (isTrue(entryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(approachArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            Movement.walkTo(approachPoint);
            Time.sleepTicks(constants[0]);
         }

         if (isTrue(approachArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            TileObject passage = TileObjects.getNearest((object) -> {
               int result;
               if (isTrue(object.getName().contains(strings[constants[44]]) ? 1 : 0) && isTrue(approachArea.contains(object.getWorldLocation()) ? 1 : 0)) {
                  result = constants[0];
               } else {
                  result = constants[1];
               }

               return (result & 1) != 0;
            });
            if (isNull(passage)) {
               WorldPoint[] path = new WorldPoint[constants[28]];
               path[constants[1]] = new WorldPoint(constants[8], constants[19], constants[1]);
               path[constants[0]] = new WorldPoint(constants[30], constants[31], constants[1]);
               path[constants[10]] = new WorldPoint(constants[30], constants[32], constants[1]);
               path[constants[20]] = new WorldPoint(constants[30], constants[33], constants[1]);
               Walker.walkAlong(Arrays.asList(path), new HashMap<>());
            }

            if (isNotNull(passage)) {
               passage.interact(strings[constants[27]]);
               Time.sleepTicks(constants[20]);
            }
         }
      }

      if (isTrue(fightArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
         if (isNull(Players.getLocal().getInteracting())) {
            SybeViaShamans.status = strings[constants[34]];
            NPC freeTarget = NPCs.getNearest((npc) -> {
               int result;
               if (isTrue(npc.getName().contains(strings[constants[42]]) ? 1 : 0)) {
                  String[] actions = new String[constants[0]];
                  actions[constants[1]] = strings[constants[43]];
                  if (isTrue(npc.hasAction(actions) ? 1 : 0) && isZero(npc.isDead() ? 1 : 0) && isNull(npc.getInteracting())) {
                     result = constants[0];
                     return (result & 1) != 0;
                  }
               }

               result = constants[1];
               return (result & 1) != 0;
            });
            NPC attacker = NPCs.getNearest((npc) -> {
               int result;
               if (isTrue(npc.getName().contains(strings[constants[40]]) ? 1 : 0) && isZero(npc.isDead() ? 1 : 0)) {
                  String[] actions = new String[constants[0]];
                  actions[constants[1]] = strings[constants[41]];
                  if (isTrue(npc.hasAction(actions) ? 1 : 0) && isSame(npc.getInteracting(), Players.getLocal())) {
                     result = constants[0];
                     return (result & 1) != 0;
                  }
               }

               result = constants[1];
               return (result & 1) != 0;
            });
            if (isNotNull(freeTarget) && isNull(attacker)) {
               SybeViaShamans.status = strings[constants[35]];
               freeTarget.interact(strings[constants[36]]);
               Time.sleepTicks(constants[10]);
            }

            if (isNotNull(attacker)) {
               SybeViaShamans.status = strings[constants[7]];
               attacker.interact(strings[constants[13]]);
               Time.sleepTicks(constants[20]);
            }
         }

         if (isNotNull(Players.getLocal().getInteracting())) {
            SybeViaShamans.status = strings[constants[37]];
            Time.sleepTicks(constants[0]);
         }
      }

   }

   private static void initConstants() {
      constants = new int[46];
      constants[0] = " ".length();
      constants[1] = (0x50 ^ 0x72) & ~(0x25 ^ 7);
      constants[2] = -(~0x374 & 0x77f5) & (~4 & 0x75ff);
      constants[3] = -(~0x6008 & 0x6c6a) & (~0x6010 & 0x7ff9);
      constants[4] = 168 + 78 - 87 + 19 ^ 123 + 132 - 253 + 168;
      constants[5] = ~0xa06 & 0x3b57;
      constants[6] = -(108 + 79 - 73 + 19) & (~0x6010 & 0x7fdd);
      constants[7] = 0xa ^ 0x25 ^ (0x6e ^ 0x4b);
      constants[8] = ~0x6328 & 0x6b7f;
      constants[9] = ~0x6402 & 0x6fb7;
      constants[10] = "  ".length();
      constants[11] = -(~0x4005 & 0x7507) & (~0x422a & 0x7f7b);
      constants[12] = -(~0x56ac & 0x76fe) & (~0x1000 & 0x3bff);
      constants[13] = 14 + 61 - -23 + 43 ^ 4 + 113 - 29 + 46;
      constants[14] = 9 ^ 0x44 ^ (0xff ^ 0xbf);
      constants[15] = -(~0x970 & 0x1ff7) & (~0x2100 & 0x3fcf);
      constants[16] = ~0x6420 & 0x6fba;
      constants[17] = 0x75 ^ 0x6a;
      constants[18] = 0x13 ^ 0x67 ^ (0x3d ^ 0x6a);
      constants[19] = ~0x1442 & 0x1fdf;
      constants[20] = "   ".length();
      constants[21] = -(~0x6410 & 0x76f1) & (~0x2000 & 0x3afb);
      constants[22] = ~0x5509 & 0x5fcf;
      constants[23] = -(~0x530 & 0x6db5) & (~0x420 & 0x6db7);
      constants[24] = 248 + 2 - 169 + 171;
      constants[25] = ~0x5094 & 0x5c9d;
      constants[26] = ~0x220c & 0x2f9f;
      constants[27] = 0xb4 ^ 0xb2;
      constants[28] = 0x5c ^ 0x58;
      constants[29] = 101 + 100 - 53 + 43 ^ 102 + 90 - 136 + 130;
      constants[30] = -(~0x2034 & 0x33be) & (~0x20 & 0x1bff);
      constants[31] = ~0x244e & 0x2fef;
      constants[32] = -(~0x4ebc & 0x7ebd) & (~0x4418 & 0x7fbf);
      constants[33] = ~0x1404 & 0x1fb5;
      constants[34] = 0x78 ^ 0x32 ^ (0x13 ^ 0x5e);
      constants[35] = 39 + 91 - 109 + 122 ^ 35 + 104 - 21 + 17;
      constants[36] = 0xbc ^ 0xb5;
      constants[37] = 0x2e ^ 0x65 ^ (0x6c ^ 0x2b);
      constants[38] = 0xb9 ^ 0x85 ^ (0x5a ^ 2);
      constants[39] = 0xf9 ^ 0x8b ^ (0x98 ^ 0x89);
      constants[40] = 0x2d ^ 0x4f ^ (0xad ^ 0xc1);
      constants[41] = 0 ^ 0xf;
      constants[42] = 79 + 92 - 151 + 144 ^ 1 + 8 - -87 + 84;
      constants[43] = 0xb5 ^ 0x98 ^ (0x14 ^ 0x28);
      constants[44] = 97 + 32 - -1 + 15 ^ 12 + 101 - 108 + 126;
      constants[45] = 0x10 ^ 0x79 ^ (6 ^ 0x7c);
   }

   @Override
   public int loop() {
      try {
         banking();
      } catch (Exception e) {
         e.printStackTrace();
         return constants[38];
      }

      return constants[38];
   }

   private static int compare(double left, double right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   @Override
   public String getTaskName() {
      return strings[constants[14]];
   }

   @Override
   public boolean isComplete() {
      int result;
      if (isAtLeast(Skills.getLevel(Skill.RANGED), constants[39])) {
         result = constants[0];
      } else {
         result = constants[1];
      }

      return (result & 1) != 0;
   }

   private static String decryptAes(String encrypted, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(constants[10], keySpec);
         String decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
         return decrypted;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   @Override
   public boolean isPaused() {
      return constants[1] != 0;
   }

   private static String decryptDes(String encrypted, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[35]), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(constants[10], keySpec);
         String decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
         return decrypted;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static String xorDecode(String encoded, String key) {
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder result = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = constants[1];
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int i = constants[1];

      while(isLess(i, length)) {
         char c = chars[i];
         result.append((char)(c ^ keyChars[keyIndex++ % keyChars.length]));
         ++i;
      }

      return String.valueOf(result);
   }

   private static void initStrings() {
      strings = new String[constants[45]];
      strings[constants[1]] = decryptAes("", "");
      strings[constants[0]] = decryptDes("", "");
      strings[constants[10]] = decryptDes("", "");
      strings[constants[20]] = decryptAes("", "");
      strings[constants[28]] = xorDecode("", "");
      strings[constants[29]] = decryptAes("", "");
      strings[constants[27]] = xorDecode("", "");
      strings[constants[34]] = xorDecode("", "");
      strings[constants[35]] = decryptDes("", "");
      strings[constants[36]] = xorDecode("", "");
      strings[constants[7]] = xorDecode("", "");
      strings[constants[13]] = decryptAes("", "");
      strings[constants[37]] = decryptAes("", "");
      strings[constants[14]] = decryptAes("", "");
      strings[constants[40]] = decryptDes("", "");
      strings[constants[41]] = decryptDes("", "");
      strings[constants[42]] = decryptDes("", "");
      strings[constants[43]] = xorDecode("", "");
      strings[constants[44]] = decryptAes("", "");
   }
}
