/*
 * Creates and extracts zip archives with the zip4j ZipFile API. zip adds either a single file or
 * the direct children of a directory to the archive at zipFilePath, using normal-level deflate
 * compression. unzip extracts every entry of an archive into a destination directory.
 */
package com.gitee.galdaro.tools;

import java.io.File;
import java.util.Objects;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZipTools {

    private static final Logger logger = LoggerFactory.getLogger(ZipTools.class);

    private ZipTools() {

    }

    /**
     * 打成新的 zip 压缩包
     *
     * @param sourcePath
     * @param zipFilePath
     * @throws ZipException
     */
    public static void zip(String sourcePath, String zipFilePath) throws ZipException {
        ZipFile zipFile = new ZipFile(zipFilePath);
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
        parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
        File currentFile = new File(sourcePath);
        // For a directory, only its children are added, so entries sit at the archive root without
        // the source directory's own name. Each child subdirectory is added through addFolder
        // together with its contents.
        if (currentFile.isDirectory()) {
            File[] fs = currentFile.listFiles();
            // listFiles returns null on an I/O error, and in that case nothing is added and no
            // exception is raised here.
            if (Objects.nonNull(fs)) {
                for (File f : fs) {
                    if (f.isDirectory()) {
                        zipFile.addFolder(f.getPath(), parameters);
                    } else {
                        zipFile.addFile(f, parameters);
                    }
                }
            }
        } else {
            // Any source path that is not a directory is passed to addFile as a single file.
            zipFile.addFile(currentFile, parameters);
        }
    }

    /**
     * 解压缩
     *
     * @param zipFilePath
     * @param destPath
     * @throws ZipException
     */
    public static void unzip(String zipFilePath, String destPath) throws ZipException {
        ZipFile zipFile = new ZipFile(zipFilePath);
        // Every entry is written under destPath.
        zipFile.extractAll(destPath);
    }

}
