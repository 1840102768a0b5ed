/*
 * Base class for MVC controllers, supplying helpers for the session, tenant, channel and request
 * parameters plus a small logger. Tenant, app and channel codes come from BaseInterUtil settings
 * rather than from the request. Subclasses only have to provide getContext.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.common.bean.DisChannel;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 控制器基类
 */
public abstract class SpringmvcController {

    public static final String USER_SESSION = "userSession";

    protected final Logger logger = new Logger(getClass().getName());

    protected abstract String getContext();

    protected UserSession getUserSession(HttpServletRequest request) {
        // getSession(false) does not create a session. The result is null when there is no session
        // or no userSession attribute.
        HttpSession session = request.getSession(false);
        return null == session ? null : (UserSession) session.getAttribute(USER_SESSION);
    }

    protected String getTenantCode(HttpServletRequest request) {
        return BaseInterUtil.getSetting("tenantCode");
    }

    protected String getProappCode(HttpServletRequest request) {
        return BaseInterUtil.getSetting("proappCode");
    }

    protected String getProappChannel(HttpServletRequest request) {
        return BaseInterUtil.getChannelCode(request);
    }

    /** 缓存中的渠道：哈希 DisChannel-channelCode，字段 租户编码-渠道编码 */
    protected DisChannel getChannelModel(String channelCode, HttpServletRequest request) {
        // The field is the tenant code, a hyphen, then the channel code; for example, tenant t1
        // and channel c2 read field t1-c2.
        String json = SupDisUtil.getMap("DisChannel-channelCode", getTenantCode(request) + "-" + channelCode);
        return JsonUtil.buildNormalBinder().getJsonToObject(json, DisChannel.class);
    }

    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        Map<String, Object> param = new HashMap<String, Object>();
        for (String name : request.getParameterMap().keySet()) {
            param.put(name, request.getParameter(name));
        }
        // Put after the loop so that a tenantCode sent by the client is overwritten by the
        // configured one. For a parameter with several values only the first is kept, since
        // getParameter returns the first value.
        param.put("tenantCode", getTenantCode(request));
        return param;
    }

    /** 日志：编码与内容一并写出 */
    protected static class Logger {

        private final java.util.logging.Logger log;

        Logger(String name) {
            log = java.util.logging.Logger.getLogger(name);
        }

        public void error(String code, Object msg) {
            log.severe(code + " " + msg);
        }

        public void error(String code, Object msg, Throwable e) {
            log.log(Level.SEVERE, code + " " + msg, e);
        }
    }
}
