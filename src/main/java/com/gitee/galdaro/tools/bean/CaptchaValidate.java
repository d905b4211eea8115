/*
 * A Lombok-built parameter holder for captcha validation. It carries the generation type, the
 * servlet request, a Spring CacheManager with a namespace, a name, the captcha itself and whether
 * failure throws. @Data supplies accessors, and @Builder supplies the fluent builder.
 */
package com.gitee.galdaro.tools.bean;

import com.gitee.galdaro.tools.bean.captcha.CaptchaV2;
import com.gitee.galdaro.tools.enums.CaptchaGenerateType;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import lombok.Builder;
import lombok.Data;

import org.springframework.cache.CacheManager;

@Data
@SuppressWarnings("ALL")
@Builder
public class CaptchaValidate implements Serializable {

    /**
     * 生成验证码的方式
     */
    private CaptchaGenerateType generateType;

    private HttpServletRequest request;

    private CacheManager cacheManager;
    private String cacheNamespace;

    private String name;

    private CaptchaV2 captcha;

    /**
     * 验证失败时是否抛出异常
     */
    private boolean throwExceptionWhenError;

}
