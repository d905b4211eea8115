/*
 * Reads a CSV file into a list of string arrays, one array per line. It checks that the path is
 * not blank and the file exists, and rejects any extension other than csv, ignoring case. Lines
 * are read with the given encoding and then split into fields. Its own CsvException is rethrown
 * unchanged, while any other failure is logged and replaced by a generic parse failure.
 */
package com.gitee.galdaro.tools.data;

import com.gitee.galdaro.tools.Assert;
import com.gitee.galdaro.tools.FileTools;
import com.gitee.galdaro.tools.exception.CsvException;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsvTools {

    private static final Logger logger = LoggerFactory.getLogger(CsvTools.class);
    private static final String CSV = "csv";

    /**
     * @description 读取csv格式的这表格数据，并返回读取到的二维数组
     */
    public static List<String[]> readCsv(final String absoluteFilePath, String encoding) throws CsvException {
        // These checks run before the try, so their failures are not wrapped into a CsvException.
        Assert.notBlank(absoluteFilePath, "csv file path is empty");
        File file = new File(absoluteFilePath);
        Assert.isTrue(file.exists(), "csv file not exists");

        List<String[]> list = Lists.newArrayList();
        try{
            String extension = FileTools.getExtension(absoluteFilePath);
            // The extension check sits inside the try so that its CsvException takes the rethrow
            // branch below instead of being logged and replaced.
            if (!CSV.equalsIgnoreCase(extension)){
                throw CsvException.notSupport(extension);
            }
            List<String> lines = FileTools.readFileToStringList(file, encoding);
            lines.forEach(line->{
                // Split on commas outside quotes and keep trailing empty fields; a quoted field
                // loses its quotes, and "" inside it stands for one quote.
                String[] fields = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1);
                for (int i = 0; i < fields.length; i++) {
                    // Requiring a length above one keeps a field made of a single quote from being
                    // stripped; for example "a""b" becomes a"b.
                    if (fields[i].length() > 1 && fields[i].startsWith("\"") && fields[i].endsWith("\"")) {
                        fields[i] = fields[i].substring(1, fields[i].length() - 1).replace("\"\"", "\"");
                    }
                }
                list.add(fields);
            });
            return list;
        }catch (CsvException e){
            throw e;
        }catch (Exception e){
            logger.error("readCsv ", e);
            throw CsvException.failToParseCsv();
        }
    }


}
