/*
 * Converts between bytes, text and hexadecimal strings. Bytes become lowercase two-digit hex, hex
 * pairs parse back into bytes, and text goes through the platform default charset in both
 * directions.
 */
package unnamed;

public class HexUtil {

	public static final String TAG = "HexUtil";

	/**
	 * 字节数组转换成十六进制字符串
	 */
	public static String bytesToHex(byte[] b) {
		String s = "";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < b.length; i++) {
			// Masking with 0xFF maps a negative byte into 0..255, for example -1 gives 255 and
			// then "ff", while 10 gives "a", padded to "0a".
			int value = b[i] & 0xFF;
			String hexString = Integer.toHexString(value);
			if (hexString.length() < 2) {
				sb.append(0);
				sb.append(hexString);
			} else {
				sb.append(hexString);
			}
		}
		s = sb.toString();
		return s;
	}

	//	文本转十六进制字符串
	public static String textToHexString(String text) {
		return bytesToHex(text.getBytes());
	}

	/**
	 * 十六进制转byte[]
	 */
	public static byte[] hexStringToBytes(String hexString) {
		// With an odd length the last character is dropped, for example "abc" yields the single
		// byte 0xab.
		int length = hexString.length() / 2; // 每两个字符描述一个字节
		byte[] bytes = new byte[length];
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			bytes[i] = (byte) (Integer.parseInt(hexString.substring(pos, pos + 2), 16));
		}
		return bytes;
	}

	//	十六进制转文本字符串
	public static String hexStringToText(String hexString) {
		return new String(hexStringToBytes(hexString));
	}

	/**
	 * 十六进制list转成十六进制字符串
	 */
	public static String hexListToHexString(String hexList) {
		String[] split = hexList.split(",");
		String[] hexArray = new String[split.length];

		for (int i = 0; i < split.length; i++) {
			// Removes the first two characters of each trimmed item, for example "0x1a, 0x2B"
			// gives "1a" and "2B", which become "1A2B".
			String substring = split[i].trim().substring(2);
			hexArray[i] = substring;
		}

		StringBuffer sb = new StringBuffer();
		for (int j = 0; j < hexArray.length; j++) {
			sb.append(hexArray[j]);
		}

		return sb.toString().toUpperCase();
	}


}
