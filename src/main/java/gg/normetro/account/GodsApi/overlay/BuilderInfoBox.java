/*
 * Draws a bottom-left overlay panel with a title and label/value rows for a version string,
 * elapsed runtime, status, last message and food count. The live values are read from static
 * fields of SybeViaShamans each time render runs. The label texts are not stored in plain form. A
 * static initializer first fills an integer table, then uses it to size and index a string table.
 * Each entry in that table comes from a Base64 ciphertext run through DES or Blowfish with a key
 * hashed from a short secret, and render only looks the labels up by index.
 */
package gg.normetro.account.GodsApi.overlay;

import com.google.inject.Inject;

import gg.normetro.account.SybeViaShamans;
import gg.normetro.account.BuilderConfig;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import sybevia.shamans.task.AutomationTasks;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

public class BuilderInfoBox extends OverlayPanel
{
	private static int[] intConstants;

	private final SybeViaShamans shamans;
	private final BuilderConfig builderConfig;
	private static String[] stringTable;
	/**
	 * Order matters here: initStringTable reads intConstants for the table size, the slot indices
	 * and the cipher mode, so initIntConstants must run first.
	 */
	static
	{
		initIntConstants();
		initStringTable();
	}


	@Override
	public Dimension render(Graphics2D graphics)
	{
		// Elapsed milliseconds since the last reset, which AutomationTasks.formatDuration later
		// turns into display text.
		long runtime = System.currentTimeMillis() - SybeViaShamans.lastResetTime;
		double runelitePackVersion = 0.1;
		panelComponent.setBorder(new Rectangle(intConstants[0], intConstants[0], intConstants[0], intConstants[0]));
		panelComponent.getChildren().add(TitleComponent.builder()
			.color(ColorScheme.BRAND_ORANGE)
			.text(stringTable[intConstants[1]])
			.build());
		
		// The right side joins the string "1." with the double 0.1, which gives the text "1.0.1".
		panelComponent.getChildren().add(LineComponent.builder()
			.left(stringTable[intConstants[2]])
			.right("1." + runelitePackVersion)
			.build());
		
		panelComponent.getChildren().add(LineComponent.builder()
			.left(stringTable[intConstants[3]])
			.right(AutomationTasks.formatDuration(runtime))
			.build());
		
		panelComponent.getChildren().add(LineComponent.builder()
			.left(stringTable[intConstants[4]])
			.right(SybeViaShamans.status)
			.build());
		
		panelComponent.getChildren().add(LineComponent.builder()
			.left(stringTable[intConstants[5]])
			.right(String.valueOf(SybeViaShamans.lastMessage))
			.build());
		
		panelComponent.getChildren().add(LineComponent.builder()
			.left(stringTable[intConstants[6]])
			.right(String.valueOf(SybeViaShamans.foodCount))
			.build());
		
		int preferredWidth = intConstants[7];
		// The width is the base in intConstants[7] plus the margin in intConstants[8].
		panelComponent.setPreferredSize(new Dimension(preferredWidth + intConstants[8], intConstants[1]));
		return super.render(graphics);
	}

	private static void initIntConstants()
	{
		intConstants = new int[11];
		intConstants[0] = 0x4E ^ 0x44;
		intConstants[1] = (0x2F ^ 0x6C) & ~(5 ^ 0x46);
		intConstants[2] = " ".length();
		intConstants[3] = "  ".length();
		intConstants[4] = "   ".length();
		intConstants[5] = 0xC6 ^ 0xC2;
		intConstants[6] = 0x56 ^ 0x53;
		intConstants[7] = -(~0xF00 & 0x6FD5) & (~0xE09 & 0x6FDF);
		intConstants[8] = 0x52 ^ 0x46;
		intConstants[9] = 0xA4 ^ 0xA2;
		intConstants[10] = 0x63 ^ 0x6B;
	}

	@Inject
	private
	BuilderInfoBox(SybeViaShamans shamans, BuilderConfig builderConfig)
	{
		this.shamans = shamans;
		this.builderConfig = builderConfig;
		setPosition(OverlayPosition.BOTTOM_LEFT);
	}

	/**
	 * Hashes the secret with MD5 and resizes the 16-byte digest with Arrays.copyOf to the length
	 * in intConstants[10] to form the DES key. It then Base64-decodes the input, runs the cipher
	 * in the mode given by intConstants[3] and reads the output as UTF-8. Any exception prints a
	 * stack trace and the method returns null.
	 */
	private static String decryptDes(String strToDecrypt, String secret) {
		try
		{
			SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(secret.getBytes(StandardCharsets.UTF_8)), intConstants[10]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intConstants[3], secretKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Follows the same steps as decryptDes, except that the whole 16-byte MD5 digest becomes the
	 * Blowfish key.
	 */
	private static String decryptBlowfish(String strToDecrypt, String secret) {
		try
		{
			SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(secret.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(intConstants[3], secretKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	private static void initStringTable()
	{
		// Six slots are filled, each from its own ciphertext and secret, and any call that fails
		// leaves null in its slot.
		stringTable = new String[intConstants[9]];
		stringTable[intConstants[1]] = decryptBlowfish("Iv6B0+GP2I/Nt8nEwC5PU3ahVie5Ags4", "zBRGe");
		stringTable[intConstants[2]] = decryptDes("D/d/n1BEN1M=", "okyQY");
		stringTable[intConstants[3]] = decryptBlowfish("qRUR89Cs6Vo=", "kyGvM");
		stringTable[intConstants[4]] = decryptDes("NTrhKE9bN9A=", "XvTkg");
		stringTable[intConstants[5]] = decryptBlowfish("CYW4FRW5ag9APLcSF9mAKA==", "kawbZ");
		stringTable[intConstants[6]] = decryptDes("JPWAjlE12nBZvnwniCpNiwr3f3UAlvaR", "LeAJc");
	}
}
