package com.gitee.galdaro.tools.enums;

/**
 * captcha type
 */
public enum CaptchaType {
  /**
   * letter and the number is captcha
   */
  LETTER_NUM,
  /**
   * add of the two numbers is captcha
   */
  MATH_ADD
}
