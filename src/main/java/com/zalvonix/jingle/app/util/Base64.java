/*
 * Encodes bytes as standard Base64 text with '=' padding and decodes such text back, using two
 * lookup tables built once in the static block. encode takes the input in 3-byte groups, writes 4
 * characters for each, and pads the final partial group. decode strips spaces, tabs and line
 * breaks and requires a length that is a multiple of 4. It then decodes every block but the last
 * and treats the last block as full, one-pad or two-pad. Invalid input yields null rather than an
 * exception.
 */
package com.zalvonix.jingle.app.util;

/**
 * Converts to and from Base64 format.
 */
public final class Base64 {
	private static char PAD = '=';

	/**
	 * Maps an ASCII code to its 6-bit value, or to -1 for any character outside the alphabet,
	 * including '='.
	 */
	private static byte decodetable[] = new byte[128];

	private static char encodetable[] = new char[64];

	// Static initializer for decode table
	static {
		for (int i = 0; i < 128; i++)
			decodetable[i] = -1;

		for (int i = 'Z'; i >= 'A'; i--)
			decodetable[i] = (byte) (i - 'A');

		for (int i = 'z'; i >= 'a'; i--)
			decodetable[i] = (byte) (i - 'a' + 26);

		for (int i = '9'; i >= '0'; i--)
			decodetable[i] = (byte) (i - '0' + 52);

		decodetable['+'] = 62;
		decodetable['/'] = 63;

		// encode table
		for (int i = 0; i <= 25; i++)
			encodetable[i] = (char) ('A' + i);

		for (int i = 0; i <= 25; i++)
			encodetable[26+i] = (char) ('a' + i);

		for (int i = 0; i <= 9; i++)
			encodetable[52+i] = (char) ('0' + i);

		encodetable[62] = '+';
		encodetable[63] = '/';
	}

	/**
	 * Moves the non-whitespace characters to the front of the array in place and returns their
	 * count. Characters past that count are stale, and decode ignores them.
	 */
	private static int stripWhitespace(char[] data) {
		if (data == null)
			return 0;

		int newSize = 0;
		int len = data.length;

		for (int i = 0; i < len; i++) {
			if (!isWhitespace(data[i]))
				data[newSize++] = data[i];
		}
		return newSize;
	}

	private static boolean isWhitespace(char ch) {
		return ((ch == ' ') || (ch == '\r') || (ch == '\n') || (ch == '\t'));
	}

	public static String encode(byte[] data) {
		char[] out;
		if (data == null) {
			return null;
		}
		
		int len = data.length * 8;
		if (len == 0) {
			return "";
		}

		// len counts bits, so len % 24 is 0, 8 or 16 for 0, 1 or 2 leftover bytes. For example, 4
		// bytes give 32 bits: one full triple, remainder 8, and 8 output characters.
		int evenlen = (len / 24) * 24;
		int lenMod3 = len % 24;

		int numTriples = evenlen / 24;
		int dataLen;

		if (lenMod3 != 0) {
			dataLen = (numTriples + 1) * 4;
		} else
			dataLen = numTriples * 4;

		out = new char[dataLen];
		int d = 0;
		int j = 0;

		for (int i = 0; i < numTriples; i++) {

			byte b1 = data[d++];
			byte b2 = data[d++];
			byte b3 = data[d++];

			byte l = (byte) (b2 & 0x0f);
			byte k = (byte) (b1 & 0x03);

			// Java shifts bytes arithmetically, so for a negative byte the XOR clears the copied
			// sign bits. 0xFF >> 2 is still -1, and XOR 0xC0 leaves 0x3F, a valid table index.
			byte val1 = (b1 & (byte) 0x80) == 0 ? (byte) (b1 >> 2)
					: (byte) ((b1) >> 2 ^ (byte) 0xc0);
			byte val2 = (b2 & (byte) 0x80) == 0 ? (byte) (b2 >> 4)
					: (byte) ((b2) >> 4 ^ (byte) 0xf0);
			byte val3 = (b3 & (byte) 0x80) == 0 ? (byte) (b3 >> 6)
					: (byte) ((b3) >> 6 ^ (byte) 0xfc);

			out[j++] = encodetable[val1];
			// The second character joins b1's low 2 bits with b2's high 4 bits. The third joins
			// b2's low 4 bits with b3's high 2 bits, and the fourth is b3's low 6 bits. For
			// example, "Man" encodes to TWFu.
			out[j++] = encodetable[val2 | (k << 4)];
			out[j++] = encodetable[l << 2 | val3];
			out[j++] = encodetable[b3 & 0x3f];
		}

		// left over is one byte
		if (lenMod3 == 8) {

			byte b1 = data[d++];
			byte k = (byte) (b1 & 0x03);
			byte val1 = (b1 & (byte) 0x80) == 0 ? (byte) (b1 >> 2)
					: (byte) ((b1) >> 2 ^ (byte) 0xc0);
			out[j++] = encodetable[val1];
			// With one leftover byte, its low 2 bits go to the top of the second 6-bit group,
			// followed by two pads.
			out[j++] = encodetable[k << 4];
			out[j++] = PAD;
			out[j++] = PAD;
		} else if (lenMod3 == 16) {
			// left over is two bytes
			byte b1 = data[d++];
			byte b2 = data[d++];
			byte l = (byte) (b2 & 0x0f);
			byte k = (byte) (b1 & 0x03);

			byte val1 = (b1 & (byte) 0x80) == 0 ? (byte) (b1 >> 2)
					: (byte) ((b1) >> 2 ^ (byte) 0xc0);
			byte val2 = (b2 & (byte) 0x80) == 0 ? (byte) (b2 >> 4)
					: (byte) ((b2) >> 4 ^ (byte) 0xf0);

			out[j++] = encodetable[val1];
			out[j++] = encodetable[val2 | (k << 4)];
			out[j++] = encodetable[l << 2];
			out[j++] = PAD;

		}

		return new String(out);
	}

