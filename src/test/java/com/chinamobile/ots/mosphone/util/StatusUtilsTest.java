/*
 * Robolectric tests for StatusUtils against a local CtpServer that hands out serving numbers, with
 * the JVM's HTTP proxy pointing at it. Two phones, told apart by the IMEI and IMSI set on the
 * shadow TelephonyManager, take numbers in turn. Stopping one phone returns its number to the
 * pool. A fresh server runs for each test, and when no server answers every call must come back
 * empty instead of throwing.
 */
package com.chinamobile.ots.mosphone.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Collections;

import ctp.CtpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private CtpServer ctp;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through getPort; the pool holds two
        // numbers.
        ctp = new CtpServer(0, "http://dial.test/ctp", Arrays.asList("13800000001", "13800000002"));
        ctp.start();
        // StatusUtils' fixed address is reached through the stand-in, never directly.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(ctp.getPort()));
    }

    @After
    public void stopServer() {
        ctp.stop();
    }

    /**
     * Sets the device and subscriber IDs that uploadStatus sends as imei and imsi.
     */
    private void phone(String imei, String imsi) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId(imei);
        shadowOf(telephony).setSubscriberId(imsi);
    }

    @Test
    public void twoPhonesGetTheirOwnNumbersUntilOneStops() {
        phone("860000000000001", "460000000000001");
        StatusObject first = StatusUtils.uploadStatus(context, "case7", "0", "local", "target");
        phone("860000000000002", "460000000000002");
        StatusObject second = StatusUtils.uploadStatus(context, "case7", "1", "local", "target");
        // The pool is first in, first out, so the first phone gets the first number.
        assertEquals(Collections.singletonList("13800000001"), first.num_list);
        assertEquals(Collections.singletonList("13800000002"), second.num_list);
        assertNotEquals(first.executeID, second.executeID);
        // The server recorded the case, type, IMEI and IMSI of the second request.
        assertEquals(new CtpServer.Serving("13800000002", "case7", "1", "860000000000002", "460000000000002"),
                ctp.getServing(second.executeID));
        // Both numbers are taken, so a third request gets a null num_list rather than an error.
        assertNull(StatusUtils.uploadStatus(context, "case8", "0", "local", "target").num_list);

        // Stopping answers with the freed number and its executeID. The number goes back to the
        // pool, so the next request gets it again.
        StatusObject stopped = StatusUtils.uploadStopStatus(context, first.executeID);
        assertEquals(first.num_list, stopped.num_list);
        assertEquals(first.executeID, stopped.executeID);
        assertEquals(first.num_list, StatusUtils.uploadStatus(context, "case8", "0", "local", "target").num_list);
        // The executeID was already freed, so a second stop yields a null executeID.
        assertNull(StatusUtils.uploadStopStatus(context, first.executeID).executeID);
    }

    @Test
    public void operatorPhoneNumIsTheDialUrl() {
        // The result is the URL that the server answers for type=dial.
        assertEquals("http://dial.test/ctp", StatusUtils.getOperatorPhoneNum());
    }

    @Test
    public void noServerGivesEmptyResults() {
        // With the server stopped, every request fails to connect.
        ctp.stop();
        StatusObject started = StatusUtils.uploadStatus(context, "case7", "0", "local", "target");
        assertNull(started.num_list);
        assertNull(started.executeID);
        assertNull(StatusUtils.uploadStopStatus(context, "1").num_list);
        assertEquals("", StatusUtils.getOperatorPhoneNum());
    }
}
