/*
 * Resolves display text for item ids and for numeric codes. A static initializer fills an integer
 * table, then a string table whose entries come from three decoders: a Base64-then-XOR routine and
 * two Base64 cipher routines keyed by a message digest of a key string. All instances share one
 * static item manager set by the constructor, and getItemName asks it for the item composition,
 * falling back to a stored string. lookupByCode compares the code against table entries in a fixed
 * order and returns the string paired with the first match. Otherwise it sends an HTTP request and
 * returns the first regex group of the response body.
 */
package sybevia.shamans.task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.ItemComposition;
import net.runelite.client.game.ItemManager;

public class ItemNameLookup {
	/**
	 * Integer table read by every other method for ids, indices, lengths and cipher modes; it must
	 * be filled before initStrings runs, because initStrings sizes and indexes the string table
	 * from it.
	 */
	private static  int[] constants;
	/**
	 * Sized from constants[39]; slots not assigned in initStrings stay null, and a cipher decoder
	 * that fails also leaves its slot null.
	 */
	private static  String[] strings;
	/**
	 * Static and shared by all instances; each construction replaces it, so the most recent
	 * manager is used, and getItemName throws NullPointerException if no instance has been built
	 * yet.
	 */
	private static ItemManager itemManager;

	static {
		// Order matters here: initStrings reads constants for array size, indices and cipher
		// modes, so swapping these two calls would index a null array.
		initConstants();
		initStrings();
	}

	// Fills the table of integers used as ids, indices and cipher modes.
	private static void initConstants() {
		constants = new int[40];
		ItemNameLookup.constants[0] = -(~0x1683 & 0x17B7) & (~0x1000 & 0x3FFF);
		ItemNameLookup.constants[1] = (0x39 ^ 0x2E) & ~(0x5C ^ 0x4B);
		ItemNameLookup.constants[2] = ~0x7910 & 0x7FFF;
		// String lengths give 1, 2 and 3 for slots 3, 5 and 7; slot 3 later selects capture group
		// 1, and slot 5 is passed as the cipher mode, where 2 equals Cipher.DECRYPT_MODE.
		ItemNameLookup.constants[3] = " ".length();
		ItemNameLookup.constants[4] = -(~0x4284 & 0x568F) & (~0x4184 & 0x57BF);
		ItemNameLookup.constants[5] = "  ".length();
		ItemNameLookup.constants[6] = (130 + 90 - 103 + 29 ^ 45 + 156 - 154 + 125);
		ItemNameLookup.constants[7] = "   ".length();
		ItemNameLookup.constants[8] = -(~0x1252 & 0x1AD3) & (~0x400B & 0x7AEF);
		ItemNameLookup.constants[9] = 0x11 ^ 0x15;
		ItemNameLookup.constants[10] = (0 + 121 + 24 - -1 + 18 ^ 95 + 34 - 121 + 153);
		ItemNameLookup.constants[11] = 0x2B ^ 0x55 ^ (0x13 ^ 0x6B);
		ItemNameLookup.constants[12] = 0x84 ^ 0x83;
		ItemNameLookup.constants[13] = -(~0x126A & 0x5F7B) & (~0x61 & 0x4F7F);
		ItemNameLookup.constants[14] = 0x9B ^ 0xB8 ^ (0x96 ^ 0xBD);
		ItemNameLookup.constants[15] = ~0x2010 & 0x25F9;
		ItemNameLookup.constants[16] = (0 + 178 + 171 - 237 + 72 ^ 87 + 124 - 61 + 27);
		ItemNameLookup.constants[17] = -(~0xC22 & 0x5DF3) & (~0x206 & 0x5FF7);
		ItemNameLookup.constants[18] = 0x21 ^ 0x2B;
		ItemNameLookup.constants[19] = -(~0xA2 & 0x38AF) & (~0x4000 & 0x7DFF);
		ItemNameLookup.constants[20] = 0x69 ^ 0x28 ^ (0x8A ^ 0xC0);
		ItemNameLookup.constants[21] = ~0x3024 & 0x3135;
		ItemNameLookup.constants[22] = 0xFF ^ 0xA9 ^ (0x27 ^ 0x7D);
		ItemNameLookup.constants[23] = ~0x4030 & 0x5F77;
		ItemNameLookup.constants[24] = (91 + 0 - 71 + 121 ^ 80 + 100 - 62 + 10);
		ItemNameLookup.constants[25] = ~0xB2 & 0x1FFB;
		ItemNameLookup.constants[26] = 0x87 ^ 0x89;
		ItemNameLookup.constants[27] = ~0xB4 & 0x1FFE;
		ItemNameLookup.constants[28] = 0x9A ^ 0xA2 ^ (0x38 ^ 0xF);
		ItemNameLookup.constants[29] = ~0x6024 & 0x7F6F;
		ItemNameLookup.constants[30] = 0x5D ^ 0x4D;
		ItemNameLookup.constants[31] = ~0x1340 & 0x5FE7;
		ItemNameLookup.constants[32] = 0x27 ^ 0x36;
		ItemNameLookup.constants[33] = ~0x3810 & 0x3FD1;
		ItemNameLookup.constants[34] = 0x4F ^ 0x5D;
		ItemNameLookup.constants[35] = 0x77 ^ 0x64;
		ItemNameLookup.constants[36] = ((0x47 ^ 0x7D) + (45 + 27 - 16 + 81) - (0x24 ^ 0x7E) + (0x19 ^ 0x46));
		ItemNameLookup.constants[37] = 0x29 ^ 0x3D;
		ItemNameLookup.constants[38] = 0x2F ^ 0x3A;
		ItemNameLookup.constants[39] = (91 + 88 - 73 + 49 ^ 110 + 133 - 205 + 103);
	}

