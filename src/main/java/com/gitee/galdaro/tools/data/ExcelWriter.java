/*
 * Collects sheet definitions and writes them as one spreadsheet file through TableUtils.generate.
 * The builder sets the target path and format. addSheetContent appends sheets one at a time and
 * returns the same writer so calls can be chained. write then packs the path, format and
 * accumulated sheet list into an ExcelGenerateParam and returns the File that generate produces.
 */
package com.gitee.galdaro.tools.data;

import com.gitee.galdaro.tools.bean.excel.SheetContent;
import com.gitee.galdaro.tools.enums.ExcelType;
import com.google.common.collect.Lists;

import java.io.File;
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
    /**
     * When the builder does not set a format, XLSX is used.
     */
    @Builder.Default
    private ExcelType excelType = ExcelType.XLSX;
    @Builder.Default
    private List<SheetContent> sheetContentList = Lists.newArrayList();

    /**
     * Sheets are appended in call order, and repeated sheet names are not checked here.
     */
    public ExcelWriter addSheetContent(String sheetName, String[] headers, Collection data) {
        sheetContentList.add(new SheetContent(sheetName, headers, data));
        return this;
    }

    public File write() {

        ExcelGenerateParam param = ExcelGenerateParam.builder().
                filePath(filePath).
                excelType(excelType).
                sheetContentList(sheetContentList).
                build();

        return TableUtils.generate(param);
    }


}
