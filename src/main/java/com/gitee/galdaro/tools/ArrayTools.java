/*
 * Exposes the inherited ArrayUtils static helpers; the private constructor blocks instances.
 */
package com.gitee.galdaro.tools;

import org.apache.commons.lang3.ArrayUtils;

public class ArrayTools extends ArrayUtils {

    private ArrayTools() {
    }

}
