package com.gitee.galdaro.tools.http;

import com.gitee.galdaro.tools.CollectionTools;
import com.gitee.galdaro.tools.StringTools;
import com.gitee.galdaro.tools.cons.NetCons;
import com.gitee.galdaro.tools.exception.NetException;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLContext;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.ssl.SSLContexts;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpClientTools extends AbstractHttpRequest {

    private static final Logger logger = LoggerFactory.getLogger(HttpClientTools.class);

    private String encoding = "UTF-8";

    private boolean isPayload;

    private String payload;

    private boolean throwStatusException = true;

    private HttpClientTools(){
        this.timeout = 30000;
    }

    public static HttpClientTools build() {
        return new HttpClientTools();
    }

    @Override
    public String get() throws NetException {
        HttpResp httpResp = sendGet();
        return httpResp.getContent();
    }

    @Override
    public String post() throws NetException {
        HttpResp httpResp = sendPost();
        return httpResp.getContent();
    }

    @Override
    public HttpResp executeGet() throws NetException {
        return sendGet();
    }

    @Override
    public HttpResp executePost() throws NetException {
        return sendPost();
    }

    public HttpClientTools encoding(String encoding) {
        this.encoding = encoding;
        return this;
    }

    public HttpClientTools isPayload(boolean isPayload) {
        this.isPayload = isPayload;
        return this;
    }

    public HttpClientTools payload(String payload) {
        this.payload = payload;
        return this;
    }

    public AbstractHttpRequest notThrowStatusException() {
        this.throwStatusException = false;
        return this;
    }

    /**
     * 发送post请求
     */
    private HttpResp sendPost() throws NetException {
        this.validate();
        BasicCookieStore cookieStore = new BasicCookieStore();
        try (CloseableHttpClient httpClient = createHttpClient(cookieStore)){
            HttpPost httpPost = new HttpPost(url);
            if (isPayload) {
                StringEntity requestEntity = new StringEntity(payload != null ? payload : "", encoding);
                requestEntity.setContentEncoding(encoding);
                httpPost.setEntity(requestEntity);
                httpPost.setHeader("Content-type", "application/json");
            } else {
                List<NameValuePair> nameValuePairs = Lists.newArrayList();
                if (params != null) {
                    params.forEach((k, v) -> nameValuePairs.add(new BasicNameValuePair(k, v)));
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, encoding));
                }
            }
            RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(this.timeout).setConnectionRequestTimeout(this.timeout).setSocketTimeout(this.timeout).build();
            httpPost.setConfig(requestConfig);
            if (this.addDefaultHeaders) {
                NetCons.DEFAULT_HEADERS.forEach(httpPost::setHeader);
            }
            if (CollectionTools.isNotEmpty(headers)) {
                headers.forEach(httpPost::setHeader);
            }
            if (CollectionTools.isNotEmpty(cookies)) {
                httpPost.setHeader("cookie", StringTools.map2CookieStr(cookies));
            }
            try(CloseableHttpResponse response = httpClient.execute(httpPost)) {
                return parseResponse(response, cookieStore);
            }
        } catch (NetException e) {
            throw e;
        } catch (UnknownHostException e) {
            throw NetException.unknownHost();
        } catch (SocketTimeoutException | ConnectTimeoutException e) {
            throw NetException.timeout(this.timeout);
        } catch (HttpHostConnectException e) {
            throw NetException.connectionRefused(this.url);
        } catch (Exception e) {
            logger.error("request error", e);
            throw NetException.unKnowError();
        }
    }

    /**
     * 发送get请求
     */
    private HttpResp sendGet() throws NetException {
        this.validate();
        BasicCookieStore cookieStore = new BasicCookieStore();
        try(CloseableHttpClient httpClient = createHttpClient(cookieStore)) {
            HttpGet httpGet = new HttpGet(InnerTools.getQueryUrl(this.url, params));
            RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(this.timeout).setConnectionRequestTimeout(this.timeout).setSocketTimeout(this.timeout).build();
            httpGet.setConfig(requestConfig);
            if (this.addDefaultHeaders) {
                NetCons.DEFAULT_HEADERS.forEach(httpGet::setHeader);
            }
            if (CollectionTools.isNotEmpty(headers)) {
                headers.forEach(httpGet::setHeader);
            }
            if (CollectionTools.isNotEmpty(cookies)) {
                httpGet.setHeader("cookie", StringTools.map2CookieStr(cookies));
            }
            try(CloseableHttpResponse response = httpClient.execute(httpGet)) {
                return parseResponse(response, cookieStore);
            }
        } catch (NetException e) {
            throw e;
        } catch (UnknownHostException e) {
            throw NetException.unknownHost();
        } catch (SocketTimeoutException | ConnectTimeoutException e) {
            throw NetException.timeout(this.timeout);
        } catch (HttpHostConnectException e) {
            throw NetException.connectionRefused(this.url);
        } catch (Exception e) {
            logger.error("request error", e);
            e.printStackTrace();
            throw NetException.unKnowError();
        }
    }

    private HttpResp parseResponse(CloseableHttpResponse response, BasicCookieStore cookieStore) throws IOException, NetException {
        List<Cookie> cookies = cookieStore.getCookies();
        HttpResp httpResp = HttpResp.create();
        cookies.forEach(cookie -> httpResp.addCookie(cookie.getName(), cookie.getValue()));
        int statusCode = response.getStatusLine().getStatusCode();
        httpResp.setStatusCode(statusCode);
        if (throwStatusException && statusCode != HttpStatus.SC_OK) {
            logger.info("http status error: statusCode={}, url={}", statusCode, this.url);
            throw NetException.httpStatusError(statusCode);
        }
        HttpEntity entity = response.getEntity();
        if (Objects.nonNull(entity)) {
            Header[] headers = response.getAllHeaders();
            if (CollectionTools.isNotEmpty(headers)) {
                for (Header header : headers) {
                    httpResp.addHeader(header.getName(), header.getValue());
                }
            }
            httpResp.setContent(EntityUtils.toString(entity, encoding));
        }
        return httpResp;
    }

    private CloseableHttpClient createHttpClient(BasicCookieStore cookieStore) throws KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        if (this.ignoreSslCertificate) {
            SSLContext sslContext = SSLContexts.custom().loadTrustMaterial(null, (x509Certificates, s) -> true).build();
            return HttpClients.custom().setSSLContext(sslContext).setDefaultCookieStore(cookieStore).setSSLHostnameVerifier(new NoopHostnameVerifier()).build();
        }
        return HttpClients.custom().setDefaultCookieStore(cookieStore).build();
    }

}
