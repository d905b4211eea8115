/*
 * Configurable reader that turns named sheets of one workbook into typed row lists. Callers build
 * it with a path, register each sheet name with its target class, and then call read. read asks
 * ExcelTools for only those sheets and converts each one with TableUtils.dataToObject, skipping
 * skipRowNo leading rows, which is one by default.
 */
package com.gitee.galdaro.tools.data;

import com.gitee.galdaro.tools.Assert;
import com.gitee.galdaro.tools.exception.ExcelException;
import com.google.common.collect.Lists;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description excel解析器
 */
@Data
@Builder
public class ExcelReader implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(ExcelReader.class);
    private String excelPath;

    @Builder.Default
    private List<SheetInfo> sheetInfoList = Lists.newArrayList();

    @Builder.Default
    private int skipRowNo = 1;

    public ExcelReader addSheetInfo(String sheetName, Class clazz){
        sheetInfoList.add(new SheetInfo(sheetName, clazz));
        return this;
    }

    public List<SheetData> read(){
        List<SheetData> resultList = Lists.newArrayList();

        Assert.notEmpty(sheetInfoList, "sheetInfoList can't be empty");
        String[] sheetNames = sheetInfoList.stream().map(SheetInfo::getSheetName).toArray(String[]::new);
        // Sheet names must be unique, because Collectors.toMap throws IllegalStateException on a
        // duplicate key.
        Map<String, SheetInfo> sheetInfoMap = sheetInfoList.stream().collect(Collectors.toMap(SheetInfo::getSheetName, Function.identity()));

        Map<String, List<String[]>> sheetDataMap = ExcelTools.readExcel(excelPath, sheetNames);
        sheetDataMap.forEach((sheetName, dataArray)->{
            // A returned sheet with no registered SheetInfo aborts the whole read with a
            // conversion error, and the results gathered so far are dropped.
            SheetInfo sheetInfo = sheetInfoMap.get(sheetName);
            if (Objects.isNull(sheetInfo)){
                log.warn("can't find sheetInfo of sheetName " + sheetName);
                throw ExcelException.dataConvertError();
            }
            // Results follow the iteration order of the returned map, not the order in which
            // sheets were registered.
            resultList.add(new SheetData(sheetName,TableUtils.dataToObject(skipRowNo, dataArray, sheetInfo.getClazz())));
        });
        return resultList;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ExcelReader.
     */
    @Data
    @AllArgsConstructor
    public class SheetData<T> implements Serializable{
        private String sheetName;
        private List<T> dataList;
    }

    @Data
    @AllArgsConstructor
    public class SheetInfo implements Serializable{
        private String sheetName;
        private Class clazz;
    }

}
