/*
 * Loads application settings from the classpath resource bff.properties once, when the class is
 * loaded, and answers lookups with any JVM system property of the same name taking precedence over
 * the file.
 */
package cn.com.qj.bff.interceptor.service;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * 应用设置：bff.properties，同名系统属性优先
 */
public class BaseInterUtil {

    private static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = BaseInterUtil.class.getResourceAsStream("/bff.properties")) {
            SETTINGS.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("bff.properties", e);
        }
    }

    /**
     * Returns the system property if it is set, otherwise the file value, otherwise null. For
     * example, -DtenantCode=x overrides tenantCode from the file.
     */
    public static String getSetting(String key) {
        return System.getProperty(key, SETTINGS.getProperty(key));
    }

    public static String getChannelCode(HttpServletRequest request) {
        return getSetting("channelCode");
    }
}
