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

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class AccountBuilderTask2 implements Task {
	public static WorldArea spawnArea;
	public static WorldArea bankArea;
	public static WorldArea trainingArea;
	public static WorldPoint startPoint;
	public static WorldPoint exitPoint;
	public static WorldPoint targetPoint;
	public static boolean banking;
	public static List<IntTriple> bankPlan;
	public static int[] bankItemIds;
	private static String[] stringTable;
	private static int[] intTable;

	@Override
	public boolean isComplete() {
		return Skills.getLevel(Skill.DEFENCE) >= 40;
	}

	@Override
	public String getTaskName() {
		return stringTable[34];
	}

	@Override
	public boolean isPaused() {
		return false;
	}

	@Override
	public int loop() {
		try {
			runBankingRoutine();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		return 0;
	}

	public static void runBankingRoutine() {
		if (banking) {
			SybeViaShamans.status = stringTable[0];
			GrandExchangeTrader.runTrades(bankPlan);
			if (bankPlan.size() < 1) {
				System.out.println(stringTable[1]);
				banking = false;
			}
		}

		if (!banking) {
			if (!AccountBuilderTask2.hasAllGear() && Skills.getLevel(Skill.DEFENCE) < 40) {
				BankLocation nearestBank = BankLocation.getNearest();
				if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
					SybeViaShamans.status = stringTable[2];
					BankWalker.walkToBankLocation(nearestBank);
				}

				if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
					SybeViaShamans.status = stringTable[3];
					if (!Bank.isOpen()) {
						BankWalker.openBank();
						Time.sleepUntil(Bank::isOpen, 5000);
					}

					if (Bank.isOpen()) {
						if (Inventory.getAll().size() > 0) {
							Bank.depositInventory();
							Time.sleepTicks(1);
						}

						if (Equipment.getAll().size() > 0) {
							Bank.depositEquipment();
							Time.sleepTicks(2);
						}

						if (!AccountBuilderTask2.ownsAllGear()) {
							AccountBuilderTask2.buildBankPlan();
							System.out.println(stringTable[4]);
							banking = true;
							return;
						}

						BankWalker.withdrawEach(bankItemIds, 1);
						BankWalker.withdrawItem(995, 1000);
						BankWalker.withdrawUntilHeld(ConstantTables.staminaPotion, 1);
						BankWalker.withdrawItem(8007, 5);
						BankWalker.withdrawItem(379, 100);
					}
				}
			}

			if (AccountBuilderTask2.hasAllGear()) {
				AccountBuilderTask2.equipWeapons();
				if (Movement.getRunEnergy() >= 15 && !Movement.isRunEnabled()) {
					Movement.toggleRun();
				}

				if (Equipment.contains(stringTable[5]) || Equipment.contains(stringTable[6])
						|| Equipment.contains(stringTable[7])
						|| Equipment.contains(1331) || Equipment.contains(1333)) {
					setDefenceStyle();
				}

				if (AutomationTasks.hitpointPercent() < 45.0D && Inventory.contains(new int[] { 379 })) {
					Inventory.getFirst(new int[] { 379 }).interact(stringTable[8]);
					Time.sleepTicks(1);
				}
				
				if (Skills.getLevel(Skill.ATTACK) < 20 || Skills.getLevel(Skill.STRENGTH) < 20) {
					fightTrainingNpc();
				}

				if(Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.STRENGTH) >= 20) {
					ShamanBot.banking();
				}
			}
		}
	}

	public static void setDefenceStyle() {
		if (Skills.getLevel(Skill.DEFENCE) < 40) {
			Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
		}

	}

	public static void equipWeapons() {
		// 38862878 is widget group 593, child 30
		if (Static.getClient().getVar(11) == 1) {
			Static.getClient().invokeMenuAction(stringTable[15], stringTable[16], 1,
					MenuAction.CC_OP.getId(), -1, 38862878);
		}

		if (Skills.getLevel(Skill.ATTACK) < 5) {
			if (Inventory.contains(new String[] { stringTable[17] })) {
				Inventory.getFirst(new String[] { stringTable[18] }).interact(stringTable[19]);
			}
		}

		if (Skills.getLevel(Skill.ATTACK) >= 5 && Skills.getLevel(Skill.ATTACK) < 20) {
			if (Inventory.contains(new String[] { stringTable[20] })) {
				Inventory.getFirst(new String[] { stringTable[21] }).interact(stringTable[22]);
			}
		}

		if (Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.ATTACK) < 30) {
			if (Inventory.contains(new String[] { stringTable[23] })) {
				Inventory.getFirst(new String[] { stringTable[24] }).interact(stringTable[25]);
			}
		}

		if (Skills.getLevel(Skill.ATTACK) >= 30 && Skills.getLevel(Skill.ATTACK) < 40) {
			if (Inventory.contains(new int[] { 1331 })) {
				Inventory.getFirst(new int[] { 1331 }).interact(stringTable[26]);
			}
		}

		if (Skills.getLevel(Skill.ATTACK) >= 40) {
			if (Inventory.contains(new int[] { 1333 })) {
				Inventory.getFirst(new int[] { 1333 }).interact(stringTable[27]);
			}
		}

		if (Skills.getLevel(Skill.DEFENCE) >= 30) {
			if (Inventory.contains(new int[] { 1161 })) {
				Inventory.getFirst(new int[] { 1161 }).interact(stringTable[28]);
			}

			if (Inventory.contains(new int[] { 1123 })) {
				Inventory.getFirst(new int[] { 1123 }).interact(stringTable[29]);
			}

			if (Inventory.contains(new int[] { 1073 })) {
				Inventory.getFirst(new int[] { 1073 }).interact(stringTable[30]);
			}

			if (Inventory.contains(new int[] { 1199 })) {
				Inventory.getFirst(new int[] { 1199 }).interact(stringTable[31]);
			}
		}

		if (Inventory.contains(new int[] { 1704 })) {
			Inventory.getFirst(new int[] { 1704 }).interact(stringTable[32]);
		}

		if (Inventory.contains(new int[] { 11126 })) {
			Inventory.getFirst(new int[] { 11126 }).interact(stringTable[33]);
		}

	}

	public static void fightTrainingNpc() {
		if (!trainingArea.contains(Players.getLocal().getWorldLocation())) {
			SybeViaShamans.status = stringTable[9];
			Movement.walkTo(exitPoint);
			Time.sleepTicks(1);
		}

		if (trainingArea.contains(Players.getLocal().getWorldLocation())) {
			SybeViaShamans.status = stringTable[10];
			if (Players.getLocal().getInteracting() == null) {
				NPC freeTarget = NPCs.getNearest((x) -> {
					return x.getName().contains(stringTable[35])
							&& x.getInteracting() == null && !x.isDead();
				});
				List<NPC> npcsFightingUs = NPCs
						.getAll(new String[] { stringTable[11], stringTable[12] }).stream()
						.filter((x) -> {
							return x.getInteracting() == Players.getLocal();
						}).collect(Collectors.toList());
				if (!npcsFightingUs.isEmpty()) {
					npcsFightingUs.get(0).interact(stringTable[13]);
					Time.sleepTicks(2);
				}

				if (freeTarget != null && !Players.getLocal().isMoving() && npcsFightingUs.isEmpty()) {
					freeTarget.interact(stringTable[14]);
					Time.sleepTicks(2);
				}
			}

			if (Players.getLocal().getInteracting() != null) {
				Time.sleepTicks(4);
			}
		}

	}

	public static boolean hasAllGear() {
		if (Skills.getLevel(Skill.ATTACK) >= 40) {
			return (Equipment.contains(1333) || Inventory.contains(1333)) && (Equipment.contains(1123)
					|| Inventory.contains(1123)) && (Equipment.contains(1073) || Inventory.contains(1073)) && (Equipment
					.contains(1161) || Inventory.contains(1161)) && (Equipment.contains(1199) || Inventory.contains(1199)) && (Equipment
					.contains(1704) || Inventory.contains(1704)) && (Equipment.contains(11126) || Inventory.contains(11126)) && Inventory
					.contains(379);
		} else {
			return (Equipment.contains(1331) || Inventory.contains(1331)) && (Equipment.contains(1123)
					|| Inventory.contains(1123)) && (Equipment.contains(1073) || Inventory.contains(1073)) && (Equipment
					.contains(1161) || Inventory.contains(1161)) && (Equipment.contains(1199) || Inventory.contains(1199)) && (Equipment
					.contains(1704) || Inventory.contains(1704)) && (Equipment.contains(11126) || Inventory.contains(11126)) && Inventory
					.contains(379);
		}
	}

	// True when every needed item is equipped, carried or in the bank
	public static boolean ownsAllGear() {
		if (Skills.getLevel(Skill.ATTACK) >= 40) {
			return (Equipment.contains(new int[] { 1333 }) || Inventory.contains(new int[] { 1333 })
					|| Bank.contains(new int[] { 1333 }))
					&& (Equipment.contains(new int[] { 1123 }) || Inventory.contains(new int[] { 1123 })
					|| Bank.contains(new int[] { 1123 }))
					&& (Equipment.contains(new int[] { 1073 }) || Inventory.contains(new int[] { 1073 })
					|| Bank.contains(new int[] { 1073 }))
					&& (Equipment.contains(new int[] { 1161 }) || Inventory.contains(new int[] { 1161 })
					|| Bank.contains(new int[] { 1161 }))
					&& (Equipment.contains(new int[] { 1199 }) || Inventory.contains(new int[] { 1199 })
					|| Bank.contains(new int[] { 1199 }))
					&& (Inventory.contains(new int[] { 1704 }) || Equipment.contains(new int[] { 1704 })
					|| Bank.contains(new int[] { 1704 }))
					&& (Inventory.contains(new int[] { 11126 }) || Equipment.contains(new int[] { 11126 })
					|| Bank.contains(new int[] { 11126 }))
					&& (Inventory.contains(new int[] { 379 }) || Bank.contains(new int[] { 379 }));
		} else {
			return (Equipment.contains(new int[] { 1331 }) || Inventory.contains(new int[] { 1331 })
					|| Bank.contains(new int[] { 1331 }))
					&& (Equipment.contains(new int[] { 1123 }) || Inventory.contains(new int[] { 1123 })
					|| Bank.contains(new int[] { 1123 }))
					&& (Equipment.contains(new int[] { 1073 }) || Inventory.contains(new int[] { 1073 })
					|| Bank.contains(new int[] { 1073 }))
					&& (Equipment.contains(new int[] { 1161 }) || Inventory.contains(new int[] { 1161 })
					|| Bank.contains(new int[] { 1161 }))
					&& (Equipment.contains(new int[] { 1199 }) || Inventory.contains(new int[] { 1199 })
					|| Bank.contains(new int[] { 1199 }))
					&& (Inventory.contains(new int[] { 1704 }) || Equipment.contains(new int[] { 1704 })
					|| Bank.contains(new int[] { 1704 }))
					&& (Inventory.contains(new int[] { 11126 }) || Equipment.contains(new int[] { 11126 })
					|| Bank.contains(new int[] { 11126 }))
					&& (Inventory.contains(new int[] { 379 }) || Bank.contains(new int[] { 379 }));
		}
	}

	public static void buildBankPlan() {
		if (!Bank.contains(new int[] { 8007 })) {
			bankPlan.add(new IntTriple(8007, 40, 900));
		}

		if (!Bank.contains(new int[] { 8008 })) {
			bankPlan.add(new IntTriple(8008, 5, 900));
		}

		if (!Bank.contains(new int[] { 11126 })) {
			bankPlan.add(new IntTriple(11126, 1, 35000));
		}

		if (!Bank.contains(new int[] { 1704 })) {
			bankPlan.add(new IntTriple(1704, 1, 25000));
		}

		if (!Bank.contains(new int[] { 379 })) {
			bankPlan.add(new IntTriple(379, 100, 500));
		}

		if (!Bank.contains(new int[] { 1161 })) {
			bankPlan.add(new IntTriple(1161, 1, 15000));
		}

		if (!Bank.contains(new int[] { 1073 })) {
			bankPlan.add(new IntTriple(1073, 1, 15000));
		}

		if (!Bank.contains(new int[] { 1199 })) {
			bankPlan.add(new IntTriple(1199, 1, 15000));
		}

		if (!Bank.contains(new int[] { 1123 })) {
			bankPlan.add(new IntTriple(1123, 1, 15000));
		}

		if (Skills.getLevel(Skill.ATTACK) >= 40 && !Bank.contains(new int[] { 1333 })) {
			bankPlan.add(new IntTriple(1333, 1, 25000));
		}

		if (!Bank.contains(new int[] { 1331 })) {
			bankPlan.add(new IntTriple(1331, 1, 15000));
		}

	}

	private static String decodeXor(String encoded, String keyString) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder decodedBuilder = new StringBuilder();
		char[] key = keyString.toCharArray();
		int keyIndex = 0;
		for (char c : encoded.toCharArray()) {
			decodedBuilder.append((char) (c ^ key[keyIndex % key.length]));
			keyIndex++;
		}
		String decoded = String.valueOf(decodedBuilder);
		return decoded;
	}

	private static String decryptWithDigestKey(String encryptedText, String keyString) {
		try {
			byte[] key = MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKey = new SecretKeySpec(key, "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(2, secretKey);
			return new String(
					cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptDes(String encryptedText, String keyString) {
		try {
			byte[] key = Arrays.copyOf(MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8)), 8);
			SecretKeySpec secretKey = new SecretKeySpec(key, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(2, secretKey);
			return new String(
					cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static void initIntTable() {
		intTable = new int[72];
		intTable[0] = 0;
		intTable[1] = 1;
		intTable[2] = 40;
		intTable[3] = 2;
		intTable[4] = 3;
		intTable[5] = 5000;
		intTable[6] = 4;
		intTable[7] = 995;
		intTable[8] = 1000;
		intTable[9] = 8007;
		intTable[10] = 5;
		intTable[11] = 379;
		intTable[12] = 100;
		intTable[13] = 15;
		intTable[14] = 6;
		intTable[15] = 7;
		intTable[16] = 1331;
		intTable[17] = 1333;
		intTable[18] = 8;
		intTable[19] = 20;
		intTable[20] = 9;
		intTable[21] = 10;
		intTable[22] = 11;
		intTable[23] = 12;
		intTable[24] = 13;
		intTable[25] = 14;
		intTable[26] = 16;
		intTable[27] = -1;
		intTable[28] = 38862878;
		intTable[29] = 17;
		intTable[30] = 18;
		intTable[31] = 19;
		intTable[32] = 21;
		intTable[33] = 22;
		intTable[34] = 30;
		intTable[35] = 23;
		intTable[36] = 24;
		intTable[37] = 25;
		intTable[38] = 26;
		intTable[39] = 27;
		intTable[40] = 1161;
		intTable[41] = 28;
		intTable[42] = 1123;
		intTable[43] = 29;
		intTable[44] = 1073;
		intTable[45] = 1199;
		intTable[46] = 31;
		intTable[47] = 1704;
		intTable[48] = 32;
		intTable[49] = 11126;
		intTable[50] = 33;
		intTable[51] = 900;
		intTable[52] = 8008;
		intTable[53] = 35000;
		intTable[54] = 25000;
		intTable[55] = 500;
		intTable[56] = 15000;
		intTable[57] = 34;
		intTable[58] = 35;
		intTable[59] = 3225;
		intTable[60] = 3290;
		intTable[61] = 3244;
		intTable[62] = 3280;
		intTable[63] = 3185;
		intTable[64] = 3167;
		intTable[65] = 48;
		intTable[66] = 3213;
		intTable[67] = 3181;
		intTable[68] = 3254;
		intTable[69] = 3231;
		intTable[70] = 3296;
		intTable[71] = 36;
	}

	private static void initStringTable() {
		stringTable = new String[intTable[71]];
		stringTable[0] = decryptWithDigestKey("", "");
		stringTable[1] = decodeXor("", "");
		stringTable[2] = decryptDes("", "");
		stringTable[3] = decodeXor("", "");
		stringTable[4] = decryptDes("", "");
		stringTable[5] = decryptDes("", "");
		stringTable[6] = decryptDes("", "");
		stringTable[7] = decryptDes("", "");
		stringTable[8] = decryptDes("", "");
		stringTable[9] = decryptWithDigestKey("", "");
		stringTable[10] = decryptDes("", "");
		stringTable[11] = decryptDes("", "");
		stringTable[12] = decryptWithDigestKey("", "");
		stringTable[13] = decodeXor("", "");
		stringTable[14] = decodeXor("", "");
		stringTable[15] = decryptWithDigestKey("", "");
		stringTable[16] = decodeXor("", "");
		stringTable[17] = decryptWithDigestKey("", "");
		stringTable[18] = decryptDes("", "");
		stringTable[19] = decodeXor("", "");
		stringTable[20] = decodeXor("", "");
		stringTable[21] = decryptWithDigestKey("", "");
		stringTable[22] = decryptWithDigestKey("", "");
		stringTable[23] = decryptDes("", "");
		stringTable[24] = decryptDes("", "");
		stringTable[25] = decryptDes("", "");
		stringTable[26] = decryptWithDigestKey("", "");
		stringTable[27] = decryptWithDigestKey("", "");
		stringTable[28] = decryptWithDigestKey("", "");
		stringTable[29] = decryptWithDigestKey("", "");
		stringTable[30] = decryptWithDigestKey("", "");
		stringTable[31] = decodeXor("", "");
		stringTable[32] = decodeXor("", "");
		stringTable[33] = decryptDes("", "");
		stringTable[34] = decryptDes("", "");
		stringTable[35] = decodeXor("", "");
	}

	static {
		AccountBuilderTask2.initIntTable();
		AccountBuilderTask2.initStringTable();
		bankPlan = new ArrayList<>();
		bankItemIds = new int[AccountBuilderTask2.intTable[18]];
		AccountBuilderTask2.bankItemIds[AccountBuilderTask2.intTable[0]] = AccountBuilderTask2.intTable[16];
		AccountBuilderTask2.bankItemIds[AccountBuilderTask2.intTable[1]] = AccountBuilderTask2.intTable[17];
		AccountBuilderTask2.bankItemIds[AccountBuilderTask2.intTable[3]] = AccountBuilderTask2.intTable[42];
		AccountBuilderTask2.bankItemIds[AccountBuilderTask2.intTable[4]] = AccountBuilderTask2.intTable[44];
		AccountBuilderTask2.bankItemIds[AccountBuilderTask2.intTable[6]] = AccountBuilderTask2.intTable[40];
		AccountBuilderTask2.bankItemIds[AccountBuilderTask2.intTable[10]] = AccountBuilderTask2.intTable[45];
		AccountBuilderTask2.bankItemIds[AccountBuilderTask2.intTable[14]] = AccountBuilderTask2.intTable[47];
		AccountBuilderTask2.bankItemIds[AccountBuilderTask2.intTable[15]] = AccountBuilderTask2.intTable[49];
		spawnArea = new WorldArea(AccountBuilderTask2.intTable[59], AccountBuilderTask2.intTable[60], AccountBuilderTask2.intTable[22],
				AccountBuilderTask2.intTable[22], AccountBuilderTask2.intTable[0]);
		trainingArea = new WorldArea(AccountBuilderTask2.intTable[61], AccountBuilderTask2.intTable[62], AccountBuilderTask2.intTable[32],
				AccountBuilderTask2.intTable[26], AccountBuilderTask2.intTable[0]);
		bankArea = new WorldArea(AccountBuilderTask2.intTable[63], AccountBuilderTask2.intTable[64], AccountBuilderTask2.intTable[65],
				AccountBuilderTask2.intTable[34], AccountBuilderTask2.intTable[0]);
		startPoint = new WorldPoint(AccountBuilderTask2.intTable[66], AccountBuilderTask2.intTable[67], AccountBuilderTask2.intTable[0]);
		exitPoint = new WorldPoint(AccountBuilderTask2.intTable[68], AccountBuilderTask2.intTable[60], AccountBuilderTask2.intTable[0]);
		targetPoint = new WorldPoint(AccountBuilderTask2.intTable[69], AccountBuilderTask2.intTable[70], AccountBuilderTask2.intTable[0]);
	}
}