	// Decodes the string table with the three decoders.
	private static void initStrings() {
		// Every index used below must be smaller than this length, or an
		// ArrayIndexOutOfBoundsException aborts class initialization with
		// ExceptionInInitializerError.
		strings = new String[ItemNameLookup.constants[39]];
		// The two cipher decoders catch their own failures and return null, while xorDecode lets
		// exceptions escape, which would abort the static initializer.
		ItemNameLookup.strings[ItemNameLookup.constants[1]] = decryptHashedKey("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[3]] = decryptDes("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[5]] = decryptHashedKey("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[7]] = decryptHashedKey("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[9]] = xorDecode("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[10]] = decryptDes("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[11]] = xorDecode("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[12]] = xorDecode("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[14]] = decryptDes("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[16]] = xorDecode("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[18]] = decryptHashedKey("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[20]] = decryptDes("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[22]] = xorDecode("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[24]] = decryptDes("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[26]] = decryptDes("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[28]] = decryptHashedKey("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[30]] = decryptHashedKey("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[32]] = decryptDes("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[34]] = xorDecode("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[35]] = xorDecode("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[37]] = decryptDes("", "");
		ItemNameLookup.strings[ItemNameLookup.constants[38]] = decryptDes("", "");
	}

	public ItemNameLookup(final ItemManager manager) {
		super();
		// Writes the shared static field, so constructing a second instance changes the manager
		// used by the first.
		ItemNameLookup.itemManager = manager;
	}

	public String getItemName(final int itemId) {
		final ItemComposition itemComposition = ItemNameLookup.itemManager.getItemComposition(itemId);
		// A null composition yields the string stored at constants[38] in place of a name;
		// otherwise the composition's own name is returned as is.
		return isNotNull(itemComposition) ? itemComposition.getName() : ItemNameLookup.strings[ItemNameLookup.constants[38]];
	}

