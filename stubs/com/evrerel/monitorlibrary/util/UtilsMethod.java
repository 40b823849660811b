/*
 * Stand-in for UtilsMethod of the outside monitor library (com.evrerel.monitorlibrary), which no
 * package registry serves. It holds only the members that this library calls.
 */
package com.evrerel.monitorlibrary.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.text.DecimalFormat;

public class UtilsMethod {
    /** Percentages with at most two decimals and no trailing zeros: 25, 75, 66.67. */
    public static final DecimalFormat decFormat = new DecimalFormat("0.##");

    /** The device's IMEI, as the TelephonyManager reports it. */
    public static String getIMEI(Context context) {
        return telephony(context).getDeviceId();
    }

    /** The SIM's IMSI, as the TelephonyManager reports it. */
    public static String getIMSI(Context context) {
        return telephony(context).getSubscriberId();
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
