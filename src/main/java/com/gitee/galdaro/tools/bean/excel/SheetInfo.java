/*
 * Lombok data holder naming a sheet to read and the class its rows convert into.
 */
package com.gitee.galdaro.tools.bean.excel;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 要读取的工作表：表名和转换对象类型
 */
@Data
@AllArgsConstructor
public class SheetInfo implements Serializable {
    private String sheetName;
    private Class<?> clazz;
}
