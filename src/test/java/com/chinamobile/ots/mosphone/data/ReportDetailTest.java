/*
 * Robolectric tests for ReportDetail covering its Parcelable round trip, its debug text and its
 * natural order. The parcel test fills every instance String field by reflection with a distinct
 * value. A field that writeToParcel or CREATOR drops or swaps then shows up as a toString
 * difference.
 */
package com.chinamobile.ots.mosphone.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportDetailTest {
    /**
     * Builds reports that differ only in test time; the other eleven arguments are fixed.
     */
    private static ReportDetail report(String testTime) {
        return new ReportDetail(116.3, 39.9, "addr", "path", "LTE", testTime, "60", "true", "case", "3.8", "0", "1.2");
    }

    @Test
    public void parcelCarriesEveryField() throws Exception {
        ReportDetail detail = report("2026-12-01 10:00:00");
        for (Field field : ReportDetail.class.getDeclaredFields()) {
            // Reflection reaches private fields and skips statics such as CREATOR, so no field has
            // to be named.
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                // Each value is its field name plus -value, so a mix-up between two fields shows
                // in the text.
                field.set(detail, field.getName() + "-value");
            }
        }
        Parcel parcel = Parcel.obtain();
        detail.writeToParcel(parcel, 0);
        // Rewinds before reading; otherwise createFromParcel would start at the end of the written
        // data.
        parcel.setDataPosition(0);
        ReportDetail copy = ReportDetail.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // A spot check on successbilv, then a full comparison of both texts.
        assertTrue(copy.toString(), copy.toString().contains("successbilv=successbilv-value"));
        assertEquals(detail.toString(), copy.toString());
    }

    @Test
    public void debugTextShowsDurationAndResult() {
        assertTrue(report("t").toStringForDebug().endsWith(", testTime=t, testDuration=60, testResult=true]"));
    }

    @Test
    public void reportsSortNewestFirst() {
        List<ReportDetail> reports = new ArrayList<>(Arrays.asList(report("2026-12-01 10:00:00"),
                report("2026-12-03 09:00:00"), report("2026-12-02 23:00:00"), report("2026-12-03 09:00:00")));
        // The expected order is by test time, latest first, and the two equal times sit together.
        Collections.sort(reports);
        List<String> times = new ArrayList<>();
        for (ReportDetail report : reports) {
            times.add(report.getTestTime());
        }
        assertEquals(Arrays.asList("2026-12-03 09:00:00", "2026-12-03 09:00:00", "2026-12-02 23:00:00",
                "2026-12-01 10:00:00"), times);
    }
}
