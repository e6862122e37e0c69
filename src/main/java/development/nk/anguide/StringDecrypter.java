/*
 * Turns a Base64 string back into text by XOR-ing the decoded bytes with a repeating key. The key
 * is cut to 32 characters and an optional "!em:" prefix is removed first.
 */
package development.nk.anguide;

import android.util.Base64;

public class StringDecrypter {

	public static String decrypt(String str, String key) {
		if (key.length() > 32) {
			key = key.substring(0, 32);
		}
		if (str.length() > 4 && str.substring(0, 4).equals("!em:")) {
			str = str.substring(4, str.length());
		}
		return new String(xorBytes(Base64.decode(str, 0), key.getBytes()));
	}

	private static byte[] xorBytes(byte[] str, byte[] key) {
		byte[] result = new byte[str.length];
		for (int i = 0; i < str.length; ++i) {
			// The key repeats by index modulo its length: with a 3-byte key, byte 4 uses key[1]. A
			// key with no bytes makes the modulo throw ArithmeticException.
			result[i] = (byte) (str[i] ^ key[i % key.length]);
		}
		return result;
	}
}
