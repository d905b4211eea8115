/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. Both public methods first require a 16-character key and then use its bytes
 * directly as the secret key. Blank input, and any failure inside the cipher, give null instead of
 * an exception.
 */
package com.gitee.galdaro.tools.codec;

import com.gitee.galdaro.tools.Assert;
import com.gitee.galdaro.tools.StringTools;

import java.security.Key;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AES对称加密算法，注意：AES加解密密钥必须16位
 */
public class AESTools {

    /**
     * AES
     */
    private static final String AES_TYPE = "AES/ECB/PKCS5Padding";
    private static final String ALGORITHM = "AES";

    private AESTools() {
    }

    private static final Logger logger = LoggerFactory.getLogger(AESTools.class);

    /**
     * 加密
     *
     * @param aesKey AES秘钥
     * @param data 被加密的数据
     * @return 加密后的数据
     */
    public static String encrypt(String aesKey, String data) {
        // Runs before the blank check, so a bad key throws even when data is blank.
        validate(aesKey);
        if (StringTools.isBlank(data)) {
            return null;
        }

        byte[] encrypt = null;
        try {
            Key key = generateKey(aesKey);
            Cipher cipher = Cipher.getInstance(AES_TYPE);
            // 加密模式，初始化加密key
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // 进行加密
            encrypt = cipher.doFinal(data.getBytes());
        } catch (Exception e) {
            logger.error("encrypt Exception", e);
            e.printStackTrace();
        }
        // If the cipher step failed, encrypt is still null; commons-codec returns null for null
        // input, and the next check turns that into a null result.
        byte[] bytes = Base64.encodeBase64(encrypt);
        if (Objects.isNull(bytes)) {
            return null;
        }
        return new String(bytes);
    }

    /**
     * 解密
     *
     * @param aesKey AES秘钥
     * @param encryptData 被加密的数据
     * @return 解密后的数据
     */
    public static String decrypt(String aesKey, String encryptData) {
        validate(aesKey);
        if (StringTools.isBlank(encryptData)) {
            return null;
        }
        try {
            Key key = generateKey(aesKey);
            Cipher cipher = Cipher.getInstance(AES_TYPE);
            cipher.init(Cipher.DECRYPT_MODE, key);
            // The input must be Base64 of bytes made with the same key; plaintext bytes and the
            // result both use the platform default charset, so the encrypting and decrypting sides
            // must share it.
            byte[] decrypt = cipher.doFinal(Base64.decodeBase64(encryptData));
            return new String(decrypt);
        } catch (Exception e) {
            logger.error("decrypt Exception", e);
        }
        return null;
    }

    /**
     * 生成密钥
     *
     * @param key key
     * @return Key
     */
    private static Key generateKey(String key) {
        // Sixteen characters give a 16-byte AES-128 key only when each character encodes to one
        // byte in the default charset; otherwise cipher init fails, and the caller's catch turns
        // that into null.
        return new SecretKeySpec(key.getBytes(), ALGORITHM);
    }

    /**
     * AES秘钥校验
     *
     * @param aesKey AES秘钥
     */
    private static void validate(String aesKey) {
        Assert.notEmpty(aesKey, "AES key is required");
        Assert.isTrue(aesKey.length() == 16, "the length of AES key must be 16");
    }

}
