/*
 * Collects the values of one voice-call test (timings, the net1 network readings, incoming-call
 * details and message counts) and renders them as localized, newline-separated text. Every label
 * comes from LanguageManager.getInstance().getString, so the text of each label is looked up
 * there. requestType, held as "0" or "1", picks both the label getRequestType returns and which
 * lines toString(boolean) produces, and must be set before either is called. getSuccessRate
 * derives a percentage from messageCount and successCount each time it is read.
 */
package com.chinamobile.ots.mosphone.data;

import com.chinamobile.ots.mosphone.util.LanguageManager;

public class ResultInfo {
    private String net1cellInfo_tv;// 小区信息
    private String net1type_tv; // 网络类型
    private String net1signal_tv;// 信号强度
    private String net1sinr_tv;// 信噪比
    private String endTime;
    private String phonetimelong;// 呼叫建立耗时
    private String requestType;
    private String startTestTime;
    private String startTime;
    private int messageCount;// 总条数
    private int successCount;// 成功条数
    /**
     * Holds the last computed rate; getSuccessRate rebuilds it from the counters on every call, so
     * a value stored with setSuccessRate is replaced by the next read.
     */
    private String successRate;// 成功率

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the same endTime field as getEndTime; toString(boolean) reads the value through this
     * spelling.
     */
    public String getEndtTime() {
        return endTime;
    }

    /**
     * Stores into endTime, which both getEndtTime and getEndTime return.
     */
    public void setEndTime(String endtTime) {
        endTime = endtTime;
    }

