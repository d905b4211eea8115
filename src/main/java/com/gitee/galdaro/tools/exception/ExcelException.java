/*
 * Factory methods for the Excel errors, each with a fixed code and message: 1000 folder creation,
 * 1001 generation, 1002 data conversion, 1004 parsing. It extends an unchecked exception, so
 * throws clauses are informational.
 */
package com.gitee.galdaro.tools.exception;

public class ExcelException extends BaseException {

    public ExcelException(int code, String message) {
        super(code, message);
    }

    public static ExcelException failToMkdirs() {
        return new ExcelException(1000, "fail to create folder(s)");
    }

    public static ExcelException failToGenerateExcel() {
        return new ExcelException(1001, "fail to generate excel");
    }

    public static ExcelException dataConvertError() {
        return new ExcelException(1002, "fail to convert excel data");
    }

    public static ExcelException failToParseExcel() {
        return new ExcelException(1004, "fail to parse excel");
    }
}
