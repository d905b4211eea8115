/*
 * A callback that takes no arguments and returns nothing.
 */
package com.gitee.galdaro.tools.action;

/**
 * 通用动作调用
 */
public interface Action {

    void invoke();

}
