/*
 * Defines an unchecked IllegalArgumentException carrying a numeric code beside its message, with
 * static factories for codes 1000 to 1005. Several codes share one message string, so callers
 * telling failures apart must compare getCode, not the message.
 */
package com.gitee.galdaro.tools.exception;

import lombok.Getter;
import lombok.Setter;

/**
 * captcha exception with an error code
 */
@Getter
@Setter
public class CaptchaException extends IllegalArgumentException {

  /**
   * Has a Lombok setter, so the code can be changed after construction.
   */
  private int code;

  public CaptchaException(int code, String message) {
    super(message);
    this.code = code;
  }


  /**
   * Code 1000 uses the same message as valueIsEmpty, code 1002.
   */
  public static CaptchaException captchaIsNull() {
    return new CaptchaException(1000, "验证码为空");
  }

  public static CaptchaException idIsEmpty() {
    return new CaptchaException(1001, "验证码错误");
  }

  public static CaptchaException valueIsEmpty() {
    return new CaptchaException(1002, "验证码为空");
  }

  public static CaptchaException notMatch() {
    return new CaptchaException(1003, "验证码错误");
  }

  public static CaptchaException notInSession() {
    return new CaptchaException(1004, "验证码错误");
  }

  public static CaptchaException parseJsonError() {
    return new CaptchaException(1005, "验证码解析异常");
  }

}
