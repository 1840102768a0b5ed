/*
 * Spring MVC endpoints that add, read, update, delete, page through and change the state of user
 * bank account records, each returning JSON through @ResponseBody. Handlers check their parameters
 * first. They then fill the bound domain object with the tenant from the request, user data from
 * the session and channel data from the channel model, and hand it to CpUserbankService, which
 * does all storage. When a tenant-level cache flag is set, the per-user listing creates a default
 * account on the fly for a user who has none.
 */
package cn.com.qj.bff.controller.cp;

import cn.com.qj.bff.common.bean.DisChannel;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cp.CpUserbankDomain;
import cn.com.qj.bff.domain.cp.CpUserbankReDomain;
import cn.com.qj.bff.service.cp.CpUserbankService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/cp/userbank", name = "用户银行账户")
public class UserbankCon extends SpringmvcController {
    /**
     * Prefix for every log tag written by this controller; the method name is appended after it.
     */
    private static String CODE = "cp.userbank.con";


    @Autowired
    private CpUserbankService cpUserbankService;

    @Override
    protected String getContext() {
        return "userbank";
    }


    /**
     * Creates an account from the form-bound domain. A blank userCode or userName is defaulted
     * from the session (user pcode and company name). tenantCode is always overwritten from the
     * request, so any tenant sent by the client is ignored.
     */
    @RequestMapping(value = "saveUserbank.json", name = "增加用户银行账户")
    @ResponseBody
    public HtmlJsonReBean saveUserbank(HttpServletRequest request, CpUserbankDomain cpUserbankDomain) {
        if (null == cpUserbankDomain) {
            logger.error(CODE + ".saveUserbank", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // A missing session ends the call with a null body rather than an error bean, before any
        // field is defaulted.
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".getPayChannel.userSession", "userSession is null");
            return null;
        }
        if (StringUtils.isEmpty(cpUserbankDomain.getUserCode()))
            cpUserbankDomain.setUserCode(userSession.getUserPcode());
        if (StringUtils.isEmpty(cpUserbankDomain.getUserName()))
            cpUserbankDomain.setUserName(userSession.getMerberCompname());


        cpUserbankDomain.setTenantCode(getTenantCode(request));
        String channelCode=getProappChannel(request);
        // Channel fields are copied only when a channel model is found for the request's channel
        // code; otherwise whatever the request bound for them is kept as sent.
        DisChannel disChannel =getChannelModel(channelCode,request);
        if(null!=disChannel){
            cpUserbankDomain.setChannelCode(disChannel.getChannelCode());
            cpUserbankDomain.setChannelName(disChannel.getChannelName());
            cpUserbankDomain.setGoodsClass(disChannel.getGoodsClass());
            cpUserbankDomain.setMemberMcode(disChannel.getMemberMcode());
            cpUserbankDomain.setMemberMname(disChannel.getMemberMname());
        }

        return cpUserbankService.saveUserbank(cpUserbankDomain);
    }


    /**
     * Returns null, not an error bean, when the id is missing; otherwise the service's record is
     * returned as is.
     */
    @RequestMapping(value = "getUserbank.json", name = "获取用户银行账户信息")
    @ResponseBody
    public CpUserbankReDomain getUserbank(Integer userbankId) {
        if (StringUtils.isBlank(userbankId)) {
            logger.error(CODE + ".getUserbank", "param is null");
            return null;
        }
        return cpUserbankService.getUserbank(userbankId);
    }


