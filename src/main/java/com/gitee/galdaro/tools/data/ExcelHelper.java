/*
 * Typed front end for spreadsheet files. Generation wraps the headers and rows into a single sheet
 * named Sheet1 and hands it to TableUtils. Parsing reads the sheets through ExcelTools and maps
 * the string rows into instances of the given class with the inherited dataToObject. One parse
 * overload returns only the first sheet, and another returns every sheet keyed by name.
 * IllegalArgumentException and ExcelException pass through, while any other failure is logged and
 * replaced by a generic parse error.
 */
package com.gitee.galdaro.tools.data;

import com.gitee.galdaro.tools.Assert;
import com.gitee.galdaro.tools.enums.ExcelType;
import com.gitee.galdaro.tools.exception.ExcelException;
import com.google.common.collect.Maps;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelHelper<T> extends TableAbstract{

    private static final Logger logger = LoggerFactory.getLogger(ExcelHelper.class);

    /**
     * Uses the XLSX format.
     */
    public File generate(String[] headers, Collection<T> data, String filePath) throws ExcelException {
        return generate(headers, data, filePath, ExcelType.XLSX);
    }

    public File generate(String[] headers, Collection<T> data, String filePath, ExcelType excelType) {
        ExcelGenerateParam param = ExcelGenerateParam.builder()
                .filePath(filePath)
                .excelType(excelType)
                .build()
                .addSheetContent("Sheet1", headers, data);
        return TableUtils.generate(param);
    }

    /**
     * Maps the flag to a row count: true skips one header row and false skips none.
     */
    public List<T> parse(String excelPath, boolean skipFirstRow, Class<T> clazz) throws ExcelException {
        int skipRowNo = 0;
        if (skipFirstRow){
            skipRowNo = 1;
        }
        return parse(excelPath, skipRowNo, clazz);
    }

    public List<T> parse(String excelPath, int skipRowNo, Class<T> clazz) throws ExcelException {
        try{
            Map<String, List<String[]>> excelContent = ExcelTools.readExcel(excelPath);
            // Which sheet counts as first depends on the iteration order of the map returned by
            // readExcel.
            Optional<String> first = excelContent.keySet().stream().findFirst();
            // A workbook with no sheets fails here instead of reaching get().
            Assert.isTrue(first.isPresent(), "data is empty");
            List<String[]> data = excelContent.get(first.get());
            return dataToObject(skipRowNo, data, clazz);

        }catch (IllegalArgumentException | ExcelException e){
            throw e;
        }catch (Exception e){
            logger.error("parse", e);
            throw ExcelException.failToParseExcel();
        }
    }

    public Map<String, List<T>> parse(String excelPath, Class<T> clazz) throws ExcelException {
        Map<String, List<T>> result = Maps.newHashMap();
        try{
            Map<String, List<String[]>> excelContent = ExcelTools.readExcel(excelPath);
            excelContent.forEach((sheetName, data)->{
                // Every sheet is converted with zero rows skipped, so any header row is converted
                // like data.
                result.put(sheetName, dataToObject(0, data, clazz));
            });
            return result;
        }catch (IllegalArgumentException | ExcelException e){
            throw e;
        }catch (Exception e){
            logger.error("parse", e);
            throw ExcelException.failToParseExcel();
        }
    }

}
