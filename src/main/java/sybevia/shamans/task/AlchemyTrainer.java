package sybevia.shamans.task;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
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
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyTrainer implements Task
{
	private static String decryptDes(String encryptedString, String password) { try { SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), 8), "DES"); Cipher cipher = Cipher.getInstance("DES"); cipher.init(Cipher.DECRYPT_MODE, secretKey); return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8); } catch (Exception e) { e.printStackTrace(); return null; } }
	private static String decryptWithDigestKey(String encryptedString, String password) { try { SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), ""); Cipher cipher = Cipher.getInstance(""); cipher.init(Cipher.DECRYPT_MODE, secretKey); return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8); } catch (Exception e) { e.printStackTrace(); return null; } }
	private static String decryptXor(String cipherText, String key) { cipherText = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8); StringBuilder plainText = new StringBuilder(); char[] keyChars = key.toCharArray(); int i = 0; for (char c : cipherText.toCharArray()) { char decrypted = (char) (c ^ keyChars[i % keyChars.length]); plainText.append(decrypted); i++; } return String.valueOf(plainText); }

	public static boolean running = false;
	static WorldPoint alchemyPoint = null;
	public static boolean alchemyEnabled = false;
	static WorldPoint spawnPoint = new WorldPoint(3031, 3305, 0);
	static WorldArea spawnArea = new WorldArea(3022, 3299, 20, 14, 0);
	public static List<IntTriple> shoppingList = new ArrayList<>();

	@Override
	public int loop()
	{
		try { runCycle(); }
		catch (Exception e) { e.printStackTrace(); return 100; }
		return 100;
	}

	@Override
	public String getTaskName()
	{
		return strings[27];
	}

	@Override
	public boolean isComplete()
	{
		return Skills.getLevel(Skill.MAGIC) >= 50;
	}

	@Override
	public boolean isPaused()
	{
		return false;
	}

	public static void runCycle()
	{
		if (running)
		{
			SybeViaShamans.status = strings[0];
			GrandExchangeTrader.runTrades(shoppingList);
			if (shoppingList.size() < 1)
			{
				System.out.println(strings[1]);
				running = false;
			}
		}

		if (!running && Skills.getLevel(Skill.MAGIC) < 50)
		{
			if (!hasAlchemyItems())
			{
				BankLocation closestBank = BankLocation.getNearest();
				if (closestBank != null && !closestBank.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					SybeViaShamans.status = strings[2];
					BankWalker.walkToBankLocation(closestBank);
				}

				if (closestBank != null && closestBank.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					SybeViaShamans.status = strings[3];
					if (!Bank.isOpen())
					{
						BankWalker.openBank();
						Time.sleepUntil(Bank::isOpen, 5000);
						Time.sleepTicks(6);
					}

					if (Bank.isOpen())
					{
						if (Inventory.getAll().size() > 0)
						{
							Bank.depositInventory();
							Time.sleepTicks(4);
						}

						while (Skills.getLevel(Skill.MAGIC) < 55 && !BankRestocker.hasEquippedSetup() && !SybeViaShamans.stopped)
						{
							BankRestocker.runTask();
							Time.sleepTicks(1);
						}

						if (!hasBankItems())
						{
							buildShoppingList();
							System.out.println(strings[4]);
							running = true;
							return;
						}

						if (Skills.getLevel(Skill.MAGIC) < 55)
						{
							if (Bank.contains(558) && Inventory.getCount(558) < 1)
							{
								Bank.withdraw(558, 1500, Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(1);
								Time.sleepUntil(() -> Inventory.getCount(558) > 0, 5000);
							}

							if (Bank.contains(555) && Inventory.getCount(555) < 1)
							{
								Bank.withdraw(555, 2500, Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(1);
								Time.sleepUntil(() -> Inventory.getCount(555) > 0, 5000);
							}

							if (Bank.contains(557) && Inventory.getCount(557) < 1)
							{
								Bank.withdraw(557, 2500, Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(1);
								Time.sleepUntil(() -> Inventory.getCount(557) > 0, 5000);
							}

							if (Bank.contains(554) && Inventory.getCount(554) < 1)
							{
								Bank.withdraw(554, 4500, Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(1);
								Time.sleepUntil(() -> Inventory.getCount(554) > 0, 5000);
							}

							if (Bank.contains(563) && Inventory.getCount(563) < 1)
							{
								Bank.withdraw(563, 1500, Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(1);
								Time.sleepUntil(() -> Inventory.getCount(563) > 0, 5000);
							}

							if (Bank.contains(12625) && !Inventory.contains(12625))
							{
								Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(1);
								Time.sleepUntil(() -> Inventory.contains(12625), 5000);
							}

							Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
							if (Bank.contains(379) && Inventory.getCount(379) < 1 && Skills.getLevel(Skill.MAGIC) < 25)
							{
								Bank.withdrawAll(379, Bank.WithdrawMode.DEFAULT);
								Time.sleepTicks(1);
								Time.sleepUntil(() -> Inventory.getCount(379) > 0, 5000);
							}
						}

						if (Skills.getLevel(Skill.MAGIC) >= 55)
						{
							if (!Equipment.contains(1387))
							{
								Bank.withdraw(1387, 1, Bank.WithdrawMode.ITEM);
								Time.sleepTicks(1);
							}
							if (alchemyEnabled)
							{
								Bank.withdrawAll(556, Bank.WithdrawMode.ITEM);
								Time.sleepTicks(1);
								Bank.withdrawAll(563, Bank.WithdrawMode.ITEM);
								Time.sleepTicks(1);
							}

							Time.sleepTicks(3);
							Bank.withdrawAll(561, Bank.WithdrawMode.ITEM);
							Time.sleepTicks(1);
							Bank.withdrawAll(62, Bank.WithdrawMode.NOTED);
							Time.sleepTicks(1);
						}
					}
				}
			}

			if (hasAlchemyItems())
			{
				if (Dialog.isOpen()) Dialog.close();
				if (Skills.getLevel(Skill.MAGIC) < 25)
				{
					if (!spawnArea.contains(Players.getLocal().getWorldLocation()))
					{
						SybeViaShamans.status = strings[5];
						Movement.walkTo(spawnPoint);
						Time.sleepTicks(1);
					}

					if (spawnArea.contains(Players.getLocal().getWorldLocation()))
					{
						SybeViaShamans.status = strings[6];
						fightNearby();
					}
				}

				if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 31)
				{
					SybeViaShamans.status = strings[7];

					if (Players.getLocal().getAnimation() == -1)
					{
						Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
						Time.sleepTicks(1);
					}
				}

				if (Skills.getLevel(Skill.MAGIC) >= 31 && Skills.getLevel(Skill.MAGIC) < 37)
				{
					SybeViaShamans.status = strings[8];

					if (Players.getLocal().getAnimation() == -1)
					{
						Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
						Time.sleepTicks(1);
					}
				}

				if (Skills.getLevel(Skill.MAGIC) >= 37 && Skills.getLevel(Skill.MAGIC) < 45)
				{
					SybeViaShamans.status = strings[9];

					if (Players.getLocal().getAnimation() == -1)
					{
						Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
						Time.sleepTicks(1);
					}
				}

				if (Skills.getLevel(Skill.MAGIC) >= 45 && Skills.getLevel(Skill.MAGIC) < 55)
				{
					SybeViaShamans.status = strings[10];

					if (Players.getLocal().getAnimation() == -1)
					{
						Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
						Time.sleepTicks(1);
					}
				}

				if (Skills.getLevel(Skill.MAGIC) >= 55)
				{
					SybeViaShamans.status = strings[11];

					if (alchemyPoint == null)
					{
						alchemyPoint = new WorldPoint(3162 + AutomationTasks.randomBetween(1, 4), 3487, 0);
					}

					if (Inventory.contains(1387) && !Equipment.contains(1387))
					{
						Inventory.getFirst(1387).interact(strings[12]);
						Time.sleepTicks(1);
					}

					if (GrandExchange.isOpen()) GrandExchangeTrader.clickWidget();

					Item natureRunes = Inventory.getFirst(561);
					Item targetToAlch = Inventory.getFirst(63);

					if (!alchemyEnabled && alchemyPoint != null)
					{
						if (!Players.getLocal().getWorldLocation().equals(alchemyPoint))
						{
							SybeViaShamans.status = strings[13];
							Movement.walkTo(alchemyPoint);
							Time.sleepTicks(1);
						}

						if (Players.getLocal().getWorldLocation().equals(alchemyPoint) && natureRunes != null && targetToAlch != null && Players.getLocal().getAnimation() == -1)
						{
							int initialXp = Skills.getExperience(Skill.MAGIC);
							Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, targetToAlch);
							Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > initialXp, 1500);
						}
					}

					if (alchemyEnabled)
					{
						if (natureRunes != null && targetToAlch != null && Players.getLocal().getAnimation() == -1)
						{
							int initialXp = Skills.getExperience(Skill.MAGIC);
							Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, targetToAlch);
							Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > initialXp, 1500);
						}

						Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
						Time.sleepUntil(() -> Players.getLocal().getAnimation() == -1, 3500);
					}
				}
			}
		}
	}

	private static boolean hasAlchemyItems()
	{
		if (Skills.getLevel(Skill.MAGIC) < 25)
		{
			return Inventory.contains(558) && Inventory.contains(557) && Inventory.contains(555) && Inventory.contains(554) && Inventory.contains(379)
				&& (Inventory.contains(1381) || Equipment.contains(1381));
		}

		if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55)
		{
			return Inventory.contains(557) && Inventory.contains(555) && Inventory.contains(554) && Inventory.contains(563)
				&& (Inventory.contains(1381) || Equipment.contains(1381));
		}

		if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchemyEnabled)
		{
			if (!Inventory.contains(1387) && !Equipment.contains(1387))
				return false;
			return Inventory.contains(561) && Inventory.contains(63);
		}

		if (Skills.getLevel(Skill.MAGIC) >= 55 && alchemyEnabled)
		{
			if (!Inventory.contains(1387) && !Equipment.contains(1387))
				return false;
			return Inventory.contains(563) && Inventory.contains(556) && Inventory.getFirst(556).getQuantity() >= 5
				&& Inventory.contains(561) && Inventory.contains(63);
		}

		return false;
	}

	private static boolean hasBankItems()
	{
		if (Skills.getLevel(Skill.MAGIC) < 25)
		{
			return Bank.contains(558) && Bank.contains(557) && Bank.contains(555) && Bank.contains(554) && Bank.contains(379)
				&& (Bank.contains(1381) || Equipment.contains(1381));
		}

		if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55)
		{
			return Bank.contains(557) && Bank.contains(555) && Bank.contains(554) && Bank.contains(563)
				&& (Bank.contains(1381) || Equipment.contains(1381));
		}

		if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchemyEnabled)
		{
			if (!Bank.contains(1387) && !Equipment.contains(1387))
				return false;
			return Bank.contains(561) && Bank.contains(62);
		}

		if (Skills.getLevel(Skill.MAGIC) >= 55 && alchemyEnabled)
		{
			if (!Bank.contains(1387) && !Equipment.contains(1387))
				return false;
			return Bank.contains(563) && Bank.contains(556) && Bank.getFirst(556).getQuantity() >= 5
				&& Bank.contains(561) && Bank.contains(62);
		}

		return false;
	}

	private static void buildShoppingList()
	{
		if (Skills.getLevel(Skill.MAGIC) < 55)
		{
			if (!Bank.contains(563))
			{
				shoppingList.add(new IntTriple(563, 1000, 170));
			}

			if (!Bank.contains(558))
			{
				shoppingList.add(new IntTriple(558, 4000, 6));
			}

			if (!Bank.contains(555))
			{
				shoppingList.add(new IntTriple(555, 2000, 6));
			}

			if (!Bank.contains(557))
			{
				shoppingList.add(new IntTriple(557, 3000, 6));
			}

			if (!Bank.contains(554))
			{
				shoppingList.add(new IntTriple(554, 5000, 6));
			}

			if (!Bank.contains(1381))
			{
				shoppingList.add(new IntTriple(1381, 1, AutomationTasks.randomBetween(12500, 15500)));
			}
		}

		if (Skills.getLevel(Skill.MAGIC) >= 55)
		{
			if (Bank.contains(561))
			{
				if (Bank.getFirst(561).getQuantity() < 3000)
				{
					shoppingList.add(new IntTriple(561, 3000 - Bank.getFirst(561).getQuantity(), 120));
				}
			}

			if (!Bank.contains(561))
			{
				shoppingList.add(new IntTriple(561, 3000, 120));
			}

			if (Bank.contains(62))
			{
				if (Bank.getFirst(62).getQuantity() < 3000)
				{
					shoppingList.add(new IntTriple(62, 3000 - Bank.getFirst(62).getQuantity(), 150));
				}
			}

			if (!Bank.contains(62))
			{
				shoppingList.add(new IntTriple(62, 3000, 150));
			}

			if (!Bank.contains(1387))
			{
				if (!Equipment.contains(1387))
				{
					shoppingList.add(new IntTriple(1387, 1, 15000));
				}
			}

			if (alchemyEnabled)
			{
				if (Bank.contains(563))
				{
					if (Bank.getFirst(563).getQuantity() < 3000)
					{
						shoppingList.add(new IntTriple(563, 3000 - Bank.getFirst(563).getQuantity(), 170));
					}
				}

				if (!Bank.contains(563))
				{
					shoppingList.add(new IntTriple(563, 3000, 170));
				}

				if (Bank.contains(556))
				{
					if (Bank.getFirst(556).getQuantity() < 15000)
					{
						shoppingList.add(new IntTriple(556, 15000 - Bank.getFirst(556).getQuantity(), 6));
					}
				}

				if (!Bank.contains(556))
				{
					shoppingList.add(new IntTriple(556, 15000, 6));
				}
			}
		}

		if (!Bank.contains(379))
		{
			shoppingList.add(new IntTriple(379, 100, 320));
		}

		if (!Bank.contains(f -> f.getName().toLowerCase().contains(strings[28])))
		{
			shoppingList.add(new IntTriple(11980, 5, 25000));
		}

		if (!Bank.contains(8007))
		{
			shoppingList.add(new IntTriple(8007, 10, 900));
		}

		if (!Bank.contains(8009))
		{
			shoppingList.add(new IntTriple(8009, 10, 900));
		}
	}

	public static void chooseAutocastSpell()
	{
		if (Widgets.get(593, 26) != null)
		{
			SybeViaShamans.status = strings[20];
			Widgets.get(593, 26).interact(strings[21]);
			Time.sleepTicks(4);
		}

		if (Widgets.get(593, 26) == null)
		{
			if (!Widgets.get(201).isEmpty())
			{
				Time.sleepTicks(1);

				if (Skills.getLevel(Skill.MAGIC) < 5)
					Widgets.get(201, 1).getChild(1).interact(strings[22]);

				if (Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5)
					Widgets.get(201, 1).getChild(2).interact(strings[23]);

				if (Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13)
					Widgets.get(201, 1).getChild(3).interact(strings[24]);

				if (Skills.getLevel(Skill.MAGIC) >= 9)
				{
					if (!Inventory.contains(554))
						Widgets.get(201, 1).getChild(3).interact(strings[25]);
				}

				if (Skills.getLevel(Skill.MAGIC) >= 13)
				{
					if (Inventory.contains(554))
						Widgets.get(201, 1).getChild(4).interact(strings[26]);
				}

				Time.sleepTicks(1);
			}
		}
	}

	private static void fightNearby()
	{
		if (AutomationTasks.hitpointPercent() < 30.0)
		{
			if (Inventory.contains(379))
			{
				Inventory.getFirst(379).interact(strings[16]);
				Time.sleepTicks(1);
			}
		}

		if (Players.getLocal().getInteracting() == null)
		{
			NPC monster = NPCs.getNearest(n -> n.getName().contains(strings[29]) && !n.isDead());
			List<NPC> attackers = NPCs.getAll(strings[17], strings[18]).stream().filter(n -> n.getInteracting() == Players.getLocal()).collect(Collectors.toList());

			if (Equipment.contains(1381))
			{
				if (!isAutocastSpellSet())
					chooseAutocastSpell();
			}

			if (monster != null && !Players.getLocal().isMoving())
			{
				monster.interact(strings[19]);
				Time.sleepTicks(3);
			}
		}
	}

	public static void walkToArea()
	{
		if (Dialog.isOpen()) Dialog.close();

		if (!spawnArea.contains(Players.getLocal().getWorldLocation()))
		{
			SybeViaShamans.status = strings[14];
			Movement.walkTo(spawnPoint);
			Time.sleepTicks(1);
		}

		if (spawnArea.contains(Players.getLocal().getWorldLocation()))
		{
			SybeViaShamans.status = strings[15];
			fightNearby();
		}
	}

	public static boolean isAutocastSpellSet()
	{
		if (Vars.getBit(276) == 1 && Skills.getLevel(Skill.MAGIC) < 5)
			return true;

		if (Vars.getBit(276) == 2
			&& Skills.getLevel(Skill.MAGIC) < 9
			&& Skills.getLevel(Skill.MAGIC) >= 5
		) return true;

		if (Vars.getBit(276) == 3
			&& Skills.getLevel(Skill.MAGIC) >= 9
			&& Skills.getLevel(Skill.MAGIC) < 13)
			return true;

		if (Vars.getBit(276) == 3 && Skills.getLevel(Skill.MAGIC) >= 9 && !Inventory.contains(554))
			return true;

		if (Vars.getBit(276) == 4 && Skills.getLevel(Skill.MAGIC) >= 13 && Inventory.contains(554))
			return true;
		return false;
	}

	static
	{
		initStrings();
	}

	// Decrypted once at class load and looked up by index
	private static void initStrings()
	{
		strings = new String[30];
		strings[0] = decryptWithDigestKey("", "");
		strings[1] = decryptDes("", "");
		strings[2] = decryptXor("", "");
		strings[3] = decryptWithDigestKey("", "");
		strings[4] = decryptWithDigestKey("", "");
		strings[5] = decryptWithDigestKey("", "");
		strings[6] = decryptXor("", "");
		strings[7] = decryptWithDigestKey("", "");
		strings[8] = decryptDes("", "");
		strings[9] = decryptWithDigestKey("", "");
		strings[10] = decryptXor("", "");
		strings[11] = decryptXor("", "");
		strings[12] = decryptWithDigestKey("", "");
		strings[13] = decryptXor("", "");
		strings[14] = decryptXor("", "");
		strings[15] = decryptDes("", "");
		strings[16] = decryptDes("", "");
		strings[17] = decryptWithDigestKey("", "");
		strings[18] = decryptXor("", "");
		strings[19] = decryptDes("", "");
		strings[20] = decryptDes("", "");
		strings[21] = decryptWithDigestKey("", "");
		strings[22] = decryptXor("", "");
		strings[23] = decryptXor("", "");
		strings[24] = decryptXor("", "");
		strings[25] = decryptXor("", "");
		strings[26] = decryptXor("", "");
		strings[27] = decryptWithDigestKey("", "");
		strings[28] = decryptWithDigestKey("", "");
		strings[29] = decryptDes("", "");
	}

	private static String[] strings;
}
