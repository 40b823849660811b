/*
 * Defines a tree of directory paths for logs, reports, plans, cases and data, and makes sure those
 * directories exist. Each path is built by appending one segment to a shorter constant, so every
 * other directory constant is OTS_VERSION_DIR or lies below it, except OTS_ROOT_DIR itself. The
 * static initializer runs checkAllDir when the class is initialized, and initOTSRootDir runs it
 * again on demand. getFullPath places any such path under the external storage root.
 */
package com.chinamobile.ots.mosphone.constant;

import android.os.Environment;

import com.chinamobile.ots.mosphone.util.FileUtils;

import java.io.File;

/**
 * <p>
 * Title: 监管所有系统目录
 * </p>
 * <p>
 * Description:可以获得系统被管理中所有文件夹的路径
 * </p>
 */
public class OTSDirManager
{
    /**
     * Starts with a separator but not with SD_PATH; getFullPath is what joins these constants to
     * the storage root.
     */
    public static final String OTS_ROOT_DIR = File.separator + "ots";

    public static final String OTS_VERSION_CODE = "2.0.0";
    public static final String LOGVERSION = "_1";

    /**
     * Read once when the class is initialized, so getFullPath never sees a storage location that
     * changes later.
     */
    public static final String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Every directory constant below is built from this one, so changing OTS_VERSION_CODE moves
     * the whole tree into a new folder.
     */
    public static final String OTS_VERSION_DIR = OTS_ROOT_DIR + File.separator + OTS_VERSION_CODE;

    public static final String OTS_LOG_DIR = OTS_VERSION_DIR + File.separator + "log";

    public static final String OTS_TEMP_DIR = OTS_VERSION_DIR + File.separator + "temp";

    public static final String OTS_TASK_DIR = OTS_VERSION_DIR + File.separator + "task";

    public static final String OTS_SYNCCASE_DIR = OTS_VERSION_DIR + File.separator + "synccase";

    public static final String OTS_PLAN_DIR = OTS_VERSION_DIR + File.separator +"plan";

    public static final String OTS_DATA_DIR =  OTS_VERSION_DIR + File.separator +"data";

    public static final String OTS_REPORT_DIR =  OTS_VERSION_DIR + File.separator +"detail_report";

    public static final String OTS_UPLOAD_DIR = OTS_VERSION_DIR + File.separator + "upload";

    public static final String OTS_DOWNLOAD_DIR = OTS_VERSION_DIR + File.separator + "download";

    public static final String OTS_RECOMMENDED_DIR = OTS_VERSION_DIR + File.separator + "recommended";

    public static final String OTS_RECOMMENDED_CASE_DIR = OTS_RECOMMENDED_DIR + File.separator + "recommendedcases";

    public static final String OTS_CASE_REPORT = OTS_REPORT_DIR + File.separator +"TestCase_Report";
    public static final String OTS_PLAN_REPORT = OTS_REPORT_DIR + File.separator +"RemoteTest_Report";
    public static final String OTS_REPORT_MANUAL = OTS_REPORT_DIR + File.separator +"FreeTest_Report";
    public static final String OTS_MONITOR_REPORT = OTS_REPORT_DIR + File.separator +"SystemMonitorTask_Report";

    public static final String OTS_PLAN_EXECUTE_DIR = OTS_PLAN_DIR + File.separator +"executedir";
    public static final String OTS_CASE_EXECUTE_DIR_LOCAL = OTS_PLAN_EXECUTE_DIR+File.separator+"case_temp";
    public static final String OTS_PLAN_EXECUTE_DIR_LOCAL = OTS_PLAN_EXECUTE_DIR+File.separator+"plan_temp";
    /**
     * This path and OTS_MANUAL_REPORT_ZIP_DIR are not in the checkAllDir list, so neither the
     * static block nor initOTSRootDir creates them.
     */
    public static final String OTS_MONITOR_EXECUTE_DIR_LOCAL = OTS_PLAN_EXECUTE_DIR+File.separator+"monitor_temp";
    public static final String OTS_CAPACITY_DIR =  OTS_DATA_DIR + File.separator +"capacities";

    public static final String OTS_STORE_RESOURCE_DIR =  OTS_DATA_DIR + File.separator +"storeResource";

    public static final String OTS_SYNCCASE_QUICKTEST_DIR = OTS_SYNCCASE_DIR+File.separator+"quicktest";

