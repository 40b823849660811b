/*
 * Holds the outcome of one call test and turns it into a comma-separated row through toString.
 * isSuccess derives a localized success label from the established time and wait time and stores
 * it in a field, and getSuccessRate reads that field, so isSuccess must run first; toString calls
 * them in that order. Test type "0" adds a long tail of timing, handover, location, cell and
 * signal columns, which other types omit.
 */
package com.chinamobile.ots.mosphone.data;

import android.text.TextUtils;

import com.chinamobile.ots.mosphone.util.LanguageManager;

public class SummaryInfo {

    private String dialTargettype;
    private String startTime;
    private long connectTime;
    private long establishedTime;

    private String testType;
    private String isSuccess;
    private String successRate;

    /**
     * Defaults to "0" so isSuccess parses a zero wait time when no setter call has happened.
     */
    private String waitTime = "0";
    private String network;
    /**
     * Left null until set; toString writes "0" for null here.
     */
    private String fallbackToCs = null;
    private String backToLte = null;
    public String audioId;

    public SummaryInfo() {
    }

    public String gpsCoordinate = "";
    public String gpsSpeed = "";

    public String cell1 = "";
    public String cell2 = "";
    public String rssi1 = "";
    public String rssi2 = "";

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String phoneNumber;
    public String wifiSignalStrength;
    public String net1standard;
    public String net1sinr;
    public String net2standard;
    public String net2sinr;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * testType must be set before this is called, since equals is invoked on it. "0" maps to the
     * callTest label and "1" to the receivedTest label; any other value yields an empty string.
     */
    public String getTestType() {
        String test = "";
        if (testType.equals("0")) {
            test = LanguageManager.getInstance().getString("callTest");
        }
        if (testType.equals("1")) {
            test = LanguageManager.getInstance().getString("receivedTest");
        }
        return test;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getDialTargettype() {
        return dialTargettype;
    }

    public void setDialTargettype(String dialTargettype) {
        this.dialTargettype = dialTargettype;

    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    /**
     * A null or unparseable waitTime counts as 0. For example, establishedTime 0 with waitTime
     * "1.5" gives the success label, while both at 0 gives the "false" label. The label is also
     * kept in isSuccess for getSuccessRate.
     */
    public String isSuccess() {
        double mWaitTime = 0;
        if (waitTime != null) {
            try {
                mWaitTime = Double.parseDouble(waitTime);
            } catch (Exception e) {
            }
        }
        if (establishedTime > 0 || mWaitTime > 0) {
            isSuccess = LanguageManager.getInstance().getString("success");
        } else {
            isSuccess = LanguageManager.getInstance().getString("false");
        }
        return isSuccess;
    }

    public String getSuccessRate() {
        // Depends on isSuccess() having set the field first. The label may come back in English or
        // as the literal "成功", so both are compared.
        if (isSuccess.equalsIgnoreCase("success") || "成功".equals(isSuccess)) {
            successRate = "100%";
        } else {
            successRate = "0%";
        }
        return successRate;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public long getConnectTime() {
        return connectTime;
    }

    public void setConnectTime(long connectTime) {
        this.connectTime = connectTime;
    }

    public long getEstablishedTime() {
        return establishedTime;
    }

    public void setEstablishedTime(long establishedTime) {
        this.establishedTime = establishedTime;
    }

    public String getFallbackToCs() {
        return fallbackToCs;
    }

    public void setFallbackToCs(String fallbackToCs) {
        this.fallbackToCs = fallbackToCs;
    }

    public String getBackToLte() {
        return backToLte;
    }

    public void setBackToLte(String backToLte) {
        this.backToLte = backToLte;
    }

    /**
     * Columns always run start time, test type, network, success label and rate. Public fields
     * that are still null print as the text "null" through StringBuilder.
     */
    @Override
    public String toString() {
        String separator = ",";
        StringBuilder sb = new StringBuilder();
        sb.append(this.getStartTime()).append(separator);
        sb.append(this.getTestType()).append(separator);
        sb.append(this.getNetwork()).append(separator);
        sb.append(this.isSuccess()).append(separator);
        sb.append(this.getSuccessRate());

        // 主叫测试时追加详细字段
        if ("0".equals(testType)) {
            // An empty or null wait time is written as "0".
            sb.append(separator).append(TextUtils.isEmpty(this.getWaitTime()) ? "0" : this.getWaitTime());
            sb.append(separator).append(this.getConnectTime());
            // Scaled by 1000 on output; for example, a stored value of 3 is written as 3000.
            sb.append(separator).append(this.getEstablishedTime() * 1000);
            sb.append(separator).append(this.getFallbackToCs() == null ? "0" : fallbackToCs);
            sb.append(separator).append(this.getBackToLte() == null ? "0" : backToLte);

            sb.append(separator).append(this.gpsCoordinate);
            sb.append(separator).append(this.gpsSpeed);
            sb.append(separator).append(this.cell1);
            sb.append(separator).append(this.cell2);
            sb.append(separator).append(this.net1standard);
            sb.append(separator).append(this.rssi1);
            sb.append(separator).append(this.net1sinr);
            sb.append(separator).append(this.net2standard);
            sb.append(separator).append(this.rssi2);
            sb.append(separator).append(this.net2sinr);
            sb.append(separator).append(this.wifiSignalStrength);

            sb.append(separator).append(this.phoneNumber);
            sb.append(separator).append(this.audioId);
        }
        return sb.toString();
    }
}
