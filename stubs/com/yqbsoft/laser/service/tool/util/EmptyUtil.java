// Stand-in for the maker's utility library (laser tool util): only the members this project calls.
package com.yqbsoft.laser.service.tool.util;

public class EmptyUtil {

    public static boolean isEmpty(Object obj) {
        return StringUtils.isBlank(obj);
    }
}
