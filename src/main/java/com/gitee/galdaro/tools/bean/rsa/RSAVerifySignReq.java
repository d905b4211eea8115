/*
 * Groups the six inputs of a public-key signature check: the signed text, the signature string,
 * the public key as text, the key and signature algorithm names, and the charset. It is a mutable,
 * serializable holder. Instances come from builder(), whose chained setters fill the nested
 * builder until build() passes all six values, in field order, to the package-private constructor.
 * Equality and hashing both walk the same six fields in the same order and treat null as a value,
 * and toString prints every field. Nothing here checks or decodes the values; they travel as plain
 * strings.
 */
package com.gitee.galdaro.tools.bean.rsa;

import java.io.Serializable;

/**
 * rsa verify公钥验签参数实体
 */
public class RSAVerifySignReq implements Serializable {

    /**
     * 原始内容（验签数据）
     */
    private String data;

    /**
     * 签名字符串
     */
    private String sign;

    /**
     * RSA公钥
     */
    private String publicKeyString;

    /**
     * 非对称加密密钥算法
     */
    private String keyAlgorithm;

    /**
     * 签名算法
     */
    private String signatureAlgorithm;

    /**
     * 字符集
     */
    private String charset;

    /**
     * Argument order must match what build() passes: data, sign, publicKeyString, keyAlgorithm,
     * signatureAlgorithm, charset. All six are Strings, so a swapped pair would still compile and
     * would mix up the fields.
     */
    RSAVerifySignReq(String data, String sign, String publicKeyString, String keyAlgorithm, String signatureAlgorithm, String charset) {
        this.data = data;
        this.sign = sign;
        this.publicKeyString = publicKeyString;
        this.keyAlgorithm = keyAlgorithm;
        this.signatureAlgorithm = signatureAlgorithm;
        this.charset = charset;
    }

    /**
     * Returns a fresh builder with every field null; no field has a default, so any value not set
     * stays null in the built request.
     */
    public static RSAVerifySignReqBuilder builder() {
        return new RSAVerifySignReqBuilder();
    }

    public String getData() {
        return this.data;
    }


    public String getSign() {
        return this.sign;
    }


    public String getPublicKeyString() {
        return this.publicKeyString;
    }


    public String getKeyAlgorithm() {
        return this.keyAlgorithm;
    }


    public String getSignatureAlgorithm() {
        return this.signatureAlgorithm;
    }


    public String getCharset() {
        return this.charset;
    }


    public void setData(String data) {
        this.data = data;
    }


    public void setSign(String sign) {
        this.sign = sign;
    }


    public void setPublicKeyString(String publicKeyString) {
        this.publicKeyString = publicKeyString;
    }


    public void setKeyAlgorithm(String keyAlgorithm) {
        this.keyAlgorithm = keyAlgorithm;
    }