	// Known codes map to fixed strings; any other code is fetched over HTTP and parsed.
	public static String lookupByCode(final int code) {
		// Checks run top to bottom and the first equal constant wins, so the branch order decides
		// which string a code maps to whenever two constants hold the same value.
		if (isEqual(code, ItemNameLookup.constants[0])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[1]];
		}
		if (isEqual(code, ItemNameLookup.constants[2])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[3]];
		}
		if (isEqual(code, ItemNameLookup.constants[4])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[5]];
		}
		if (isEqual(code, ItemNameLookup.constants[6])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[7]];
		}
		if (isEqual(code, ItemNameLookup.constants[8])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[9]];
		}
		if (isEqual(code, ItemNameLookup.constants[2])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[10]];
		}
		if (isEqual(code, ItemNameLookup.constants[4])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[11]];
		}
		if (isEqual(code, ItemNameLookup.constants[6])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[12]];
		}
		if (isEqual(code, ItemNameLookup.constants[13])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[14]];
		}
		if (isEqual(code, ItemNameLookup.constants[15])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[16]];
		}
		if (isEqual(code, ItemNameLookup.constants[17])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[18]];
		}
		if (isEqual(code, ItemNameLookup.constants[19])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[20]];
		}
		if (isEqual(code, ItemNameLookup.constants[21])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[22]];
		}
		if (isEqual(code, ItemNameLookup.constants[23])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[24]];
		}
		if (isEqual(code, ItemNameLookup.constants[25])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[26]];
		}
		if (isEqual(code, ItemNameLookup.constants[27])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[28]];
		}
		if (isEqual(code, ItemNameLookup.constants[29])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[30]];
		}
		if (isEqual(code, ItemNameLookup.constants[31])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[32]];
		}
		if (isEqual(code, ItemNameLookup.constants[33])) {
			return ItemNameLookup.strings[ItemNameLookup.constants[34]];
		}
		// A code with no fixed mapping becomes its decimal text, for example 42 becomes "42", and
		// that text is what the URL constructor parses.
		final String string = "" + code;
		try {
			final URL url = new URL(string);
			final HttpURLConnection httpURLConnection = (HttpURLConnection)url.openConnection();
			// The request method name is taken from the string table, slot 35.
			httpURLConnection.setRequestMethod(ItemNameLookup.strings[ItemNameLookup.constants[35]]);
			// Only a status equal to constants[36] leads to reading the body; any other status
			// falls through to the final return of null.
			if (isEqual(httpURLConnection.getResponseCode(), ItemNameLookup.constants[36])) {
				// No charset is given, so InputStreamReader decodes the body with the platform
				// default charset.
				final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
				final StringBuilder sb = new StringBuilder();
				String line;
				// readLine strips line terminators, so the lines are joined with no separator and
				// the pattern in extractFirstGroup sees the body as one line.
				while (isNotNull(line = bufferedReader.readLine())) {
					sb.append(line);
				}
				bufferedReader.close();
				return extractFirstGroup(String.valueOf(sb));
			}
		}
		catch (IOException ex) {
			// MalformedURLException is an IOException, so a bad URL, a connection failure and a
			// read failure all print a stack trace and return null.
			ex.printStackTrace();
			return null;
		}
		return null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	// Returns the first capture group of the stored pattern, or null when it does not match.
	private static String extractFirstGroup(final String text) {
		String result = null;
		// The pattern comes from string slot 37 and is compiled again on every call.
		final Matcher matcher = Pattern.compile(ItemNameLookup.strings[ItemNameLookup.constants[37]]).matcher(text);
		// find scans anywhere in the text, not the whole input, and only the first match is used.
		if (isNonZero(matcher.find() ? 1 : 0)) {
			// constants[3] is 1, so this is the first capture group; it is itself null when that
			// group did not take part in the match.
			result = matcher.group(ItemNameLookup.constants[3]);
		}
		return result;
	}

	// Decrypts Base64 text with a key derived from the digest of the given key string.
	private static String decryptHashedKey(final String encoded, final String key) {
		try {
			final MessageDigest messageDigest = MessageDigest.getInstance("");
			// The digest of the UTF-8 key bytes becomes the raw key, so the key length equals the
			// digest's output length.
			final SecretKeySpec secretKeySpec = new SecretKeySpec(messageDigest.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher cipher = Cipher.getInstance("");
			// constants[5] is 2, the value of Cipher.DECRYPT_MODE.
			cipher.init(ItemNameLookup.constants[5], secretKeySpec);
			// Base64 text is decoded, decrypted in a single doFinal call and read back as UTF-8;
			// bad Base64, padding or key is caught below and gives null.
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	// Decrypts Base64 text with DES, keyed by the truncated digest of the given key string.
	private static String decryptDes(final String encoded, final String key) {
		try {
			// Arrays.copyOf cuts the digest, or pads it with zero bytes, to constants[14] bytes
			// before it is used as the DES key; DES itself uses 8 key bytes.
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ItemNameLookup.constants[14]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			// Same decrypt mode as decryptHashedKey, since constants[5] is 2.
			cipher.init(ItemNameLookup.constants[5], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	// Base64-decodes the input and XORs it with the repeated key characters.
	private static String xorDecode(final String encoded, final String key) {
		// The Base64 bytes are turned into UTF-8 text first, so the XOR below works on chars
		// rather than on raw bytes.
		final String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] keyChars = key.toCharArray();
		// n starts from the same constant as i and rises with it, so it always picks the key char
		// for the current position.
		int n = ItemNameLookup.constants[1];
		final char[] charArray = decoded.toCharArray();
		for (int length = charArray.length, i = ItemNameLookup.constants[1]; isLess(i, length); ++i) {
			final char c = charArray[i];
			// The modulo wraps the key, so a two-char key alternates its chars across the input;
			// an empty key throws ArithmeticException at the first character.
			sb.append((char)(c ^ keyChars[n % keyChars.length]));
			++n;
		}
		return String.valueOf(sb);
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
}
