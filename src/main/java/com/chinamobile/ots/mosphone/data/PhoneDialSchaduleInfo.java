/*
 * Tracks the progress of a dialing-side phone test, one call at a time within a planned number of
 * calls, and renders it as a dollar-separated progress line. Callers set the established and
 * required call seconds, the current and total counts, the wait text and the finish flag. The
 * getters derive the count text, the success value and the single-call and overall percentages
 * from these, and toString joins them between a leading bar and a trailing |progress marker.
 */
package com.chinamobile.ots.mosphone.data;

import com.evrerel.monitorlibrary.util.UtilsMethod;

public class PhoneDialSchaduleInfo {

    private String testDuration; //记录保持时间（单次）

    private static final String DOLLAR = "$";

    private String singleProgress; //单次进度

    private String totalProgress; //总进度

    private int establishedTime; //通话已建立时长（单次）

    private int totalEstablishedTime; //通话需要测试时长（单次）

    private String successRate; //通话成功率

    private String testCount; //测试次数

    private String waitTime; //间隔测试时间


    private int totalCount; //总测试次数

    private int nowCount; //当前测试次数

    private boolean isSingTestFinish;


    public boolean isSingTestFinish() {
        return isSingTestFinish;
    }

    public void setSingTestFinish(boolean isSingTestFinish) {
        this.isSingTestFinish = isSingTestFinish;
    }

    public String getSingleProgress() {
        // A finished call reports "100.00", not the "100" used on the answering side. A
        // totalEstablishedTime of 0 gives "--" before the call finishes. Example: 15 of 60 gives 25.
        return isSingTestFinish ? "100.00" : (totalEstablishedTime == 0) ? "--" :
                UtilsMethod.decFormat.format( establishedTime  * 1.0 / (totalEstablishedTime * 1.0 )  * 100);
    }

    /**
     * getSingleProgress does not return the value stored here; it recomputes from the established
     * times and the finish flag.
     */
    public void setSingleProgress(String singleProgress) {
        this.singleProgress = singleProgress;
    }


    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getNowCount() {
        return nowCount;
    }

    public void setNowCount(int nowCount) {
        this.nowCount = nowCount;
    }

    public int getTotalEstablishedTime() {
        return totalEstablishedTime;
    }

    public void setTotalEstablishedTime(int totalEstablishedTime) {
        this.totalEstablishedTime = totalEstablishedTime;
    }

    public int getEstablishedTime() {
        return establishedTime;
    }

    public void setEstablishedTime(int establishedTime) {
        this.establishedTime = establishedTime;
    }


    /**
     * Reports 100 as soon as any established time is recorded and 0 otherwise, so a single call
     * counts as wholly successful or wholly failed, with nothing in between.
     */
    public String getSuccessRate() {

        return (establishedTime > 0) ? "100" : "0";
    }

    /**
     * Example: nowCount 3 and totalCount 10 give 3/10. Both start at 0, which gives 0/0.
     */
    public String getTestCount() {

        return nowCount + "/" + totalCount;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public PhoneDialSchaduleInfo() {
        // testDuration has no setter, so toString always writes -- in its slot.
        this.testDuration = "--";
        this.establishedTime = 0;
        this.totalEstablishedTime = 0;
        this.successRate = "";
        this.testCount = "";
        // Starts empty, so toString shows just (s) in the wait slot until setWaitTime is called.
        this.waitTime = "";
        this.totalCount = 0;
        this.nowCount = 0;
        this.isSingTestFinish = false;

    }

    public String getTotalProgress() {
        // A totalCount of 0 gives "--". Example: nowCount 3 and totalCount 10 give 30.
        return (totalCount == 0) ? "--" : UtilsMethod.decFormat.format(nowCount * 1.0 / (totalCount * 1.0) * 100);
    }

    @Override
    public String toString() {

        // Example: established 15, count 3 of 10, wait 5 gives
        // |15(s)$--$100(%)$3/10$5(s)$total(%)$single(%)|progress, where the two percentages come
        // from getTotalProgress and getSingleProgress.
        return "|" + getEstablishedTime() + "(s)" + DOLLAR + testDuration + DOLLAR
                + this.getSuccessRate() + "(%)" + DOLLAR
                + this.getTestCount() + DOLLAR
                + this.getWaitTime() + "(s)" + DOLLAR
                + this.getTotalProgress() + "(%)" + DOLLAR
                + this.getSingleProgress() + "(%)"
                + "|progress";
    }
}