    /**
     * Unlike saveUserbank, no session is required and userCode and userName are not defaulted;
     * only the tenant and channel fields are overwritten before the update.
     */
    @RequestMapping(value = "updateUserbank.json", name = "更新用户银行账户")
    @ResponseBody
    public HtmlJsonReBean updateUserbank(HttpServletRequest request, CpUserbankDomain cpUserbankDomain) {
        if (null == cpUserbankDomain) {
            logger.error(CODE + ".updateUserbank", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        cpUserbankDomain.setTenantCode(getTenantCode(request));
        String channelCode=getProappChannel(request);
        DisChannel disChannel =getChannelModel(channelCode,request);
        if(null!=disChannel){
            cpUserbankDomain.setChannelCode(disChannel.getChannelCode());
            cpUserbankDomain.setChannelName(disChannel.getChannelName());
            cpUserbankDomain.setGoodsClass(disChannel.getGoodsClass());
            cpUserbankDomain.setMemberMcode(disChannel.getMemberMcode());
            cpUserbankDomain.setMemberMname(disChannel.getMemberMname());
        }
        return cpUserbankService.updateUserbank(cpUserbankDomain);
    }


    /**
     * A missing id yields an error bean whose message is the text null, and the service is not
     * called.
     */
    @RequestMapping(value = "deleteUserbank.json", name = "删除用户银行账户")
    @ResponseBody
    public HtmlJsonReBean deleteUserbank(Integer userbankId) {
        if (StringUtils.isBlank(userbankId)) {
            logger.error(CODE + ".deleteUserbank", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return cpUserbankService.deleteUserbank(userbankId);
    }


    /**
     * Pages through accounts with parameters collected from the request, asking the service for
     * ordered results and fuzzy matching; if assemMapParam returns null, that null map is passed
     * on unchanged.
     */
    @RequestMapping(value = "queryUserbankPage.json", name = "查询用户银行账户分页列表")
    @ResponseBody
    public SupQueryResult<CpUserbankReDomain> queryUserbankPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return cpUserbankService.queryUserbankPage(param);
    }

    /**
     * Lists only the signed-in user's accounts by forcing userCode from the session into the
     * query, with ordering but without fuzzy matching.
     */
    @RequestMapping(value = "queryUserbankByUser.json", name = "查询当前用户银行账户列表")
    @ResponseBody
    public SupQueryResult<CpUserbankReDomain> queryUserbankByUser(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            logger.error(CODE + ".queryUserbankByUser.userSession", "userSession is null");
            return null;
        }

        if (null != param) {
            param.put("order", true);
            param.put("userCode", userSession.getUserCode());
        }
        SupQueryResult<CpUserbankReDomain> qcpUserBank = cpUserbankService.queryUserbankPage(param);
        // The auto-insert switch is read per tenant from a distributed cache map; for tenant T1
        // the field looked up is T1-cpBankCard-autoinsert, and a missing entry counts as off.
        String autoInsertFlag = SupDisUtil.getMap("DdFalgSetting-key", getTenantCode(request) + "-cpBankCard-autoinsert");
        if (null == autoInsertFlag) {
            autoInsertFlag = "";
        }
        // A default account is made only when the user has no accounts at all (null result, null
        // list or size 0) and the flag is exactly "1"; it is built from session data with
        // userbankType "0".
        if ((null == qcpUserBank || null == qcpUserBank.getList() || qcpUserBank.getList().size() == 0) && ("1".equals(autoInsertFlag))) {
            CpUserbankReDomain cpUserbankDomain = new CpUserbankReDomain();
            cpUserbankDomain.setAppmanageIcode(getProappCode(request));
            cpUserbankDomain.setTenantCode(getTenantCode(request));
            cpUserbankDomain.setBankCode("flj");
            cpUserbankDomain.setUserbankNo(userSession.getUserPcode());
            cpUserbankDomain.setUserbankName(userSession.getMerberCompname());
            cpUserbankDomain.setUserbankType("0");
            cpUserbankDomain.setUserbankPhone(userSession.getUserPhone());
            cpUserbankDomain.setUserCode(userSession.getUserCode());
            cpUserbankDomain.setUserName(userSession.getMerberCompname());
            // The new account code is read from dataObj of the save result; if the bean or that
            // code is missing, the method returns null instead of a list.
            HtmlJsonReBean htmlJsonReBean = cpUserbankService.saveUserbank(cpUserbankDomain);
            if (null == htmlJsonReBean || StringUtils.isBlank((String) htmlJsonReBean.getDataObj()))
                return null;
            cpUserbankDomain.setUserbankCode((String) htmlJsonReBean.getDataObj());
            // The reply is a new result holding only the freshly saved account, so the caller sees
            // it without a second query.
            qcpUserBank = new SupQueryResult<CpUserbankReDomain>();
            List<CpUserbankReDomain> list = new ArrayList<>();
            list.add(cpUserbankDomain);
            qcpUserBank.setList(list);
        }
        return qcpUserBank;
    }


    /**
     * The id arrives as a String and is parsed with Integer.valueOf, which throws
     * NumberFormatException for non-numeric text; dataState and oldDataState are passed to the
     * service unchecked.
     */
    @RequestMapping(value = "updateUserbankState.json", name = "更新用户银行账户状态")
    @ResponseBody
    public HtmlJsonReBean updateUserbankState(String userbankId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(userbankId)) {
            logger.error(CODE + ".updateUserbankState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return cpUserbankService.updateUserbankState(Integer.valueOf(userbankId), dataState, oldDataState);
    }
}
