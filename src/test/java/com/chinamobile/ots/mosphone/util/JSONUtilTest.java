/*
 * Robolectric tests for JSONUtil, which reads a task JSON file and exposes its values through
 * getters. Each test writes its files into a TemporaryFolder. Target lists come straight from
 * TargetPhoneNum, or, with TargetPhoneType 1, from a text file of one number per line. Missing or
 * malformed input must give empty strings and an empty target list rather than an exception.
 */
package com.chinamobile.ots.mosphone.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The Robolectric application context, passed to every JSONUtil.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes UTF-8 content into the temporary folder and returns the file's path.
     */
    private String write(String name, String content) throws IOException {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /**
     * Task file with fixed values except DailType, TargetPhoneType and TargetPhoneNum. Each value
     * is distinct, so a getter that reads the wrong key shows up in the comparison. The file is
     * always task.json, so a second call in one test overwrites it.
     */
    private JSONUtil task(String dailType, String targetType, String target) throws IOException {
        String path = write("task.json", "{\"taskItemID\":\"42\",\"taskItemName\":\"MOS call\",\"PairCode\":\"P9\","
                + "\"taskItemPara\":{\"DailType\":\"" + dailType + "\",\"TargetPhoneType\":\"" + targetType + "\","
                + "\"TargetPhoneNum\":\"" + target + "\",\"RecordType\":\"1\",\"Audio_Recording\":\"on\","
                + "\"CallerTimeout\":\"30\",\"TaskTimeOut\":\"600\",\"TaskInterval\":\"10\",\"ExecTimes\":\"5\","
                + "\"AutoAnswerTimer\":\"3\",\"WaitTimer_BeforeCall\":\"2\",\"WaitTimer_AfterCall\":\"4\","
                + "\"AudioSampleId\":\"A1\"}}");
        return new JSONUtil(path, context, "13900000000", "10086");
    }

    @Test
    public void callingTaskWithOneNumber() throws IOException {
        JSONUtil task = task("0", "0", "10086");
        assertEquals(Collections.singletonList("10086"), task.getListDIALTarget());
        // The expected list pairs the getters with keys. Paircode and StatusCode both read
        // PairCode, Getthourghtime is CallerTimeout, RunTime is ExecTimes and AnswerInterval is
        // AutoAnswerTimer.
        assertEquals(Arrays.asList("42", "MOS call", "P9", "P9", "0", "0", "10086", "1", "on", "30", "600", "10", "5",
                        "3", "2", "4", "A1"),
                Arrays.asList(task.getTaskItemID(), task.getTaskItemName(), task.getPaircode(), task.getStatusCode(),
                        task.getRequestType(), task.getDIALtargettype(), task.getDIALTarget(), task.getRecodeType(),
                        task.getRecording(), task.getGetthourghtime(), task.getTimeOut(), task.getTaskinterval(),
                        task.getRunTime(), task.getAnswerInterval(), task.getWaitTimer_BeforeCall(),
                        task.getWaitTimer_AfterCall(), task.getAudioid()));
    }

    @Test
    public void callingTaskWithAnAddressFile() throws IOException {
        // A bare file name as TargetPhoneNum finds the list written beside the task file, and
        // keeps its order.
        write("targets.txt", "10086\n10010\n13800000000\n");
        assertEquals(Arrays.asList("10086", "10010", "13800000000"),
                task("0", "1", "targets.txt").getListDIALTarget());
    }

    @Test
    public void receivingTaskHasNoTargets() throws IOException {
        // DailType 1 gives no targets and an empty target type, while ExecTimes is still read.
        JSONUtil task = task("1", "0", "10086");
        assertTrue(task.getListDIALTarget().isEmpty());
        assertEquals("", task.getDIALtargettype());
        assertEquals("5", task.getRunTime());
    }

    @Test
    public void missingOrMalformedFilesGiveEmptyValues() throws IOException {
        LanguageManager.getInstance().init(JSONUtil.class, "en");
        // An address file that does not exist gives an empty list, not an exception.
        assertTrue(task("0", "1", "missing.txt").getListDIALTarget().isEmpty());
        // One path that was never written and one file cut off mid-object; both must leave every
        // getter empty.
        for (String path : new String[] {new File(folder.getRoot(), "none.json").getPath(), write("bad.json", "{\"taskItemID\":")}) {
            JSONUtil task = new JSONUtil(path, context, "13900000000", "10086");
            assertTrue(task.getListDIALTarget().isEmpty());
            assertEquals("", task.getTaskItemID());
            assertEquals("", task.getRequestType());
            assertEquals("", task.getRunTime());
        }
    }
}
