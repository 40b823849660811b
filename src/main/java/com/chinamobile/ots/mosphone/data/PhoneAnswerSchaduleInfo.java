/*
 * Tracks the progress of an answering-side phone test and renders it as one dollar-separated
 * progress line. Callers set the ring and answer counts and the held and total durations, and the
 * getters derive the success rate, the count text and the call progress from them, returning --
 * while a divisor is still 0. toString joins those values between a leading bar and a trailing
 * |progress marker, and logs the line each time it is built.
 */
package com.chinamobile.ots.mosphone.data;

import com.chinamobile.ots.mosphone.util.OTSLog;
import com.evrerel.monitorlibrary.util.UtilsMethod;

public class PhoneAnswerSchaduleInfo {

    private String testDuration;

    private String testStatus;

    private String testCount;


    private int ringTime; //总呼叫次数

    private int holdonTime; //接听次数

    private static final String DOLLAR = "$";

    private int holdonDuration; //接听时长

    private int answerDuration; //总电话时长

    private boolean isTestFinished;

    public boolean isTestFinished() {
        return isTestFinished;
    }

    public void setTestFinished(boolean isTestFinished) {
        this.isTestFinished = isTestFinished;
    }

    public int getHoldonDuration() {
        return holdonDuration;
    }

    public void setHoldonDuration(int holdonDuration) {
        this.holdonDuration = holdonDuration;
    }

    public int getAnswerDuration() {
        return answerDuration;
    }

    public void setAnswerDuration(int answerDuration) {
        this.answerDuration = answerDuration;
    }

    public PhoneAnswerSchaduleInfo() {
        this.testDuration = "--";
        this.testStatus = "--";
        this.testCount = "--";
        this.ringTime = 0;
        this.holdonTime = 0;
        this.holdonDuration = 0;
        this.answerDuration = 0;
        this.isTestFinished = false;
    }

    public String getSingleProgress() {

        // A finished test always reports "100". Before that, an answerDuration of 0 gives "--".
        // Example: 30 of 120 gives 25.
        return  (isTestFinished) ? "100": (answerDuration == 0) ? "--" : UtilsMethod.decFormat.format( holdonDuration * 1.0 / answerDuration * 1.0 * 100);
    }


    public String getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(String testStatus) {
        this.testStatus = testStatus;
    }

    /**
     * Answered calls over rung calls, as a percentage. Example: holdonTime 3 and ringTime 4 give
     * 75 before UtilsMethod.decFormat formats it; ringTime 0 gives --.
     */
    public String getSuccessRate() {

        return (ringTime == 0 )? "--" : UtilsMethod.decFormat.format((holdonTime * 1.0) / (ringTime * 1.0)  * 100);
    }


    /**
     * Rebuilds testCount from the two counters on every call, so a value passed to setTestCount is
     * overwritten the next time this runs.
     */
    public String getTestCount() {
        testCount = holdonTime + "/" + ringTime;
        return testCount;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public int getRingTime() {
        return ringTime;
    }

    public void setRingTime(int ringTime) {
        this.ringTime = ringTime;
    }


    public int getHoldonTime() {
        return holdonTime;
    }

    public void setHoldonTime(int holdonTime) {
        this.holdonTime = holdonTime;
    }


    @Override
    public String toString() {

        // testDuration has no setter, so its slot always shows --. Example with holdonTime 3 and
        // ringTime 4: |--$status$rate(%)$3/4$4$progress(%)|progress, where ringTime also appears
        // on its own after the count.
        String result = "|" + testDuration + DOLLAR
                + this.getTestStatus() + DOLLAR
                + this.getSuccessRate() + "(%)" + DOLLAR
                + this.getTestCount() + DOLLAR
                + this.getRingTime() + DOLLAR
                + this.getSingleProgress() + "(%)"
                + "|progress";

        // Runs on every toString call, so each rendering also writes a log line.
        OTSLog.i("123456", "result = " + result);
        return result;
    }
}
