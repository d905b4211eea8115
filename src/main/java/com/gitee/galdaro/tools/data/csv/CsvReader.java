package com.gitee.galdaro.tools.data.csv;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import lombok.Builder;
import lombok.Data;

/**
 * 读取csv文件列表数据
 *
 * @param <T> 类型
 */
@Data
@Builder
public class CsvReader<T> implements Serializable {

    /**
     * 文件路径
     */
    private String filePath;

    /**
     * 跳过文件前N行
     */
    @Builder.Default
    private int skipRowNo = 1;

    /**
     * 文件编码
     */
    @Builder.Default
    private String encoding = StandardCharsets.UTF_8.displayName();

    /**
     * 转换对象类型
     */
    private Class<T> clazz;

}
