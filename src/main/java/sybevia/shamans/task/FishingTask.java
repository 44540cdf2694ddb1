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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class FishingTask implements Task
{
   static String[] dialogOptions;
   private static WorldPoint counterPoint;
   static int reportCount;
   private static String[] strings;
   public static List<IntTriple> pendingItems;
   static boolean dialogSeen;
   private static WorldPoint westPoint;
   private static WorldPoint homePoint;
   private static int questVarp;
   public static boolean banking;
   static boolean resetPending;
   private static WorldPoint rodPoint;
   private static int[] ints;
   private static WorldPoint startPoint;
   static WorldArea fishingArea;
   private static WorldPoint exitPoint;

   static
   {
      initInts();
      initStrings();
      pendingItems = new ArrayList<>();
      fishingArea = new WorldArea(
         ints[65],
         ints[66],
         ints[24],
         ints[25],
         ints[2]
      );
      String[] names = new String[ints[22]];
      names[ints[2]] = strings[ints[67]];
      names[ints[1]] = strings[ints[68]];
      names[ints[3]] = strings[ints[69]];
      names[ints[5]] = strings[ints[19]];
      names[ints[6]] = strings[ints[70]];
      names[ints[13]] = strings[ints[71]];
      names[ints[15]] = strings[ints[72]];
      names[ints[7]] = strings[ints[73]];
      dialogOptions = names;
      homePoint = new WorldPoint(
         ints[74],
         ints[75],
         ints[2]
      );
      startPoint = new WorldPoint(
         ints[76],
         ints[77],
         ints[2]
      );
      counterPoint = new WorldPoint(
         ints[78],
         ints[79],
         ints[2]
      );
      rodPoint = new WorldPoint(
         ints[80],
         ints[81],
         ints[2]
      );
      westPoint = new WorldPoint(
         ints[82],
         ints[83],
         ints[2]
      );
      exitPoint = new WorldPoint(
         ints[84],
         ints[85],
         ints[2]
      );
      questVarp = ints[24];
   }

   // Decrypts a Base64 DES string; the key is the first 8 bytes of the digest of the given key text.
   private static String decryptDes(String cipherText, String key)
   {
      try
      {
         MessageDigest digest = MessageDigest.getInstance("");
         SecretKeySpec keySpec = new SecretKeySpec(
            Arrays.copyOf(
               digest.digest(key.getBytes(StandardCharsets.UTF_8)),
               ints[22]
            ),
            "DES"
         );
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(ints[3], keySpec);
         return new String(
            cipher.doFinal(
               Base64.getDecoder()
                  .decode(cipherText.getBytes(StandardCharsets.UTF_8))
            ),
            StandardCharsets.UTF_8
         );
      }
      catch (Exception e)
      {
         e.printStackTrace();
         return null;
      }
   }

   @Override
   public int loop()
   {
      try
      {
         execute();
         return ints[62];
      }
      catch (Exception e)
      {
         e.printStackTrace();
         return ints[62];
      }
   }

   private static void collectBankItems()
   {
      int[] ids = new int[ints[1]];
      ids[ints[2]] = ints[12];
      if (isZero(Bank.contains(ids) ? 1 : 0))
      {
         pendingItems.add(new IntTriple(
            ints[12],
            ints[1],
            ints[57]
         ));
      }
      int[] ids1 = new int[ints[1]];
      ids1[ints[2]] = ints[10];
      if (isZero(Bank.contains(ids1) ? 1 : 0))
      {
         pendingItems.add(new IntTriple(
            ints[10],
            ints[1],
            ints[4]
         ));
      }
      int[] ids2 = new int[ints[1]];
      ids2[ints[2]] = ints[9];
      if (isZero(Bank.contains(ids2) ? 1 : 0))
      {
         pendingItems.add(new IntTriple(
            ints[9],
            ints[1],
            ints[4]
         ));
      }
      int[] ids3 = new int[ints[1]];
      ids3[ints[2]] = ints[14];
      if (isZero(Bank.contains(ids3) ? 1 : 0))
      {
         pendingItems.add(new IntTriple(
            ints[14],
            ints[24],
            ints[4]
         ));
      }
      int[] ids4 = new int[ints[1]];
      ids4[ints[2]] = ints[16];
      if (isZero(Bank.contains(ids4) ? 1 : 0))
      {
         pendingItems.add(new IntTriple(
            ints[16],
            ints[24],
            DialogConstants.staminaPrice
         ));
      }
      int[] ids5 = new int[ints[1]];
      ids5[ints[2]] = ints[11];
      if (isZero(Bank.contains(ids5) ? 1 : 0))
      {
         pendingItems.add(new IntTriple(
            ints[11],
            ints[0],
            ints[58]
         ));
      }
      if (
         isZero(
            Bank.contains(
                  item -> item.getName()
                     .toLowerCase()
                     .contains(strings[ints[64]])
               )
               ? 1
               : 0
         )
      )
      {
         pendingItems.add(new IntTriple(
            ints[59],
            ints[13],
            ints[60]
         ));
      }
      int[] ids6 = new int[ints[1]];
      ids6[ints[2]] = ints[8];
      if (isZero(Bank.contains(ids6) ? 1 : 0))
      {
         pendingItems.add(new IntTriple(
            ints[8],
            ints[52],
            ints[61]
         ));
      }
   }

   private static boolean isAtLeast(int a, int b)
   {
      return a >= b;
   }

   private static boolean isGreater(int a, int b)
   {
      return a > b;
   }

   private static boolean isAtMost(int a, int b)
   {
      return a <= b;
   }

   @Override
   public String getTaskName()
   {
      return strings[ints[63]];
   }

   public static void execute()
   {
      if (isLessThan(Skills.getLevel(Skill.FISHING), ints[0]))
      {
         BankFishingTask.bankAndFishWithKit();
      }
      if (isAtLeast(Skills.getLevel(Skill.FISHING), ints[0]))
      {
         if (isNonZero(banking ? 1 : 0))
         {
            GrandExchangeTrader.runTrades(pendingItems);
            if (
               isLessThan(
                  pendingItems.size(),
                  ints[1]
               )
            )
            {
               System.out.println(strings[ints[2]]);
               banking = ints[2] != 0;
            }
         }
         if (isZero(banking ? 1 : 0))
         {
            if (
               isZero(hasRequiredItems() ? 1 : 0) &&
               isLessThan(
                  AutomationTasks.getVarp(questVarp),
                  ints[1]
               )
            )
            {
               String[] names = new String[ints[1]];
               names[ints[2]] = strings[ints[1]];
               if (isZero(Inventory.contains(names) ? 1 : 0))
               {
                  BankLocation nearest = BankLocation.getNearest();
                  if (
                     isNotNull(nearest) &&
                     isZero(
                        nearest.getArea()
                           .contains(Players.getLocal().getWorldLocation())
                           ? 1
                           : 0
                     )
                  )
                  {
                     SybeViaShamans.status = strings[ints[3]];
                     BankWalker.walkToBankLocation(nearest);
                  }
                  if (
                     isNotNull(nearest) &&
                     isNonZero(
                        nearest.getArea()
                           .contains(Players.getLocal().getWorldLocation())
                           ? 1
                           : 0
                     )
                  )
                  {
                     if (isZero(Bank.isOpen() ? 1 : 0))
                     {
                        BankWalker.openBank();
                        Time.sleepUntil(
                           () -> Bank.isOpen(),
                           ints[4]
                        );
                     }
                     if (isNonZero(Bank.isOpen() ? 1 : 0))
                     {
                        SybeViaShamans.status =
                           strings[ints[5]];
                        if (
                           isPositive(
                              Inventory.getAll()
                                 .size()
                           )
                        )
                        {
                           Bank.depositInventory();
                           Time.sleepTicks(ints[6]);
                        }
                        if (
                           isPositive(
                              Equipment.getAll()
                                 .size()
                           )
                        )
                        {
                           Bank.depositEquipment();
                           Time.sleepTicks(ints[3]);
                        }
                        int[] ids = new int[ints[7]];
                        ids[ints[2]] = ints[8];
                        ids[ints[1]] = ints[9];
                        ids[ints[3]] = ints[10];
                        ids[ints[5]] = ints[11];
                        ids[ints[6]] = ints[12];
                        ids[ints[13]] = ints[14];
                        ids[ints[15]] = ints[16];
                        if (
                           isZero(
                              AutomationTasks.bankHasAllItems(ids)
                                 ? 1
                                 : 0
                           )
                        )
                        {
                           collectBankItems();
                           System.out.println(strings[ints[6]]);
                           banking = ints[1] != 0;
                           return;
                        }
                        int[] ids1 = new int[ints[15]];
                        ids1[ints[2]] = ints[8];
                        ids1[ints[1]] = ints[9];
                        ids1[ints[3]] = ints[10];
                        ids1[ints[5]] = ints[11];
                        ids1[ints[6]] = ints[12];
                        ids1[ints[13]] = ints[14];
                        if (
                           isNonZero(
                              AutomationTasks.bankHasAllItems(ids1)
                                 ? 1
                                 : 0
                           )
                        )
                        {
                           BankWalker.withdrawItem(ints[8], ints[0]);
                           BankWalker.withdrawItem(ints[14], ints[0]);
                           BankWalker.withdrawItem(ints[9], ints[1]);
                           BankWalker.withdrawItem(ints[10], ints[1]);
                           BankWalker.withdrawItem(ints[11], ints[0]);
                           BankWalker.withdrawItem(ints[12], ints[1]);
                           BankWalker.withdrawItem(ints[16], ints[5]);
                           BankWalker.withdrawItem(ints[17], ints[18]);
                        }
                     }
                  }
               }
            }
            if (
               isNonZero(
                  Inventory.contains(ConstantTables.staminaPotion) ? 1 : 0
               ) &&
               isLessThan(
                  Movement.getRunEnergy(),
                  ints[19]
               )
            )
            {
               Inventory.getFirst(ConstantTables.staminaPotion)
                  .interact(strings[ints[13]]);
               Time.sleepTicks(ints[1]);
            }
            if (
               isNonZero(hasRequiredItems() ? 1 : 0) &&
               isLessThan(
                  AutomationTasks.getVarp(questVarp),
                  ints[1]
               )
            )
            {
               int[] ids = new int[ints[1]];
               ids[ints[2]] = ints[20];
               if (isZero(Inventory.contains(ids) ? 1 : 0))
               {
                  if (
                     isGreater(
                        Players.getLocal()
                           .getWorldLocation()
                           .distanceTo(homePoint),
                        ints[0]
                     )
                  )
                  {
                     SybeViaShamans.status =
                        strings[ints[15]];
                     if (isNonZero(Dialog.isOpen() ? 1 : 0))
                     {
                        Dialog.close();
                     }
                     Movement.walkTo(homePoint);
                     Time.sleepTicks(ints[1]);
                  }
                  if (
                     isAtMost(
                        Players.getLocal()
                           .getWorldLocation()
                           .distanceTo(homePoint),
                        ints[21]
                     )
                  )
                  {
                     SybeViaShamans.status =
                        strings[ints[7]];
                     DialogNpcHandler.talkToNpc(
                        strings[ints[22]],
                        dialogOptions
                     );
                  }
               }
            }
            if (
               isEqual(
                  AutomationTasks.getVarp(questVarp),
                  ints[1]
               )
            )
            {
               int[] ids = new int[ints[1]];
               ids[ints[2]] = ints[20];
               if (isNonZero(Inventory.contains(ids) ? 1 : 0))
               {
                  String[] names = new String[ints[1]];
                  names[ints[2]] = strings[ints[23]];
                  if (isZero(Inventory.contains(names) ? 1 : 0))
                  {
                     reportCount = ints[2];
                     String[] names1 = new String[ints[1]];
                     names1[ints[2]] = strings[ints[0]];
                     if (
                        isZero(Inventory.contains(names1) ? 1 : 0)
                     )
                     {
                        if (
                           isGreater(
                              Players.getLocal()
                                 .getWorldLocation()
                                 .distanceTo(counterPoint),
                              ints[6]
                           )
                        )
                        {
                           SybeViaShamans.status =
                              strings[ints[24]];
                           Movement.walkTo(counterPoint);
                        }
                        if (
                           isAtMost(
                              Players.getLocal()
                                 .getWorldLocation()
                                 .distanceTo(counterPoint),
                              ints[6]
                           )
                        )
                        {
                           SybeViaShamans.status = strings[ints[21]];
                           String[] names2 = new String[ints[1]];
                           names2[ints[2]] = strings[ints[25]];
                           if (
                              isZero(
                                 Inventory.contains(names2) ? 1 : 0
                              )
                           )
                           {
                              String[] names3 = new String[ints[1]];
                              names3[ints[2]] = strings[ints[26]];
                              if (
                                 isNotNull(
                                    TileObjects.getNearest(names3)
                                 )
                              )
                              {
                                 String[] names4 = new String[ints[1]];
                                 names4[ints[2]] = strings[ints[27]];
                                 TileObjects.getNearest(names4)
                                    .interact(strings[ints[28]]);
                                 Time.sleepTicks(ints[3]);
                              }
                           }
                        }
                     }
                     String[] names2 = new String[ints[1]];
                     names2[ints[2]] = strings[ints[29]];
                     if (
                        isNonZero(Inventory.contains(names2) ? 1 : 0)
                     )
                     {
                        if (
                           isZero(
                              fishingArea.contains(
                                 Players.getLocal()
                                    .getWorldLocation()
                              )
                                 ? 1
                                 : 0
                           )
                        )
                        {
                           SybeViaShamans.status =
                              strings[ints[30]];
                           if (isZero(Dialog.isOpen() ? 1 : 0))
                           {
                              Movement.walkTo(exitPoint);
                              Time.sleepTicks(ints[1]);
                           }
                           DialogNpcHandler.chooseDialogOption(
                              dialogOptions
                           );
                        }
                        if (
                           isNonZero(
                              fishingArea.contains(
                                 Players.getLocal()
                                    .getWorldLocation()
                              )
                                 ? 1
                                 : 0
                           )
                        )
                        {
                           String[] names3 = new String[ints[1]];
                           names3[ints[2]] =
                              strings[ints[31]];
                           if (
                              isNonZero(
                                 Inventory.contains(names3) ? 1 : 0
                              )
                           )
                           {
                              SybeViaShamans.status =
                                 strings[ints[32]];
                              WorldPoint worldLocation =
                                 Players.getLocal()
                                    .getWorldLocation();
                              String[] names4 = new String[ints[1]];
                              names4[ints[2]] =
                                 strings[ints[33]];
                              if (
                                 isNotNull(TileObjects.getNearest(names4)) &&
                                 isGreater(
                                    worldLocation.distanceTo(
                                       TileObjects.getNearest(names4)
                                          .getWorldLocation()
                                    ),
                                    ints[3]
                                 )
                              )
                              {
                                 String[] names5 = new String[ints[1]];
                                 names5[ints[2]] =
                                    strings[ints[34]];
                                 Movement.walkTo(
                                    TileObjects.getNearest(names5)
                                       .getWorldLocation()
                                 );
                                 Time.sleepTicks(ints[6]);
                              }
                              if (
                                 isZero(
                                    Dialog.isOpen() ? 1 : 0
                                 ) &&
                                 isNotNull(TileObjects.getNearest(strings[ints[36]]))
                              )
                              {
                                 String[] names5 = new String[ints[1]];
                                 names5[ints[2]] =
                                    strings[ints[35]];
                                 Item first = Inventory.getFirst(names5);
                                 String[] names6 = new String[ints[1]];
                                 names6[ints[2]] =
                                    strings[ints[36]];
                                 first.useOn(
                                    TileObjects.getNearest(names6)
                                 );
                                 Time.sleepTicks(ints[3]);
                              }
                              DialogNpcHandler.chooseDialogOption(
                                 dialogOptions
                              );
                           }
                           String[] names4 = new String[ints[1]];
                           names4[ints[2]] = strings[ints[37]];
                           if (
                              isZero(
                                 Inventory.contains(names4) ? 1 : 0
                              ) &&
                              isZero(
                                 dialogSeen ? 1 : 0
                              )
                           )
                           {
                              SybeViaShamans.status =
                                 strings[ints[38]];
                              DialogNpcHandler.talkToNpc(
                                 strings[ints[20]],
                                 dialogOptions
                              );
                              if (
                                 isNonZero(
                                    Dialog.getText()
                                       .contains(strings[ints[39]])
                                       ? 1
                                       : 0
                                 )
                              )
                              {
                                 dialogSeen = ints[1] != 0;
                              }
                           }
                        }
                     }
                  }
               }
            }
            if (
               isEqual(
                  AutomationTasks.getVarp(questVarp),
                  ints[5]
               )
            )
            {
               String[] names = new String[ints[1]];
               names[ints[2]] = strings[ints[40]];
               if (isZero(Inventory.contains(names) ? 1 : 0))
               {
                  String[] names1 = new String[ints[1]];
                  names1[ints[2]] = strings[ints[41]];
                  if (
                     isZero(Inventory.contains(names1) ? 1 : 0) &&
                     isNotNull(NPCs.getNearest(ints[43]))
                  )
                  {
                     SybeViaShamans.status = strings[ints[42]];
                     int[] ids = new int[ints[1]];
                     ids[ints[2]] = ints[43];
                     NPCs.getNearest(ids)
                        .interact(strings[ints[44]]);
                     Time.sleepTicks(ints[13]);
                  }
               }
               String[] names1 = new String[ints[1]];
               names1[ints[2]] = strings[ints[45]];
               if (isNonZero(Inventory.contains(names1) ? 1 : 0))
               {
                  SybeViaShamans.status = strings[ints[46]];
                  DialogNpcHandler.talkToNpc(
                     strings[ints[47]],
                     dialogOptions
                  );
               }
            }
            String[] names = new String[ints[1]];
            names[ints[2]] = strings[ints[48]];
            if (isNonZero(Inventory.contains(names) ? 1 : 0))
            {
               if (
                  isGreater(
                     Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(homePoint),
                     ints[13]
                  )
               )
               {
                  SybeViaShamans.status = strings[ints[49]];
                  Movement.walkTo(homePoint);
                  Time.sleepTicks(ints[1]);
               }
               if (
                  isAtMost(
                     Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(homePoint),
                     ints[13]
                  )
               )
               {
                  SybeViaShamans.status = strings[ints[50]];
                  // Report the completion only once
                  if (
                     isLessThan(
                        reportCount,
                        ints[1]
                     )
                  )
                  {
                     ScriptState.counter += ints[1];
                     ScriptState.report(SybeViaShamans.discordId);
                     reportCount += ints[1];
                     ScriptState.counter = ints[2];
                     resetPending = ints[2] != 0;
                  }
                  DialogNpcHandler.talkToNpc(
                     strings[ints[51]],
                     dialogOptions
                  );
               }
            }
         }
      }
   }

   @Override
   public boolean isComplete()
   {
      int result;
      if (isAtLeast(AutomationTasks.getVarp(questVarp), ints[13]))
      {
         result = ints[1];
      }
      else
      {
         result = ints[2];
      }
      return (result & 1) != 0;
   }

   private static boolean isLessThan(int a, int b)
   {
      return a < b;
   }

   private static boolean isPositive(int a)
   {
      return a > 0;
   }

   // Decrypts a Base64 string using the whole digest of the key text as the key.
   private static String decryptFullDigestKey(String cipherText, String key)
   {
      try
      {
         MessageDigest digest = MessageDigest.getInstance("");
         SecretKeySpec keySpec = new SecretKeySpec(
            digest.digest(key.getBytes(StandardCharsets.UTF_8)),
            ""
         );
         Cipher cipher = Cipher.getInstance("");
         cipher.init(ints[3], keySpec);
         return new String(
            cipher.doFinal(
               Base64.getDecoder()
                  .decode(cipherText.getBytes(StandardCharsets.UTF_8))
            ),
            StandardCharsets.UTF_8
         );
      }
      catch (Exception e)
      {
         e.printStackTrace();
         return null;
      }
   }

   private static boolean isEqual(int a, int b)
   {
      return a == b;
   }

   private static boolean isZero(int a)
   {
      return a == 0;
   }

   // Base64-decodes the data and XORs it with the repeating key.
   private static String xorDecode(String data, String key)
   {
      data = new String(
         Base64.getDecoder()
            .decode(data.getBytes(StandardCharsets.UTF_8)),
         StandardCharsets.UTF_8
      );
      StringBuilder sb = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = ints[2];
      char[] chars = data.toCharArray();
      int length = chars.length;
      int i = ints[2];
      while (
         isLessThan(
            i,
            length
         )
      )
      {
         char c = chars[i];
         sb.append(
            (char) (c ^ keyChars[keyIndex % keyChars.length])
         );
         keyIndex++;
         i++;
      }
      return String.valueOf(sb);
   }

   private static boolean isNotNull(Object obj)
   {
      return obj != null;
   }

   @Override
   public boolean isPaused()
   {
      return ints[2] != 0;
   }

   private static void initInts()
   {
      ints = new int[87];
      ints[0] = 0x11 ^ 0x1B;
      ints[1] = " ".length();
      ints[2] =
         (0x41 ^ 0x45) & ~(0xB8 ^ 0xBC);
      ints[3] = "  ".length();
      ints[4] = ~0x4C03 & 0x5F8B;
      ints[5] = "   ".length();
      ints[6] = 0x17 ^ 0x13;
      ints[7] =
         0x4A ^ 0x17 ^ (0xEA ^ 0xB0);
      ints[8] = ~0x60B8 & 0x7FFF;
      ints[9] =
         -(~0x2ABD & 0x7AFF) &
         (~0x2404 & 0x77FD);
      ints[10] =
         -(~0x126 & 0x67A7) &
         (~0x844 & 0x6FF7);
      ints[11] = ~0x4286 & 0x43BF;
      ints[12] =
         -(~0x4005 & 0x70D7) &
         (~0x4820 & 0x7EFF);
      ints[13] = 0x23 ^ 0x32 ^ (0x63 ^ 0x77);
      ints[14] = ~0x21 & 0x1F6B;
      ints[15] = 0x19 ^ 0x1F;
      ints[16] = ~0x4AA0 & 0x7BF1;
      ints[17] =
         -(~0x1122 & 0x593B) &
         (~0x1004 & 0x5BFF);
      ints[18] = ~0x6812 & 0x6BFA;
      ints[19] = 0x59 ^ 0x6B;
      ints[20] =
         55 +
         31 -
         -83 +
         9 ^
         96 +
         120 -
         184 +
         137;
      ints[21] =
         0x70 ^ 0x3E ^ (0x18 ^ 0x5A);
      ints[22] =
         0x87 ^ 0xAF ^ (0x87 ^ 0xA7);
      ints[23] =
         149 +
         78 -
         190 +
         123 ^
         156 +
         134 -
         171 +
         50;
      ints[24] =
         0x3A ^ 0x52 ^ (0x25 ^ 0x46);
      ints[25] = 0x1D ^ 0x10;
      ints[26] =
         0xC ^ 0x71 ^ (0xB4 ^ 0xC7);
      ints[27] = 0x40 ^ 0x4F;
      ints[28] = " ".length() ^ (0x30 ^ 0x21);
      ints[29] =
         0x3F ^ 0x7E ^ (0x4F ^ 0x1F);
      ints[30] = 0xB5 ^ 0xA7;
      ints[31] = 0xD4 ^ 0xC7;
      ints[32] = 0x1D ^ 0x9;
      ints[33] = 0xA7 ^ 0xB2;
      ints[34] =
         94 +
         120 -
         172 +
         95 ^
         24 +
         116 -
         102 +
         121;
      ints[35] =
         0x83 ^ 0xAE ^ (5 ^ 0x3F);
      ints[36] = 0xE8 ^ 0xA8 ^ (0xE4 ^ 0xBC);
      ints[37] =
         0xD6 ^ 0xB9 ^ (0x20 ^ 0x56);
      ints[38] =
         135 +
         73 -
         127 +
         58 ^
         16 +
         12 -
         19 +
         136;
      ints[39] = 0x5A ^ 0x46;
      ints[40] = 0xB8 ^ 0xA5;
      ints[41] =
         0xAC ^ 0xB0 ^ "  ".length();
      ints[42] =
         0x83 ^ 0xC5 ^ (0xC4 ^ 0x9D);
      ints[43] =
         -(~0x682 & 0x768B) &
         (~3 & 0x7FFB);
      ints[44] =
         57 +
         165 -
         53 +
         4 ^
         33 +
         45 -
         -14 +
         49;
      ints[45] = 0x68 ^ 0x49;
      ints[46] =
         0x91 ^ 0x82 ^ (0xBF ^ 0x8E);
      ints[47] = 0xA4 ^ 0x87;
      ints[48] = 0xBC ^ 0x98;
      ints[49] = 0xA ^ 0x2F;
      ints[50] = 0xE3 ^ 0xC5;
      ints[51] =
         0xC6 ^ 0x99 ^ (0x7A ^ 2);
      ints[52] =
         11 +
         121 -
         -26 +
         11 ^
         64 +
         109 -
         107 +
         63;
      ints[53] =
         15 + 0 - -149 + 75 ^ 153 + 37 - 127 + 135;
      ints[54] =
         0x1E ^ 0x1B ^ (0x14 ^ 0x3B);
      ints[55] =
         117 +
         80 -
         78 +
         24 ^
         155 +
         70 -
         151 +
         90;
      ints[56] =
         0x82 ^ 0xAF ^ " ".length();
      ints[57] = ~0x10D2 & 0x33FA;
      ints[58] = ~0x4403 & 0x45F7;
      ints[59] = ~0x121 & 0x2FED;
      ints[60] =
         -(~0x4748 & 0x5759) &
         (~0xE43 & 0x7FFB);
      ints[61] = ~0x6420 & 0x67A4;
      ints[62] = 0xE0 ^ 0x84;
      ints[63] =
         129 +
         105 -
         216 +
         113 ^
         119 +
         41 -
         118 +
         132;
      ints[64] = 0x3F ^ 0x11;
      ints[65] = ~0x2415 & 0x2E5D;
      ints[66] =
         -(7 ^ 0x12) &
         (~0x7200 & 0x7F7E);
      ints[67] =
         0x31 ^ 0x2F ^ (0x2B ^ 0x1A);
      ints[68] =
         0x13 ^ 0x57 ^ (0xEA ^ 0x9E);
      ints[69] = 0xAA ^ 0x9B;
      ints[70] = 0x5D ^ 0x6E;
      ints[71] =
         0x6A ^ 0x2A ^ (0x53 ^ 0x27);
      ints[72] =
         0x59 ^ 0x32 ^ (0xA ^ 0x54);
      ints[73] = 0x77 ^ 0x41;
      ints[74] = ~0x70AC & 0x7BAF;
      ints[75] = ~0x420C & 0x4FAC;
      ints[76] = ~0x2598 & 0x2FFB;
      ints[77] =
         -(~0xDE4 & 0x2FE5) &
         (~0x1050 & 0x3FFC);
      ints[78] =
         -(~0xAC0 & 0x7AF9) &
         (~0x480 & 0x7EFF);
      ints[79] =
         -(~0x3EB1 & 0x7EFB) &
         (~0x1210 & 0x5FFF);
      ints[80] =
         -(~0xF0E & 0x3F8F) &
         (~0x4009 & 0x7ADD);
      ints[81] =
         -(~0x440 & 0x76C6) &
         (~0x8 & 0x7FFF);
      ints[82] = ~0x7110 & 0x7B5E;
      ints[83] =
         -(~0x1A4 & 0x13AF) &
         (~0x0 & 0x1F7F);
      ints[84] =
         -(~0x2E4A & 0x7ECB) &
         (~0x102 & 0x5BD3);
      ints[85] =
         -(~0x3C84 & 0x7E95) &
         (~0x80 & 0x4FFF);
      ints[86] =
         0xBD ^ 0xB4 ^ (5 ^ 0x3B);
   }

   private static boolean isNonZero(int a)
   {
      return a != 0;
   }

   private static boolean hasRequiredItems()
   {
      int[] ids = new int[ints[1]];
      ids[ints[2]] = ints[8];
      int result;
      if (
         isPositive(Inventory.getCount(ids))
      )
      {
         String[] names = new String[ints[1]];
         names[ints[2]] = strings[ints[52]];
         if (
            isPositive(Inventory.getCount(names))
         )
         {
            String[] names1 = new String[ints[1]];
            names1[ints[2]] = strings[ints[53]];
            if (
               isPositive(Inventory.getCount(names1))
            )
            {
               String[] names2 = new String[ints[1]];
               names2[ints[2]] = strings[ints[54]];
               if (
                  isPositive(Inventory.getCount(names2))
               )
               {
                  String[] names3 = new String[ints[1]];
                  names3[ints[2]] = strings[ints[55]];
                  if (
                     isPositive(Inventory.getCount(names3))
                  )
                  {
                     String[] names4 = new String[ints[1]];
                     names4[ints[2]] =
                        strings[ints[56]];
                     if (
                        isPositive(Inventory.getCount(names4))
                     )
                     {
                        int[] ids1 = new int[ints[1]];
                        ids1[ints[2]] = ints[17];
                        if (
                           isPositive(Inventory.getCount(ids1)) &&
                           isNonZero(
                              Inventory.contains(ConstantTables.staminaPotion)
                                 ? 1
                                 : 0
                           )
                        )
                        {
                           result = ints[1];
                           return (result & 1) != 0;
                        }
                     }
                  }
               }
            }
         }
      }
      result = ints[2];
      return (result & 1) != 0;
   }

   private static void initStrings()
   {
      strings = new String[ints[86]];
      strings[ints[2]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[1]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[3]] = decryptDes(
         "",
         ""
      );
      strings[ints[5]] = xorDecode(
         "",
         ""
      );
      strings[ints[6]] = xorDecode(
         "",
         ""
      );
      strings[ints[13]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[15]] = decryptDes(
         "",
         ""
      );
      strings[ints[7]] = decryptDes(
         "",
         ""
      );
      strings[ints[22]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[23]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[0]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[24]] = xorDecode(
         "",
         ""
      );
      strings[ints[21]] = xorDecode(
         "",
         ""
      );
      strings[ints[25]] = decryptDes(
         "",
         ""
      );
      strings[ints[26]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[27]] = xorDecode(
         "",
         ""
      );
      strings[ints[28]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[29]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[30]] = decryptDes(
         "",
         ""
      );
      strings[ints[31]] = decryptDes(
         "",
         ""
      );
      strings[ints[32]] = xorDecode(
         "",
         ""
      );
      strings[ints[33]] = decryptDes(
         "",
         ""
      );
      strings[ints[34]] = decryptDes(
         "",
         ""
      );
      strings[ints[35]] = decryptDes(
         "",
         ""
      );
      strings[ints[36]] = decryptDes(
         "",
         ""
      );
      strings[ints[37]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[38]] = decryptDes(
         "",
         ""
      );
      strings[ints[20]] = decryptDes(
         "",
         ""
      );
      strings[ints[39]] = decryptDes(
         "",
         ""
      );
      strings[ints[40]] = xorDecode(
         "",
         ""
      );
      strings[ints[41]] = decryptDes(
         "",
         ""
      );
      strings[ints[42]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[44]] = decryptDes(
         "",
         ""
      );
      strings[ints[45]] = xorDecode(
         "",
         ""
      );
      strings[ints[46]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[47]] = xorDecode(
         "",
         ""
      );
      strings[ints[48]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[49]] = decryptDes(
         "",
         ""
      );
      strings[ints[50]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[51]] = xorDecode(
         "",
         ""
      );
      strings[ints[52]] = decryptDes(
         "",
         ""
      );
      strings[ints[53]] = decryptDes(
         "",
         ""
      );
      strings[ints[54]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[55]] = decryptDes(
         "",
         ""
      );
      strings[ints[56]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[63]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[64]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[67]] = xorDecode(
         "",
         ""
      );
      strings[ints[68]] = decryptDes(
         "",
         ""
      );
      strings[ints[69]] = xorDecode(
         "",
         ""
      );
      strings[ints[19]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[70]] = decryptFullDigestKey(
         "",
         ""
      );
      strings[ints[71]] = decryptDes(
         "",
         ""
      );
      strings[ints[72]] = decryptDes(
         "",
         ""
      );
      strings[ints[73]] = xorDecode(
         "",
         ""
      );
   }
}
