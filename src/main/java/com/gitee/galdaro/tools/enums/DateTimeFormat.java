/*
 * Named date-time patterns; each constant carries its pattern text, read back with getFormat.
 */
package com.gitee.galdaro.tools.enums;

/**
 * 日期格式
 */
public enum DateTimeFormat {
    /**
     * yyyyMMddHHmmss
     */
    DATE_TIME_0("yyyyMMddHHmmss");

    private final String format;

    DateTimeFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