	/**
	 * Returns null for null input, a bad length or invalid characters, and an empty array when
	 * nothing remains after whitespace removal.
	 */
	public static byte[] decode(String base64) {
		if (base64 == null)
			return null;
		
		char[] data;
		char ch;
		int len;

		data = base64.toCharArray();
		len = stripWhitespace(data);

		if (len % 4 != 0) {
			return null;// length is not a multiple of 4
		}

		int numBlocks = len / 4;
		if (numBlocks == 0)
			return new byte[0];

		// Sized for full blocks only; padded endings are copied into a shorter array instead.
		byte[] decodedBlocks = new byte[numBlocks * 3];

		int d = 0;

		int i = 0, j = 0;
		// Every block except the last must be four alphabet characters, so padding is accepted
		// only at the end.
		for (i = 0; i < (numBlocks - 1); i++) {
			ch = data[d++];
			if (!isValidChar(ch))
				return null;

			byte b1 = decodetable[ch];
			ch = data[d++];
			if (!isValidChar(ch))
				return null;
			byte b2 = decodetable[ch];

			ch = data[d++];
			if (!isValidChar(ch))
				return null;
			byte b3 = decodetable[ch];

			ch = data[d++];
			if (!isValidChar(ch))
				return null;
			byte b4 = decodetable[ch];

			decodedBlocks[j++] = (byte) (b1 << 2 | b2 >> 4);
			decodedBlocks[j++] = (byte) (((b2 & 0xf) << 4 | ((b3 >> 2) & 0xf)));
			decodedBlocks[j++] = (byte) (b3 << 6 | b4);

		}

		ch = data[d++];
		if (!isValidChar(ch))
			return null;
		byte b1 = decodetable[ch];

		ch = data[d++];
		if (!isValidChar(ch))
			return null;
		byte b2 = decodetable[ch];

		char c3 = data[d++];
		char c4 = data[d++];

		// After the loop, i equals numBlocks - 1 and j equals i * 3, so the endings below write
		// right after the full blocks.
		if (isValidChar(c3) && isValidChar(c4)) {
			byte b3 = decodetable[c3];
			byte b4 = decodetable[c4];

			decodedBlocks[j++] = (byte) (b1 << 2 | b2 >> 4);
			decodedBlocks[j++] = (byte) (((b2 & 0xf) << 4 | ((b3 >> 2) & 0xf)));
			decodedBlocks[j++] = (byte) (b3 << 6 | b4);
			return decodedBlocks;

		} else if (isPadding(c3) && isPadding(c4)) {
			// For "TQ==", T is 19 and Q is 16. 19 << 2 | 16 >> 4 gives 77, and the low 4 bits of
			// 16 are zero, so the single byte 77 is returned.
			if ((b2 & 0xf) != 0)// last 4 bits should be zero
				return null;

			byte[] tmp = new byte[i * 3 + 1];
			System.arraycopy(decodedBlocks, 0, tmp, 0, i * 3);
			tmp[j] = (byte) (b1 << 2 | b2 >> 4);
			return tmp;

		} else if (!isPadding(c3) && isPadding(c4)) {

			byte b3 = decodetable[c3];
			// With one pad, the third character carries 4 data bits and 2 bits that must be zero.
			if ((b3 & 3) != 0)// last 2 bits should be zero
				return null;

			byte[] tmp = new byte[i * 3 + 2];
			System.arraycopy(decodedBlocks, 0, tmp, 0, i * 3);
			tmp[j++] = (byte) (b1 << 2 | b2 >> 4);
			tmp[j] = (byte) (((b2 & 0xf) << 4 | ((b3 >> 2) & 0xf)));
			return tmp;

		} else {
			return null;
		}

	}

	/**
	 * The range is tested first, so a char of 128 or above never indexes past the 128-entry table.
	 */
	private static boolean isValidChar(char ch) {
		if (ch >= 128 || decodetable[ch] == -1) {
			return false;
		}

		return true;
	}

	private static boolean isPadding(char octect) {
		if (octect == PAD) {
			return true;
		} else
			return false;
	}

}
