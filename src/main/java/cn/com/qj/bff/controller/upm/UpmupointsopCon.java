/*
 * Spring MVC controller for administrator points adjustments under /web/upm/upmupointsop, backed
 * by three injected services: op records, per-member balances and points master accounts. The save
 * handler does most of the work. For a "plat" session it first makes sure the admin has a master
 * account. It then reads the member's balance and rejects any debit that would go negative or that
 * targets a member with no balance. Finally it saves the op and updates its state by the returned
 * op code. The other handlers are thin pass-throughs that add the tenant or query flags.
 */
package cn.com.qj.bff.controller.upm;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.upm.UpmPointsReDomain;
import cn.com.qj.bff.domain.upm.UpmUpointsOpDomain;
import cn.com.qj.bff.domain.upm.UpmUpointsOpReDomain;
import cn.com.qj.bff.domain.upm.UpmUpointsReDomain;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.upm.UpmPointsService;
import cn.com.qj.bff.service.upm.UpmUpointsOpService;
import cn.com.qj.bff.service.upm.UpmUpointsService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 积分增减服务
 */
@Controller
@RequestMapping(value = "/web/upm/upmupointsop", name = "积分增减服务")
public class UpmupointsopCon extends SpringmvcController {
    /**
     * Log key prefix; handlers append their method name.
     */
    private static String CODE = "upm.upmupointsop.con";

    /**
     * Creates, reads and changes the state of points op records.
     */
    @Autowired
    private UpmUpointsOpService upmUpointsOpService;

    /**
     * Used only to read the target member's current balance before an adjustment.
     */
    @Autowired
    private UpmUpointsService upmUpointsService;

    /**
     * Used only to find or initialize the admin's points master account.
     */
    @Autowired
    private UpmPointsService upmPointsService;

    @Override
    protected String getContext() {
        return "upmupointsop";
    }

