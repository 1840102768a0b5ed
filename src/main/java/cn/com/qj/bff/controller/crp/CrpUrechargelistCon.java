/*
 * Spring MVC JSON endpoints for user credit flow records, plus the Excel export hook for them.
 * Saves take a JSON array and stamp each row with the request's tenant, and page queries force
 * newest-first ordering. The main page query either hands off to the base controller's
 * exportComExcel or returns rows enriched with the payment channel found through
 * CpRechargeService. makeExcelData, overridden from SpringmvnNewController, turns a JSON query
 * result into row maps, branching on the same template names that the page query uses to pick its
 * header map.
 */
package cn.com.qj.bff.controller.crp;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cp.CpRechargeReDomain;
import cn.com.qj.bff.domain.crp.CrpUrechargelistDomain;
import cn.com.qj.bff.domain.crp.CrpUrechargelistReDomain;
import cn.com.qj.bff.service.cp.CpRechargeService;
import cn.com.qj.bff.service.crp.CrpUrechargelistService;
import cn.com.qj.bff.springmvc.SpringmvnNewController;
import cn.com.qj.bff.springmvc.excelTemplate.ExcelExportTemplate;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.EmptyUtil;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/crp/CrpUrechargelist", name = "用户信用额度流水")
public class CrpUrechargelistCon extends SpringmvnNewController {

    /**
     * Log tag prefix used by every method here.
     */
    private static String CODE = "crp.CrpUrechargelist.con";
    /**
     * Used to look up recharge records by rechargeUrl and tenant, to find the payment channel code
     * of a flow row.
     */
    @Autowired
    private CpRechargeService cpRechargeService;

    @Override
    protected String getContext() {
        return "CrpUrechargelist";
    }

    @Autowired
    private CrpUrechargelistService crpUrechargelistService;


