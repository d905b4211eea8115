/*
 * Checks that CsvTools.readCsv reads a UTF-8 file with quoted fields and empty values into string
 * arrays, and that a .txt file with the same kind of content is refused with CsvException code
 * 1005.
 */
package com.gitee.galdaro.tools.data;

import com.gitee.galdaro.tools.FileTools;
import com.gitee.galdaro.tools.exception.CsvException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CsvToolsTest {

    @TempDir
    Path dir;

    @Test
    void readCsvReturnsRowsAndRefusesOtherFormats() throws Exception {
        File csv = dir.resolve("people.csv").toFile();
        // Row 1 ends with an unquoted empty field; row 2 quotes a field holding a comma, one with
        // doubled quotes, and an empty field.
        FileTools.writeStringToFile(csv, "name,age,city\n张三,18,\n\"Li, Si\",\"say \"\"hi\"\"\",\"\"", StandardCharsets.UTF_8);
        List<String[]> rows = CsvTools.readCsv(csv.getPath(), "UTF-8");
        // The header line counts, so three rows come back.
        assertEquals(3, rows.size());
        assertArrayEquals(new String[]{"张三", "18", ""}, rows.get(1));
        assertArrayEquals(new String[]{"Li, Si", "say \"hi\"", ""}, rows.get(2));

        File txt = dir.resolve("people.txt").toFile();
        FileTools.writeStringToFile(txt, "name,age", StandardCharsets.UTF_8);
        CsvException e = assertThrows(CsvException.class, () -> CsvTools.readCsv(txt.getPath(), "UTF-8"));
        assertEquals(1005, e.getCode());
    }

}
