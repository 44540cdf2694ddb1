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
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class ShamanSybeViaTask implements Task {
//COORDINATE POINTS
private static int[] constants;
public static WorldPoint selectedSpot;
public static WorldPoint firstSpot;
public static WorldPoint secondSpot;
public static WorldPoint thirdSpot;
public static WorldPoint fourthSpot;
public static WorldPoint fifthSpot;
public static WorldPoint firstWalkPoint;
public static WorldPoint secondWalkPoint;
public static WorldPoint thirdWalkPoint;
public static WorldPoint fourthWalkPoint;
public static WorldPoint fifthWalkPoint;
public static WorldPoint selectedWalkPoint;
public static WorldPoint startPoint;
public static WorldPoint targetSpot;
public static WorldPoint altPoint;
public static WorldPoint dropPoint;
public static WorldPoint cookPoint;
public static WorldArea workArea;
public static String[] dialogOptions;
private static String[] strings;
@Override
	public String getTaskName() {
		return strings[constants[34]];
	}

@Override
	public int loop() {
		try {
			handleBanking();
		} catch (Exception e) {
			e.printStackTrace();
			return constants[33];
		}
		return constants[33];
	}

@Override
	public boolean isPaused() {
		return constants[1] != 0;
	}
public static long lastActionTime = System.currentTimeMillis();
static int nextRunDelay;
public static int dialogCloseCount;
public static int setupStep;

static NPC findNearbyNpc() {
		NPC monsterToAttack = null;
		// Define possible NPC locations around the selected spot
		WorldPoint topLeft = new WorldPoint(
				selectedSpot.getX() - constants[0],
				selectedSpot.getWorldY() + constants[0], constants[1]
		);
		WorldPoint top = new WorldPoint(
				selectedSpot.getX(),
				selectedSpot.getWorldY() + constants[0], constants[1]
		);
		WorldPoint topRight = new WorldPoint(
				selectedSpot.getX() + constants[0],
				selectedSpot.getWorldY() + constants[0], constants[1]
		);
		WorldPoint right = new WorldPoint(
				selectedSpot.getX() + constants[0],
				selectedSpot.getWorldY(), constants[1]
		);
		WorldPoint bottomRight = new WorldPoint(
				selectedSpot.getX() + constants[0],
				selectedSpot.getWorldY() - constants[0], constants[1]
		);
		WorldPoint bottom = new WorldPoint(
				selectedSpot.getX(),
				selectedSpot.getWorldY() - constants[0], constants[1]
		);
		WorldPoint bottomLeft = new WorldPoint(
				selectedSpot.getX() - constants[0],
				selectedSpot.getWorldY() - constants[0], constants[1]
		);
		WorldPoint left = new WorldPoint(
				selectedSpot.getX() - constants[0],
				selectedSpot.getWorldY(), constants[1]
		);

		List<NPC> monsters = NPCs.getAll(n -> n.getName().equalsIgnoreCase(strings[constants[36]]));

		// Check if list is null
		if (monsters == null) {
			return monsterToAttack;
		}

		List<WorldPoint> monsterSquares = List.of(
				topLeft, top, topRight, right, bottomRight, bottom, bottomLeft, left
		);

		for (int i = constants[1]; i < monsters.size(); i++) {
			if (monsterSquares.contains(monsters.get(i).getWorldLocation())) {
				return monsters.get(i);
			}
		}
		return monsterToAttack;
	}

	@Override
	public boolean isComplete() {
		return Skills.getLevel(Skill.RANGED) >= constants[35] && Skills.getLevel(Skill.DEFENCE) >= constants[35];
	}

private static void handleBanking() {
		if (setupStep < constants[0]) {
			lastActionTime = System.currentTimeMillis();
			System.out.println(strings[constants[1]]);
			setupStep += constants[0];
		}

		int foodId = constants[2];
		if (!Inventory.contains(foodId)) {
			BankLocation closestBank = BankLocation.getNearest();

			// Handle basic banking logic
			if (closestBank != null && !closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
				SybeViaShamans.status = strings[constants[0]];
				BankWalker.walkToBankLocation(closestBank);
			}

			if (closestBank != null && closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
				SybeViaShamans.status = strings[constants[3]];
				if (!Bank.isOpen()) {
					BankWalker.openBank();
					Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
				}
				if (Bank.isOpen()) {
					// Clear inventory if not empty
					if (Inventory.getAll().size() > 0) {
						Bank.depositInventory();
						Time.sleepTicks(constants[0]);
					}

					// Withdraw the supplies
					BankWalker.withdrawItem(constants[2], constants[5]);
					BankWalker.withdrawItem(constants[6], constants[0]);
					BankWalker.withdrawItem(constants[7], constants[8]);
				}
			}
		}
		if (Inventory.contains(foodId)) {
			runTask();
		}
	}

public static void selectSpot() {
		int rand = AutomationTasks.randomBetween(constants[0], constants[13]);

		if (rand == constants[0]) {
			selectedSpot = firstSpot;
			selectedWalkPoint = firstWalkPoint;
		}
		if (rand == constants[3]) {
			selectedSpot = secondSpot;
			selectedWalkPoint = secondWalkPoint;
		}
		if (rand == constants[10]) {
			selectedSpot = thirdSpot;
			selectedWalkPoint = thirdWalkPoint;
		}
		if (rand == constants[12]) {
			selectedSpot = fourthSpot;
			selectedWalkPoint = fourthWalkPoint;
		}
		if (rand == constants[13]) {
			selectedSpot = fifthSpot;
			selectedWalkPoint = fifthWalkPoint;
		}
	}
public static void runTask() {
		if (compareLongValues(AutomationTasks.elapsedSince(lastActionTime), constants[9] + nextRunDelay) < 0) {
			// GO TO SPOT
			if (!Players.getLocal().getWorldLocation().equals(selectedSpot)) {
				SybeViaShamans.status = strings[constants[10]];
				if (Movement.getRunEnergy() < constants[11] && Inventory.contains(ConstantTables.staminaPotion)) {
					Inventory.getFirst(ConstantTables.staminaPotion).interact(strings[constants[12]]);
					Time.sleepTicks(constants[0]);
				}
				if (!workArea.contains(Players.getLocal().getWorldLocation())) {
					if (Players.getLocal().getWorldLocation().distanceTo(targetSpot) > constants[10]) {
						SybeViaShamans.status = strings[constants[13]];
						Movement.walkTo(targetSpot);
						Time.sleepTicks(constants[0]);
					}
					if (Players.getLocal().getWorldLocation().distanceTo(targetSpot) <= constants[10]) {
						SybeViaShamans.status = strings[constants[14]];
						if (dialogCloseCount < constants[0]) {
							AutomationTasks.closeBankAndDialogs();
							dialogCloseCount += constants[0];
						}
						NPC npc = NPCs.getNearest(strings[constants[15]]);
						if (npc != null) {
							if (npc.hasAction(strings[constants[16]])) {
								npc.interact(strings[constants[17]]);
								Time.sleepTicks(constants[10]);
							}
							if (!npc.hasAction(strings[constants[8]])) {
								DialogNpcHandler.talkToNpcUntilDone(strings[constants[18]], dialogOptions);
								Time.sleepTicks(constants[0]);
							}
						}
					}
				}
				if (workArea.contains(Players.getLocal().getWorldLocation())) {
					Movement.walkTo(selectedSpot);
					Time.sleepTicks(constants[0]);
				}
			}
			if (Players.getLocal().getWorldLocation().equals(selectedSpot)) {
				if (compareDoubleValues(AutomationTasks.hitpointPercent(), 45.0) < 0) {
					if (Inventory.contains(constants[2])) {
						Inventory.getFirst(constants[2]).interact(strings[constants[19]]);
						Time.sleepTicks(constants[0]);
					}
				}
				if (isOtherPlayerInArea()) {
					SybeViaShamans.status = strings[constants[20]];
					Time.sleepTicks(constants[15]);
				}
				if (!isOtherPlayerInArea()) {
					WorldArea aroundCastle = new WorldArea(selectedSpot, constants[3], constants[3]);
					NPC target = findNearbyNpc();
					SybeViaShamans.status = strings[constants[21]];
					if (Players.getLocal().getInteracting() == null && target != null && !target.isDead()) {
						System.out.println(strings[constants[22]]);
						target.interact(strings[constants[23]]);
						Time.sleepTicks(constants[3]);
					}
					Time.sleepTicks(constants[12]);
				}
			}
		}
		if (compareLongValues(AutomationTasks.elapsedSince(lastActionTime), constants[9] + nextRunDelay) >= 0) {
			WorldArea southMainLad = new WorldArea(constants[24], constants[25], constants[26], constants[27], constants[1]);
			WorldPoint southMainLadSpot = new WorldPoint(constants[28], constants[29], constants[1]);
			if (southMainLad.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(southMainLadSpot) > constants[13]) {
				Movement.walkTo(southMainLadSpot);
			}
			SybeViaShamans.status = strings[constants[30]];
			Movement.walkTo(selectedWalkPoint);
			Time.sleepTicks(constants[0]);
			if (Players.getLocal().getWorldLocation().distanceTo(selectedWalkPoint) <= constants[3]) {
				lastActionTime = System.currentTimeMillis();
				nextRunDelay = AutomationTasks.randomBetween(constants[31], constants[32]);
			}
		}
	}

	private static String decryptDes(String encrypted, String key) {
		try {
			MessageDigest keyGen = MessageDigest.getInstance("");
			byte[] keyBytes = keyGen.digest(key.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, constants[16]), "DES");

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);

			byte[] encryptedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

private static boolean isOtherPlayerInArea() {
		WorldArea area = new WorldArea(selectedSpot, constants[10], constants[10]);
		List<Player> otherPlayers = Players.getAll();

		if (!otherPlayers.isEmpty() && otherPlayers.size() > constants[0]) {
			for (int i = constants[1]; i < otherPlayers.size(); i++) {
				if (otherPlayers.get(i).equals(Players.getLocal())) {
					continue;
				}
				if (area.contains(otherPlayers.get(i).getWorldLocation())) {
					return constants[0] != 0;
				}
			}
		}
		return constants[1] != 0;

	}

static {
		initConstants();
		initStrings();
		firstSpot = new WorldPoint(constants[37], constants[38], constants[1]);
		firstWalkPoint = new WorldPoint(constants[39], constants[40], constants[1]);
		startPoint = new WorldPoint(constants[41], constants[42], constants[1]);
		cookPoint = new WorldPoint(constants[43], constants[44], constants[1]);
		dropPoint = new WorldPoint(constants[45], constants[38], constants[1]);
		altPoint = new WorldPoint(constants[46], constants[47], constants[1]);
		selectedWalkPoint = new WorldPoint(constants[39], constants[40], constants[1]);
		secondSpot = new WorldPoint(constants[48], constants[38], constants[1]);
		secondWalkPoint = new WorldPoint(constants[49], constants[50], constants[1]);
		thirdSpot = new WorldPoint(constants[51], constants[42], constants[1]);
		thirdWalkPoint = new WorldPoint(constants[49], constants[50], constants[1]);
		fourthSpot = new WorldPoint(constants[52], constants[53], constants[1]);
		fourthWalkPoint = new WorldPoint(constants[54], constants[55], constants[1]);
		fifthSpot = new WorldPoint(constants[56], constants[57], constants[1]);
		fifthWalkPoint = new WorldPoint(constants[39], constants[40], constants[1]);
		targetSpot = new WorldPoint(constants[58], constants[59], constants[1]);
		selectedSpot = new WorldPoint(constants[37], constants[38], constants[1]);
		dialogOptions = new String[] { strings[constants[60]], strings[constants[61]], strings[constants[62]] };
		workArea = new WorldArea(constants[63], constants[64], constants[65], constants[66], constants[1]);
		dialogCloseCount = constants[1];
		nextRunDelay = AutomationTasks.randomBetween(constants[31], constants[32]);
	}

//STRING TABLE

private static void initStrings() {
		strings = new String[constants[67]];
		strings[constants[1]] = decodeXor("", "");
		strings[constants[0]] = decryptWithDigestKey("", "");
		strings[constants[3]] = decryptDes("", "");
		strings[constants[10]] = decodeXor("", "");
		strings[constants[12]] = decodeXor("", "");
		strings[constants[13]] = decodeXor("", "");
		strings[constants[14]] = decryptDes("", "");
		strings[constants[15]] = decryptWithDigestKey("", "");
		strings[constants[16]] = decodeXor("", "");
		strings[constants[17]] = decryptWithDigestKey("", "");
		strings[constants[8]] = decryptDes("", "");
		strings[constants[18]] = decryptDes("", "");
		strings[constants[19]] = decryptWithDigestKey("", "");
		strings[constants[20]] = decryptDes("", "");
		strings[constants[21]] = decryptDes("", "");
		strings[constants[22]] = decryptWithDigestKey("", "");
		strings[constants[23]] = decryptDes("", "");
		strings[constants[30]] = decodeXor("", "");
		strings[constants[34]] = decodeXor("", "");
		strings[constants[36]] = decodeXor("", "");

		strings[constants[60]] = decryptWithDigestKey("",
				"");

		strings[constants[61]] = decryptDes("", "");
		strings[constants[62]] = decryptDes("", "");
	}

	private static String decodeXor(String encrypted, String key) {
		byte[] bytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
		encrypted = new String(bytes, StandardCharsets.UTF_8);

		StringBuilder decryptedBuilder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = constants[1];

		for (char encryptedChar : encrypted.toCharArray()) {
			char decryptedChar = (char) (encryptedChar ^ keyChars[keyIndex % keyChars.length]);
			decryptedBuilder.append(decryptedChar);
			keyIndex++;
		}

		return decryptedBuilder.toString();
	}

private static int compareDoubleValues(final double n, final double n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);

	}

