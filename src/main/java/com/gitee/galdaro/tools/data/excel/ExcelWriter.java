/*
 * Holds settings for writing a workbook: a target path, a format defaulting to XLSX, and a list of
 * sheets, each with a name, header row and data rows, filled through chained addSheetContent
 * calls.
 */
package com.gitee.galdaro.tools.data.excel;

import com.gitee.galdaro.tools.bean.excel.SheetContent;
import com.gitee.galdaro.tools.enums.ExcelType;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@Builder
public class ExcelWriter implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(ExcelWriter.class);
    private String filePath;
    @Builder.Default
    private ExcelType excelType = ExcelType.XLSX;
    /**
     * Starts as an empty list when built, so addSheetContent can append without setup.
     */
    @Builder.Default
    private List<SheetContent> sheetContentList = Lists.newArrayList();

    /**
     * The data collection is raw-typed, so its element type is not checked here.
     */
    public ExcelWriter addSheetContent(String sheetName, String[] headers, @SuppressWarnings("rawtypes") Collection data) {
        this.sheetContentList.add(new SheetContent(sheetName, headers, data));
        return this;
    }
}
