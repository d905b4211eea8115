package com.gitee.galdaro.tools.bean.captcha;

import java.io.Serializable;

/**
 * Captcha of another version, kept as the type of CaptchaValidate.captcha; nothing here reads a
 * member of it.
 */
public class CaptchaV2 implements Serializable {
}
