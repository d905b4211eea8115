package com.gitee.galdaro.tools;

import org.apache.commons.lang3.Validate;

/**
 * Inherits every check of the commons-lang3 Validate (notNull, isTrue, notEmpty, notBlank, ...),
 * so callers can use one class name.
 */
public class Assert extends Validate {

    private Assert() {
    }

}
