/*
 * Robolectric tests for three helper classes. CSVUtil writes quoted GB2312 lines. TimesUtil
 * formats millisecond timestamps and subtracts them. StringUtil replaces placeholders and unit
 * suffixes.
 */
package com.chinamobile.ots.mosphone.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void outputLogAppendsQuotedGb2312Lines() throws Exception {
        // The report folder does not exist yet, so outputLog must create it before appending.
        File csv = new File(folder.getRoot(), "report/abstract.csv");
        CSVUtil.outputLog(csv.getPath(), "时间," + CSVUtil.formatCommaAndQuoToken("say \"hi\", then go"));
        CSVUtil.outputLog(csv.getPath(), CSVUtil.formatCommaAndQuoToken("") + "," + CSVUtil.formatCommaAndQuoToken(null));
        // Quotes inside a token are doubled and the token is wrapped in quotes. An empty token
        // becomes "" and null becomes "null". Each call appends one line ending in CRLF.
        assertArrayEquals("时间,\"say \"\"hi\"\", then go\"\r\n\"\",\"null\"\r\n".getBytes("GB2312"),
                Files.readAllBytes(csv.toPath()));
    }

    @Test
    public void timeFormatsAndDifferences() {
        assertTrue(TimesUtil.getTimes().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d:\\d{3}"));
        assertTrue(TimesUtil.getAbstractTimes().matches("\\d{4}(_\\d\\d){5}_\\d{3}"));
        assertTrue(TimesUtil.getMillTimes().matches("\\d\\d:\\d\\d:\\d\\d:\\d{3}"));
        assertTrue(TimesUtil.getNormalTime().matches("\\d{4}(_\\d\\d){5}"));
        String start = "2026-12-01 10:00:00:000";
        assertEquals("2026_12_01_10_00_00_000", TimesUtil.getAbstractTimes(TimesUtil.getMillis(start)));
        // 1.5 s apart gives 1.5, and an end before the start gives 0 rather than a negative value.
        assertEquals("1.5", TimesUtil.getTimelong(start, "2026-12-01 10:00:01:500"));
        assertEquals("0", TimesUtil.getTimelong("2026-12-01 10:00:01:500", start));
        // Adding 61500 ms carries into the minute: 10:00:00:000 plus 61.5 s is 10:01:01:500.
        assertEquals("2026-12-01 10:01:01:500", TimesUtil.getWaitTime(start, 61500));
        // Text that cannot be parsed gives 0 instead of throwing.
        assertEquals(0, TimesUtil.getMillis("not a time"));
    }

    @Test
    public void stringCleanUps() {
        assertEquals("--", StringUtil.na_Unknown2Line(""));
        // N/A, UNKNOWN and null each become --, even inside a longer string, and so does empty
        // text.
        assertEquals("-- / -- / --", StringUtil.na_Unknown2Line("N/A / UNKNOWN / null"));
        assertEquals("-90", StringUtil.removeDbm("-90dBm"));
        assertEquals("12", StringUtil.removeDb("12dB"));
    }
}
