/*
 * Draws random integers from ThreadLocalRandom, passing max + 1 so both bounds are included.
 */
package com.gitee.galdaro.tools;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 数学工具类
 */
public class MathTools {

    private MathTools() {
    }

    /**
     * 生成 [min, max] 之间的随机整数，包含两端
     */
    public static int randomInt(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

}
