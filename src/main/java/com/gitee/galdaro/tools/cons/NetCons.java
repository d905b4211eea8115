/*
 * Holds request headers that present a client as a desktop browser; the map is a Guava
 * ImmutableMap, so any attempt to change it at runtime throws.
 */
package com.gitee.galdaro.tools.cons;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * 网络请求常量
 */
public class NetCons {

    private NetCons() {
    }

    /**
     * 模拟浏览器的默认请求头
     */
    public static final Map<String, String> DEFAULT_HEADERS = ImmutableMap.of(
            "User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36",
            "Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8",
            "Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8");

}
