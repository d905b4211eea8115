/*
 * Null-safe non-empty checks: true only for a non-null map or array holding at least one element.
 */
package com.gitee.galdaro.tools;

import java.util.Map;

/**
 * 集合工具类
 */
public class CollectionTools {

    private CollectionTools() {
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public static <T> boolean isNotEmpty(T[] array) {
        return array != null && array.length > 0;
    }

}
