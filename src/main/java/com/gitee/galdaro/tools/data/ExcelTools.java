/*
 * Reads .xls or .xlsx workbooks into plain text: each chosen sheet becomes a list of rows, each
 * row an array of the strings the cells display, with formulas evaluated first. The result keeps
 * the workbook's sheet order. Errors while opening or reading are logged and rethrown as the
 * parse-error ExcelException (code 1004), while the path checks run before the try block and so
 * throw unwrapped.
 */
package com.gitee.galdaro.tools.data;

import com.gitee.galdaro.tools.Assert;
import com.gitee.galdaro.tools.exception.ExcelException;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelTools {

    private static final Logger logger = LoggerFactory.getLogger(ExcelTools.class);

    private ExcelTools() {
    }

    /**
     * 读取所有工作表，按工作簿中的顺序返回 表名 -> 行数据
     */
    public static Map<String, List<String[]>> readExcel(String excelPath) throws ExcelException {
        // The cast makes null the sheetNames array itself rather than an array holding one null,
        // so the filter below sees null and keeps every sheet.
        return readExcel(excelPath, (String[]) null);
    }

    /**
     * 读取指定名称的工作表；sheetNames 为 null 时读取所有工作表。单元格取其显示的文本，空单元格为 ""
     */
    public static Map<String, List<String[]>> readExcel(String excelPath, String... sheetNames) throws ExcelException {
        Assert.notBlank(excelPath, "excel file path is empty");
        File file = new File(excelPath);
        Assert.isTrue(file.exists(), "excel file not exists");

        Map<String, List<String[]>> result = Maps.newLinkedHashMap();
        // Opened read-only (third argument true) with no password; try-with-resources closes the
        // workbook on every path.
        try (Workbook workbook = WorkbookFactory.create(file, null, true)) {
            DataFormatter formatter = new DataFormatter();
            FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
            for (Sheet sheet : workbook) {
                // Sheets not named are skipped, so an empty name array reads no sheet and returns
                // an empty map.
                if (sheetNames != null && !Arrays.asList(sheetNames).contains(sheet.getSheetName())) {
                    continue;
                }
                List<String[]> rows = Lists.newArrayList();
                // The row iterator visits only rows that exist in the file, so wholly empty rows
                // are absent and later rows move up in the list.
                for (Row row : sheet) {
                    // getLastCellNum is one past the last cell index and -1 for a row with no
                    // cells, so max with 0 gives an empty array; gaps before the last cell read as
                    // null cells, which the formatter turns into "".
                    String[] cells = new String[Math.max(row.getLastCellNum(), 0)];
                    for (int i = 0; i < cells.length; i++) {
                        cells[i] = formatter.formatCellValue(row.getCell(i), evaluator);
                    }
                    rows.add(cells);
                }
                result.put(sheet.getSheetName(), rows);
            }
            return result;
        } catch (Exception e) {
            logger.error("readExcel ", e);
            throw ExcelException.failToParseExcel();
        }
    }

}
