// Stand-in for the maker's utility library (laser tool util): only the members this project calls.
package com.yqbsoft.laser.service.tool.util;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return null == str || str.isEmpty();
    }

    public static boolean isBlank(Object obj) {
        return null == obj || obj.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}
