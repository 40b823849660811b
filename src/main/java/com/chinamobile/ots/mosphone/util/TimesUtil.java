/*
 * Formats the current time, or a given epoch millisecond value, in several fixed patterns. It also
 * converts strings in the "yyyy-MM-dd HH:mm:ss:SSS" pattern back to milliseconds for differences
 * and offsets. getTimelong and getWaitTime depend on getMillis, which returns 0 for text it cannot
 * parse. Each formatting method builds a new SimpleDateFormat and stores it in the shared static
 * times field.
 */
package com.chinamobile.ots.mosphone.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *@Description: 用于获取当前时间
 */
@SuppressLint("SimpleDateFormat")
public class TimesUtil {
	static SimpleDateFormat times;
	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss:SSS";
	private static int count = 0;
	private static int yearInt = 0;
	private static int monthInt = 0;
	private static int dayInt = 0;
	private static int hourInt = 0;
	private static int minuteInt = 0;
	private static int secondInt = 0;
	private static int millisecondInt = 0;

	/** 
	 * @Description: 获取年月日时分秒毫秒<br>
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getTimes() {
		times = new SimpleDateFormat(DATE_FORMAT);
		return times.format(new Date());
	}
	/** 
	 * @Description: 获取以下划线分隔的年月日时分秒毫秒<br>
	 */
	public static String getAbstractTimes(){
		times = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
		return times.format(new Date());
	}
	public static String getAbstractTimes(long time){
		times = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
		return times.format(new Date(time));
	}
	/** 
	 * @Description: 获取小时分钟秒毫秒<br>
	 */
	public static String getMillTimes() {
		times = new SimpleDateFormat("HH:mm:ss:SSS");
		return times.format(new Date());
	}
	/** 
	 * @Description: 获取规定格式的时间<br>
	 */
	public static String getNormalTime(){
		times = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
		return times.format(new Date());
	}
	/** 
	 * @Description: 获取两个字符串时间之间的差值，单位为秒<br>
	 */
	public static String getTimelong(String starttime,String endtime){
		String time = "0";
		// Unparseable text counts as 0, so a bad start with a valid end gives the full epoch
		// seconds of the end time. Example: an end 1500 ms after the start gives "1.5", while an
		// end equal to or before the start gives "0".
		if(getMillis(endtime) > getMillis(starttime)){
			time = ((getMillis(endtime) - getMillis(starttime)) / 1000.0) + "";
		}
		return time;
	}
	/** 
	 * @Description: 获取格式化时间加上等待毫秒数后的时间字符串<br>
	 */
	public static String getWaitTime(String formatTime,long time) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		long startMillis = getMillis(formatTime);
		// Formats the sum with the same pattern; adding 1500 to a time ending 12:00:00:900 gives
		// 12:00:02:400.
		return sdf.format(startMillis + time);
	}
	/** 
	 * @Description: 时间字符串转long型毫秒数<br>
	 */
	@SuppressLint("SimpleDateFormat")
	public static long getMillis(String formatTime) {
		long time = 0;
		try {
			time = new SimpleDateFormat(DATE_FORMAT).parse(formatTime)
					.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

}
