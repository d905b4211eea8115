/*
 * Lists two captcha generation modes, SESSION and CACHE, as constants.
 */
package com.gitee.galdaro.tools.enums;

public enum CaptchaGenerateType {
  SESSION,
  CACHE
}
