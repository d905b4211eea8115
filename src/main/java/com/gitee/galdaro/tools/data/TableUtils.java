/*
 * Moves data between sheets and plain objects by position: the nth non-static field of a class, in
 * the order getDeclaredFields returns, maps to the nth column. generate writes each SheetContent
 * as a sheet with an optional header row followed by one row per object, each non-null field
 * stored as its String.valueOf text; dataToObject takes string rows such as ExcelTools returns and
 * builds one object per row through a no-argument constructor, parsing each non-empty cell for its
 * field's type. Both rely on instanceFields for the column order and turn failures inside their
 * try blocks into ExcelException.
 */
package com.gitee.galdaro.tools.data;

import com.gitee.galdaro.tools.Assert;
import com.gitee.galdaro.tools.StringTools;
import com.gitee.galdaro.tools.bean.excel.SheetContent;
import com.gitee.galdaro.tools.enums.ExcelType;
import com.gitee.galdaro.tools.exception.ExcelException;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbookType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 表格与对象之间的转换：对象的字段按声明顺序对应表格的列
 */
public class TableUtils {

    private static final Logger logger = LoggerFactory.getLogger(TableUtils.class);

    private TableUtils() {
    }

    /**
     * 生成 excel 文件，每个 SheetContent 一个工作表：表头一行，然后每个对象一行；excelType 为空时生成 XLSX
     */
    public static File generate(ExcelGenerateParam param) throws ExcelException {
        // A blank or null path throws from Assert before any file is touched, not as an
        // ExcelException.
        Assert.notBlank(param.getFilePath(), "excel file path is empty");
        // Made absolute so getParentFile is non-null even for a bare name such as "out.xlsx".
        File file = new File(param.getFilePath()).getAbsoluteFile();
        // mkdirs is tried only when the folder is absent; a false result means it could not be
        // made, and no stream is opened.
        if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
            throw ExcelException.failToMkdirs();
        }
        // The file is created or truncated as soon as the stream opens, before any sheet is built;
        // both resources close in reverse order.
        try (Workbook workbook = createWorkbook(param.getExcelType());
             OutputStream outputStream = new FileOutputStream(file)) {
            for (SheetContent sheetContent : param.getSheetContentList()) {
                Sheet sheet = workbook.createSheet(sheetContent.getSheetName());
                // rowNo counts rows already placed in this sheet, so data starts right after the
                // header, or at row 0 when headers are null.
                int rowNo = 0;
                if (Objects.nonNull(sheetContent.getHeaders())) {
                    Row row = sheet.createRow(rowNo++);
                    for (int i = 0; i < sheetContent.getHeaders().length; i++) {
                        row.createCell(i).setCellValue(sheetContent.getHeaders()[i]);
                    }
                }
                if (Objects.nonNull(sheetContent.getData())) {
                    for (Object object : sheetContent.getData()) {
                        Row row = sheet.createRow(rowNo++);
                        // Fields are looked up per object, so each row is laid out by its own
                        // object's class.
                        List<Field> fields = instanceFields(object.getClass());
                        for (int i = 0; i < fields.size(); i++) {
                            Object value = fields.get(i).get(object);
                            // A null field leaves no cell; on reading back ExcelTools formats the
                            // absent cell as "", which dataToObject skips, so e.g. a null Integer
                            // age comes back null.
                            if (Objects.nonNull(value)) {
                                // Every value is stored as text, e.g. BigDecimal 90.5 as "90.5"
                                // and true as "true", which convert parses back.
                                row.createCell(i).setCellValue(String.valueOf(value));
                            }
                        }
                    }
                }
            }
            // The workbook is written only once every sheet is built.
            workbook.write(outputStream);
            return file;
        } catch (Exception e) {
            // Reflection, POI and I/O errors all end here as code 1001; the cause is only logged.
            logger.error("generate ", e);
            throw ExcelException.failToGenerateExcel();
        }
    }

    /**
     * 跳过前 skipRowNo 行，其余每行转换成一个 clazz 对象：第 i 个字段取第 i 列，空单元格不赋值
     */
    public static <T> List<T> dataToObject(int skipRowNo, List<String[]> data, Class<T> clazz) throws ExcelException {
        List<T> list = Lists.newArrayList();
        // Looked up once, since every row becomes the same class.
        List<Field> fields = instanceFields(clazz);
        try {
            // min clamps the skip so a count beyond the list gives an empty result; e.g. skipRowNo
            // 1 on 3 rows converts rows 1 and 2.
            for (String[] row : data.subList(Math.min(skipRowNo, data.size()), data.size())) {
                // Needs a no-argument constructor; its absence is caught below like any conversion
                // error.
                T object = clazz.getDeclaredConstructor().newInstance();
                // Only columns present in both count: extra cells are ignored, and fields past a
                // short row keep their defaults.
                for (int i = 0; i < Math.min(row.length, fields.size()); i++) {
                    // isNotEmpty, not isNotBlank, so a cell of spaces still reaches convert: kept
                    // as is for String, trimmed to "" for numbers, where parsing then fails.
                    if (StringTools.isNotEmpty(row[i])) {
                        // Field.set unboxes the wrapper convert returns, so primitive fields such
                        // as int or boolean accept it.
                        fields.get(i).set(object, convert(row[i], fields.get(i).getType()));
                    }
                }
                list.add(object);
            }
            return list;
        } catch (Exception e) {
            // A header row not skipped lands here too, e.g. the text "age" parsed for an Integer
            // field.
            logger.error("dataToObject ", e);
            throw ExcelException.dataConvertError();
        }
    }

    /**
     * XLS gives the binary HSSF format, XLSM a macro-enabled XSSF package; null or any other value
     * gives plain XLSX.
     */
    private static Workbook createWorkbook(ExcelType excelType) {
        if (excelType == ExcelType.XLS) {
            return new HSSFWorkbook();
        }
        if (excelType == ExcelType.XLSM) {
            return new XSSFWorkbook(XSSFWorkbookType.XLSM);
        }
        return new XSSFWorkbook();
    }

    /**
     * Keeps instance fields only, so static constants and synthetic fields, such as the
     * outer-instance reference of a non-static inner class, take no column.
     */
    private static List<Field> instanceFields(Class<?> clazz) {
        List<Field> fields = Lists.newArrayList();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                // Lets private bean fields be read and written; needed on each call because
                // getDeclaredFields returns fresh Field objects.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * String fields get the cell text untouched; all others are trimmed first, so " 18 " becomes
     * 18. Any other field type, e.g. LocalDate, throws and surfaces as code 1002.
     */
    private static Object convert(String value, Class<?> type) {
        if (type == String.class) {
            return value;
        }
        String text = value.trim();
        if (type == int.class || type == Integer.class) {
            // Non-numeric or out-of-range text, e.g. "3.0" for an int, throws
            // NumberFormatException.
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(text);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(text);
        } else if (type == short.class || type == Short.class) {
            return Short.valueOf(text);
        } else if (type == byte.class || type == Byte.class) {
            return Byte.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            // Boolean.valueOf is true only for "true" in any letter case, so "yes" or "1" gives
            // false rather than an error.
            return Boolean.valueOf(text);
        } else if (type == BigDecimal.class) {
            return new BigDecimal(text);
        }
        throw new IllegalArgumentException("unsupported field type: " + type.getName());
    }

}
