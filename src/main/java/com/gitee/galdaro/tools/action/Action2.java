package com.gitee.galdaro.tools.action;

/**
 * 带一个参数的通用动作调用
 *
 * @param <T>
 */
public interface Action2<T> {

    /**
     * Callback that takes one argument and returns nothing.
     */
    void invoke(T t);

}
