/*
 * Holds the results of one MOS voice quality measurement as text, with one field per reported
 * value plus a time and a tag, and a getter and setter for each. Every value, including the
 * delays, rates and score, is stored as an unparsed String, so no range or format is checked and
 * an unset field stays null. toString prints all seventeen fields in the order they are declared.
 */
package com.chinamobile.ots.mosphone.data;

import java.io.Serializable;

public class MosBean implements Serializable {
    /**
     * Fixed at 1, so Java serialization still accepts older streams after fields are added or
     * removed; a field that is absent from the stream comes back null.
     */
    private static final long serialVersionUID = 1L;

    private String mosTime;

    private String mosTag;

    private String mosMode;

    private String mosLevel;

    private String mosSampleRate;

    private String mosLQO;

    /**
     * Minimum, maximum and average delay are three independent strings, and nothing here checks
     * that min <= avg <= max.
     */
    private String mosMinDelay;

    private String mosMaxDelay;

    private String mosAvgDelay;

    private String mosJitter;

    private String mosEModelRValue;

    private String mosPitchReference;

    private String mosPitchDegraded;

    private String mosEstimatedSampleRate;

    /**
     * The getter, setter and toString label for this field and for mosDEGRADED all use this same
     * spelling, so a rename has to change all three places.
     */
    private String mosREFRENCE;

    private String mosDEGRADED;

    /**
     * Stored apart from mosLQO; nothing in this class derives one from the other, so callers must
     * set each one.
     */
    private String mosScore;

    public String getMosMode() {
        return mosMode;
    }

    public String getMosScore() {
        return mosScore;
    }

    public void setMosScore(String mosScore) {
        this.mosScore = mosScore;
    }

    public void setMosMode(String mosMode) {
        this.mosMode = mosMode;
    }

    public String getMosLevel() {
        return mosLevel;
    }

    public void setMosLevel(String mosLevel) {
        this.mosLevel = mosLevel;
    }

    public String getMosSampleRate() {
        return mosSampleRate;
    }

    public void setMosSampleRate(String mosSampleRate) {
        this.mosSampleRate = mosSampleRate;
    }

    public String getMosLQO() {
        return mosLQO;
    }

    public void setMosLQO(String mosLQO) {
        this.mosLQO = mosLQO;
    }

    public String getMosMinDelay() {
        return mosMinDelay;
    }

    public void setMosMinDelay(String mosMinDelay) {
        this.mosMinDelay = mosMinDelay;
    }

    public String getMosMaxDelay() {
        return mosMaxDelay;
    }

    public void setMosMaxDelay(String mosMaxDelay) {
        this.mosMaxDelay = mosMaxDelay;
    }

    public String getMosAvgDelay() {
        return mosAvgDelay;
    }

    public void setMosAvgDelay(String mosAvgDelay) {
        this.mosAvgDelay = mosAvgDelay;
    }

    public String getMosJitter() {
        return mosJitter;
    }

    public void setMosJitter(String mosJitter) {
        this.mosJitter = mosJitter;
    }

    public String getMosEModelRValue() {
        return mosEModelRValue;
    }

    public void setMosEModelRValue(String mosEModelRValue) {
        this.mosEModelRValue = mosEModelRValue;
    }

    public String getMosPitchReference() {
        return mosPitchReference;
    }

    public void setMosPitchReference(String mosPitchReference) {
        this.mosPitchReference = mosPitchReference;
    }

    public String getMosPitchDegraded() {
        return mosPitchDegraded;
    }

    public void setMosPitchDegraded(String mosPitchDegraded) {
        this.mosPitchDegraded = mosPitchDegraded;
    }

    public String getMosEstimatedSampleRate() {
        return mosEstimatedSampleRate;
    }

    public void setMosEstimatedSampleRate(String mosEstimatedSampleRate) {
        this.mosEstimatedSampleRate = mosEstimatedSampleRate;
    }

    public String getMosREFRENCE() {
        return mosREFRENCE;
    }

    public void setMosREFRENCE(String mosREFRENCE) {
        this.mosREFRENCE = mosREFRENCE;
    }

    public String getMosDEGRADED() {
        return mosDEGRADED;
    }

    public void setMosDEGRADED(String mosDEGRADED) {
        this.mosDEGRADED = mosDEGRADED;
    }

    public String getMosTime() {
        return mosTime;
    }


    public void setMosTime(String mosTime) {
        this.mosTime = mosTime;
    }


    public String getMosTag() {
        return mosTag;
    }


    public void setMosTag(String mosTag) {
        this.mosTag = mosTag;
    }



    /**
     * Concatenates every field with its name. A null field appears as the text null, which tells
     * an unset value apart from an empty string.
     */
    @Override
    public String toString() {
        return "MosBean [mosTime=" + mosTime + ", mosTag=" + mosTag
                + ", mosMode=" + mosMode + ", mosLevel=" + mosLevel
                + ", mosSampleRate=" + mosSampleRate + ", mosLQO=" + mosLQO
                + ", mosMinDelay=" + mosMinDelay + ", mosMaxDelay="
                + mosMaxDelay + ", mosAvgDelay=" + mosAvgDelay + ", mosJitter="
                + mosJitter + ", mosEModelRValue=" + mosEModelRValue
                + ", mosPitchReference=" + mosPitchReference
                + ", mosPitchDegraded=" + mosPitchDegraded
                + ", mosEstimatedSampleRate=" + mosEstimatedSampleRate
                + ", mosREFRENCE=" + mosREFRENCE + ", mosDEGRADED="
                + mosDEGRADED + ", mosScore=" + mosScore + "]";
    }

}
