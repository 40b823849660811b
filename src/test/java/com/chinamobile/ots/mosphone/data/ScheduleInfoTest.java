/*
 * Robolectric tests for the progress lines of PhoneDialSchaduleInfo and PhoneAnswerSchaduleInfo.
 * Each line holds fields joined by $ between a leading bar and a trailing |progress marker. The
 * percentages are worked out from the counts and durations that were set.
 */
package com.chinamobile.ots.mosphone.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleInfoTest {
    @Test
    public void dialProgressLine() {
        PhoneDialSchaduleInfo info = new PhoneDialSchaduleInfo();
        info.setEstablishedTime(15);
        info.setTotalEstablishedTime(60);
        info.setNowCount(3);
        info.setTotalCount(10);
        info.setWaitTime("5");
        // 15 of 60 s gives the last field 25%, and round 3 of 10 gives 30%. The finish flag then
        // lifts the last field to 100.00, with two decimals.
        assertEquals("|15(s)$--$100(%)$3/10$5(s)$30(%)$25(%)|progress", info.toString());
        info.setSingTestFinish(true);
        assertEquals("|15(s)$--$100(%)$3/10$5(s)$30(%)$100.00(%)|progress", info.toString());
    }

    @Test
    public void dialRoundWithNoCallYetHasZeroRateAndTwoDecimals() {
        PhoneDialSchaduleInfo info = new PhoneDialSchaduleInfo();
        info.setTotalEstablishedTime(60);
        info.setNowCount(1);
        info.setTotalCount(3);
        // With nothing established yet the rate is 0, and round 1 of 3 prints as 33.33. An unset
        // wait time leaves the field empty before (s).
        assertEquals("|0(s)$--$0(%)$1/3$(s)$33.33(%)$0(%)|progress", info.toString());
    }

    @Test
    public void answerProgressLine() {
        PhoneAnswerSchaduleInfo info = new PhoneAnswerSchaduleInfo();
        info.setTestStatus("ringing");
        info.setHoldonTime(3);
        info.setRingTime(4);
        info.setHoldonDuration(30);
        info.setAnswerDuration(120);
        // 3 hold-ons out of 4 rings give 75% and the 3/4 count. 30 of 120 s gives 25% until the
        // finished flag forces 100.
        assertEquals("|--$ringing$75(%)$3/4$4$25(%)|progress", info.toString());
        info.setTestFinished(true);
        assertEquals("|--$ringing$75(%)$3/4$4$100(%)|progress", info.toString());
    }

    @Test
    public void answerWithNoRingsHasNoRate() {
        PhoneAnswerSchaduleInfo info = new PhoneAnswerSchaduleInfo();
        info.setAnswerDuration(120);
        // With no rings the rate is -- instead of a division by zero.
        assertEquals("|--$--$--(%)$0/0$0$0(%)|progress", info.toString());
    }
}
