/*
 * Mutable result of an HTTP call: status code, body text and insertion-ordered name-to-value maps
 * of headers and cookies that start empty rather than null. create(content, cookies, headers)
 * copies entries into those maps, and the add methods return the object so calls chain; a repeated
 * name keeps the last value.
 */
package com.gitee.galdaro.tools.http;

import com.google.common.collect.Maps;

import java.util.Map;

import lombok.Data;

/**
 * 请求结果：状态码、内容、响应头和 cookie
 */
@Data
public class HttpResp {

    private int statusCode;

    private String content;

    private Map<String, String> headers = Maps.newLinkedHashMap();

    private Map<String, String> cookies = Maps.newLinkedHashMap();

    public static HttpResp create() {
        return new HttpResp();
    }

    public static HttpResp create(String content, Map<String, String> cookies, Map<String, String> headers) {
        HttpResp httpResp = create();
        httpResp.setContent(content);
        httpResp.cookies.putAll(cookies);
        httpResp.headers.putAll(headers);
        return httpResp;
    }

    public HttpResp addCookie(String name, String value) {
        cookies.put(name, value);
        return this;
    }

    public HttpResp addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

}
