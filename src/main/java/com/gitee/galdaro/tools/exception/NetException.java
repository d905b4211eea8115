/*
 * Extends BaseException with static factories for network failures, each with a fixed code from
 * 1000 to 1005 and a message that may embed the argument.
 */
package com.gitee.galdaro.tools.exception;

public class NetException extends BaseException {
    public NetException(int code, String message) {
        super(code, message);
    }

    public static NetException unknownHost() {
        return new NetException(1000, "Unknown Host Error");
    }

    public static NetException httpStatusError(int statusCode) {
        return new NetException(1001, "Http Status Error, statusCode:" + statusCode);
    }

    /**
     * The value is printed with an ms suffix, e.g. timeout(3000) gives "Http Connect Timeout: 3000
     * ms".
     */
    public static NetException timeout(int timeout) {
        return new NetException(1002, "Http Connect Timeout: " + timeout + " ms");
    }

    public static NetException unKnowError() {
        return new NetException(1003, "UnKnow Error");
    }

    public static NetException illegalInvokeError(String msg) {
        return new NetException(1004, "Illegal Invoke Error: " + msg);
    }

    /**
     * The url is appended after the bracketed tag, unchanged.
     */
    public static NetException connectionRefused(String url) {
        return new NetException(1005, "[Connection Refused] Fail To Connect " + url);
    }
}
