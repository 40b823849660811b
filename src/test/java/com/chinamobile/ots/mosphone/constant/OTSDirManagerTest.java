/*
 * Robolectric tests for OTSDirManager. initOTSRootDir must build the versioned folder tree under
 * SD_PATH and return false when the root cannot become a directory. getFullPath must add the
 * storage root exactly once. The failure test deletes the root and leaves an ordinary file of the
 * same name in its place.
 */
package com.chinamobile.ots.mosphone.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OTSDirManagerTest {
    /**
     * Paths relative to ots/2.0.0 that initOTSRootDir must create, down to the deepest plan and
     * detail_report levels.
     */
    private static final String[] TREE = {"log/pcap", "log/dataBase", "temp", "task", "upload", "download", "pcap",
            "plan/executedir/case_temp", "plan/executedir/plan_temp", "plan/casefileautoanswer/buildin", "detail_report/TestCase_Report/00000000/video",
            "detail_report/RemoteTest_Report", "detail_report/SystemMonitorTask_Report",
            "detail_report/FreeTest_Report/fetion", "detail_report/FreeTest_Report/hevideo",
            "recommended/recommendedcases", "data/capacities", "data/storeResource", "synccase/quicktest"};

    @Test
    public void initOTSRootDirBuildsTheTree() {
        assertTrue(OTSDirManager.initOTSRootDir());
        // SD_PATH is the external storage folder of the test that loaded the class.
        File version = new File(OTSDirManager.SD_PATH, "ots/2.0.0");
        for (String dir : TREE) {
            // The folder name is the assertion message, so a failure names the missing entry.
            assertTrue(dir, new File(version, dir).isDirectory());
        }
        // These two folders must not be created.
        assertFalse(new File(version, "manualExecDir").exists());
        assertFalse(new File(version, "plan/executedir/monitor_temp").exists());
    }

    @Test
    public void initOTSRootDirIsFalseWhenTheRootCannotBeMade() throws IOException {
        // The root is found through getFullPath on OTS_ROOT_DIR, the same way the code under test
        // resolves it.
        File root = new File(OTSDirManager.getFullPath(OTSDirManager.OTS_ROOT_DIR));
        // An ordinary file is put where the root should be, so mkdirs cannot turn it into a
        // directory.
        delete(root);
        assertTrue(root.createNewFile());
        assertFalse(OTSDirManager.initOTSRootDir());
    }

    @Test
    public void getFullPathAddsTheStorageRootOnce() {
        // The relative form, the leading-slash form and the already-full form must all give the
        // same path, with no doubled root or slash.
        String full = OTSDirManager.SD_PATH + "/ots/log";
        assertEquals(full, OTSDirManager.getFullPath("ots/log"));
        assertEquals(full, OTSDirManager.getFullPath("/ots/log"));
        assertEquals(full, OTSDirManager.getFullPath(full));
    }

    /**
     * Depth-first: children go first because File.delete fails on a non-empty directory. listFiles
     * gives null for a plain file or a missing path, and that ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }
}
