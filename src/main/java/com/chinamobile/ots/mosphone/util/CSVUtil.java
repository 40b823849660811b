/*
 * Appends text lines to CSV files in GB2312 encoding with CRLF endings, and quotes single CSV
 * fields.
 */
package com.chinamobile.ots.mosphone.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class CSVUtil {
    private static final String WRAP = "\r\n";

    /**
     * Synchronized on the class so that concurrent appends do not interleave. Missing parent
     * directories are created first. If the file cannot be opened, the stack trace is printed and
     * nothing is written.
     */
    public synchronized static void outputLog(String path, String line) {
        File logFile = new File(path);
        // 构建log文件夹
        if (!logFile.getParentFile().exists()) {
            logFile.getParentFile().mkdirs();
        }

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(logFile, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // The CRLF is added here, so callers pass the line without a terminator.
        gb2312Write(line + WRAP, outputStream);
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Encoding and write errors are printed and not rethrown, so the caller cannot tell that the
     * write failed.
     */
    protected static void gb2312Write(String mStr, FileOutputStream fp) {
        try {
            fp.write(mStr.getBytes("GB2312"), 0,
                mStr.getBytes("GB2312").length);
            fp.flush();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Doubles each embedded quote and then wraps the whole value in quotes. For example, a"b
     * becomes "a""b". Null content becomes "null" inside quotes.
     */
    public static String formatCommaAndQuoToken(String content) {
        if (!TextUtils.isEmpty(content) && content.contains("\"")) {
            content = content.replaceAll("\"", "\"\"");
        }
        return "\"" + content + "\"";
    }
}
