package com.gitee.galdaro.tools;

import com.google.common.net.UrlEscapers;

import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Inherits every static helper of the commons-lang3 StringUtils, so callers can use one class name.
 */
public class StringTools extends StringUtils {

    private StringTools() {
    }

    /**
     * 将 map 转换成 url 查询字符串，名称和值均经过 URL 编码，例如 a=1&amp;b=2
     */
    public static String map2QueryStr(Map<String, String> map) {
        return map.entrySet().stream()
                .map(e -> urlEncode(e.getKey()) + "=" + urlEncode(e.getValue()))
                .collect(Collectors.joining("&"));
    }

    /**
     * 将 map 转换成 cookie 字符串，例如 a=1; b=2
     */
    public static String map2CookieStr(Map<String, String> map) {
        return map.entrySet().stream()
                .map(e -> e.getKey() + "=" + defaultString(e.getValue()))
                .collect(Collectors.joining("; "));
    }

    private static String urlEncode(String value) {
        return UrlEscapers.urlFormParameterEscaper().escape(defaultString(value));
    }

}
