package com.gitee.galdaro.tools.action;

/**
 * 带三个参数的通用动作调用
 *
 * @param <T>
 * @param <T2>
 * @param <T3>
 */
public interface Action4<T, T2, T3> {

    /**
     * Callback that takes three arguments and returns nothing.
     */
    void invoke(T t, T2 t2, T3 t3);

}
