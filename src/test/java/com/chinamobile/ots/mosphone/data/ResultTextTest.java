/*
 * Robolectric tests for the text that ResultInfo and SummaryInfo produce in each language.
 * LanguageManager.getInstance().init picks the language for a class, and the labels and request
 * type names come from it. Each test sets it first because the instance is shared.
 * ResultInfo.toString(true) gives the finished summary and toString(false) gives the running text.
 * Request type 0 is the calling test and 1 the receiving test.
 */
package com.chinamobile.ots.mosphone.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chinamobile.ots.mosphone.util.LanguageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTextTest {
    /**
     * Fixture with fixed times, first-network values and 3 messages with 2 successes. The
     * incoming-call fields feed the receiving test's running text.
     */
    private static ResultInfo result(String requestType) {
        ResultInfo result = new ResultInfo();
        result.setRequestType(requestType);
        result.setStartTestTime("2026-12-01 10:00:00:000");
        result.setStartTime("2026-12-01 10:05:00:000");
        result.setEndTime("2026-12-01 10:06:00:000");
        result.setNet1cellInfo_tv("cell 42");
        result.setNet1type_tv("LTE");
        result.setNet1signal_tv("-90");
        result.setNet1sinr_tv("12");
        result.setMessageCount(3);
        result.setSuccessCount(2);
        result.setLastInComingRingTime("R");
        result.setLastInComingActionTime("A");
        result.setLastInComingEndTime("E");
        result.setInComingNumber("10086");
        return result;
    }

    @Test
    public void callingTestTextInEnglish() {
        LanguageManager.getInstance().init(ResultInfo.class, "en");
        ResultInfo result = result("0");
        // With 3 messages and 2 successes the rate is 2/3, shown as 66.67% with two decimals.
        // Start time is StartTestTime, end time is EndTime, and call setup time stays 0 in this
        // fixture.
        assertEquals("Start time: 2026-12-01 10:00:00:000\nEnd time: 2026-12-01 10:06:00:000\n"
                + "Test type: Calling test\nCell info: cell 42\nNetwork type: LTE\nSignal strength: -90\n"
                + "SINR: 12\nCall setup time: 0\nTotal tests: 3, successful: 2, success rate: 66.67%\n",
                result.toString(true));
        // The running text starts from StartTime instead and ends with the voice call result,
        // which follows the success flag.
        String running = result.toString(false);
        assertTrue(running, running.startsWith("Start time: 2026-12-01 10:05:00:000\n"));
        assertTrue(running, running.endsWith("\nVoice call failed\n"));
        result.setSuccess(true);
        assertTrue(result.toString(false).endsWith("\nVoice call succeeded\n"));
    }

    @Test
    public void receivingTestTextInChinese() {
        LanguageManager.getInstance().init(ResultInfo.class, "zh");
        ResultInfo result = result("1");
        // For a receiving test the running text is only the four incoming-call lines.
        assertEquals("来电时间: R\n接听时间: A\n挂断时间: E\n来电号码: 10086\n", result.toString(false));
        String finished = result.toString(true);
        assertTrue(finished, finished.startsWith("开始时间: 2026-12-01 10:00:00:000\n结束时间: 2026-12-01 10:06:00:000\n"
                + "测试类型: 被叫测试\n"));
        assertTrue(finished, finished.endsWith("\n呼叫建立耗时: 0\n共测试3次，成功2次，成功率66.67%\n"));
        // Request type 2 is neither calling nor receiving, and leaves only a newline.
        result.setRequestType("2");
        assertEquals("\n", result.toString(true));
    }

    @Test
    public void otherLanguagesGetTheChineseDefault() {
        LanguageManager.getInstance().init(ResultInfo.class, "fr");
        // An unsupported code such as fr falls back to the Chinese labels.
        assertEquals("主叫测试", result("0").getRequestType());
    }

    @Test
    public void successRateIsZeroWithNoMessages() {
        // With no messages the rate is 0% rather than a division by zero.
        assertEquals("0%", new ResultInfo().getSuccessRate());
    }

    @Test
    public void summaryRowReadsTheCallsResult() {
        LanguageManager.getInstance().init(SummaryInfo.class, "en");
        SummaryInfo summary = new SummaryInfo();
        summary.setStartTime("T");
        summary.setTestType("0");
        summary.setNetwork("LTE");
        summary.setWaitTime("");
        summary.setConnectTime(2);
        summary.setEstablishedTime(3);
        summary.phoneNumber = "10086";
        summary.audioId = "7";
        // In the English calling row, an established time of 3 counts as Success at 100% and
        // prints as 3000, after the connect time 2. Fields never set print as empty or null.
        assertEquals("T,Calling test,LTE,Success,100%,0,2,3000,0,0,,,,,null,,null,null,,null,null,10086,7",
                summary.toString());
        summary.setEstablishedTime(0);
        // An established time of 0 turns the row to Fail at 0%.
        assertTrue(summary.toString().startsWith("T,Calling test,LTE,Fail,0%,0,2,0,"));
        LanguageManager.getInstance().init(SummaryInfo.class, "zh");
        summary.setTestType("1");
        summary.setWaitTime("1.5");
        // A receiving row ends after the rate, and its result follows the wait time: 1.5 gives
        // success and 0 gives failure.
        assertEquals("T,被叫测试,LTE,成功,100%", summary.toString());
        summary.setWaitTime("0");
        assertEquals("T,被叫测试,LTE,失败,0%", summary.toString());
    }
}
