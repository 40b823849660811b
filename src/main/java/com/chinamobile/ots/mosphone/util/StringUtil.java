/*
 * Cleans display strings of placeholder words and signal units by plain substring replacement.
 */
package com.chinamobile.ots.mosphone.util;

public class StringUtil {
	/** 
	 * @Description: 把字符串中的"N/A", "UNKNOWN", "null"替换成"--" <br>
	 */
	public static String na_Unknown2Line(String str) {
		// Replacement works on substrings, so "nullable" becomes "--able"; a null input throws
		// NullPointerException.
		return str.isEmpty() ? "--" : str.replace("N/A", "--").replace("UNKNOWN", "--").replace("null", "--");
	}
	
	/** 
	 * @Description: 去掉字符串中的"dBm"<br>
	 */
	public static String removeDbm(String str) {
		return str.replace("dBm", "");
	}
	
	/** 
	 * @Description: 去掉字符串中的"dB"<br>
	 */
	public static String removeDb(String str) {
		// removeDb("-85dBm") leaves "-85m", so strip "dBm" first.
		return str.replace("dB", "");
	}
}
