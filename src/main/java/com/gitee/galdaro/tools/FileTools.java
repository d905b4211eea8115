/*
 * Adds file-reading and file-extension helpers to the inherited Commons IO FileUtils. The reading
 * methods first confirm that the file is non-null and exists, then read it as UTF-8 unless another
 * encoding is given.
 */
package com.gitee.galdaro.tools;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.LineIterator;

public class FileTools extends FileUtils {

    private static final String ENCODING = "UTF-8";

    private FileTools() {
    }

    /**
     * Shared by the reading methods so that a missing file is reported with its absolute path.
     */
    private static void validate(File file) {
        Assert.notNull(file, "file can't be null");
        Assert.isTrue(file.exists(), "file not exists: " + file.getAbsolutePath());
    }

    /**
     * 读取文件内容
     *
     * @param file 文件
     * @return 包含所有文本内容的字符串
     * @throws IOException
     */
    public static String readFileToString(File file) throws IOException {
        validate(file);
        return readFileToString(file, ENCODING);
    }

    public static List<String> readFileToStringList(File file) throws IOException {
        return readFileToStringList(file, ENCODING);
    }

    public static List<String> readFileToStringList(File file, String encoding) throws IOException {
        validate(file);
        List<String> list = new ArrayList<>();
        // The try-with-resources closes the iterator and releases the file handle, even when
        // reading fails partway. Each line is stored without its line terminator.
        try (LineIterator lineIterator = FileUtils.lineIterator(file, encoding)) {
            while (lineIterator.hasNext()) {
                list.add(lineIterator.nextLine());
            }
        }
        return list;
    }

    public static String getExtension(File file) {
        if (Objects.isNull(file)) {
            return null;
        }

        return getExtension(file.getName());
    }

    public static String getExtension(String filePath) {
        // When there is no dot, lastIndexOf returns -1 and the +1 gives 0, so the whole string
        // comes back. For example, "README" gives "README", "a/b.txt" gives "txt", and
        // "dir.v2/file" gives "v2/file".
        return filePath.substring(filePath.lastIndexOf(".") + 1);
    }

}
