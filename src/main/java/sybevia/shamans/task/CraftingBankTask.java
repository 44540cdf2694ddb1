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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class CraftingBankTask implements Task
{
	public static final int primaryItemId;
	public static boolean shoppingNeeded = false;
	public static List<IntTriple> shoppingList = new ArrayList<>();
	public static final int secondaryItemId;
	private static int[] constants;
	private static String[] strings;

	static {
		initConstants();
		initStrings();
		secondaryItemId = constants[8];
		primaryItemId = constants[7];
	}

	@Override
	public boolean isComplete() {
		return (Skills.getLevel(Skill.CRAFTING) >= constants[44]) & constants[1] != 0;
	}

	@Override
	public boolean isPaused() {
		return constants[0] != 0;
	}

	@Override
	public int loop() {
		bankAndCraft();
		return constants[42];
	}

	public static void bankAndCraft() {
		if (isNonZero(shoppingNeeded ? 1 : 0)) {
			SybeViaShamans.status = strings[constants[0]];
			GrandExchangeTrader.runTrades(shoppingList);
			if (shoppingList.size() < constants[1]) {
				System.out.println(strings[constants[1]]);
				shoppingNeeded = constants[0] != 0;
			}
		}

		if (isZero(shoppingNeeded ? 1 : 0)) {
			if (!(((isNonZero(hasIngredients() ? 1 : 0))) && !((Inventory.getCount(new int[] {constants[2]}) > 0)))) {
				BankLocation bankLocation = BankLocation.getNearest();

				if (isNotNull(bankLocation) && isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation())? 1 : 0))
				{
					SybeViaShamans.status = strings[constants[3]];
					BankWalker.walkToBankLocation(bankLocation);
				}
				if (isNotNull(bankLocation) && isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation())? 1 : 0)) {
					if (isZero(Bank.isOpen() ? 1 : 0)) {
						SybeViaShamans.status = strings[constants[4]];
						BankWalker.openBank();
						Time.sleepUntil(Bank::isOpen, constants[5]);
					}
					if (isNonZero(Bank.isOpen() ? 1 : 0)) {
						SybeViaShamans.status = strings[constants[6]];
						if (isPositive(Inventory.getAll().size())) {
							Bank.depositInventory();
							Time.sleepTicks(constants[4]);
						}
						if (isPositive(Equipment.getAll().size())) {
							Bank.depositEquipment();
							Time.sleepTicks(constants[3]);
						}
						if (!(Bank.contains(new int[] {primaryItemId}) || isAtLeast(Inventory.getCount(new int[] {primaryItemId}), constants[1]))) {
							buildShoppingList();
							System.out.println(strings[constants[9]]);
							shoppingNeeded = constants[1] != 0;
							return;
						} else if (!Bank.contains(new int[] {secondaryItemId}) && isLessThan(Inventory.getCount(new int[] {secondaryItemId}), constants[1])) {
							buildShoppingList();
							System.out.println(strings[constants[9]]);
							shoppingNeeded = constants[1] != 0;
							return;
						}
						if (Bank.contains(new int[] {secondaryItemId}) && isLessThan(Inventory.getCount(new int[] {secondaryItemId}), constants[1])) {
							Bank.withdraw(secondaryItemId, constants[1], WithdrawMode.DEFAULT);
							Time.sleepTicks(constants[1]);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] {secondaryItemId})), constants[5]);
						}
						if (Bank.contains(new int[] {primaryItemId}) && isLessThan(Inventory.getCount(new int[] {primaryItemId}), constants[1]) && isPositive(Inventory.getCount(new int[] {secondaryItemId}))) {
							Bank.withdrawAll(primaryItemId, WithdrawMode.DEFAULT);
							Time.sleepTicks(constants[1]);
							Time.sleepUntil(() -> isPositive(Inventory.getCount(new int[] {primaryItemId})), constants[5]);
						}
					}
				}
			}
			if (isNonZero(hasIngredients() ? 1 : 0)) {
				if (isNonZero(Bank.isOpen() ? 1 : 0)) {
					Bank.close();
				}
				if (!(isNonZero(Bank.isOpen() ? 1 : 0) || isNonZero(Players.getLocal().isAnimating() ? 1 : 0))) {
					SybeViaShamans.status = strings[constants[10]];
					if (isNonZero(Dialog.isOpen()? 1 : 0)) {
						Dialog.close();
					}
					if (isZero(Production.isOpen() ? 1 : 0)) {
						Time.sleepTicks(constants[3]);
						Item secondaryItem = Inventory.getFirst(new int[] {secondaryItemId});
						Item primaryItem = Inventory.getFirst(new int[] {primaryItemId});
						if (isNotNull(secondaryItem) && isNotNull(primaryItem))
						{
							secondaryItem.useOn(primaryItem);
							Time.sleepUntil(Production::isOpen, constants[5]);
						}
					}
					if (isNonZero(Production.isOpen() ? 1 : 0)) {
						// each step waits until the primary item is used up or a dialog opens
						if (isLessThan(Skills.getLevel(Skill.CRAFTING), constants[6])) {
							SybeViaShamans.status = strings[constants[11]];
							Production.chooseOption(strings[constants[12]]);
							Time.sleepTicks(constants[10]);
							Time.sleepUntil(() ->
								!((Inventory.getCount(new int[] {primaryItemId}) >= constants[1] && isZero(Dialog.isOpen()? 1 : 0))), constants[13]);
						}
						if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[6]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[14])) {
							SybeViaShamans.status = strings[constants[15]];
							Production.chooseOption(constants[3]);
							Time.sleepTicks(constants[10]);
							Time.sleepUntil(() ->
								!((Inventory.getCount(new int[] {primaryItemId}) >= constants[1] && isZero(Dialog.isOpen()? 1 : 0))), constants[13]);
						}
						if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[14]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[16])) {
							SybeViaShamans.status = strings[constants[17]];
							Production.chooseOption(strings[constants[18]]);
							Time.sleepTicks(constants[10]);
							Time.sleepUntil(() ->
								!((Inventory.getCount(new int[] {primaryItemId}) >= constants[1] && isZero(Dialog.isOpen()? 1 : 0))), constants[13]);
						}
						if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[16]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[19])) {
							SybeViaShamans.status = strings[constants[14]];
							Production.chooseOption(strings[constants[20]]);
							Time.sleepTicks(constants[10]);
							Time.sleepUntil(() ->
								!((Inventory.getCount(new int[] {primaryItemId}) >= constants[1] && isZero(Dialog.isOpen()? 1 : 0))), constants[13]);
						}
						if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[19]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[21])) {
							SybeViaShamans.status = strings[constants[22]];
							Production.chooseOption(strings[constants[23]]);
							Time.sleepTicks(constants[10]);
							Time.sleepUntil(() ->
								!((Inventory.getCount(new int[] {primaryItemId}) >= constants[1] && isZero(Dialog.isOpen()? 1 : 0))), constants[13]);
						}
						if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[21]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[24])) {
							SybeViaShamans.status = strings[constants[25]];
							Production.chooseOption(strings[constants[26]]);
							Time.sleepTicks(constants[10]);
							Time.sleepUntil(() ->
								!((Inventory.getCount(new int[] {primaryItemId}) >= constants[1] && isZero(Dialog.isOpen()? 1 : 0))), constants[13]);
						}
						if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[24]) && isLessThan(Skills.getLevel(Skill.CRAFTING), constants[27])) {
							SybeViaShamans.status = strings[constants[28]];
							Production.chooseOption(strings[constants[29]]);
							Time.sleepTicks(constants[10]);
							Time.sleepUntil(() ->
								!((Inventory.getCount(new int[] {primaryItemId}) >= constants[1] && isZero(Dialog.isOpen()? 1 : 0))), constants[13]);
						}
						if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[27])) {
							SybeViaShamans.status = strings[constants[30]];
							Production.chooseOption(strings[constants[31]]);
							Time.sleepTicks(constants[10]);
							Time.sleepUntil(() ->
								!((Inventory.getCount(new int[] {primaryItemId}) >= constants[1] && isZero(Dialog.isOpen()? 1 : 0))), constants[13]);
						}
					}
				}
			}
		}
	}

	// Base64-decodes, then XORs each char with the key repeated over the text
	private static String decodeXor(String ciphertext, String key) {
		ciphertext = new String(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder plain = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = constants[0];
		for (char c : ciphertext.toCharArray()) {
			plain.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(plain);
	}

	private static String decryptDes(String ciphertext, String password) {
		try {
			SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(password.getBytes(StandardCharsets.UTF_8)), constants[12]), "DES");
			Cipher decipher = Cipher.getInstance("DES");
			decipher.init(constants[3], key);
			return new String(decipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static String decryptCipher(String ciphertext, String password) {
		try {
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(password.getBytes(StandardCharsets.UTF_8)), "");
			Cipher decipher = Cipher.getInstance("");
			decipher.init(constants[3], key);
			return new String(decipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getTaskName() {
		return strings[constants[43]];
	}

	public static boolean hasIngredients() {
		return Inventory.getCount(primaryItemId) > constants[0] && Inventory.getCount(secondaryItemId) > constants[0];
	}

	public static void buildShoppingList() {
		if (isZero(Bank.contains(primaryItemId)? 1 : 0)) {
			System.out.println(strings[constants[32]]);
			shoppingList.add(new IntTriple(primaryItemId, constants[33], constants[34]));
		}
		if (isZero(Bank.contains(secondaryItemId)? 1 : 0)) {
			System.out.println(strings[constants[35]]);
			shoppingList.add(new IntTriple(secondaryItemId, constants[1], constants[36]));
		}
		if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[45]])) ? 1: 0))
		{
			shoppingList.add(new IntTriple(constants[37], constants[9], constants[38]));
		}
		if (isZero(Bank.contains(constants[39])? 1 : 0)) {
			shoppingList.add(new IntTriple(constants[39], constants[40], constants[41]));
		}
	}

	/*
	*
	* ease of access things
	*
	* */
	private static boolean isAtLeast(int a, int b) {
		int result;
		result = (a >= b) ? 1 : 0;
		return (result & 1) != 0;
	}

	private static boolean isPositive(int a) {
		return (a > 0);
	}

	private static boolean isLessThan(int a, int b) {
		return (a < b);
	}

	private static boolean isZero(int a) {
		return (a == 0);
	}

	private static boolean isNonZero(int a) {
		return (a != 0);
	}

	private static boolean isNotNull(Object a) {
		return (a != null);
	}

	/*
	 *
	 * constants
	 *
	 * */
	private static void initConstants() {
		constants = new int[47];
		constants[0] = (0x5a ^ 0x1b) & ~(0xc ^ 0x4d);	// 0
		constants[1] = " ".length();	// 1
		constants[2] = -(~0x60a6 & 0x70a7) & (~0x2c10 & 0x3ff3);	// 995
		constants[3] = "  ".length();	// 2
		constants[4] = "   ".length();	// 3
		constants[5] = ~0x811 & 0x1b99;	// 5000
		constants[6] = "   ".length() ^ (0x99 ^ 0x9e);	// 4
		constants[7] = -(~0x5660 & 0x5761) & (~0x1800 & 0x1fef);	// 1775
		constants[8] = -(~0x4a0 & 0x35a1) & (~0x4800 & 0x7ff9);	// 1785
		constants[9] = 0x2e ^ 0x2b;	// 5
		constants[10] = 0x10 ^ 0x16;	// 6
		constants[11] = 0xd3 ^ 0xc1 ^ (0xac ^ 0xb9);	// 7
		constants[12] = 0x9f ^ 0xae ^ (0x2b ^ 0x12);	// 8
		constants[13] = ~0x6a & 0xe2fa;	// 58000
		constants[14] = 0xab ^ 0xa7;	// 12
		constants[15] = 0x76 ^ 0x16 ^ (0x19 ^ 0x70);	// 9
		constants[16] = 0x17 ^ 0x36;	// 33
		constants[17] = 0x36 ^ 0x5d ^ (0x5f ^ 0x3e);	// 10
		constants[18] = 118 + 10 - 121 + 133 ^ 102 + 26 - 67 + 74;	// 11
		constants[19] = 0xa7 ^ 0x8d;	// 42
		constants[20] = 0x88 ^ 0xaa ^ (0x2c ^ 3);	// 13
		constants[21] = 0x35 ^ 0x1b;	// 46
		constants[22] = 0x84 ^ 0x8a;	// 14
		constants[23] = 0x5a ^ 0x55;	// 15
		constants[24] = 0x32 ^ 0x7e ^ (0x6b ^ 0x16);	// 49
		constants[25] = 4 ^ 0x5e ^ (0x13 ^ 0x59);	// 16
		constants[26] = 0x1e ^ 0xf;	// 17
		constants[27] = 193 + 177 - 239 + 72 ^ 19 + 11 - -76 + 50;	// 87
		constants[28] = 0x47 ^ 6 ^ (0x65 ^ 0x36);	// 18
		constants[29] = 0x11 ^ 0x45 ^ (4 ^ 0x43);	// 19
		constants[30] = 0xaf ^ 0xbb;	// 20
		constants[31] = 87 + 89 - 52 + 19 ^ 110 + 124 - 80 + 0;	// 21
		constants[32] = 0x1b ^ 5 ^ (0x8d ^ 0x85);	// 22
		constants[33] = ~0x7005 & 0x773f;	// 1850
		constants[34] = 0xc ^ 0x62;	// 110
		constants[35] = 0x43 ^ 0x54;	// 23
		constants[36] = -(~0x1199 & 0x7b9f) & (~0x10 & 0x7fff);	// 5610
		constants[37] = -(~0x64c & 0x566f) & (~0x101 & 0x7fef);	// 11980
		constants[38] = ~0x1a07 & 0x7baf;	// 25000
		constants[39] = ~0x2098 & 0x3fdf;	// 8007
		constants[40] = "   ".length() ^ (0x49 ^ 0x62);	// 40
		constants[41] = -(~0x80 & 0x3cab) & (~0x40 & 0x3fee);	// 900
		constants[42] = 0 ^ 0x5c ^ (0x21 ^ 0x19);	// 100
		constants[43] = 109 + 107 - 105 + 37 ^ 79 + 7 - 78 + 132;	// 24
		constants[44] = 26 + 123 - 22 + 108 ^ 87 + 124 - 83 + 8;	// 99
		constants[45] = 0x2d ^ 0x4d ^ (0xd ^ 0x74);	// 25
		constants[46] = 0xb2 ^ 0xa8;	// 26
	}

	/*
	 *
	 * strings
	 *
	 * */
	private static void initStrings() {
		strings = new String[constants[46]];
		strings[constants[0]] = decodeXor("", "");
		strings[constants[1]] = decryptCipher("", "");
		strings[constants[3]] = decryptCipher("", "");
		strings[constants[4]] = decodeXor("", "");
		strings[constants[6]] = decryptCipher("", "");
		strings[constants[9]] = decodeXor("", "");
		strings[constants[10]] = decryptCipher("", "");
		strings[constants[11]] = decodeXor("", "");
		strings[constants[12]] = decryptDes("", "");
		strings[constants[15]] = decryptDes("", "");
		strings[constants[17]] = decryptDes("", "");
		strings[constants[18]] = decryptDes("", "");
		strings[constants[14]] = decryptCipher("", "");
		strings[constants[20]] = decodeXor("", "");
		strings[constants[22]] = decryptDes("", "");
		strings[constants[23]] = decryptDes("", "");
		strings[constants[25]] = decryptCipher("", "");
		strings[constants[26]] = decodeXor("", "");
		strings[constants[28]] = decodeXor("", "");
		strings[constants[29]] = decodeXor("", "");
		strings[constants[30]] = decryptCipher("", "");
		strings[constants[31]] = decryptCipher("", "");
		strings[constants[32]] = decryptDes("", "");
		strings[constants[35]] = decryptCipher("", "");
		strings[constants[43]] = decryptDes("", "");
		strings[constants[45]] = decryptCipher("", "");
	}
}
