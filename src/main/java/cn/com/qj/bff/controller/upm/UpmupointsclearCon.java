/*
 * Spring MVC controller that exposes JSON endpoints for pending-settlement points records under
 * /web/upm/upmupointsclear. Each handler checks its input and fills tenant, channel or operator
 * fields from the request or the session. It then hands the work to the injected
 * UpmUpointsClearService and returns the service's result. Apart from that service and a log
 * prefix, the controller keeps no state between calls.
 */
package cn.com.qj.bff.controller.upm;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.upm.UpmUpointsClearDomain;
import cn.com.qj.bff.domain.upm.UpmUpointsClearReDomain;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.upm.UpmUpointsClearService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 待结算积分服务
 */
@Controller
@RequestMapping(value = "/web/upm/upmupointsclear", name = "待结算积分服务")
public class UpmupointsclearCon extends SpringmvcController {
    /**
     * Log key prefix; each handler appends its own method name so an error entry names the
     * endpoint it came from.
     */
    private static String CODE = "upm.upmupointsclear.con";

    /**
     * All handlers delegate to this service; the controller itself stores nothing.
     */
    @Autowired
    private UpmUpointsClearService upmUpointsClearService;

    /**
     * Context name handed to the SpringmvcController base class.
     */
    @Override
    protected String getContext() {
        return "upmupointsclear";
    }