    // 视频测试的用例报告(用例的详细报告)
    public static final String OTS_VIDEO_REPORT = OTS_CASE_REPORT + "/" + "00000000" + "/" + "video";
    // 自由测试下飞信的用例报告
    public static final String OTS_FETION_REPORT_MANUAL = OTS_REPORT_MANUAL + File.separator + "fetion";
    // 自由测试下和视频的用例报告
    public static final String OTS_HESHIPIN_REPORT_MANUAL = OTS_REPORT_MANUAL + File.separator + "hevideo";

    public static final String OTS_MANUAL_REPORT_ZIP_DIR = OTS_VERSION_DIR + File.separator + "manualExecDir" + File.separator + "zip"; // 自由测试产生的zip压缩文件的存放路径

    public static final String OTS_PCAP_DIR = OTS_LOG_DIR + File.separator +"pcap";

    public static final String OTS_SITEMAP_FOLDER = OTS_VERSION_DIR + File.separator + "pcap";

    public static final String OTS_SITEMAP_DB_FOLDER = OTS_LOG_DIR +File.separator+ "dataBase";


    public static final String OTS_CASE_FILE_DIR = OTS_PLAN_DIR+File.separator+ "/casefileautoanswer";

    public static final String OTS_CASE_FILE_BUILDIN = OTS_CASE_FILE_DIR+ "/buildin";

    public static final String LOADMUSICRESOURCE = "http://203.0.113.194:8282/ostore/ots/corpus/index.html?type=OTS_App";

    /**
     * Runs during class initialization, for example on the first read of a path constant such as
     * OTS_ROOT_DIR, so touching a constant can already create directories.
     */
    static
    {
        checkAllDir();
    }

    /**
     * Creates the whole tree, then asks for the root again on its own. The returned flag comes
     * only from that last call, so a failure on any other directory does not show in it.
     */
    public static boolean initOTSRootDir()
    {
        checkAllDir();

        return FileUtils.createDirIfNotExists(OTS_ROOT_DIR);
    }

    /**
     * Each listed parent comes before any of its listed children. The folder between
     * OTS_CASE_REPORT and the video folder of OTS_VIDEO_REPORT has no entry of its own.
     */
    public static void checkAllDir()
    {
        checkDir(OTS_ROOT_DIR, OTS_VERSION_DIR, OTS_LOG_DIR, OTS_TEMP_DIR, OTS_TASK_DIR, OTS_SYNCCASE_DIR, OTS_PLAN_DIR,
                OTS_DATA_DIR, OTS_REPORT_DIR, OTS_UPLOAD_DIR,OTS_CASE_REPORT, OTS_PLAN_REPORT,
                OTS_PLAN_EXECUTE_DIR, OTS_CASE_EXECUTE_DIR_LOCAL, OTS_PLAN_EXECUTE_DIR_LOCAL,
                OTS_REPORT_MANUAL, OTS_VIDEO_REPORT, OTS_MONITOR_REPORT, OTS_PCAP_DIR,
                OTS_FETION_REPORT_MANUAL, OTS_HESHIPIN_REPORT_MANUAL, OTS_RECOMMENDED_DIR, OTS_RECOMMENDED_CASE_DIR,
                OTS_SITEMAP_FOLDER, OTS_SITEMAP_DB_FOLDER,OTS_CASE_FILE_DIR, OTS_CASE_FILE_BUILDIN,
                OTS_CAPACITY_DIR,OTS_DOWNLOAD_DIR,OTS_STORE_RESOURCE_DIR,OTS_SYNCCASE_QUICKTEST_DIR);
    }

    /**
     * Passes each path in turn to FileUtils.createDirIfNotExists and ignores the result, so one
     * failure neither stops the loop nor reaches the caller. An empty argument list does nothing.
     */
    public static void checkDir(String... path)
    {
        for (String dir : path)
        {
            FileUtils.createDirIfNotExists(dir);
        }
    }

    /**
     * Adds a leading separator if one is missing, then prefixes SD_PATH unless the path already
     * begins with it. Example: ots/log becomes /ots/log and then SD_PATH + /ots/log, while a path
     * already under SD_PATH comes back unchanged. A null path throws NullPointerException at the
     * first startsWith.
     */
    public static String getFullPath(String path)
    {
        String fullPath = path;
        if (!path.startsWith(File.separator))
        {
            fullPath = File.separator + path;
        }
        if (!fullPath.startsWith(SD_PATH))
        {
            fullPath = SD_PATH + fullPath;
        }
        return fullPath;
    }

}
