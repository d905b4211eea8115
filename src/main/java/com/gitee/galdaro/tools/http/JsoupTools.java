package com.gitee.galdaro.tools.http;

import com.gitee.galdaro.tools.CollectionTools;
import com.gitee.galdaro.tools.cons.NetCons;
import com.gitee.galdaro.tools.exception.NetException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.jsoup.Connection;
import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsoupTools extends AbstractHttpRequest {

    private static final Logger logger = LoggerFactory.getLogger(JsoupTools.class);

    private JsoupTools() {
        this.timeout = 30000;
    }


    public static JsoupTools build() {
        return new JsoupTools();
    }

    @Override
    public String get() throws NetException {
        return request(Connection.Method.GET).getContent();
    }

    @Override
    public String post() throws NetException {
        return request(Connection.Method.POST).getContent();
    }

    @Override
    public HttpResp executeGet() throws NetException {
        return request(Connection.Method.GET);
    }

    @Override
    public HttpResp executePost() throws NetException {
        return request(Connection.Method.POST);
    }

    /**
     * 发送请求
     */
    private HttpResp request(Connection.Method method) throws NetException {
        try {
            Connection connection = getConnection().method(method);
            if (CollectionTools.isNotEmpty(headers)) {
                headers.forEach(connection::header);
            }
            if (CollectionTools.isNotEmpty(cookies)) {
                connection.cookies(cookies);
            }
            if (CollectionTools.isNotEmpty(params)) {
                connection.data(params);
            }
            if (this.ignoreSslCertificate) {
                connection.validateTLSCertificates(false);
            }
            Connection.Response response = connection.execute();
            return HttpResp.create(response.body(), response.cookies(), response.headers());
        } catch (UnknownHostException e) {
            throw NetException.unknownHost();
        } catch (HttpStatusException e) {
            logger.info("http status error: statusCode={}, url={}", e.getStatusCode(), e.getUrl());
            throw NetException.httpStatusError(e.getStatusCode());
        } catch (SocketTimeoutException e) {
            throw NetException.timeout(this.timeout);
        } catch (ConnectException e) {
            throw NetException.connectionRefused(this.url);
        } catch (Exception e) {
            logger.error("request error", e);
            throw NetException.unKnowError();
        }
    }


    private Connection getConnection() {
        Connection connection = Jsoup.connect(this.url).ignoreContentType(true).timeout(this.timeout);
        if (this.addDefaultHeaders) {
            NetCons.DEFAULT_HEADERS.forEach(connection::header);
        }
        return connection;
    }
}
