/*
 * Stores the paths of the abstract and detail CSV files for a test, plus static version strings
 * that are shared across the app.
 */
package com.chinamobile.ots.mosphone.data;

public class TestSettings {
    /**
     * 当前软件version
     */
    public static String OTSVersionName;

    public static String logVersionName = "_8";
    public static final String KPI_SKIP = "$";
    /**
     * 简况文件
     */
    private String abstractCSV;
    /**
     * 详情文件
     */
    private String detailCSV;

    public String getAbstractCSV() {
        return abstractCSV;
    }

    public void setAbstractCSV(String abstractCSV) {
        this.abstractCSV = abstractCSV;
    }

    public String getDetailCSV() {
        return detailCSV;
    }

    public void setDetailCSV(String detailCSV) {
        this.detailCSV = detailCSV;
    }

}
