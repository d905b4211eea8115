/*
 * Produces identifiers, either random UUID strings or order numbers made from a formatted current
 * timestamp followed by a random number.
 */
package com.gitee.galdaro.tools;

import com.gitee.galdaro.tools.enums.DateTimeFormat;

import java.util.UUID;

public class IdTools {

    private IdTools() {
    }

    /**
     * 生成 UUID
     */
    public static String randomUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * 生成短的 UUID
     *
     * @return
     */
    public static String randomShortUUID() {
        String uuid = randomUUID();
        // Removing the four hyphens from the 36-character canonical form leaves 32 hexadecimal
        // characters.
        return uuid.replaceAll("-", "");
    }

    /**
     * 生成订单号
     *
     * @return
     */
    public static String genOrderNo() {
        String dateTime = DateTimeTools.format(DateTimeTools.now(), DateTimeFormat.DATE_TIME_0);
        // Both bounds have six digits, so the suffix sits at a fixed width after the timestamp.
        int randomInt = MathTools.randomInt(100000, 999999);
        return dateTime + randomInt;
    }

}
