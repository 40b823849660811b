/*
 * Resolves a relative or full path against the storage root, creates the missing folders and
 * reports whether a directory now stands there.
 */
package com.chinamobile.ots.mosphone.util;

import com.chinamobile.ots.mosphone.constant.OTSDirManager;

import java.io.File;

public class FileUtils {
    /**
     * @Description: 目录不存在时创建（含父目录），路径由OTSDirManager.getFullPath补全<br>
     * @return: 目录存在时为true，无法创建时为false<br>
     */
    public static boolean createDirIfNotExists(String path) {
        File dir = new File(OTSDirManager.getFullPath(path));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The result comes from isDirectory, not from mkdirs, so an ordinary file already at that
        // path also gives false.
        return dir.isDirectory();
    }
}
