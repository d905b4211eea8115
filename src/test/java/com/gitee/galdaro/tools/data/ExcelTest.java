/*
 * Round-trip tests of the Excel helpers: objects written with headers must parse back equal,
 * through ExcelHelper for one XLSX sheet and through the ExcelWriter and ExcelReader builders for
 * an XLS file with two sheets. Person and Item cover String, wrapper, primitive, BigDecimal,
 * boolean and Double fields, null values included.
 */
package com.gitee.galdaro.tools.data;

import com.gitee.galdaro.tools.enums.ExcelType;
import com.gitee.galdaro.tools.exception.ExcelException;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ExcelTest {

    /**
     * Field order matches the header columns, and Lombok's equals lets parsed lists compare equal
     * to the written ones.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Person {
        private String name;
        private Integer age;
        private BigDecimal score;
        private boolean active;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Item {
        private String code;
        private long count;
        private Double price;
    }

    @TempDir
    Path dir;

    /**
     * Bob's null age is the case where a cell stays empty and must come back as null.
     */
    private final List<Person> people = Arrays.asList(new Person("张三", 18, new BigDecimal("90.5"), true),
            new Person("Bob", null, BigDecimal.ONE, false));

    @Test
    void excelHelperWritesAndParsesBack() {
        String path = dir.resolve("sub/people.xlsx").toString();
        ExcelHelper<Person> helper = new ExcelHelper<>();
        File file = helper.generate(new String[]{"name", "age", "score", "active"}, people, path);
        // The returned file keeps the given path, so the absent sub folder had to be created for
        // the write to succeed.
        assertEquals(path, file.getPath());
        assertEquals(people, helper.parse(path, true, Person.class));
        // parse(path, clazz) skips no row, so the header text lands in the Integer column
        ExcelException e = assertThrows(ExcelException.class, () -> helper.parse(path, Person.class));
        assertEquals(ExcelException.dataConvertError().getCode(), e.getCode());
    }

    @Test
    void excelWriterAndReaderHandleSeveralSheets() {
        String path = dir.resolve("book.xls").toString();
        // B-2 has count 0 and a null price, so a zero primitive and a null wrapper must both
        // survive.
        List<Item> items = Arrays.asList(new Item("A-1", 3, 2.5), new Item("B-2", 0, null));
        ExcelWriter.builder().filePath(path).excelType(ExcelType.XLS).build()
                .addSheetContent("people", new String[]{"name", "age", "score", "active"}, people)
                .addSheetContent("items", new String[]{"code", "count", "price"}, items)
                .write();
        // Sheets are requested items first, yet people comes back first, so the result follows the
        // workbook's order, not the request order.
        List<ExcelReader.SheetData> sheets = ExcelReader.builder().excelPath(path).build()
                .addSheetInfo("items", Item.class)
                .addSheetInfo("people", Person.class)
                .read();
        assertEquals(2, sheets.size());
        assertEquals("people", sheets.get(0).getSheetName());
        assertEquals(people, sheets.get(0).getDataList());
        assertEquals("items", sheets.get(1).getSheetName());
        assertEquals(items, sheets.get(1).getDataList());
    }

    @Test
    void parseOfMissingFileIsRefused() {
        // A missing file fails with IllegalArgumentException, not ExcelException.
        assertThrows(IllegalArgumentException.class,
                () -> new ExcelHelper<Person>().parse(dir.resolve("none.xlsx").toString(), true, Person.class));
    }

}
