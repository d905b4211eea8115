/*
 * Typed wrapper that hands string-row to object conversion to TableUtils.dataToObject.
 */
package com.gitee.galdaro.tools.data;

import java.util.List;

public class TableAbstract<T> {

    List<T> dataToObject(int skipRowNo, List<String[]> data, Class<T> clazz) {
        return TableUtils.dataToObject(skipRowNo, data, clazz);
    }

}
