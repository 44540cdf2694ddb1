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
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class ShamanTutorial implements Task {

	private static int[] constants;
	private static String[] strings;
	public static final String[] dialogOptions;
	private static final WorldPoint startPoint;
	private static final WorldPoint stageTwoPoint;
	private static final WorldPoint shamanPoint;
	private static final WorldPoint stageFourPoint;

	public static List<IntTriple> bankRequests = new ArrayList<>();
	public static boolean restocking = false;
	static int walkAttempts = 0;
	static int reportCount = 0;
	static boolean itemUsed = false;

	static {
		initConstants();
		initStrings();

		// Initialize static arrays and points with constants
		dialogOptions = new String[]{
				strings[constants[54]], strings[constants[55]], strings[constants[56]], strings[constants[57]],
				strings[constants[58]], strings[constants[59]], strings[constants[60]], strings[constants[61]],
				strings[constants[62]], strings[constants[63]], strings[constants[64]], strings[constants[65]],
				strings[constants[66]]
		};

		startPoint = new WorldPoint(constants[16], constants[67], constants[0]);
		stageTwoPoint = new WorldPoint(constants[68], constants[69], constants[0]);
		shamanPoint = new WorldPoint(constants[70], constants[71], constants[0]);
		stageFourPoint = new WorldPoint(constants[72], constants[73], constants[0]);
	}

	@Override
	public int loop() {
		try {
			runTutorial();
		} catch (Exception e) {
			e.printStackTrace();
			return constants[51];
		}
		return constants[51];
	}

	@Override
	public boolean isPaused() {
		return constants[0] != 0;
	}

	@Override
	public String getTaskName() {
		return strings[constants[52]];
	}

	@Override
	public boolean isComplete() {
		return AutomationTasks.getVarp(constants[6]) >= constants[8] ? constants[1] != 0 : constants[0] != 0;
	}

	private static void collectBankRequests() {
		if (!Bank.contains(constants[10])) {
			bankRequests.add(new IntTriple(constants[10], 1, constants[46]));
		}

		if (!Bank.contains(constants[4])) {
			bankRequests.add(new IntTriple(constants[4], constants[15], constants[47]));
		}

		if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[53]]))) {
			bankRequests.add(new IntTriple(constants[48], constants[8], constants[49]));
		}

		if (!Bank.contains(constants[11])) {
			bankRequests.add(new IntTriple(constants[11], constants[15], constants[50]));
		}

		if (!Bank.contains(constants[13])) {
			bankRequests.add(new IntTriple(constants[13], constants[31], constants[50]));
		}

		if (!Bank.contains(constants[12])) {
			bankRequests.add(new IntTriple(constants[12], constants[8], DialogConstants.staminaPrice));
		}
	}

	private static boolean hasRequiredItems() {
		return Inventory.contains(constants[11]) &&
				(Inventory.contains(ConstantTables.amuletOfGlory) || Equipment.contains(ConstantTables.amuletOfGlory)) &&
				Inventory.contains(ConstantTables.staminaPotion) &&
				Inventory.contains(constants[13]) &&
				Inventory.contains(constants[4]);
	}

	public static void runTutorial() {
		if (restocking) {
			SybeViaShamans.status = strings[constants[0]];
			GrandExchangeTrader.runTrades(bankRequests);
			if (bankRequests.size() < constants[1]) {
				System.out.println(strings[constants[1]]);
				restocking = constants[0] != 0;
			}
		}

		if (!restocking) {
			// Handle run energy
			if (Inventory.contains(ConstantTables.staminaPotion) && Movement.getRunEnergy() < constants[2]) {
				Inventory.getFirst(ConstantTables.staminaPotion).interact(strings[constants[3]]);
				Time.sleepTicks(constants[1]);
			}

			// Handle health
			if (AutomationTasks.hitpointPercent() < 70 && Inventory.contains(constants[4])) {
				Inventory.getFirst(constants[4]).interact(strings[constants[5]]);
			}

			if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
				Movement.toggleRun();
			}

			// Banking logic
			if (!hasRequiredItems() && AutomationTasks.getVarp(constants[6]) < constants[1]) {
				BankLocation bank = BankLocation.getNearest();
				if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
					SybeViaShamans.status = strings[constants[7]];
					BankWalker.walkToBankLocation(bank);
					Time.sleepTicks(constants[3]);
				}

				if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
					SybeViaShamans.status = strings[constants[8]];

					if (!Bank.isOpen()) {
						BankWalker.openBank();
						Time.sleepUntil(() -> Bank.isOpen(), constants[9]);
					}

					if (Bank.isOpen()) {
						if (Inventory.getAll().size() > 0) {
							Bank.depositInventory();
							Time.sleepTicks(constants[7]);
						}

						if (Equipment.getAll().size() > 0) {
							Bank.depositEquipment();
							Time.sleepTicks(constants[3]);
						}

						if (AutomationTasks.bankHasAllItems(new int[]{constants[10], constants[11], constants[12],
								constants[13], constants[4]})) {
							Bank.withdraw(constants[11], constants[15], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constants[1]);
							Bank.withdraw(constants[13], constants[8], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constants[1]);
							Bank.withdraw(constants[10], constants[1], Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(constants[1]);
							BankWalker.withdrawUntilHeld(ConstantTables.staminaPotion, constants[1]);
							BankWalker.withdrawItem(constants[4], constants[15]);
							BankWalker.withdrawUntilHeld(ConstantTables.ringOfWealth, constants[1]);
						} else {
							collectBankRequests();
							System.out.println(strings[constants[14]]);
							restocking = constants[1] != 0;
							return;
						}

					}
				}
			}

			// Main tutorial steps
			if (hasRequiredItems() && AutomationTasks.getVarp(constants[6]) < constants[1]) {
				NPC npc = NPCs.getNearest(strings[constants[20]]);

				if (npc == null && Players.getLocal().getWorldLocation()
						.distanceTo(startPoint) > constants[5]
						&& !SybeViaShamans.stopped) {
					SybeViaShamans.status = strings[constants[18]];

					if (walkAttempts < constants[1]) {
						AutomationTasks.closeBankAndDialogs();
						walkAttempts += constants[1];
					}

					Movement.walkTo(startPoint);
					Time.sleepTicks(constants[1]);
				}

				if (npc != null) {
					SybeViaShamans.status = strings[constants[21]];
					DialogNpcHandler.talkToNpcWithOptions(strings[constants[15]], dialogOptions, constants[1] != 0);
				}
			}

			// Stage two
			if (AutomationTasks.getVarp(constants[6]) == constants[1]) {
				if (Players.getLocal().getWorldLocation().distanceTo(stageTwoPoint) > constants[14]) {
					SybeViaShamans.status = strings[constants[19]];
					Movement.walkTo(stageTwoPoint);
					Time.sleepTicks(constants[1]);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(stageTwoPoint) <= constants[14]) {
					SybeViaShamans.status = strings[constants[22]];
					TileObject tileObject = TileObjects.getNearest(strings[constants[23]]);

					if (tileObject != null && tileObject.hasAction(strings[constants[24]])) {
						tileObject.interact(strings[constants[25]]);
						Time.sleepTicks(constants[8]);
					}

					DialogNpcHandler.talkToNpc(strings[constants[26]], dialogOptions);
				}
			}

			// Stage three
			if (AutomationTasks.getVarp(constants[6]) == constants[3]) {
				if (Players.getLocal().getWorldLocation().distanceTo(shamanPoint) > constants[3]) {
					if (Inventory.contains(constants[27])) {
						Inventory.getFirst(constants[27]).interact(strings[constants[28]]);
						Time.sleepTicks(constants[1]);
					}

					SybeViaShamans.status = strings[constants[29]];
					Movement.walkTo(shamanPoint);
					Time.sleepTicks(constants[1]);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(shamanPoint) <= constants[3]) {
					SybeViaShamans.status = strings[constants[30]];
					NPC npc = NPCs.getNearest(strings[constants[31]]);

					if (npc != null) {
						DialogNpcHandler.talkToNpc(strings[constants[32]], dialogOptions);
					}

					if (npc == null && TileObjects.getNearest(strings[constants[33]]) != null) {
						TileObjects.getNearest(strings[constants[33]]).interact(strings[constants[34]]);
						Time.sleepTicks(constants[3]);
					}
				}
			}

			// Stage four
			if (AutomationTasks.getVarp(constants[6]) == constants[5]) {
				reportCount = constants[0];

				if (Players.getLocal().getWorldLocation().distanceTo(stageFourPoint) > constants[5]) {
					SybeViaShamans.status = strings[constants[35]];
					Movement.walkTo(stageFourPoint);
					Time.sleepTicks(constants[1]);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(stageFourPoint) <= constants[5]) {
					SybeViaShamans.status = strings[constants[36]];
					TileObject tileObject = TileObjects.getNearest(strings[constants[37]]);

					if (tileObject != null) {
						tileObject.interact(strings[constants[38]]);
					}
				}
			}

			// Stage five
			if (AutomationTasks.getVarp(constants[6]) == constants[7]) {
				if (Players.getLocal().getWorldLocation().distanceTo(shamanPoint) > constants[3]) {
					if (Inventory.contains(constants[27])) {
						Inventory.getFirst(constants[27]).interact(strings[constants[39]]);
						Time.sleepTicks(constants[1]);
					}

					SybeViaShamans.status = strings[constants[40]];
					Movement.walkTo(shamanPoint);
					Time.sleepTicks(constants[1]);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(shamanPoint) <= constants[3]) {
					SybeViaShamans.status = strings[constants[41]];
					TileObject tileObject = TileObjects.getNearest(strings[constants[42]]);

					if (tileObject != null) {
						if (tileObject.hasAction(strings[constants[43]])) {
							tileObject.interact(strings[constants[44]]);
							Time.sleepTicks(constants[3]);
						}

						Item item = Inventory.getFirst(strings[constants[45]]);
						if (item != null) {
							if (reportCount < constants[1]) {
								ScriptState.counter += constants[1];
								ScriptState.report(SybeViaShamans.discordId);
								reportCount += constants[1];
								ScriptState.counter = constants[0];
								itemUsed = constants[0] != 0;
							}
							item.useOn(tileObject);
							Time.sleepTicks(constants[5]);
						}
					}
				}

				DialogNpcHandler.chooseDialogOption(dialogOptions);
			}

			DialogNpcHandler.chooseDialogOption(new String[constants[0]]);
		}
	}




	private static void initConstants() {
		constants = new int[75];
		constants[0] = (0x1e ^ 0x40) & ~(0x67 ^ 0x39);
		constants[1] = " ".length();
		constants[2] = 0x59 ^ 0x1f;
		constants[3] = "  ".length();
		constants[4] = -(~0x23c & 0x3a3d) & (~0x4004 & 0x797f);
		constants[5] = "   ".length();
		constants[6] = 0x4a ^ 0x28 ^ (0x31 ^ 0x38);
		constants[7] = 0x77 ^ 0x73;
		constants[8] = 136 + 54 - 29 + 22 ^ 158 + 150 - 203 + 73;
		constants[9] = -(~0x6264 & 0x6e75) & (~0x4062 & 0x5ffa);
		constants[10] = -(~0x7098 & 0x719d) & (~0x4020 & 0x6fee);
		constants[11] = ~0x4086 & 0x5fce;
		constants[12] = ~0x4a0 & 0x35f1;
		constants[13] = ~0x4020 & 0x5f67;
		constants[14] = 0xb9 ^ 0xbf;
		constants[15] = 0x84 ^ 0x8e;
		constants[16] = -(0x36 ^ 0x3e) & (~0x6250 & 0x6eff);
		constants[17] = -(~0x3285 & 0x72e7) & (~0x3110 & 0x7df5);
		constants[18] = 0xae ^ 0xa6;
		constants[19] = 0xc9 ^ 0xc2;
		constants[20] = 0xeb ^ 0xbc ^ (0x1e ^ 0x4e);
		constants[21] = 141 + 36 - 157 + 126 ^ 75 + 9 - -63 + 8;
		constants[22] = 186 + 41 - 135 + 99 ^ 4 + 2 - -85 + 88;
		constants[23] = 0x4d ^ 0x40;
		constants[24] = 0x78 ^ 0x76;
		constants[25] = 0x9f ^ 0x96 ^ (0x39 ^ 0x3f);
		constants[26] = 0x29 ^ 0x38 ^ " ".length();
		constants[27] = -(~0x624 & 0x2ee5) & (~0x405 & 0x2eed);
		constants[28] = 0x11 ^ 0;
		constants[29] = 0xa7 ^ 0xb0 ^ (0xa6 ^ 0xa3);
		constants[30] = 0x8b ^ 0x98;
		constants[31] = 76 + 156 - 147 + 84 ^ 3 + 99 - 53 + 140;
		constants[32] = 0xeb ^ 0xc7 ^ (0x8f ^ 0xb6);
		constants[33] = 0x94 ^ 0x8c ^ (0x34 ^ 0x3a);
		constants[34] = 0x3c ^ 0x2b;
		constants[35] = 169 + 92 - 76 + 4 ^ 5 + 156 - 93 + 97;
		constants[36] = 0xb7 ^ 0x88 ^ (0xe2 ^ 0xc4);
		constants[37] = 0x78 ^ 0xa ^ (0x67 ^ 0xf);
		constants[38] = 0xbf ^ 0xa4;
		constants[39] = 0x56 ^ 0x4a;
		constants[40] = 0x67 ^ 0x30 ^ (0x2b ^ 0x61);
		constants[41] = 0xbf ^ 0xa1;
		constants[42] = 0x63 ^ 0x7c;
		constants[43] = 126 + 143 - 160 + 57 ^ 85 + 33 - 65 + 81;
		constants[44] = 0x3d ^ 0x1c;
		constants[45] = 74 + 42 - 74 + 145 ^ 148 + 117 - 264 + 152;
		constants[46] = -(~0x3f08 & 0x7f6b) & (~0 & 0x7e7e);
		constants[47] = ~0x833 & 0x1f3f;
		constants[48] = -(~0x491 & 0x15b5) & (~0 & 0x3fef);
		constants[49] = -(~0xc02 & 0xe17) & (~0x41 & 0x63fd);
		constants[50] = ~0x4813 & 0x4f7f;
		constants[51] = 83 + 148 - 192 + 128 ^ 38 + 144 - 41 + 54;
		constants[52] = 0x91 ^ 0xb2;
		constants[53] = 146 + 0 - 36 + 58 ^ 35 + 73 - 84 + 116;
		constants[54] = 0xae ^ 0x8b;
		constants[55] = 0x5c ^ 0x59 ^ (0x2d ^ 0xe);
		constants[56] = 0x32 ^ 0x15;
		constants[57] = 0x9d ^ 0x8b ^ (0x95 ^ 0xab);
		constants[58] = 0xa0 ^ 0x89;
		constants[59] = 0xfe ^ 0xc1 ^ (0x3f ^ 0x2a);
		constants[60] = 0x4b ^ 0x60;
		constants[61] = 0x6c ^ 0x40;
		constants[62] = 0x71 ^ 0x5c;
		constants[63] = 128 + 58 - 106 + 54 ^ 118 + 149 - 170 + 71;
		constants[64] = 0xae ^ 0x81;
		constants[65] = 0x2b ^ 0x1b;
		constants[66] = 0x1d ^ 0x2c;
		constants[67] = ~0x2264 & 0x2eee;
		constants[68] = ~0x5390 & 0x5fda;
		constants[69] = -(~0x4ec & 0x35fd) & (~0x4084 & 0x7dfc);
		constants[70] = -(~0x3a & 0x737b) & (~4 & 0x7ff5);
		constants[71] = -(~0x31bc & 0x73be) & (~0x3080 & 0x7efb);
		constants[72] = ~0x1311 & 0x1f3f;
		constants[73] = ~0x4801 & 0x6d5f;
		constants[74] = 0x1a ^ 0x51 ^ (0xb9 ^ 0xc0);
	}

	private static void initStrings() {
		strings = new String[constants[74]];
		strings[constants[0]] = decryptXor("", "");
		strings[constants[1]] = decryptCipher(
				 "", "");
		strings[constants[3]] = decryptCipher("", "");
		strings[constants[5]] = decryptCipher("", "");
		strings[constants[7]] = decryptDes("", "");
		strings[constants[8]] = decryptXor("", "");
		strings[constants[14]] = decryptXor("", "");
		strings[constants[20]] = decryptDes("", "");
		strings[constants[18]] = decryptCipher("", "");
		strings[constants[21]] = decryptXor("", "");
		strings[constants[15]] = decryptDes("", "");
		strings[constants[19]] = decryptXor("", "");
		strings[constants[22]] = decryptDes("", "");
		strings[constants[23]] = decryptCipher("", "");
		strings[constants[24]] = decryptDes("", "");
		strings[constants[25]] = decryptDes("", "");
		strings[constants[26]] = decryptXor("", "");
		strings[constants[28]] = decryptCipher("", "");
		strings[constants[29]] = decryptXor("", "");
		strings[constants[30]] = decryptDes("", "");
		strings[constants[31]] = decryptXor("", "");
		strings[constants[32]] = decryptDes("", "");
		strings[constants[33]] = decryptXor("", "");
		strings[constants[34]] = decryptCipher("", "");
		strings[constants[35]] = decryptXor("", "");
		strings[constants[36]] = decryptXor("", "");
		strings[constants[37]] = decryptCipher("", "");
		strings[constants[38]] = decryptDes("", "");
		strings[constants[39]] = decryptCipher("", "");
		strings[constants[40]] = decryptXor("", "");
		strings[constants[41]] = decryptDes("", "");
		strings[constants[42]] = decryptXor("", "");
		strings[constants[43]] = decryptCipher("", "");
		strings[constants[44]] = decryptXor("", "");
		strings[constants[45]] = decryptDes("", "");
		strings[constants[52]] = decryptCipher("", "");
		strings[constants[53]] = decryptXor("", "");
		strings[constants[54]] = decryptCipher("", "");
		strings[constants[55]] = decryptDes("", "");
		strings[constants[56]] = decryptCipher("", "");
		strings[constants[57]] = decryptXor("", "");
		strings[constants[58]] = decryptDes("", "");
		strings[constants[59]] = decryptDes("", "");
		strings[constants[60]] = decryptXor("", "");
		strings[constants[61]] = decryptDes(
				"", "");
		strings[constants[62]] = decryptXor("", "");
		strings[constants[63]] = decryptCipher("", "");
		strings[constants[64]] = decryptXor("", "");
		strings[constants[65]] = decryptXor("", "");
		strings[constants[66]] = decryptDes("", "");
	}

	private static String decryptCipher(final String encryptedString, final String encryptionKey) {
		try {
			final MessageDigest digest = MessageDigest.getInstance("");
			final byte[] derivedKey = digest.digest(encryptionKey.getBytes(StandardCharsets.UTF_8));
			final SecretKeySpec secretKeySpec = new SecretKeySpec(derivedKey, "");
			final Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[3], secretKeySpec);
			final byte[] decodedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
			final byte[] decryptedBytes = cipher.doFinal(decodedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (final Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptDes(final String encryptedString, final String encryptionKey) {
		try {
			final MessageDigest digest = MessageDigest.getInstance("");
			final byte[] derivedKey = digest.digest(encryptionKey.getBytes(StandardCharsets.UTF_8));
			final SecretKeySpec desKeySpec = new SecretKeySpec(Arrays.copyOf(derivedKey, constants[18]), "DES");
			final Cipher desCipher = Cipher.getInstance("DES");
			desCipher.init(constants[3], desKeySpec);
			final byte[] decodedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
			final byte[] decryptedBytes = desCipher.doFinal(decodedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (final Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptXor(final String encryptedString, final String key) {
		final String decoded = new String(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder decryptedString = new StringBuilder();
		int keyIndex = constants[0];
		final char[] chars;
		final int length = (chars = decoded.toCharArray()).length;
		int index = constants[0];
		while (isLessThan(index, length)) {
			final char ch = chars[index];
			final char xorChar = (char) (ch ^ key.toCharArray()[keyIndex % key.toCharArray().length]);
			decryptedString.append(xorChar);
			keyIndex++;
			++index;
		}
		return String.valueOf(decryptedString);
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}
}
