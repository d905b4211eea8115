/*
 * Lombok-generated holder of one sheet to write: its name, an optional header row, and the row
 * objects.
 */
package com.gitee.galdaro.tools.bean.excel;

import java.io.Serializable;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 一个工作表的内容：表名、表头和数据
 */
@Data
@AllArgsConstructor
public class SheetContent implements Serializable {
    private String sheetName;
    private String[] headers;
    private Collection data;
}