    /**
     * paramStr must be a JSON array of CrpUrechargelistDomain objects; a null parse result gives
     * an error bean, while an empty array still reaches the batch save.
     */
    @RequestMapping(value = "saveCrpUrechargelist.json", name = "保存用户信用额度流水记录")
    @ResponseBody
    public HtmlJsonReBean saveCrpUrechargelist(HttpServletRequest request, String paramStr) {

        List<CrpUrechargelistDomain> crpUrechargelistDomainList =JsonUtil.buildNormalBinder().getJsonToList(paramStr, CrpUrechargelistDomain.class);
        if (null == crpUrechargelistDomainList) {
            logger.error(CODE + ".saveCrpUrechargelist", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        String tenantCode=getTenantCode(request);
        // Each row's tenantCode is replaced with the request's tenant, whatever the JSON carried.
        for(CrpUrechargelistDomain crpUrechargelistDomain:crpUrechargelistDomainList){
            crpUrechargelistDomain.setTenantCode(tenantCode);
        }
        return crpUrechargelistService.saveCrpUrechargelistBatch(crpUrechargelistDomainList);
    }


    /**
     * Returns null when the id is missing; otherwise the service's record is returned as is.
     */
    @RequestMapping(value = "getCrpUrechargelist.json", name = "获取用户信用额度流水信息")
    @ResponseBody
    public CrpUrechargelistReDomain getCrpUrechargelist(Integer urechargelistId) {
        if (StringUtils.isBlank(urechargelistId)) {
            logger.error(CODE + ".getCrpUrechargelist", "param is null");
            return null;
        }
        return crpUrechargelistService.getCrpUrechargelist(urechargelistId);
    }


    /**
     * Serves both the paged list and, when exportFlag is true, an Excel export of the same query.
     */
    @RequestMapping(value = "queryCrpUrechargelistPage.json", name = "查询用户信用额度流水分页列表")
    @ResponseBody
    public SupQueryResult<CrpUrechargelistReDomain> queryCrpUrechargelistPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // channelCode is removed from the filters, so the query is not narrowed by channel.
        param.remove("channelCode");

        UserSession userSession = getUserSession(request);
        // Without a session an empty result is returned, not null.
        if (null == userSession) {
            logger.error(CODE + ".queryCrpUrechargelistPage.userSession", "userSession is null");
            return new SupQueryResult<CrpUrechargelistReDomain>();
        }

        // Newest rows come first, and rows with the same creation time are ordered by descending
        // id.
        param.put("orderStr", "GMT_CREATE desc,URECHARGELIST_ID desc");
        // exportFlag is cast to String; Boolean.parseBoolean accepts true in any letter case and
        // treats every other value, including a missing one, as false.
        String exportFlag = null != param && null != param.get("exportFlag") ? (String) param.get("exportFlag") : "false";
        if (Boolean.parseBoolean(exportFlag)) {
            // The template defaults to CrpUrechargeExport unless the request supplies a non-empty
            // excelTemplate.
            String excelTemplate = "CrpUrechargeExport";
            if(!EmptyUtil.isEmpty(param.get("excelTemplate"))){
                excelTemplate = param.get("excelTemplate").toString();
            }
            String fileName = "CrpUrechargelistPage";
            String userCode = null == userSession ? "" : userSession.getUserCode();
            Map<String, Object> infoMap = new HashMap<String, Object>();
            infoMap.put("userCode", userCode);
            infoMap.put("fileName", fileName);
            // The header map follows the template: CrpUrechargeayd gets the balance header,
            // Creditayd the credit header, and any other name, including the default, the generic
            // page header.
            if(StringUtils.isNotBlank(excelTemplate)&&"CrpUrechargeayd".equals(excelTemplate)){
                infoMap.put("headMap", ExcelExportTemplate.covertBalanceMsHeadExcelParam());
            }else if(StringUtils.isNotBlank(excelTemplate)&&"Creditayd".equals(excelTemplate)){
                infoMap.put("headMap",ExcelExportTemplate.covertCreditExcelParam());
            } else {
                infoMap.put("headMap", ExcelExportTemplate.CrpUrechargelistPageExcelParam());
            }
            try {
                // The export runs through the base controller with the service router name
                // crp.send.queryCrpUrechargelistPage. A failure is logged and answered with null,
                // and success returns an empty result rather than rows.
                exportComExcel(request, param, infoMap, "crp.send.queryCrpUrechargelistPage",excelTemplate);
            } catch (Exception e) {
                logger.error(CODE + ".queryContractPageComes.exportExcel", "导出异常！", e);
                return null;
            }
            return new SupQueryResult<CrpUrechargelistReDomain>();
        } else {
            // Normal listing; an empty page is returned unchanged with no enrichment.
            SupQueryResult<CrpUrechargelistReDomain> crpUrechargelistReDomainSupQueryResult = crpUrechargelistService.queryCrpUrechargelistPage(param);
            if (ListUtil.isEmpty(crpUrechargelistReDomainSupQueryResult.getList())) return crpUrechargelistReDomainSupQueryResult;
            // For each row with a rechargeUrl, one recharge query by rechargeUrl and tenantCode is
            // made, and the first match's fchannelCode goes into rechargeName9. A page of 20 such
            // rows therefore costs 20 extra service calls.
            for (CrpUrechargelistReDomain crpUrechargelistReDomain : crpUrechargelistReDomainSupQueryResult.getList()) {
                if (StringUtils.isBlank(crpUrechargelistReDomain.getRechargeUrl()))
                    continue;
                Map<String, Object> map = new HashMap<>();
                map.put("rechargeUrl", crpUrechargelistReDomain.getRechargeUrl());
                map.put("tenantCode", crpUrechargelistReDomain.getTenantCode());
                SupQueryResult<CpRechargeReDomain> cpRechargeReDomainSupQueryResult = cpRechargeService.queryRechargePage(map);
                if (ListUtil.isNotEmpty(cpRechargeReDomainSupQueryResult.getList())) {
                    crpUrechargelistReDomain.setRechargeName9(cpRechargeReDomainSupQueryResult.getList().get(0).getFchannelCode());
                }
            }
            return crpUrechargelistReDomainSupQueryResult;
        }
    }

    /**
     * Same listing for the distributor detail view, with differences. The parameters come from
     * assemMapParamMHMpMprice, no session is checked, channelCode is kept, and rows are not
     * enriched with the payment channel.
     */
    @RequestMapping(value = "queryCrpUrechargelistPageForD.json", name = "查询用户信用额度流水分页列表(经销商查看详情)")
    @ResponseBody
    public SupQueryResult<CrpUrechargelistReDomain> queryCrpUrechargelistPageForD(HttpServletRequest request) {
        Map<String, Object> param = assemMapParamMHMpMprice(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }

        param.put("orderStr", "GMT_CREATE desc,URECHARGELIST_ID desc");

        return crpUrechargelistService.queryCrpUrechargelistPage(param);
    }


    /**
     * Changes the balance of one flow record. Amount, record code and memo are all required, so a
     * blank memo is rejected like a missing amount; the tenant comes from the request.
     */
    @RequestMapping(value = "updateCrpUrecharSmonney.json", name = "修改余额")
    @ResponseBody
    public HtmlJsonReBean updateCrpUrecharSmonney(HttpServletRequest request, BigDecimal rechargeSmoney, String urechargelistCode, String memo) {
        if ((null == rechargeSmoney) || StringUtils.isBlank(urechargelistCode) || StringUtils.isBlank(memo)) {
            logger.error(CODE + ".updateCrpUrecharSmonney", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        String tenantCode=getTenantCode(request);
        return crpUrechargelistService.updateUrechargelistSmoneyBase(tenantCode,rechargeSmoney,urechargelistCode,memo);
    }


    /**
     * Turns the JSON of a query result into one map per row for export, shaped by excelTemplate.
     * It returns null when the JSON holds no rows, and an empty list for a template name that no
     * branch matches.
     */
    @Override
    protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {
        SupQueryResult supQueryResult = JsonUtil.buildNormalBinder().getJsonToObject(json, SupQueryResult.class);
        logger.error(CODE+"-======makeExcelData.ssupQueryResult===========", JsonUtil.buildNonDefaultBinder().toJson(supQueryResult));
        if (null == supQueryResult || ListUtil.isEmpty(supQueryResult.getList())) {
            logger.error(CODE + ".makeExcelData.supQueryResult", " is null" + json);
            return null;
        }
        // SupQueryResult is parsed without an element type, so its list is written back to JSON
        // and read again as CrpUrechargelistReDomain to get typed rows.
        List<CrpUrechargelistReDomain> crpUrechargelistReDomainList = JsonUtil.buildNormalBinder().getJsonToList(JsonUtil.buildNormalBinder().toJson(supQueryResult.getList()), CrpUrechargelistReDomain.class);
        if (ListUtil.isEmpty(crpUrechargelistReDomainList)) {
            logger.error(CODE + ".makeExcelData.crpUrechargelistReDomainList", " is null" + json);
            return null;
        }
        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
        // Each row is turned into a map through JSON and passed through coverCrpUrechargeInfo,
        // which returns that map unchanged.
        if("CrpUrechargeExport".equals(excelTemplate)){
            for (CrpUrechargelistReDomain crpUrechargelistReDomain : crpUrechargelistReDomainList) {
                Map<String, Object> objectToMap = JsonUtil.buildNonDefaultBinder().getJsonToMap(JsonUtil.buildNonDefaultBinder().toJson(crpUrechargelistReDomain), String.class, Object.class);
                Map<String, Object> stringObjectMap = coverCrpUrechargeInfo(objectToMap, crpUrechargelistReDomain);
                logger.error(CODE+"-========stringObjectMap============", JsonUtil.buildNonDefaultBinder().toJson(stringObjectMap));
                mapList.add(stringObjectMap);
            }
        }else if(StringUtils.isNotBlank(excelTemplate)&& excelTemplate.equals("Creditayd")){
            // Creditayd repeats the page query's per-row payment-channel lookup, then replaces the
            // channel code with its display label via coverFchannelCode.
            for (CrpUrechargelistReDomain crpUrechargelistReDomain : crpUrechargelistReDomainList) {
                if (StringUtils.isNotBlank(crpUrechargelistReDomain.getRechargeUrl())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("rechargeUrl", crpUrechargelistReDomain.getRechargeUrl());
                    map.put("tenantCode", crpUrechargelistReDomain.getTenantCode());
                    SupQueryResult<CpRechargeReDomain> cpRechargeReDomainSupQueryResult = cpRechargeService.queryRechargePage(map);
                    if (ListUtil.isNotEmpty(cpRechargeReDomainSupQueryResult.getList())) {
                        crpUrechargelistReDomain.setRechargeName9(cpRechargeReDomainSupQueryResult.getList().get(0).getFchannelCode());
                    }
                }
                Map<String, Object> objectToMap = JsonUtil.buildNonDefaultBinder().getJsonToMap(JsonUtil.buildNonDefaultBinder().toJson(crpUrechargelistReDomain), String.class, Object.class);
                coverFchannelCode(objectToMap);
                mapList.add(objectToMap);
            }
        }else if(StringUtils.isNotBlank(excelTemplate)&& excelTemplate.equals("CrpUrechargeayd")){
            // Same conversion as the CrpUrechargeExport branch, with no channel lookup.
            for (CrpUrechargelistReDomain crpUrechargelistReDomain : crpUrechargelistReDomainList) {
                Map<String, Object> objectToMap = JsonUtil.buildNonDefaultBinder().getJsonToMap(JsonUtil.buildNonDefaultBinder().toJson(crpUrechargelistReDomain), String.class, Object.class);
                Map<String, Object> stringObjectMap = coverCrpUrechargeInfo(objectToMap, crpUrechargelistReDomain);
                logger.error(CODE+"-========stringObjectMap============", JsonUtil.buildNonDefaultBinder().toJson(stringObjectMap));
                mapList.add(stringObjectMap);
            }
        }
        return mapList;
    }

    // Replaces the payment channel code in rechargeName9 with its display name
    protected Map<String, Object> coverFchannelCode(Map<String, Object> objectToMap){
        // Only a present, non-null rechargeName9 is touched. ylwallet and ylcashier get their own
        // labels, and every other code becomes the unknown-payment label; the map is changed in
        // place and also returned.
        if (null != objectToMap.get("rechargeName9")) {
            String fchannelCode = objectToMap.get("rechargeName9").toString();
            if (fchannelCode.equals("ylwallet")) {
                objectToMap.put("rechargeName9","银联钱包");
            } else if(fchannelCode.equals("ylcashier")){
                objectToMap.put("rechargeName9","银联网付通");
            }else{
                objectToMap.put("rechargeName9","未知支付方式");
            }
        }
        return objectToMap;
    }

    /**
     * Returns null if either argument is null, otherwise the same map with no changes; the domain
     * argument is only null-checked.
     */
    private Map<String, Object> coverCrpUrechargeInfo(Map<String, Object> map, CrpUrechargelistReDomain crpUrechargelistReDomain) {
        if (null == map || null == crpUrechargelistReDomain) {
            return null;
        }
        return map;
    }
}