    /**
     * 新增积分增减服务
     * 
     * @param upmupointsopDomain
     */
    @RequestMapping(value = "saveUpmupointsop.json", name = "增加积分增减服务")
    @ResponseBody
    public HtmlJsonReBean saveUpmupointsop(HttpServletRequest request, UpmUpointsOpDomain upmupointsopDomain) {
        if (null == upmupointsopDomain) {
            logger.error(CODE + ".saveUpmupointsop", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        /**
         * 获取到的管理员会员信息
         */
        UserSession userSession = getUserSession(request);
        // The operator's user code comes from the session, while the tenant is read through the
        // request helper.
        String userCode = userSession.getUserCode();
        String tenantCode = getTenantCode(request);
        // The name is checked before the code, so a request missing both reports only the name
        // error.
        if (StringUtils.isBlank(upmupointsopDomain.getMemberName())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "用户名称为空");
        }
        if (StringUtils.isBlank(upmupointsopDomain.getMemberCode())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "用户不存在");
        }
        logger.error(CODE+".saveUpmupointsop", userSession.getUserinfoQuality());
        // The plat check queries master accounts by tenant and the admin's user pcode; when the
        // page is empty, the same map is passed to initialization.
        if (userSession.getUserinfoQuality().equals("plat")) {
            // 主体性质为plat时，若当前登录会员没有积分主账户，则进行积分初始化
            Map<String, Object> param = new HashMap<>();
            param.put("tenantCode", tenantCode);
            param.put("memberMcode", userSession.getUserPcode());
            SupQueryResult<UpmPointsReDomain> upmPointsReDomainSupQueryResult = upmPointsService.queryPointsPage(param);
            if (ListUtil.isEmpty(upmPointsReDomainSupQueryResult.getList())) {
                logger.error(CODE+".saveUpmupointsop", param);
                // 积分主账户初始化
                upmPointsService.savePointsInitialization(param);
            }
        }

        // 查询该用户的积分
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("memberCode", upmupointsopDomain.getMemberCode());
        // The balance is looked up by tenant and member code, and only the first row of the page
        // is used below.
        SupQueryResult<UpmUpointsReDomain> upmUpointsReDomainList = upmUpointsService.queryUpointsPage(map);
        // 当该用户下有积分时，可以进行积分操作
        if (null != upmUpointsReDomainList && upmUpointsReDomainList.getList().size() > 0) {
            // 判断操作之后的积分不能小于零
            UpmUpointsReDomain upmUpointsReDomain = upmUpointsReDomainList.getList().get(0);
            BigDecimal upointsNum = upmUpointsReDomain.getUpointsNum();
            BigDecimal upmupointsopNum = upmupointsopDomain.getUpointsOpNum();
            // 操作之后余额
            BigDecimal balance = upointsNum.add(upmupointsopNum);
            if (balance.intValue() < 0) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "积分余额不足");
            }
            upmupointsopDomain.setUserCode(userCode);
            upmupointsopDomain.setTenantCode(tenantCode);
            // 积分操作类型为管理员操作为0
            upmupointsopDomain.setUpointsType("0");
            // In this branch memberMcode is the admin's userinfoParentCode and a channel code is
            // set; the no-balance branch uses userPcode and sets no channel.
            upmupointsopDomain.setMemberMcode(userSession.getUserinfoParentCode());
            upmupointsopDomain.setChannelCode(BaseInterUtil.getChannelCode(request));
            HtmlJsonReBean upointsOp = upmUpointsOpService.saveUpointsOp(upmupointsopDomain);
            // The save result's dataObj is expected to hold the new op code; a blank code aborts
            // with "修改失败" before any state change.
            String upointsOpCode = upointsOp.getDataObj().toString();
            if (StringUtils.isBlank(upointsOpCode)) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "修改失败");
            }
            // The saved op is then updated by its code with state values 1 and 0, and the handler
            // returns that update's result.
            return upmUpointsOpService.updateUpointsOpStateByCode(tenantCode, upointsOpCode,
                            1, 0);
        }
        else {
            // When the member has no balance row, only a negative op is refused; a zero or
            // positive op creates the first entry.
            if (upmupointsopDomain.getUpointsOpNum().signum() == -1) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "此用户暂无积分");
            }
            upmupointsopDomain.setMemberMcode(userSession.getUserPcode());
            upmupointsopDomain.setUserCode(userCode);
            upmupointsopDomain.setTenantCode(tenantCode);
            // 积分操作类型为管理员操作为0
            upmupointsopDomain.setUpointsType("0");
            HtmlJsonReBean upointsOp = upmUpointsOpService.saveUpointsOp(upmupointsopDomain);
            String upointsOpCode = upointsOp.getDataObj().toString();
            if (StringUtils.isBlank(upointsOpCode)) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "修改失败");
            }
            return upmUpointsOpService.updateUpointsOpStateByCode(tenantCode, upointsOpCode,
                            1, 0);
        }
    }

    /**
     * 获取积分增减服务信息
     * 
     * @param upointsOpId
     */
    @RequestMapping(value = "getUpmupointsop.json", name = "获取积分增减服务信息")
    @ResponseBody
    public UpmUpointsOpReDomain getUpmupointsop(Integer upointsOpId) {
        // Returns null instead of an error bean because the endpoint's return type is the record
        // itself.
        if (StringUtils.isBlank(upointsOpId)) {
            logger.error(CODE + ".getUpmupointsop", "param is null");
            return null;
        }
        return upmUpointsOpService.getUpointsOp(upointsOpId);
    }

    /**
     * 更新积分增减服务
     * 
     * @param upmupointsopDomain
     */
    @RequestMapping(value = "updateUpmupointsop.json", name = "更新积分增减服务")
    @ResponseBody
    public HtmlJsonReBean updateUpmupointsop(HttpServletRequest request, UpmUpointsOpDomain upmupointsopDomain) {
        if (null == upmupointsopDomain) {
            logger.error(CODE + ".updateUpmupointsop", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Only the tenant is overridden; all other fields are taken as bound from the request.
        upmupointsopDomain.setTenantCode(getTenantCode(request));
        return upmUpointsOpService.updateUpointsOp(upmupointsopDomain);
    }

    /**
     * 删除积分增减服务
     * 
     * @param upointsOpId
     */
    @RequestMapping(value = "deleteUpmupointsop.json", name = "删除积分增减服务")
    @ResponseBody
    public HtmlJsonReBean deleteUpmupointsop(Integer upointsOpId) {
        if (StringUtils.isBlank(upointsOpId)) {
            logger.error(CODE + ".deleteUpmupointsop", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return upmUpointsOpService.deleteUpointsOp(upointsOpId);
    }

    /**
     * 根据条件查询积分增减服务，分页显示
     * 
     * @param request
     */
    @RequestMapping(value = "queryUpmupointsopPage.json", name = "查询积分增减服务分页列表")
    @ResponseBody
    public SupQueryResult<UpmUpointsOpReDomain> queryUpmupointsopPage(HttpServletRequest request) {
        // Flags are added only to a non-null map; a null map still reaches the service.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return upmUpointsOpService.queryUpointsOpPage(param);

    }

    /**
     * 积分增减服务状态的修改
     * 
     * @param upointsOpId
     * @param dataState
     * @param oldDataState
     */
    @RequestMapping(value = "updateUpmupointsopState.json", name = "更新积分增减服务状态")
    @ResponseBody
    public HtmlJsonReBean updateUpmupointsopState(String upointsOpId, Integer dataState, Integer oldDataState) {
        // The String id is converted with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException.
        if (StringUtils.isBlank(upointsOpId)) {
            logger.error(CODE + ".updateUpmupointsopState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return upmUpointsOpService.updateUpointsOpState(Integer.valueOf(upointsOpId), dataState, oldDataState);
    }
}
