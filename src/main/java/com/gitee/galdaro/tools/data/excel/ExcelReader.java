/*
 * Holds settings for reading a workbook: a path, a list of sheet-name to class pairings, and a
 * count of leading rows to skip, set through the generated builder and accessors.
 */
package com.gitee.galdaro.tools.data.excel;

import com.gitee.galdaro.tools.bean.excel.SheetInfo;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@Builder
public class ExcelReader implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(ExcelReader.class);
    private String excelPath;
    @Builder.Default
    private List<SheetInfo> sheetInfoList = Lists.newArrayList();
    /**
     * Defaults to 1 when built, so one leading row is skipped unless the builder sets another
     * count.
     */
    @Builder.Default
    private int skipRowNo = 1;

    /**
     * Appends one pairing and returns this, so calls can be chained.
     */
    public ExcelReader addSheetInfo(String sheetName, Class<?> clazz) {
        this.sheetInfoList.add(new SheetInfo(sheetName, clazz));
        return this;
    }
}
