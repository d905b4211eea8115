/*
 * JUnit 5 checks of the general tools, each test writing any files into a temporary folder JUnit
 * creates and removes. They pin down observable behaviour: AES round trips and key-length refusal,
 * building, formatting, parsing and comparing dates, reading files, the shapes of generated ids,
 * zipping and unzipping both a folder and a single file, and the async and sleep helpers.
 */
package com.gitee.galdaro.tools;

import com.gitee.galdaro.tools.codec.AESTools;
import com.gitee.galdaro.tools.enums.DateTimeField;
import com.gitee.galdaro.tools.enums.DateTimeFormat;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ToolsTest {

    /**
     * Under JUnit's default per-method lifecycle each test gets its own folder, so file names can
     * repeat between tests.
     */
    @TempDir
    Path dir;

    @Test
    void aesEncryptThenDecryptGivesTextBack() {
        // A 16-character key; a shorter one such as "short-key" (9 characters) is expected to fail
        // with IllegalArgumentException.
        String key = "0123456789abcdef";
        String encrypted = AESTools.encrypt(key, "你好 hello");
        // Checks only that the output is not the plain text: the ASCII part of the input must not
        // appear in it.
        assertFalse(encrypted.contains("hello"));
        assertEquals("你好 hello", AESTools.decrypt(key, encrypted));
        assertThrows(IllegalArgumentException.class, () -> AESTools.encrypt("short-key", "data"));
    }

    @Test
    void datesCompareFormatParseAndPlus() throws Exception {
        // ofDate gives midnight, so the time part formats as 00:00:00.
        assertEquals("2024-01-02 00:00:00", DateTimeTools.format(DateTimeTools.ofDate(2024, 1, 2), "yyyy-MM-dd HH:mm:ss"));
        assertEquals("01:02:03", DateTimeTools.format(DateTimeTools.ofTime(1, 2, 3), "HH:mm:ss"));
        // The pattern yyyyMMddHHmmss reads 20240102030405 as 2024-01-02 03:04:05.
        assertEquals(DateTimeTools.convertToDate(LocalDateTime.of(2024, 1, 2, 3, 4, 5)),
                DateTimeTools.parse("20240102030405", DateTimeFormat.DATE_TIME_0));
        assertEquals("20240102000000", DateTimeTools.format(DateTimeTools.ofDate(2024, 1, 2), DateTimeFormat.DATE_TIME_0));
        assertTrue(DateTimeTools.before(DateTimeTools.ofDate(2024, 1, 1), DateTimeTools.ofDate(2024, 1, 2)));
        assertTrue(DateTimeTools.after(DateTimeTools.ofDate(2024, 1, 2), DateTimeTools.ofDate(2024, 1, 1)));
        // One day back and one hour ahead leave margins wide enough that the check does not depend
        // on timing.
        assertTrue(DateTimeTools.beforeNow(DateTimeTools.plus(DateTimeField.DAY, -1)));
        assertTrue(DateTimeTools.afterNow(DateTimeTools.plus(DateTimeField.HOUR, 1)));
        // A null argument is expected to throw NullPointerException rather than return false.
        assertThrows(NullPointerException.class, () -> DateTimeTools.before(null, DateTimeTools.now()));
    }

    @Test
    void filesAreReadAndMissingFileIsRefused() throws Exception {
        // The double-dot name checks that the extension is the text after the last dot, "txt" and
        // not "tar.txt".
        File file = dir.resolve("notes.tar.txt").toFile();
        FileTools.writeStringToFile(file, "第一行\nsecond", StandardCharsets.UTF_8);
        assertEquals("第一行\nsecond", FileTools.readFileToString(file));
        assertEquals(Arrays.asList("第一行", "second"), FileTools.readFileToStringList(file));
        assertEquals("txt", FileTools.getExtension(file));
        // A missing file is expected to be refused with IllegalArgumentException rather than an
        // I/O exception.
        assertThrows(IllegalArgumentException.class, () -> FileTools.readFileToString(dir.resolve("none.txt").toFile()));
    }

    @Test
    void idsHaveTheirShapes() throws Exception {
        // The standard 8-4-4-4-12 lowercase hex form.
        assertTrue(IdTools.randomUUID().matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        // The same 32 hex digits with no hyphens.
        assertTrue(IdTools.randomShortUUID().matches("[0-9a-f]{32}"));
        String orderNo = IdTools.genOrderNo();
        // Fourteen digits of timestamp then six digits whose first is 1 to 9, twenty in all; the
        // message prints the failing number.
        assertTrue(orderNo.matches("\\d{14}[1-9]\\d{5}"), orderNo);
        // The result is not checked, so the test fails here only if parse throws on the first 14
        // digits.
        DateTimeTools.parse(orderNo.substring(0, 14), DateTimeFormat.DATE_TIME_0);
    }

    @Test
    void zipFileAndFolderThenUnzip() throws Exception {
        File source = dir.resolve("source").toFile();
        FileTools.writeStringToFile(new File(source, "top.txt"), "top", StandardCharsets.UTF_8);
        // A nested file checks that subfolders come back with their relative paths.
        FileTools.writeStringToFile(new File(source, "sub/inner.txt"), "inner", StandardCharsets.UTF_8);
        String folderZip = dir.resolve("folder.zip").toString();
        ZipTools.zip(source.getPath(), folderZip);
        File out = dir.resolve("out").toFile();
        ZipTools.unzip(folderZip, out.getPath());
        // Entries sit directly under out, not under a source folder, so a zipped folder stores
        // paths relative to itself.
        assertEquals("top", FileTools.readFileToString(new File(out, "top.txt")));
        assertEquals("inner", FileTools.readFileToString(new File(out, "sub/inner.txt")));

        String fileZip = dir.resolve("file.zip").toString();
        // A single file is zipped too and unpacks as top.txt at the root of the target.
        ZipTools.zip(new File(source, "top.txt").getPath(), fileZip);
        ZipTools.unzip(fileZip, dir.resolve("single").toString());
        assertEquals("top", FileTools.readFileToString(dir.resolve("single/top.txt").toFile()));
    }

    @Test
    void threadsRunAsyncAndSleep() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        ThreadTools.async(latch::countDown);
        // await returns false after five seconds if the task never ran, failing the check.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        long start = System.nanoTime();
        // nanoTime measures elapsed time regardless of wall-clock changes; the sleep must last the
        // full 100 ms.
        ThreadTools.sleep(100L);
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(100));
    }

}