    /**
     * 新增待结算积分服务
     * 
     * @param upmupointsclearDomain
     */
    @RequestMapping(value = "saveUpmupointsclear.json", name = "增加待结算积分服务")
    @ResponseBody
    public HtmlJsonReBean saveUpmupointsclear(HttpServletRequest request, UpmUpointsClearDomain upmupointsclearDomain) {
        // A missing domain gets an error bean with message "null", and the service is never
        // called.
        if (null == upmupointsclearDomain) {
            logger.error(CODE + ".saveUpmupointsclear", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Channel and tenant come from the request, so any values bound from submitted parameters
        // are overwritten.
        upmupointsclearDomain.setChannelCode(BaseInterUtil.getChannelCode(request));// 渠道编号
        upmupointsclearDomain.setTenantCode(getTenantCode(request));
        return upmUpointsClearService.saveUpointsClear(upmupointsclearDomain);
    }

    /**
     * 获取待结算积分服务信息
     * 
     * @param upointsClearId
     */
    @RequestMapping(value = "getUpmupointsclear.json", name = "获取待结算积分服务信息")
    @ResponseBody
    public UpmUpointsClearReDomain getUpmupointsclear(Integer upointsClearId) {
        // This endpoint returns the record type, so a missing id yields null instead of an error
        // bean.
        if (StringUtils.isBlank(upointsClearId)) {
            logger.error(CODE + ".getUpmupointsclear", "param is null");
            return null;
        }
        return upmUpointsClearService.getUpointsClear(upointsClearId);
    }

    /**
     * 更新待结算积分服务
     * 
     * @param upmupointsclearDomain
     */
    @RequestMapping(value = "updateUpmupointsclear.json", name = "更新待结算积分服务")
    @ResponseBody
    public HtmlJsonReBean updateUpmupointsclear(HttpServletRequest request, UpmUpointsClearDomain upmupointsclearDomain) {
        if (null == upmupointsclearDomain) {
            logger.error(CODE + ".updateUpmupointsclear", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Only the tenant is forced here; unlike save, the channel code keeps whatever value was
        // bound from the request.
        upmupointsclearDomain.setTenantCode(getTenantCode(request));
        return upmUpointsClearService.updateUpointsClear(upmupointsclearDomain);
    }

    /**
     * 删除待结算积分服务
     * 
     * @param upointsClearId
     */
    @RequestMapping(value = "deleteUpmupointsclear.json", name = "删除待结算积分服务")
    @ResponseBody
    public HtmlJsonReBean deleteUpmupointsclear(Integer upointsClearId) {
        if (StringUtils.isBlank(upointsClearId)) {
            logger.error(CODE + ".deleteUpmupointsclear", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return upmUpointsClearService.deleteUpointsClear(upointsClearId);
    }

    /**
     * 根据条件查询待结算积分服务，分页显示
     * 
     * @param request
     */
    @RequestMapping(value = "queryUpmupointsclearPage.json", name = "查询待结算积分服务分页列表")
    @ResponseBody
    public SupQueryResult<UpmUpointsClearReDomain> queryUpmupointsclearPage(HttpServletRequest request) {
        // The order and fuzzy flags are added only when parameter assembly produced a map; a null
        // map is still passed on to the service.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return upmUpointsClearService.queryUpointsClearPage(param);

    }

    /**
     * 待结算积分服务状态的修改
     * 
     * @param upointsClearId
     * @param dataState
     * @param oldDataState
     */
    @RequestMapping(value = "updateUpmupointsclearState.json", name = "更新待结算积分服务状态")
    @ResponseBody
    public HtmlJsonReBean updateUpmupointsclearState(String upointsClearId, Integer dataState, Integer oldDataState) {
        // The id arrives as a String and is converted with Integer.valueOf, so a non-numeric value
        // throws NumberFormatException.
        if (StringUtils.isBlank(upointsClearId)) {
            logger.error(CODE + ".updateUpmupointsclearState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return upmUpointsClearService.updateUpointsClearState(Integer.valueOf(upointsClearId), dataState, oldDataState);
    }
    
    /**
     * 加载待结算积分处理
     */
    @RequestMapping(value = "loadUpointsClearProcess.json", name = "更新待结算积分服务状态")
    @ResponseBody
    public HtmlJsonReBean loadUpointsClearProcess() {

        // Takes no input and no tenant; returns whatever the service's load process reports.
        return upmUpointsClearService.loadUpointsClearProcess();

    }
    
    /**
     * 新增待结算积分服务
     * 
     * @param paramStr
     */
    @RequestMapping(value = "saveUpmupointsclearByMemberMcode.json", name = "增加待结算积分服务(发放积分异步处理)")
    @ResponseBody
    public HtmlJsonReBean saveUpmupointsclearByMemberMcode(HttpServletRequest request, String paramStr) {
        // Only null is rejected; an empty or malformed string goes on to JSON parsing.
        if (null == paramStr) {
            logger.error(CODE + ".saveUpmupointsclear", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The JSON body supplies the record, after which session values replace its tenant and
        // operator fields.
        UpmUpointsClearDomain upmupointsclearDomain = JsonUtil.buildNormalBinder().getJsonToObject(paramStr, UpmUpointsClearDomain.class);
        UserSession userSession=this.getUserSession(request);
        
        // The tenant comes from the session rather than getTenantCode(request), and the session
        // user's pcode and name are stored as the list executor.
        upmupointsclearDomain.setTenantCode(userSession.getTenantCode());
        upmupointsclearDomain.setUpointsListExcode(userSession.getUserPcode());
        upmupointsclearDomain.setUpointsListExname(userSession.getUserName());
        
        // Every record saved through this endpoint carries direction "7" and this rule API name,
        // whatever the JSON contained.
        upmupointsclearDomain.setUpointsClearDirection("7");
        
        upmupointsclearDomain.setPointsRuleApi("upm.upointsClearBase.saveUpointsClear");
        HtmlJsonReBean htmlJsonReBean = upmUpointsClearService.saveUpointsClearBase(upmupointsclearDomain);
        // Only a bean whose dataObj equals the string "success" counts as success; a null bean or
        // any other data is replaced by a generic "操作失败" error, which discards the service's own
        // message.
        if(null !=htmlJsonReBean && null !=htmlJsonReBean.getDataObj()&& "success".equals(htmlJsonReBean.getDataObj())){
            return htmlJsonReBean;
        }
        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"操作失败");

    }
}
