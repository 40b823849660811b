/*
 * Builds file paths for call recordings. Mode 0 gives a path under the temp directory and mode 1
 * gives a path under the media directory. Each getVoiceName call stores its result in voiceName,
 * and clear resets every field to null before reuse.
 */
package com.chinamobile.ots.mosphone.data;

import java.io.File;

public class VoiceMediaInfo {

    private String voiceMeiaPath;
    private String voiceTempPath;

    private String timestamp;
    private String runtime;

    public VoiceMediaInfo() {
    }

    private String voiceName;

    /**
     * With voiceTempPath "/tmp", mode 0 gives "/tmp/call.wav", and mode 1 gives
     * mediaPath/timestamp-runtime.wav. Any other mode returns the previous voiceName, which is
     * null after clear. Unset paths appear as the text "null".
     */
    public String getVoiceName(int sourceNameOrFinalName) {
        String file = "call";
        String fileSuffix = ".wav";
        String prefix = "-";
        if (sourceNameOrFinalName == 0) {
            voiceName = voiceTempPath + File.separator + file + fileSuffix;
        } else if (sourceNameOrFinalName == 1) {
            voiceName = voiceMeiaPath + File.separator + getTimestamp()
                + prefix + getRuntime()
                + fileSuffix;
        }
        return voiceName;
    }

    public String getVoiceMeiaPath() {
        return voiceMeiaPath;
    }

    public void setVoiceMeiaPath(String voiceMeiaPath) {
        this.voiceMeiaPath = voiceMeiaPath;
    }

    public String getVoiceTempPath() {
        return voiceTempPath;
    }

    public void setVoiceTempPath(String voiceTempPath) {
        this.voiceTempPath = voiceTempPath;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    /**
     * For taskItemId "7", cid "3" and time "t", mode 0 gives tempPath/00000000_7.3_0-t.record.wav.
     * Mode 1 uses the stored timestamp in place of the time argument.
     */
    public String getVoiceName(int sourceNameOrFinalName, String taskItemId, String cid,
        String time) {
        String file = "00000000_" + taskItemId + "."
            + cid + "_0-" + time + ".record";
        String fileSuffix = ".wav";
        if (sourceNameOrFinalName == 0) {
            voiceName = voiceTempPath + File.separator + file + fileSuffix;
        } else if (sourceNameOrFinalName == 1) {
            voiceName = voiceMeiaPath + File.separator + "00000000_" + taskItemId + "."
                + cid + "_0-" + this.timestamp + ".record" + fileSuffix;
        }
        return voiceName;
    }

    public void clear(){
        this.voiceName = null;
        this.voiceMeiaPath = null;
        this.voiceTempPath = null;
        this.timestamp = null;
        this.runtime = null;
    }
}
