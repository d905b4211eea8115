/*
 * Holds the two inputs for generating an asymmetric key pair, the key algorithm name and the key
 * size, as a mutable, serializable value. Callers build it through builder(): the nested builder
 * collects each value by chained calls, and build() hands them to the package-private constructor.
 * Equality and hashing both use exactly these two fields and treat null as a value, so equal
 * requests always share a hash code.
 */
package com.gitee.galdaro.tools.bean.rsa;

import java.io.Serializable;

/**
 * 生成密钥对入参实体
 */
public class GenerateKeyPairReq implements Serializable {

    /**
     * 非对称加密密钥算法
     */
    private String keyAlgorithm;

    /**
     * 密钥长度
     */
    private Integer keySize;

    /**
     * Reached from build(); it stores the values as given, so an unset builder field arrives here
     * as null, and nothing is checked.
     */
    GenerateKeyPairReq(String keyAlgorithm, Integer keySize) {
        this.keyAlgorithm = keyAlgorithm;
        this.keySize = keySize;
    }

    public static GenerateKeyPairReqBuilder builder() {
        return new GenerateKeyPairReqBuilder();
    }

    public String getKeyAlgorithm() {
        return this.keyAlgorithm;
    }

    public Integer getKeySize() {
        return this.keySize;
    }

    public void setKeyAlgorithm(String keyAlgorithm) {
        this.keyAlgorithm = keyAlgorithm;
    }

    public void setKeySize(Integer keySize) {
        this.keySize = keySize;
    }

    /**
     * Besides the type check, other.canEqual(this) lets a subclass that narrows canEqual refuse to
     * equal a plain instance, which keeps the relation symmetric.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GenerateKeyPairReq)) {
            return false;
        }
        GenerateKeyPairReq other = (GenerateKeyPairReq)o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$keyAlgorithm = getKeyAlgorithm(), other$keyAlgorithm = other.getKeyAlgorithm();
        if ((this$keyAlgorithm == null) ? (other$keyAlgorithm != null) : !this$keyAlgorithm.equals(other$keyAlgorithm)) {
            return false;
        }
        Object this$keySize = getKeySize(), other$keySize = other.getKeySize();
        if ((this$keySize == null) ? (other$keySize != null) : !this$keySize.equals(other$keySize)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GenerateKeyPairReq;
    }

    /**
     * Each field multiplies the running value by 59 and adds its hash, or 43 for null; with both
     * fields null that is (1*59+43)*59+43 = 6061.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $keyAlgorithm = getKeyAlgorithm();
        result = result * PRIME + (($keyAlgorithm == null) ? 43 : $keyAlgorithm.hashCode());
        Object $keySize = getKeySize();
        result = result * PRIME + (($keySize == null) ? 43 : $keySize.hashCode());
        return result;
    }

    public String toString() {
        return "GenerateKeyPairReq(keyAlgorithm=" + getKeyAlgorithm() + ", keySize=" + getKeySize() + ")";
    }

    public static class GenerateKeyPairReqBuilder {
        private String keyAlgorithm;

        private Integer keySize;

        GenerateKeyPairReqBuilder() {
        }

        public GenerateKeyPairReqBuilder keyAlgorithm(String keyAlgorithm) {
            this.keyAlgorithm = keyAlgorithm;
            return this;
        }

        public GenerateKeyPairReqBuilder keySize(Integer keySize) {
            this.keySize = keySize;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * produce several requests.
         */
        public GenerateKeyPairReq build() {
            return new GenerateKeyPairReq(this.keyAlgorithm, this.keySize);
        }

        public String toString() {
            return "GenerateKeyPairReq.GenerateKeyPairReqBuilder(keyAlgorithm=" + this.keyAlgorithm + ", keySize=" + this.keySize + ")";
        }
    }
}
