package com.gitee.galdaro.tools.data.csv;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import lombok.Builder;
import lombok.Data;

/**
 * 生成csv文件
 *
 * @param <T> 类型
 */
@Data
@Builder
public class CsvWriter<T> implements Serializable {

    /**
     * 表头信息
     */
    private String[] headers;

    /**
     * 内容信息
     */
    private Collection<T> data;

    /**
     * 文件路径
     */
    private String filePath;

    /**
     * 文件编码
     */
    @Builder.Default
    private String encoding = StandardCharsets.UTF_8.displayName();

}
