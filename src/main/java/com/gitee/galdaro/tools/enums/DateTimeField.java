/*
 * Lists seven date-time units, ordered from YEAR down to SECOND.
 */
package com.gitee.galdaro.tools.enums;

public enum DateTimeField {
    YEAR,
    MONTH,
    WEEK,
    DAY,
    HOUR,
    MINUTE,
    SECOND
}
