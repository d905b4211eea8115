/*
 * A Lombok-built parameter holder for saving one uploaded multipart file. It carries the request,
 * absolute and relative save paths, the target file name and the allowed extensions. @Data
 * supplies accessors, and @Builder supplies construction.
 */
package com.gitee.galdaro.tools.bean;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import lombok.Builder;
import lombok.Data;

import org.springframework.web.multipart.MultipartFile;

@Data
@SuppressWarnings("ALL")
@Builder
public class FileUploadRequest implements Serializable {

    private MultipartFile multipartFile;
    private HttpServletRequest request;

    /**
     * 文件保存的绝对路径
     */
    private String absoluteSavePath;

    /**
     * 文件保存的相对路径
     */
    private String relativeSavePath;

    /**
     * 上传文件后的文件名
     */
    private String fileName;

    /**
     * 允许的文件后缀名
     */
    private String allowedExtensions;

}
