/*
 * Robolectric tests for two PhoneUtils helpers. printAllInform logs a class's public fields under
 * the tag Field name. getITelephony must return the exact hidden telephony object that
 * TelephonyManager gives. The first test runs on a daemon thread with a time limit, so a call that
 * never returns fails the test instead of hanging it. The second test installs a shadow whose
 * static field supplies that object.
 */
package com.chinamobile.ots.mosphone.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneUtilsTest {
    /** The host's hidden telephony service, which Robolectric does not give. */
    @Implements(TelephonyManager.class)
    public static class ShadowHiddenTelephony extends ShadowTelephonyManager {
        /**
         * Static because Robolectric creates the shadow instance itself; the test sets this before
         * the call.
         */
        static ITelephony telephony;

        @Implementation
        protected static ITelephony getITelephony() {
            return telephony;
        }
    }

    /** Fewer public fields than declared methods, as Object has: the shared counter looped on these. */
    public static class ManyMethods {
        public static String first;

        void a() {
        }

        void b() {
        }

        void c() {
        }
    }

    @Test
    public void printAllInformLogsThePublicFieldsOncePerMethodAndReturns() throws InterruptedException {
        Thread print = new Thread(() -> {
            // Object has no public fields, so this call must add nothing under Field name.
            PhoneUtils.printAllInform(Object.class);
            PhoneUtils.printAllInform(ManyMethods.class);
        });
        // Daemon, so a thread that is still running cannot keep the test JVM alive.
        print.setDaemon(true);
        print.start();
        // Waits up to 20 seconds; if the thread is still alive after that, printAllInform did not
        // return.
        print.join(20000);
        assertFalse("printAllInform does not return", print.isAlive());
        List<String> names = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Field name")) {
            names.add(item.msg);
        }
        // One entry per declared method of ManyMethods, each naming its single public field,
        // first. The count comes from getDeclaredMethods rather than a fixed 3.
        assertEquals(Collections.nCopies(ManyMethods.class.getDeclaredMethods().length, "first"), names);
    }

    @Test
    @Config(shadows = ShadowHiddenTelephony.class)
    public void getITelephonyHandsTheHiddenServiceBack() throws Exception {
        // A proxy that answers null to every call is enough, since only identity is checked.
        ShadowHiddenTelephony.telephony = (ITelephony) Proxy.newProxyInstance(ITelephony.class.getClassLoader(),
                new Class<?>[] {ITelephony.class}, (proxy, method, args) -> null);
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // assertSame: the very object from the shadow must come back.
        assertSame(ShadowHiddenTelephony.telephony, PhoneUtils.getITelephony(telephony));
    }
}
