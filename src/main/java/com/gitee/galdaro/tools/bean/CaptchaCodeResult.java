/*
 * Serializable holder pairing captcha content with its verify content, built through Lombok.
 */
package com.gitee.galdaro.tools.bean;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@Builder
@Data
public class CaptchaCodeResult implements Serializable {
	private String captchaContent;
	private String verifyContent;
}
