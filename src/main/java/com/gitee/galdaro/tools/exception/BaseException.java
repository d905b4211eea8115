package com.gitee.galdaro.tools.exception;

import lombok.Getter;

/**
 * Unchecked exception with an error code; the code is read with getCode().
 */
@Getter
public class BaseException extends RuntimeException {

    private final int code;

    public BaseException(int code, String message) {
        super(message);
        this.code = code;
    }

}