private static String decryptWithDigestKey(String encrypted, String key) {
		try {
			// Key is derived from a digest of the key string
			MessageDigest keyGen = MessageDigest.getInstance("");
			byte[] keyBytes = keyGen.digest(key.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");

			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);

			byte[] decodedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedBytes = cipher.doFinal(decodedBytes);
			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

private static int compareLongValues(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);

	}

// Numeric constants used throughout the task (coordinates, item ids, indices)
private static void initConstants() {
		constants = new int[68];
		constants[0] = " ".length();
		constants[1] = (0x68 ^ 0x70 ^ (0xe ^ 0x13)) & (0x1e ^ 0x76 ^ (0x43 ^ 0x2e) ^ -" ".length());
		constants[2] = -(62 + 34 - 87 + 124) & (~0x600 & 0x7ff);
		constants[3] = "  ".length();
		constants[4] = -(~0x1114 & 0x7d7c) & (~0 & 0x7fef);
		constants[5] = 0xb1 ^ 0xa9;
		constants[6] = -(~0x11d4 & 0x5fff) & (~4 & 0x7f7f);
		constants[7] = ~0x80 & 0x1fc9;
		constants[8] = 117 + 84 - 147 + 81 ^ 114 + 87 - 113 + 53;
		constants[9] = ~0x25 & 0x927e5;
		constants[10] = "   ".length();
		constants[11] = 0x4f ^ 0x1a ^ (0x29 ^ 0x3a);
		constants[12] = 3 ^ 7;
		constants[13] = 0x83 ^ 0x86;
		constants[14] = 0x96 ^ 0x90;
		constants[15] = 0x6a ^ 0x6d;
		constants[16] = 0x43 ^ 0x1d ^ (4 ^ 0x52);
		constants[17] = 0x46 ^ 0x3f ^ (0xc6 ^ 0xb6);
		constants[18] = 0x20 ^ 0x45 ^ (6 ^ 0x68);
		constants[19] = 0xa0 ^ 0xac;
		constants[20] = "  ".length() ^ (0x18 ^ 0x17);
		constants[21] = 0xcf ^ 0xc1;
		constants[22] = 0x60 ^ 0x7f ^ (0x7c ^ 0x6c);
		constants[23] = 0x2a ^ 0x3f ^ (0x85 ^ 0x80);
		constants[24] = -(~0x918 & 0x1d5a) & (~0x6002 & 0x7fff);
		constants[25] = ~0x5002 & 0x5ca2;
		constants[26] = 0x70 ^ 0x31;
		constants[27] = 0xad ^ 0x8a;
		constants[28] = ~0x4010 & 0x4bfd;
		constants[29] = -(~0x2828 & 0x2939) & (~0x5240 & 0x5fff);
		constants[30] = 0xa6 ^ 0xa2 ^ (0x58 ^ 0x4d);
		constants[31] = ~0x4101 & 0x7b99;
		constants[32] = -(~0x20b0 & 0x2af1) & (~0xb & 0x7f7b);
		constants[33] = 0x3f ^ 0x36 ^ (0xe7 ^ 0x8a);
		constants[34] = 0x97 ^ 0x86 ^ "   ".length();
		constants[35] = 0xcb ^ 0xa8;
		constants[36] = 66 + 132 - 163 + 122 ^ 135 + 48 - 56 + 15;
		constants[37] = ~0x5806 & 0x5ef6;
		constants[38] = -(~0x2104 & 0x3317) & (~0x4060 & 0x5ffe);
		constants[39] = -(~0x4360 & 0x5b7e) & (~0x6082 & 0x7f9f);
		constants[40] = ~0x700b & 0x7dbf;
		constants[41] = -(~0x466c & 0x7f7f) & (~0x4000 & 0x7fdb);
		constants[42] = -(~0xc16 & 0x5e37) & (~2 & 0x5faf);
		constants[43] = ~0x2100 & 0x27c4;
		constants[44] = -(~0x2874 & 0x787d) & (~0x2003 & 0x7dbb);
		constants[45] = -(~0x2ce & 0x32cf) & (~0x4101 & 0x77ff);
		constants[46] = -(~0x3c78 & 0x3d7d) & (~0x2801 & 0x2fff);
		constants[47] = -(0x80 ^ 0xc1) & (~0x1200 & 0x1fef);
		constants[48] = -(~0x39cc & 0x79df) & (~0x900 & 0x4ff7);
		constants[49] = ~0x2810 & 0x2ef6;
		constants[50] = ~0x6228 & 0x6feb;
		constants[51] = ~0x928 & 0xffd;
		constants[52] = -(~0x682 & 0x3f97) & (~0x4000 & 0x7f9f);
		constants[53] = ~0x2028 & 0x2dbe;
		constants[54] = ~0x1942 & 0x1ff7;
		constants[55] = ~0x2274 & 0x2fff;
		constants[56] = ~0x2900 & 0x2fed;
		constants[57] = -(~0x1740 & 0x5779) & (~0x2000 & 0x6dbd);
		constants[58] = ~0x7411 & 0x7fff;
		constants[59] = -(~0x4b0 & 0x57b1) & (~0x2050 & 0x7ffe);
		constants[60] = 0xf0 ^ 0x9e ^ (0x7f ^ 5);
		constants[61] = 0x87 ^ 0x92;
		constants[62] = 0x3b ^ 0x60 ^ (0xe0 ^ 0xad);
		constants[63] = -(~0x5006 & 0x5b67) & (~0x6001 & 0x6fef);
		constants[64] = ~0x50c1 & 0x5df9;
		constants[65] = -(~0x2306 & 0x6fcf) & (~0x3004 & 0x7fdf);
		constants[66] = ~0x4c08 & 0x4ebf;
		constants[67] = 34 + 55 - 10 + 73 ^ 64 + 53 - 69 + 95;
	}
}