    /**
     * Maps "0" to the callTest label and "1" to the receivedTest label; any other value gives an
     * empty string. requestType must not be null, because equals is called on it directly.
     */
    public String getRequestType() {
        String result = "";
        if (requestType.equals("0")) {
            result = LanguageManager.getInstance().getString("callTest");
        } else if (requestType.equals("1")) {
            result = LanguageManager.getInstance().getString(
                    "receivedTest");
        }
        return result;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    /**
     * Incoming-call details, printed only for requestType "1" while a test is still running.
     */
    private String lastInComingRingTime;
    private String lastInComingActionTime;
    private String lastInComingEndTime;
    private String inComingNumber;

    public String getLastInComingRingTime() {
        return lastInComingRingTime;
    }

    public void setLastInComingRingTime(String lastInComingRingTime) {
        this.lastInComingRingTime = lastInComingRingTime;
    }

    public String getLastInComingActionTime() {
        return lastInComingActionTime;
    }

    public void setLastInComingActionTime(String lastInComingActionTime) {
        this.lastInComingActionTime = lastInComingActionTime;
    }

    public String getLastInComingEndTime() {
        return lastInComingEndTime;
    }

    public void setLastInComingEndTime(String lastInComingEndTime) {
        this.lastInComingEndTime = lastInComingEndTime;
    }

    public String getInComingNumber() {
        return inComingNumber;
    }

    public void setInComingNumber(String inComingNumber) {
        this.inComingNumber = inComingNumber;
    }

    /**
     * Divides in floating point, so 2 successes out of 3 messages gives 66.666..., which convert
     * rounds to 66.67 and returns as "66.67%". When messageCount is 0 it returns "0%" and skips
     * the division. Whole results keep one decimal from double formatting; for example 1 of 2
     * gives "50.0%".
     */
    public String getSuccessRate() {
        if (messageCount == 0){
            successRate = "0%";
        }
        else{
            successRate = convert(successCount * 1.0 / messageCount * 1.0
                    * 100) + "%";
        }
        return successRate;
    }

    /**
     * Rounds to two decimal places: 66.666... times 100 is 6666.66..., Math.round gives 6667, and
     * dividing by 100.0 gives 66.67. The cast to int runs before the division, so the scaled value
     * must fit in an int; percentages from 0 to 100 stay far below that.
     */
    private static double convert(double num){
        long convert = Math.round(num * 100);
        return (int) convert / 100.0;
    }

    public String getStartTestTime() {
        return startTestTime;
    }

    public void setStartTestTime(String startTestTime){
        this.startTestTime = startTestTime;
    }

    /**
     * Outcome of the latest call, read only by a running calling-side test ("0") to choose between
     * the success and failure lines.
     */
    private boolean isSuccess = false;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Builds the summary for the current requestType: "1" with the test still running prints the
     * ring, answer and hang-up times and the incoming number, while "1" after the test prints the
     * same block as "0". Any other value produces only a trailing newline.
     */
    public String toString(boolean isTestFinish) {
        String NEWLINE = "\n";
        StringBuilder sb = new StringBuilder();
        if (requestType.equals("1")) {
            if (!isTestFinish) {
                sb.append(LanguageManager.getInstance().getString(
                        "callTime"));
                sb.append(getLastInComingRingTime());
                sb.append(NEWLINE);
                sb.append(LanguageManager.getInstance().getString(
                        "callComingActionTime"));
                sb.append(getLastInComingActionTime());
                sb.append(NEWLINE);
                sb.append(LanguageManager.getInstance().getString(
                        "callHangUpTime"));
                sb.append(getLastInComingEndTime());
                sb.append(NEWLINE);
                sb.append(LanguageManager.getInstance().getString(
                        "callNumber"));
                sb.append(getInComingNumber());
            } else {
                // After the test the start line uses startTestTime; the calling branch below does
                // the same when finished.
                sb.append(LanguageManager.getInstance().getString(
                        "startTime"));
                sb.append(getStartTestTime());
                sb.append(NEWLINE);
                sb.append(LanguageManager.getInstance().getString(
                        "endTime"));
                sb.append(getEndtTime());
                sb.append(NEWLINE);
                sb.append(LanguageManager.getInstance().getString(
                        "testType"));
                sb.append(getRequestType());//主被叫
                sb.append(NEWLINE);
                sb.append(LanguageManager.getInstance().getString(
                        "netcellmsgwithcomma"));
                sb.append(getNet1cellInfo_tv());//小区信息
                sb.append(NEWLINE);
                sb.append(LanguageManager.getInstance().getString(
                        "nettypewithcomma"));
                sb.append(getNet1type_tv());//网络类型
                sb.append(NEWLINE);
                sb.append(LanguageManager.getInstance().getString(
                        "netsignalstengthwithcomma"));
                sb.append(getNet1signal_tv());//强度
                sb.append(NEWLINE);
                sb.append(LanguageManager.getInstance().getString(
                        "netsinrwhitcomma"));
                sb.append(getNet1sinr_tv());//sinr
                sb.append(NEWLINE);
                sb.append(LanguageManager.getInstance().getString(
                        "callestablishwithcomma"));
                sb.append(getPhonetimelong());//建立呼叫耗时
                sb.append(NEWLINE);
                // Passes the total count, success count and freshly computed rate as arguments to
                // the allTestTime string.
                sb.append(LanguageManager.getInstance().getString(
                        "allTestTime", getMessageCount(), getSuccessCount(),
                        getSuccessRate()));
            }
        } else if (requestType.equals("0")) {//主叫
            sb.append(LanguageManager.getInstance().getString(
                    "startTime"));
            // The start line uses startTestTime after the test and startTime while it is still
            // running.
            if (isTestFinish) {
                sb.append(getStartTestTime());
            } else {
                sb.append(getStartTime());
            }
            sb.append(NEWLINE);
            sb.append(LanguageManager.getInstance().getString(
                    "endTime"));
            sb.append(getEndtTime());
            sb.append(NEWLINE);
            sb.append(LanguageManager.getInstance().getString(
                    "testType"));
            sb.append(getRequestType());
            sb.append(NEWLINE);
            sb.append(LanguageManager.getInstance().getString(
                    "netcellmsgwithcomma"));
            sb.append(getNet1cellInfo_tv());
            sb.append(NEWLINE);
            sb.append(LanguageManager.getInstance().getString(
                    "nettypewithcomma"));
            sb.append(getNet1type_tv());
            sb.append(NEWLINE);
            sb.append(LanguageManager.getInstance().getString(
                    "netsignalstengthwithcomma"));
            sb.append(getNet1signal_tv());
            sb.append(NEWLINE);
            sb.append(LanguageManager.getInstance().getString(
                    "netsinrwhitcomma"));
            sb.append(getNet1sinr_tv());
            sb.append(NEWLINE);
            sb.append(LanguageManager.getInstance().getString(
                    "callestablishwithcomma"));
            sb.append(getPhonetimelong());//主叫建立耗时，为空时为0
            sb.append(NEWLINE);
            // The final line is the totals after the test; otherwise it reports the single call's
            // result from isSuccess.
            if (isTestFinish){
                sb.append(LanguageManager.getInstance().getString(
                        "allTestTime", getMessageCount(), getSuccessCount(),
                        getSuccessRate()));
            } else if (isSuccess()) {
                sb.append(LanguageManager.getInstance().getString(
                        "voiceCallssuccess"));
            } else {
                sb.append(LanguageManager.getInstance().getString(
                        "voiceCallfail"));
            }
        }
        // A newline is always appended, even when neither branch matched and the builder is empty.
        return sb.toString() + NEWLINE;
    }

    /**
     * @return the net1cellInfo_tv
     */
    public String getNet1cellInfo_tv() {
        return net1cellInfo_tv;
    }

    /**
     * @param net1cellInfo_tv
     *            the net1cellInfo_tv to set
     */
    public void setNet1cellInfo_tv(String net1cellInfo_tv) {
        this.net1cellInfo_tv = net1cellInfo_tv;
    }

    /**
     * @return the net1type_tv
     */
    public String getNet1type_tv() {
        return net1type_tv;
    }

    /**
     * @param net1type_tv
     *            the net1type_tv to set
     */
    public void setNet1type_tv(String net1type_tv) {
        this.net1type_tv = net1type_tv;
    }

    /**
     * @return the net1signal_tv
     */
    public String getNet1signal_tv() {
        return net1signal_tv;
    }

    /**
     * @param net1signal_tv
     *            the net1signal_tv to set
     */
    public void setNet1signal_tv(String net1signal_tv) {
        this.net1signal_tv = net1signal_tv;
    }

    /**
     * @return the net1sinr_tv
     */
    public String getNet1sinr_tv() {
        return net1sinr_tv;
    }

    /**
     * @param net1sinr_tv
     *            the net1sinr_tv to set
     */
    public void setNet1sinr_tv(String net1sinr_tv) {
        this.net1sinr_tv = net1sinr_tv;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }

    /**
     * Returns "0" when no duration has been set, so the summary never prints "null" for this line.
     */
    public String getPhonetimelong() {
        return phonetimelong == null ? "0" : phonetimelong;
    }

    public void setPhonetimelong(String phonetimelong) {
        this.phonetimelong = phonetimelong;
    }
}
