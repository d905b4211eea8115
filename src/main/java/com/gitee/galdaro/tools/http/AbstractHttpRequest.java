package com.gitee.galdaro.tools.http;

import com.alibaba.fastjson.JSONObject;
import com.gitee.galdaro.tools.StringTools;
import com.gitee.galdaro.tools.exception.NetException;
import com.google.common.collect.Maps;

import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public abstract class AbstractHttpRequest {

    String url;

    Map<String, String> params = Maps.newHashMap();

    Map<String, String> headers = Maps.newHashMap();

    Map<String, String> cookies = Maps.newHashMap();

    int timeout;

    boolean addDefaultHeaders;

    boolean ignoreSslCertificate;

    public AbstractHttpRequest url(String url) {
        this.url = url;
        return this;
    }

    public AbstractHttpRequest params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public AbstractHttpRequest params(String kv) {
        this.params = InnerTools.keyValueStrToMap(kv);
        return this;
    }

    public AbstractHttpRequest addParam(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public AbstractHttpRequest headers(Map<String, String>  headers) {
        this.headers = headers;
        return this;
    }

    public AbstractHttpRequest headers(String kv) {
        this.headers = InnerTools.keyValueStrToMap(kv);
        return this;
    }

    public AbstractHttpRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }

    public AbstractHttpRequest cookies(Map<String, String>  cookies) {
        this.cookies = cookies;
        return this;
    }

    public AbstractHttpRequest cookies(String kv) {
        this.cookies = InnerTools.keyValueStrToMap(kv);
        return this;
    }

    public AbstractHttpRequest addCookie(String key, String value) {
        this.cookies.put(key, value);
        return this;
    }

    public AbstractHttpRequest timeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public AbstractHttpRequest addDefaultHeaders() {
        this.addDefaultHeaders = true;
        return this;
    }

    public AbstractHttpRequest ignoreSslCertificate() {
        this.ignoreSslCertificate = true;
        return this;
    }

    public abstract String get() throws NetException;

    public abstract String post() throws NetException;

    public abstract HttpResp executeGet() throws NetException;

    public abstract HttpResp executePost() throws NetException;

    public Document getByDocument() throws NetException {
        String body = get();
        return Jsoup.parse(body);
    }

    public JSONObject getByJson() {
        String body = this.get();
        return JSONObject.parseObject(body);
    }

    public JSONObject postByJson() {
        String body = this.post();
        return JSONObject.parseObject(body);
    }

    public Document postByDocument() throws NetException {
        String body = post();
        return Jsoup.parse(body);
    }

    void validate() throws NetException {
        String url = this.url;
        if (StringTools.isBlank(url)) {
            throw NetException.illegalInvokeError("url is required");
        }
        url = url.toLowerCase();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            throw NetException.illegalInvokeError("url should start with http(s)://");
        }
    }

}