    public void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }


    public void setCharset(String charset) {
        this.charset = charset;
    }


    /**
     * Compares the six fields one by one and stops at the first mismatch, with two nulls counting
     * as equal; other.canEqual(this) lets a subclass that narrows canEqual reject a plain
     * instance, so the relation stays symmetric.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RSAVerifySignReq)) {
            return false;
        }
        RSAVerifySignReq other = (RSAVerifySignReq)o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$data = getData(), other$data = other.getData();
        if ((this$data == null) ? (other$data != null) : !this$data.equals(other$data)) {
            return false;
        }
        Object this$sign = getSign(), other$sign = other.getSign();
        if ((this$sign == null) ? (other$sign != null) : !this$sign.equals(other$sign)) {
            return false;
        }
        Object this$publicKeyString = getPublicKeyString(), other$publicKeyString = other.getPublicKeyString();
        if ((this$publicKeyString == null) ? (other$publicKeyString != null) : !this$publicKeyString.equals(other$publicKeyString)) {
            return false;
        }
        Object this$keyAlgorithm = getKeyAlgorithm(), other$keyAlgorithm = other.getKeyAlgorithm();
        if ((this$keyAlgorithm == null) ? (other$keyAlgorithm != null) : !this$keyAlgorithm.equals(other$keyAlgorithm)) {
            return false;
        }
        Object this$signatureAlgorithm = getSignatureAlgorithm(), other$signatureAlgorithm = other.getSignatureAlgorithm();
        if ((this$signatureAlgorithm == null) ? (other$signatureAlgorithm != null) : !this$signatureAlgorithm.equals(other$signatureAlgorithm)) {
            return false;
        }
        Object this$charset = getCharset(), other$charset = other.getCharset();
        if ((this$charset == null) ? (other$charset != null) : !this$charset.equals(other$charset)) {
            return false;
        }
        return true;
    }


    protected boolean canEqual(Object other) {
        return other instanceof RSAVerifySignReq;
    }


    /**
     * Folds each field in field order as result*59 plus its hash, or 43 when null; with all six
     * null the int arithmetic overflows and wraps, ending at 437864549. Because the order matters,
     * swapping the values of data and sign generally changes the hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $data = getData();
        result = result * PRIME + (($data == null) ? 43 : $data.hashCode());
        Object $sign = getSign();
        result = result * PRIME + (($sign == null) ? 43 : $sign.hashCode());
        Object $publicKeyString = getPublicKeyString();
        result = result * PRIME + (($publicKeyString == null) ? 43 : $publicKeyString.hashCode());
        Object $keyAlgorithm = getKeyAlgorithm();
        result = result * PRIME + (($keyAlgorithm == null) ? 43 : $keyAlgorithm.hashCode());
        Object $signatureAlgorithm = getSignatureAlgorithm();
        result = result * PRIME + (($signatureAlgorithm == null) ? 43 : $signatureAlgorithm.hashCode());
        Object $charset = getCharset();
        result = result * PRIME + (($charset == null) ? 43 : $charset.hashCode());
        return result;
    }


    /**
     * The output includes the signature and the public key text in full, so logging the object
     * writes both.
     */
    public String toString() {
        return "RSAVerifySignReq(data=" + getData() + ", sign=" + getSign() + ", publicKeyString=" + getPublicKeyString() + ", keyAlgorithm=" + getKeyAlgorithm() + ", signatureAlgorithm=" + getSignatureAlgorithm() + ", charset=" + getCharset() + ")";
    }

    /**
     * Holds values between calls; each setter returns the same builder for chaining, and the last
     * value set for a field wins.
     */
    public static class RSAVerifySignReqBuilder {
        private String data;

        private String sign;

        private String publicKeyString;

        private String keyAlgorithm;

        private String signatureAlgorithm;

        private String charset;

        RSAVerifySignReqBuilder() {
        }

        public RSAVerifySignReqBuilder data(String data) {
            this.data = data;
            return this;
        }

        public RSAVerifySignReqBuilder sign(String sign) {
            this.sign = sign;
            return this;
        }

        public RSAVerifySignReqBuilder publicKeyString(String publicKeyString) {
            this.publicKeyString = publicKeyString;
            return this;
        }

        public RSAVerifySignReqBuilder keyAlgorithm(String keyAlgorithm) {
            this.keyAlgorithm = keyAlgorithm;
            return this;
        }

        public RSAVerifySignReqBuilder signatureAlgorithm(String signatureAlgorithm) {
            this.signatureAlgorithm = signatureAlgorithm;
            return this;
        }

        public RSAVerifySignReqBuilder charset(String charset) {
            this.charset = charset;
            return this;
        }

        /**
         * Copies the current values into a new request, so later setter calls on the builder don't
         * change requests already built.
         */
        public RSAVerifySignReq build() {
            return new RSAVerifySignReq(this.data, this.sign, this.publicKeyString, this.keyAlgorithm, this.signatureAlgorithm, this.charset);
        }

        public String toString() {
            return "RSAVerifySignReq.RSAVerifySignReqBuilder(data=" + this.data + ", sign=" + this.sign + ", publicKeyString=" + this.publicKeyString + ", keyAlgorithm=" + this.keyAlgorithm + ", signatureAlgorithm=" + this.signatureAlgorithm + ", charset=" + this.charset + ")";
        }
    }
}
