package com.melrora.shouyintai.utils;

import java.io.File;

/**
 * 下载文件的检查和删除
 */
public class FileUtils {

    /**
     * 删除目录 dir 下名为 fileName 的文件，返回文件现在是否已不存在
     */
    public static boolean delete(String dir, String fileName) {
        File file = new File(dir, fileName);
        return !file.exists() || file.delete();
    }

    /**
     * 文件是否存在且不是空文件
     */
    public static boolean isExists(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }
}
