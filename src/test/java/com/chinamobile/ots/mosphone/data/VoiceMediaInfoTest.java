/*
 * Plain JUnit test of how VoiceMediaInfo builds recording file names. Index 0 uses the temp path
 * and other indexes use the media path, with timestamp and runtime in the name.
 */
package com.chinamobile.ots.mosphone.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VoiceMediaInfoTest {
    @Test
    public void voiceFileNames() {
        VoiceMediaInfo info = new VoiceMediaInfo();
        info.setVoiceTempPath("tmp");
        info.setVoiceMeiaPath("media");
        info.setTimestamp("123");
        info.setRuntime("45");
        assertEquals("tmp/call.wav", info.getVoiceName(0));
        assertEquals("media/123-45.wav", info.getVoiceName(1));
        assertEquals("media/123-45.wav", info.getVoiceName(2));
        // In the four-argument form, index 0 puts the last argument in the name and index 1 puts
        // the timestamp there.
        assertEquals("tmp/00000000_7.3_0-T.record.wav", info.getVoiceName(0, "7", "3", "T"));
        assertEquals("media/00000000_7.3_0-123.record.wav", info.getVoiceName(1, "7", "3", "T"));
        info.clear();
        // After clear, the name is null.
        assertNull(info.getVoiceName(2));
    }
}
