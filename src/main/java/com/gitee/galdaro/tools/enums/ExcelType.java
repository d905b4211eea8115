/*
 * Lists three spreadsheet formats: XLS, XLSX and XLSM.
 */
package com.gitee.galdaro.tools.enums;

public enum ExcelType {
    XLS,
    XLSX,
    XLSM
}
