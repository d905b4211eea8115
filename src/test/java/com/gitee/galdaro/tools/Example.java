/*
 * Runnable demo that drives several tools end to end inside a temporary folder: it encrypts and
 * decrypts a string with AES, writes a two-row fruit spreadsheet and parses it back, zips a folder
 * and unzips it, and prints an order number, then deletes the folder. Results go to standard
 * output; nothing is asserted.
 */
package com.gitee.galdaro.tools;

import com.gitee.galdaro.tools.codec.AESTools;
import com.gitee.galdaro.tools.data.ExcelHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Calls a few of the tools on input it makes and prints what comes back.
 */
public class Example {

    /**
     * Row type for the spreadsheet: its two fields follow the two header columns in order, and
     * Lombok's toString is what the printed parse result shows.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Fruit {
        private String name;
        private Integer amount;
    }

    public static void main(String[] args) throws Exception {
        File dir = Files.createTempDirectory("galdaro-example").toFile();

        String encrypted = AESTools.encrypt("0123456789abcdef", "hello galdaro");
        System.out.println("AES encrypted: " + encrypted);
        System.out.println("AES decrypted: " + AESTools.decrypt("0123456789abcdef", encrypted));

        ExcelHelper<Fruit> excelHelper = new ExcelHelper<>();
        File excel = excelHelper.generate(new String[]{"name", "amount"},
                Arrays.asList(new Fruit("apple", 3), new Fruit("pear", 5)), new File(dir, "fruit.xlsx").getPath());
        // The true form is the one ExcelTest shows parsing a file with a header row back into
        // equal objects.
        System.out.println("Excel parsed back: " + excelHelper.parse(excel.getPath(), true, Fruit.class));

        File folder = new File(dir, "folder");
        FileTools.writeStringToFile(new File(folder, "a/readme.txt"), "zipped text", StandardCharsets.UTF_8);
        ZipTools.zip(folder.getPath(), new File(dir, "folder.zip").getPath());
        ZipTools.unzip(new File(dir, "folder.zip").getPath(), new File(dir, "unzipped").getPath());
        System.out.println("Unzipped: " + FileTools.readFileToString(new File(dir, "unzipped/a/readme.txt")));

        System.out.println("Order number: " + IdTools.genOrderNo());
        // Deletion is the last step, so an exception earlier leaves the temporary folder in place.
        FileTools.deleteDirectory(dir);
    }

}
