package com.gitee.galdaro.tools.action;

/**
 * 带两个参数的通用动作调用
 *
 * @param <T>
 * @param <T2>
 */
public interface Action3<T, T2> {

    /**
     * Callback that takes two arguments and returns nothing.
     */
    void invoke(T t, T2 t2);

}
