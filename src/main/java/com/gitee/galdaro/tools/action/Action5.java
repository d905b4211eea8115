package com.gitee.galdaro.tools.action;

/**
 * 带四个参数的通用动作调用
 *
 * @param <T>
 * @param <T2>
 * @param <T3>
 * @param <T4>
 */
public interface Action5<T, T2, T3, T4> {

    /**
     * Callback that takes four arguments and returns nothing.
     */
    void invoke(T t, T2 t2, T3 t3, T4 t4);

}
