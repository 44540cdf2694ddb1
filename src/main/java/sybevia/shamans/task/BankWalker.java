/*
 * Provides static bank helpers: withdrawing items, opening a bank, and walking toward a bank.
 * Opening uses an NPC, a tile object or the Grand Exchange, and walking picks a fixed destination
 * from where the player stands. Each number it uses is read from the `constants` table, and each
 * name or action string from the `strings` table. The static initializer fills both tables and
 * only then builds the area and point fields from them, so that order must hold. Each game action
 * is followed by a tick sleep or a wait on `Bank::isOpen`, and nothing returns a result, so
 * callers must check bank or inventory state themselves.
 */
package sybevia.shamans.task;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Holds only static members, so all state is shared by every caller for the life of the class; no
 * method checks whether the bank is open before withdrawing.
 */
public class BankWalker {
	/**
	 * Has 74 slots, all set in initConstants; constants[1] is 1 and constants[2] is 0, and these
	 * two serve throughout as the size of one-element lookup arrays and as the index of their only
	 * element.
	 */
	private static int[] constants;
	/**
	 * Sized by constants[11], which is 0x40 ^ 0x54 = 20; initStrings writes each of the indices 0
	 * to 19 exactly once, and an entry is null when its decryption throws.
	 */
	private static String[] strings;
     /**
      * The final areas and points below are set only in the static initializer, after both tables
      * exist, each on plane constants[2] = 0.
      */
     public static final WorldArea grandExchangeArea;
     public static final WorldPoint varrockPoint;
     public static final WorldArea faladorEastArea;
     public static final WorldArea varrockArea;
     public static final WorldArea castleWarsArea;
     public static final WorldArea faladorArea;
     public static final WorldArea shantayPassArea;
     /**
      * Unlike the other points it sits on plane constants[1] = 1; openBank measures the player's
      * distance to it against constants[28], which is (34+54-34+80) ^ (35+122-29+24) = 134 ^ 152 =
      * 30.
      */
     static WorldPoint anchorPoint;
     public static final WorldArea barbarianOutpostArea;
     /**
      * Public and not final, so any code can repoint it; walkToBankLocation reads its current
      * value on each call.
      */
     public static WorldPoint faladorPoint;
     /**
      * Also public and mutable; openBank takes its booth branch when the player is within
      * constants[11] = 20 tiles of it.
      */
     public static WorldPoint exchangePoint;
     public static final WorldArea faladorWestArea;

     /**
      * Call sites turn a boolean into 1 or 0 with a ternary, so isZero(b ? 1 : 0) is simply !b.
      */
     private static boolean isZero(int n) {
          if (n != 0) {
               return false;
          }
          return true;
     }

     /**
      * isNonZero(b ? 1 : 0) equals b itself.
      */
     private static boolean isNonZero(int n) {
          if (n != 0) {
               return true;
          }
          return false;
     }

     /**
      * Walks the array from index 0, asking for constants[1] = 1 of each id and sleeping one tick
      * after each request; an empty array does nothing.
      */
     public static void withdrawAll(int[] itemIds) {
          int index = constants[2];
          while (BankWalker.lessThan(index, itemIds.length)) {
               Bank.withdraw(itemIds[index], constants[1], Bank.WithdrawMode.DEFAULT);
               Time.sleepTicks(constants[1]);
               ++index;
          }
     }

     /**
      * Requests each id in array order and stops once the id just requested shows in the
      * inventory; for ids A, B and C, where A is missing and B arrives, C is never requested.
      */
     public static void withdrawUntilHeld(int[] itemIds, int amount) {
          for (int i = constants[2]; BankWalker.lessThan(i, itemIds.length); ++i) {
               Bank.withdraw(itemIds[i], amount, Bank.WithdrawMode.DEFAULT);
               Time.sleepTicks(constants[1]);
               // Inventory.contains takes an array, so the current id is wrapped in a one-element
               // array.
               int[] heldIds = new int[constants[1]];
               heldIds[constants[2]] = itemIds[i];
               // stop as soon as one of the items made it into the inventory
               if (!BankWalker.isNonZero(Inventory.contains(heldIds) ? 1 : 0)) continue;
               break;
          }
     }

