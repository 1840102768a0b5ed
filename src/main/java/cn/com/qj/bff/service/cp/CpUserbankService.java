/*
 * Spring service for the back end's user bank account operations; each method maps to one
 * cp.userbank API code through InternalRouter. The save, update, delete and state methods return
 * an HtmlJsonReBean built with HtmlJsonReBean.ERRORCODE on any call failure instead of throwing.
 * getUserbank returns null on failure, and the page query never returns null.
 */
package cn.com.qj.bff.service.cp;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cp.CpUserbankDomain;
import cn.com.qj.bff.domain.cp.CpUserbankReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

import static cn.com.qj.bff.service.InternalRouter.*;

/**
 * 用户银行账户服务
 */
@Service
public class CpUserbankService {

    public HtmlJsonReBean saveUserbank(CpUserbankDomain cpUserbankDomain) {
        return sendReBean("cp.userbank.saveUserbank", cpUserbankDomain);
    }

    public CpUserbankReDomain getUserbank(Integer userbankId) {
        return sendReObject("cp.userbank.getUserbank", params("userbankId", userbankId), CpUserbankReDomain.class);
    }

    public HtmlJsonReBean updateUserbank(CpUserbankDomain cpUserbankDomain) {
        return sendReBean("cp.userbank.updateUserbank", cpUserbankDomain);
    }

    public HtmlJsonReBean deleteUserbank(Integer userbankId) {
        return sendReBean("cp.userbank.deleteUserbank", params("userbankId", userbankId));
    }

    public SupQueryResult<CpUserbankReDomain> queryUserbankPage(Map<String, Object> param) {
        return sendRePage("cp.userbank.queryUserbankPage", param, CpUserbankReDomain.class);
    }

    public HtmlJsonReBean updateUserbankState(Integer userbankId, Integer dataState, Integer oldDataState) {
        // Sends three keys, userbankId, dataState and oldDataState; null arguments are put into
        // the map as they are.
        return sendReBean("cp.userbank.updateUserbankState", params("userbankId", userbankId,
                "dataState", dataState, "oldDataState", oldDataState));
    }
}
