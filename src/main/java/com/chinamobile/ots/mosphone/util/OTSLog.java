/*
 * Static wrappers over android.util.Log and System.out that prefix the tag or message with
 * wgwString and print only while the public isDebug flag is true, so setting it to false silences
 * all of them.
 */
package com.chinamobile.ots.mosphone.util;

import android.util.Log;

/**
 * @Description: 用于系统日志输出<br>
 */
public class OTSLog {
	public static boolean isDebug = true;
	private static String wgwString = "";

	// 输出Error
	public static void e(String tag, String msg) {
		if (isDebug) {
			Log.e(wgwString + tag, msg);
		}
	}

	// 输出Debug
	public static void d(String tag, String msg) {
		if (isDebug) {
			Log.d(wgwString + tag, msg);
		}
	}

	// 输出Info
	public static void i(String tag, String msg) {
		if (isDebug) {
			Log.i(wgwString + tag, msg);
		}
	}

	// 输出Out
	public static void out(String msg) {
		if (isDebug) {
			System.out.println(wgwString + msg);
		}
	}
}