     /**
      * Withdraws only when the bank reports the id; otherwise it prints the id and requests
      * nothing.
      */
     public static void withdrawItem(int itemId, int amount) {
          int[] bankIds = new int[constants[1]];
          bankIds[constants[2]] = itemId;
          if (BankWalker.isZero(Bank.contains(bankIds) ? 1 : 0)) {
               // The empty literals add nothing, so the printed line is just the numeric id.
               System.out.println("" + itemId + "");
          }
          // The array is built again and the bank queried a second time, so the withdraw decision
          // rests on this later check.
          bankIds = new int[constants[1]];
          bankIds[constants[2]] = itemId;
          if (BankWalker.isNonZero(Bank.contains(bankIds) ? 1 : 0)) {
               Bank.withdraw(itemId, amount, Bank.WithdrawMode.DEFAULT);
               Time.sleepTicks(constants[1]);
          }
     }

     /**
      * Tries several ways in turn and never returns early, so a later step can still run after an
      * earlier one opened the bank; each wait on Bank::isOpen lasts at most constants[30] = 4000.
      */
     public static void openBank() {
          // Within 30 tiles of anchorPoint, the nearest NPC named strings[7] is asked for action
          // strings[8].
          if (BankWalker.lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), constants[28])) {
               String[] stringArray = new String[constants[1]];
               stringArray[constants[2]] = strings[constants[27]];
               NPC npc = NPCs.getNearest(stringArray);
               if (BankWalker.isNotNull(npc)) {
                    npc.interact(strings[constants[29]]);
                    Time.sleepUntil(Bank::isOpen, constants[30]);
               }
          }
          // Inside either Grand Exchange area the else branch hands off to GrandExchange.openBank;
          // outside both it goes on to the other checks.
          if (BankWalker.isZero(BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && !BankWalker.isNonZero(BankWalker.grandExchangeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               // Inside any of the five listed areas, or within 20 tiles of exchangePoint, the
               // else branch uses the booth-style object; only when all six tests fail is the
               // branch below considered.
               if (BankWalker.isZero(BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && BankWalker.isZero(BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && BankWalker.isZero(BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && BankWalker.isZero(BankWalker.castleWarsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && BankWalker.isZero(BankWalker.barbarianOutpostArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && !BankWalker.lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(exchangePoint), constants[11])) {
                    // The anchorPoint distance must exceed 30, so this object branch never runs in
                    // the same call as the NPC step above.
                    if (BankWalker.isZero(BankWalker.grandExchangeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && BankWalker.greaterThan(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), constants[28])) {
                         WorldPoint worldPoint = Players.getLocal().getWorldLocation();
                         String[] stringArray = new String[constants[1]];
                         stringArray[constants[2]] = strings[constants[34]];
                         TileObject tileObject = TileObjects.getNearest(worldPoint, stringArray);
                         if (BankWalker.isNotNull(tileObject)) {
                              tileObject.interact(strings[constants[35]]);
                              // A three-tick pause comes before the wait, letting the interaction
                              // start before Bank::isOpen is polled.
                              Time.sleepTicks(constants[15]);
                              Time.sleepUntil(Bank::isOpen, constants[30]);
                         }
                    }
               } else {
                    WorldPoint worldPoint = Players.getLocal().getWorldLocation();
                    String[] stringArray = new String[constants[1]];
                    stringArray[constants[2]] = strings[constants[31]];
                    TileObject tileObject = TileObjects.getNearest(worldPoint, stringArray);
                    if (BankWalker.isNotNull(tileObject)) {
                         // The object is used only if it offers the matching action, so an object
                         // without it is left untouched.
                         String[] actions = new String[constants[1]];
                         actions[constants[2]] = strings[constants[23]];
                         // With strings[10] present, the object is asked for strings[11]; with
                         // strings[12] present (next check), it is asked for strings[13], and both
                         // can fire in one call.
                         if (BankWalker.isNonZero(tileObject.hasAction(actions) ? 1 : 0)) {
                              tileObject.interact(strings[constants[22]]);
                              Time.sleepTicks(constants[15]);
                              Time.sleepUntil(Bank::isOpen, constants[30]);
                         }
                         String[] otherActions = new String[constants[1]];
                         otherActions[constants[2]] = strings[constants[32]];
                         if (BankWalker.isNonZero(tileObject.hasAction(otherActions) ? 1 : 0)) {
                              tileObject.interact(strings[constants[33]]);
                              Time.sleepTicks(constants[15]);
                              Time.sleepUntil(Bank::isOpen, constants[30]);
                         }
                    }
               }
          } else {
               // Runs when the player is in the Grand Exchange bank area or in grandExchangeArea.
               GrandExchange.openBank();
               Time.sleepTicks(constants[15]);
               Time.sleepUntil(Bank::isOpen, constants[30]);
          }
     }

     /**
      * The bankLocation argument is used only in the last fallback; the Varrock, Falador and
      * Shantay Pass cases walk to fixed destinations instead, and every walk is issued once, with
      * a two-tick pause and no wait for arrival.
      */
     public static void walkToBankLocation(BankLocation bankLocation) {
          // When varbit constants[0] reads 1 and a dialog is open, option strings[0] is picked
          // before any movement.
          if (BankWalker.intEquals(Vars.getBit(constants[0]), constants[1]) && BankWalker.isNonZero(Dialog.isOpen() ? 1 : 0)) {
               String[] stringArray = new String[constants[1]];
               stringArray[constants[2]] = strings[constants[2]];
               DialogNpcHandler.chooseDialogOption(stringArray);
          }
          // These two points and the area are rebuilt on every call from the table, all on plane
          // 0.
          WorldPoint worldPoint = new WorldPoint(constants[3], constants[4], constants[2]);
          WorldPoint worldPoint2 = new WorldPoint(constants[5], constants[6], constants[2]);
          WorldArea worldArea = new WorldArea(constants[7], constants[8], constants[9], constants[10], constants[2]);
          // Needs the player on worldPoint, within 20 tiles of worldPoint2, or inside worldArea,
          // plus an item whose name contains strings[19] and no animation playing (-1); the item
          // then used is the first one named with strings[18].
          if ((!BankWalker.isZero(Players.getLocal().getWorldLocation().equals(worldPoint) ? 1 : 0) || !BankWalker.greaterThan(Players.getLocal().getWorldLocation().distanceTo(worldPoint2), constants[11]) || BankWalker.isNonZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) && BankWalker.isNonZero(Inventory.contains(item -> item.getName().contains(strings[constants[39]])) ? 1 : 0) && BankWalker.intEquals(Players.getLocal().getAnimation(), constants[12])) {
               Inventory.getFirst(item -> item.getName().contains(strings[constants[38]])).interact(strings[constants[1]]);
               // Waits constants[13] = (59+67-118+121) ^ (66+16-67+120) = 129 ^ 135 = 6 ticks.
               Time.sleepTicks(constants[13]);
          }
          // An item from the ConstantTables.ringOfWealth ids that is carried but not worn is given
          // action strings[2], then two ticks pass.
          if (BankWalker.isNonZero(Inventory.contains(ConstantTables.ringOfWealth) ? 1 : 0) && BankWalker.isZero(Equipment.contains(ConstantTables.ringOfWealth) ? 1 : 0)) {
               Inventory.getFirst(ConstantTables.ringOfWealth).interact(strings[constants[14]]);
               Time.sleepTicks(constants[14]);
          }
          // The same step for the ConstantTables.gamesNecklace ids, using action strings[3].
          if (BankWalker.isNonZero(Inventory.contains(ConstantTables.gamesNecklace) ? 1 : 0) && BankWalker.isZero(Equipment.contains(ConstantTables.gamesNecklace) ? 1 : 0)) {
               Inventory.getFirst(ConstantTables.gamesNecklace).interact(strings[constants[15]]);
               Time.sleepTicks(constants[14]);
          }
          // Within 20 tiles of varrockPoint, or inside varrockArea, the else branch walks to
          // VARROCK_WEST_BANK.
          if (BankWalker.greaterThan(Players.getLocal().getWorldLocation().distanceTo(varrockPoint), constants[11]) && !BankWalker.isNonZero(varrockArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               // Within constants[16] = 0x6d ^ 0x45 = 40 tiles of faladorPoint, or inside
               // faladorEastArea or faladorArea, the else branch walks to FALADOR_EAST_BANK.
               if (BankWalker.greaterThan(Players.getLocal().getWorldLocation().distanceTo(faladorPoint), constants[16]) && BankWalker.isZero(faladorEastArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && !BankWalker.isNonZero(faladorArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (BankWalker.isNonZero(faladorWestArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                         Movement.walkTo(BankLocation.FALADOR_WEST_BANK);
                         Time.sleepTicks(constants[14]);
                    } else if (BankWalker.isNonZero(shantayPassArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                         Movement.walkTo(GrandExchangeTrader.BANK_TILE);
                         Time.sleepTicks(constants[14]);
                    } else {
                         // Only the fallback branch needs these areas, so they are built here on
                         // each pass.
                         WorldArea worldArea2 = new WorldArea(constants[17], constants[18], constants[13], constants[19], constants[2]);
                         WorldArea worldArea3 = new WorldArea(constants[20], constants[21], constants[22], constants[23], constants[2]);
                         // In worldArea2 or worldArea3 and carrying an item whose name contains
                         // strings[17], the first item named with strings[16] is given action
                         // strings[4], then constants[24] = 9 ^ 0xd = 4 ticks pass.
                         if ((!BankWalker.isZero(worldArea2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || BankWalker.isNonZero(worldArea3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) && BankWalker.isNonZero(Inventory.contains(item -> item.getName().contains(strings[constants[37]])) ? 1 : 0)) {
                              Inventory.getFirst(item -> item.getName().contains(strings[constants[36]])).interact(strings[constants[24]]);
                              Time.sleepTicks(constants[24]);
                         }
                         WorldArea worldArea4 = new WorldArea(constants[25], constants[26], constants[27], constants[13], constants[2]);
                         // Inside worldArea4 the nearest object named strings[5] gets action
                         // strings[6]; the walk below still follows in the same call.
                         if (BankWalker.isNonZero(worldArea4.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                              String[] stringArray = new String[constants[1]];
                              stringArray[constants[2]] = strings[constants[19]];
                              TileObject tileObject = TileObjects.getNearest(stringArray);
                              if (BankWalker.isNotNull(tileObject)) {
                                   tileObject.interact(strings[constants[13]]);
                                   Time.sleepTicks(constants[24]);
                              }
                         }
                         Movement.walkTo(bankLocation);
                         Time.sleepTicks(constants[14]);
                    }
               } else {
                    Movement.walkTo(BankLocation.FALADOR_EAST_BANK);
                    Time.sleepTicks(constants[14]);
               }
          } else {
               Movement.walkTo(BankLocation.VARROCK_WEST_BANK);
               Time.sleepTicks(constants[14]);
          }
     }

     /**
      * Uses NOTED mode, so the amount is withdrawn as noted items, then one tick passes.
      */
     public static void withdrawNoted(int itemId, int amount) {
          Bank.withdraw(itemId, amount, Bank.WithdrawMode.NOTED);
          Time.sleepTicks(constants[1]);
     }

     private static boolean isNotNull(Object object) {
          if (object != null) {
               return true;
          }
          return false;
     }

     /**
      * Like withdrawAll, but every id is requested with the same caller-given amount.
      */
     public static void withdrawEach(int[] itemIds, int amount) {
          int index = constants[2];
          while (BankWalker.lessThan(index, itemIds.length)) {
               Bank.withdraw(itemIds[index], amount, Bank.WithdrawMode.DEFAULT);
               Time.sleepTicks(constants[1]);
               ++index;
          }
     }

     static {
          // The constants must exist first: initStrings sizes and indexes its table from them, and
          // every field below reads them.
          BankWalker.initConstants();
          BankWalker.initStrings();
          // Each WorldArea is built as x, y, width, height, plane from table entries.
          grandExchangeArea = new WorldArea(constants[40], constants[41], constants[42], constants[43], constants[2]);
          varrockPoint = new WorldPoint(constants[44], constants[45], constants[2]);
          // Width and height both come from constants[48], so this area is square.
          faladorEastArea = new WorldArea(constants[46], constants[47], constants[48], constants[48], constants[2]);
          varrockArea = new WorldArea(constants[49], constants[50], constants[51], constants[52], constants[2]);
          castleWarsArea = new WorldArea(constants[53], constants[54], constants[38], constants[11], constants[2]);
          faladorArea = new WorldArea(constants[55], constants[56], constants[57], constants[58], constants[2]);
          shantayPassArea = new WorldArea(constants[59], constants[60], constants[61], constants[62], constants[2]);
          barbarianOutpostArea = new WorldArea(constants[63], constants[64], constants[35], constants[36], constants[2]);
          faladorWestArea = new WorldArea(constants[7], constants[65], constants[66], constants[67], constants[2]);
          faladorPoint = new WorldPoint(constants[68], constants[69], constants[2]);
          exchangePoint = new WorldPoint(constants[70], constants[71], constants[2]);
          // Plane constants[1] = 1 sets anchorPoint apart from every other point here.
          anchorPoint = new WorldPoint(constants[72], constants[73], constants[1]);
     }

     private static boolean greaterThan(int n, int limit) {
          if (n > limit) {
               return true;
          }
          return false;
     }

     private static boolean lessThan(int n, int limit) {
          if (n < limit) {
               return true;
          }
          return false;
     }

     private static boolean intEquals(int n, int other) {
          if (n == other) {
               return true;
          }
          return false;
     }

     // fills the encrypted string table used for names and actions
     private static void initStrings() {
          // Each index below is a table lookup that evaluates to one of 0 to 19, with none
          // repeated, so all 20 slots are filled.
          BankWalker.strings = new String[constants[11]];
          // Each entry names its own decoder (XOR, AES or DES), so a slot must be changed together
          // with its decoder call.
          BankWalker.strings[constants[2]] = BankWalker.decodeXor("", "");
          BankWalker.strings[constants[1]] = BankWalker.decryptAes("", "");
          BankWalker.strings[constants[14]] = BankWalker.decryptAes("", "");
          BankWalker.strings[constants[15]] = BankWalker.decryptDes("", "");
          BankWalker.strings[constants[24]] = BankWalker.decryptDes("", "");
          BankWalker.strings[constants[19]] = BankWalker.decryptAes("", "");
          BankWalker.strings[constants[13]] = BankWalker.decryptAes("", "");
          BankWalker.strings[constants[27]] = BankWalker.decryptAes("", "");
          BankWalker.strings[constants[29]] = BankWalker.decryptAes("", "");
          BankWalker.strings[constants[31]] = BankWalker.decodeXor("", "");
          BankWalker.strings[constants[23]] = BankWalker.decryptAes("", "");
          BankWalker.strings[constants[22]] = BankWalker.decryptAes("", "");
          BankWalker.strings[constants[32]] = BankWalker.decryptDes("", "");
          BankWalker.strings[constants[33]] = BankWalker.decryptAes("", "");
          BankWalker.strings[constants[34]] = BankWalker.decryptDes("", "");
          BankWalker.strings[constants[35]] = BankWalker.decryptDes("", "");
          BankWalker.strings[constants[36]] = BankWalker.decryptDes("", "");
          BankWalker.strings[constants[37]] = BankWalker.decryptDes("", "");
          BankWalker.strings[constants[38]] = BankWalker.decryptDes("", "");
          BankWalker.strings[constants[39]] = BankWalker.decryptDes("", "");
     }

     private static boolean lessOrEqual(int n, int limit) {
          if (n <= limit) {
               return true;
          }
          return false;
     }

     /**
      * Hashes the UTF-8 bytes of key with MessageDigest and uses the whole digest as the key.
      * Cipher mode constants[14] = 2 is Cipher.DECRYPT_MODE, and the text is Base64-decoded before
      * doFinal; any exception is printed and null is returned.
      */
     private static String decryptAes(String string, String key) {
          SecretKeySpec secretKeySpec;
          byte[] byArray;
          try {
               MessageDigest messageDigest = MessageDigest.getInstance("");
               byArray = messageDigest.digest(key.getBytes(StandardCharsets.UTF_8));
               secretKeySpec = new SecretKeySpec(byArray, "");
               Cipher cipher = Cipher.getInstance("");
               cipher.init(constants[14], secretKeySpec);
               byArray = Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8));
               byArray = cipher.doFinal(byArray);
               return new String(byArray, StandardCharsets.UTF_8);
          }
          catch (Exception exception) {
               exception.printStackTrace();
               return null;
          }
     }

     /**
      * Truncates the digest to constants[29] = (90+96-143+86) ^ (60+90-20+7) = 129 ^ 137 = 8
      * bytes, the key length DES needs, then decrypts Base64 input in mode 2 the same way as
      * decryptAes.
      */
     private static String decryptDes(String string, String key) {
          SecretKeySpec secretKeySpec;
          byte[] byArray;
          try {
               MessageDigest messageDigest = MessageDigest.getInstance("");
               byArray = messageDigest.digest(key.getBytes(StandardCharsets.UTF_8));
               byArray = Arrays.copyOf(byArray, constants[29]);
               secretKeySpec = new SecretKeySpec(byArray, "DES");
               Cipher cipher = Cipher.getInstance("DES");
               cipher.init(constants[14], secretKeySpec);
               byArray = Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8));
               byArray = cipher.doFinal(byArray);
               return new String(byArray, StandardCharsets.UTF_8);
          }
          catch (Exception exception) {
               exception.printStackTrace();
               return null;
          }
     }

     // fills the table of numbers (coordinates, ids, timings and table indices)
     private static void initConstants() {
          // Its 74 slots (indices 0 to 73) are each written once; Java evaluates + and - before ^
          // in the mixed expressions, as in constants[11] = 0x40 ^ 0x54 = 20.
          BankWalker.constants = new int[74];
          BankWalker.constants[0] = ~0x165 & 0x9e5;
          BankWalker.constants[1] = 1;
          BankWalker.constants[2] = 0;
          BankWalker.constants[3] = -(~0x800 & 0x2e63) & (~0x1008 & 0x3ffe);
          BankWalker.constants[4] = ~0x6c80 & 0x7df9;
          BankWalker.constants[5] = -(~0x1b0a & 0x7f6b) & (~4 & 0x6fec);
          BankWalker.constants[6] = -(~0x1888 & 0x79fb) & (~0x800 & 0x7fff);
          BankWalker.constants[7] = ~0x5402 & 0x5f7e;
          BankWalker.constants[8] = ~0x210b & 0x378b;
          BankWalker.constants[9] = 0x5f ^ 0x71 ^ (0x2b ^ 0x1e);
          BankWalker.constants[10] = 0xaa ^ 0xb6;
          BankWalker.constants[11] = 0x40 ^ 0x54;
          // -1 is compared with the player's animation, where -1 means no animation is playing.
          BankWalker.constants[12] = -1;
          BankWalker.constants[13] = 59 + 67 - 118 + 121 ^ 66 + 16 - 67 + 120;
          BankWalker.constants[14] = 2;
          BankWalker.constants[15] = 3;
          BankWalker.constants[16] = 0x6d ^ 0x45;
          BankWalker.constants[17] = -(~0x2290 & 0x36db) & (~0x6004 & 0x7e7e);
          BankWalker.constants[18] = -(~0x902 & 0x6b0b) & (~0x1091 & 0x7fd9);
          BankWalker.constants[19] = 0x5e ^ 0x5b;
          BankWalker.constants[20] = ~0x14a3 & 0x1ea7;
          BankWalker.constants[21] = ~0x1450 & 0x1f7c;
          BankWalker.constants[22] = 0x8e ^ 0x85;
          BankWalker.constants[23] = 0xa6 ^ 0xac;
          BankWalker.constants[24] = 9 ^ 0xd;
          BankWalker.constants[25] = -(~0xf38 & 0x3fb9) & (~0x310 & 0x3fdf);
          BankWalker.constants[26] = -(~0xe48 & 0x5e4b) & (~0x20a8 & 0x7ffb);
          BankWalker.constants[27] = 1 ^ 6;
          BankWalker.constants[28] = 34 + 54 - 34 + 80 ^ 35 + 122 - 29 + 24;
          BankWalker.constants[29] = 90 + 96 - 143 + 86 ^ 60 + 90 - 20 + 7;
          BankWalker.constants[30] = -(~0x2ca2 & 0x3cee) & (~0 & 0x1feb);
          BankWalker.constants[31] = 0x1f ^ 0x16;
          BankWalker.constants[32] = 0x84 ^ 0xad ^ (0x24 ^ 1);
          BankWalker.constants[33] = 0xb7 ^ 0xb2 ^ (0xb5 ^ 0xbd);
          BankWalker.constants[34] = 0x9a ^ 0x94;
          BankWalker.constants[35] = 0x86 ^ 0x89;
          BankWalker.constants[36] = 0x2e ^ 0x3e;
          BankWalker.constants[37] = 83 + 1 - 78 + 174 ^ 26 + 34 - -63 + 42;
          BankWalker.constants[38] = 46 + 30 - 75 + 143 ^ 3 + 96 - 23 + 54;
          BankWalker.constants[39] = 0xd2 ^ 0xc1;
          BankWalker.constants[40] = -(~0x2084 & 0x729d) & (~0x20a0 & 0x7eff);
          BankWalker.constants[41] = -(~0x4168 & 0x736f) & (~0x4020 & 0x7fb7);
          BankWalker.constants[42] = 0x93 ^ 0xb6 ^ (0x85 ^ 0x89);
          BankWalker.constants[43] = 0x18 ^ 0x3f;
          BankWalker.constants[44] = -(~0x495 & 0x359f) & (~0x4042 & 0x7dcf);
          BankWalker.constants[45] = ~0x22d8 & 0x2ffd;
          BankWalker.constants[46] = ~0x1024 & 0x1b7f;
          BankWalker.constants[47] = ~0x7054 & 0x7cde;
          BankWalker.constants[48] = 0xe2 ^ 0xaf ^ (0x75 ^ 0x51);
          BankWalker.constants[49] = ~0x183 & 0xdff;
          BankWalker.constants[50] = ~0x22d1 & 0x2ff7;
          BankWalker.constants[51] = 19 + 121 - 81 + 106 ^ 1 + 39 - -7 + 87;
          BankWalker.constants[52] = 13 + 7 - 16 + 244 ^ 108 + 8 - -62 + 16;
          BankWalker.constants[53] = -(~0x810 & 0x6b91) & (~0x1008 & 0x7fbd);
          BankWalker.constants[54] = -(~0xb2 & 0x71f7) & (~8 & 0x7f6f);
          BankWalker.constants[55] = -(~0x3dd4 & 0x7df6) & (~0x21c0 & 0x6fff);
          BankWalker.constants[56] = ~0x22a1 & 0x2ffb;
          BankWalker.constants[57] = 0xf ^ 0x53;
          BankWalker.constants[58] = 0x23 ^ 6;
          BankWalker.constants[59] = -(~0x4010 & 0x7055) & (~0x181 & 0x3dff);
          BankWalker.constants[60] = ~0x6208 & 0x6f79;
          BankWalker.constants[61] = 8 ^ 0x39;
          BankWalker.constants[62] = 0xe3 ^ 0xb1 ^ (0x38 ^ 0x2e);
          BankWalker.constants[63] = -(~0x41e & 0x3d3f) & (~0x4001 & 0x7f7f);
          BankWalker.constants[64] = -(36 + 110 - 137 + 146) & (~0x5000 & 0x5ffa);
          BankWalker.constants[65] = -(~0x11e8 & 0x33f9) & (~0x4000 & 0x6efd);
          BankWalker.constants[66] = 0x5b ^ 0x3a ^ (0xdc ^ 0x90);
          BankWalker.constants[67] = 0x75 ^ 0x51;
          BankWalker.constants[68] = -(~0x1320 & 0x5361) & (~0x1420 & 0x5fff);
          BankWalker.constants[69] = ~0x1055 & 0x1cff;
          BankWalker.constants[70] = -(~0x41d2 & 0x79d7) & (~0x4140 & 0x7ffe);
          BankWalker.constants[71] = -(~0xc88 & 0x5ce9) & (~0x200 & 0x5fe9);
          BankWalker.constants[72] = -(~0x9a2 & 0x69bb) & (~0x1003 & 0x7bff);
          BankWalker.constants[73] = ~0x6080 & 0x73ed;
     }

     /**
      * Base64-decodes the input to UTF-8 text, then XORs each char with the key char at the same
      * position modulo the key length, so with a three-char key the fifth char uses key char 1.
      * keyIndex and index always move together, and an empty key with non-empty text throws
      * ArithmeticException from the modulo.
      */
     private static String decodeXor(String string, String key) {
          byte[] byArray = Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8));
          string = new String(byArray, StandardCharsets.UTF_8);
          StringBuilder stringBuilder = new StringBuilder();
          char[] keyChars = key.toCharArray();
          int keyIndex = constants[2];
          char[] textChars = string.toCharArray();
          int length = textChars.length;
          int index = constants[2];
          while (BankWalker.lessThan(index, length)) {
               char c = textChars[index];
               stringBuilder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
               ++keyIndex;
               ++index;
          }
          return String.valueOf(stringBuilder);
     }
}
