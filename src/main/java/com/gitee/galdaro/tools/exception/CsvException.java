/*
 * Extends BaseException with static factories for CSV failures; the shown codes are 1000, 1001,
 * 1004 and 1005, with 1002 and 1003 absent.
 */
package com.gitee.galdaro.tools.exception;

public class CsvException extends BaseException {

    public CsvException(int code, String message) {
        super(code, message);
    }

    public static CsvException failToMkdirs() {
        return new CsvException(1000, "fail to create folder(s)");
    }

    public static CsvException failToGenerateCsv() {
        return new CsvException(1001, "fail to generate excel");
    }

    public static CsvException failToParseCsv() {
        return new CsvException(1004, "fail to parse excel");
    }

    /**
     * Concatenates the extension directly, so a null argument shows as the text null.
     */
    public static CsvException notSupport(String extension) {
        return new CsvException(1005, "not support this csv format:" + extension);
    }
}
