/*
 * Tests HttpClientTools and JsoupTools against a JDK HttpServer started once on a free loopback
 * port. /echo replies with JSON describing what arrived (method, raw query, one test header,
 * Cookie, Content-Type and body) so each test can check what the client sent; /set-cookie returns
 * a cookie to test the response side. Failures are checked by their NetException codes: a 404
 * status, a refused connection and an ftp URL.
 */
package com.gitee.galdaro.tools.http;

import com.alibaba.fastjson.JSONObject;
import com.gitee.galdaro.tools.exception.NetException;
import com.google.common.collect.ImmutableMap;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class HttpToolsTest {

    private static HttpServer server;
    private static String base;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the system pick a free port, read back after start to build base; the second
        // 0 means the default backlog.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", HttpToolsTest::echo);
        server.createContext("/set-cookie", exchange -> {
            exchange.getResponseHeaders().add("Set-Cookie", "sid=abc; Path=/");
            send(exchange, "ok");
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    private static void echo(HttpExchange exchange) throws IOException {
        JSONObject json = new JSONObject();
        json.put("method", exchange.getRequestMethod());
        json.put("query", exchange.getRequestURI().getRawQuery());
        json.put("header", exchange.getRequestHeaders().getFirst("X-Test"));
        json.put("cookie", exchange.getRequestHeaders().getFirst("Cookie"));
        json.put("contentType", exchange.getRequestHeaders().getFirst("Content-Type"));
        // Read as UTF-8 so non-ASCII payloads compare as text.
        json.put("body", IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8));
        send(exchange, json.toJSONString());
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length is in bytes, not characters, since the body can hold multi-byte UTF-8 text.
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        // Closing ends the exchange and releases its streams.
        exchange.close();
    }

    private static void assertGetEcho(JSONObject echo) {
        assertEquals("GET", echo.getString("method"));
        // params("q: a b") must reach the server as the single pair q=a+b, the space form-encoded
        // as +.
        assertEquals("q=a+b", echo.getString("query"));
        assertEquals("yes", echo.getString("header"));
        // Cookies added on the builder must arrive together in the Cookie header.
        assertEquals("sid=1", echo.getString("cookie"));
    }

    @Test
    void httpClientGetSendsParamsHeadersAndCookies() {
        assertGetEcho(HttpClientTools.build().url(base + "/echo").params("q: a b").addHeader("X-Test", "yes")
                .addCookie("sid", "1").getByJson());
    }

    @Test
    void httpClientPostsFormAndJson() {
        JSONObject form = HttpClientTools.build().url(base + "/echo").params(ImmutableMap.of("a", "1")).postByJson();
        assertEquals("POST", form.getString("method"));
        // A parameter map on a POST must travel form-encoded in the body, not in the query.
        assertEquals("a=1", form.getString("body"));

        // In payload mode the raw JSON text is the body, sent as application/json; the Chinese
        // value checks that UTF-8 survives.
        JSONObject json = HttpClientTools.build().isPayload(true).payload("{\"k\":\"值\"}").url(base + "/echo").postByJson();
        assertEquals("application/json", json.getString("contentType"));
        assertEquals("值", JSONObject.parseObject(json.getString("body")).getString("k"));
    }

    @Test
    void httpClientGetReturnsCookiesTheServerSets() {
        HttpResp resp = HttpClientTools.build().url(base + "/set-cookie").executeGet();
        assertEquals(200, resp.getStatusCode());
        assertEquals("ok", resp.getContent());
        // Only the name and value land in the cookie map; attributes such as Path are dropped.
        assertEquals("abc", resp.getCookies().get("sid"));
    }

    @Test
    void httpClientFailuresComeBackAsNetException() throws IOException {
        NetException notFound = assertThrows(NetException.class, () -> HttpClientTools.build().url(base + "/missing").get());
        // By default a 404 throws NetException code 1001; notThrowStatusException returns the
        // response with its status instead.
        assertEquals(1001, notFound.getCode());
        assertEquals(404, HttpClientTools.build().notThrowStatusException().url(base + "/missing").executeGet().getStatusCode());

        // Binding port 0 and closing the socket at once yields a port very likely closed, for the
        // refused-connection case, code 1005.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        NetException refused = assertThrows(NetException.class,
                () -> HttpClientTools.build().url("http://127.0.0.1:" + closedPort + "/").get());
        assertEquals(1005, refused.getCode());
        // An ftp URL is expected to fail with code 1004.
        assertEquals(1004, assertThrows(NetException.class, () -> HttpClientTools.build().url("ftp://127.0.0.1/").get()).getCode());
    }

    @Test
    void jsoupGetSendsParamsOnceWithHeadersAndCookies() {
        // The same expectations as the HttpClient GET, so the params must be sent once and not
        // repeated in the query.
        assertGetEcho(JsoupTools.build().url(base + "/echo").params("q: a b").addHeader("X-Test", "yes")
                .addCookie("sid", "1").getByJson());
    }

    @Test
    void jsoupPostsForm() {
        // executePost returns the raw HttpResp, so the echoed JSON is parsed from its content
        // here.
        HttpResp resp = JsoupTools.build().url(base + "/echo").params(ImmutableMap.of("a", "1")).executePost();
        JSONObject echo = JSONObject.parseObject(resp.getContent());
        assertEquals("POST", echo.getString("method"));
        assertEquals("a=1", echo.getString("body"));
    }

}
