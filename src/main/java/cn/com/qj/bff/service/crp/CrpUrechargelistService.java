/*
 * Spring service for credit-limit flow records, forwarding each call to a crp.urechargelist API
 * code through InternalRouter. Batch save wraps the whole list under the single key list. get
 * returns null on any failure, and the page query converts its entries to CrpUrechargelistReDomain
 * and never returns null.
 */
package cn.com.qj.bff.service.crp;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.crp.CrpUrechargelistDomain;
import cn.com.qj.bff.domain.crp.CrpUrechargelistReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import static cn.com.qj.bff.service.InternalRouter.*;

/**
 * 用户信用额度流水服务
 */
@Service
public class CrpUrechargelistService {

    public HtmlJsonReBean saveCrpUrechargelistBatch(List<CrpUrechargelistDomain> crpUrechargelistDomainList) {
        return sendReBean("crp.urechargelist.saveUrechargelistBatch", params("list", crpUrechargelistDomainList));
    }

    public CrpUrechargelistReDomain getCrpUrechargelist(Integer urechargelistId) {
        return sendReObject("crp.urechargelist.getUrechargelist", params("urechargelistId", urechargelistId),
                CrpUrechargelistReDomain.class);
    }

    public SupQueryResult<CrpUrechargelistReDomain> queryCrpUrechargelistPage(Map<String, Object> param) {
        return sendRePage("crp.urechargelist.queryUrechargelistPage", param, CrpUrechargelistReDomain.class);
    }

    public HtmlJsonReBean updateUrechargelistSmoneyBase(String tenantCode, BigDecimal rechargeSmoney, String urechargelistCode,
            String memo) {
        // Only these four values are sent, each keyed by its parameter name. A failure comes back
        // as an HtmlJsonReBean built with ERRORCODE rather than as an exception.
        return sendReBean("crp.urechargelist.updateUrechargelistSmoneyBase", params("tenantCode", tenantCode,
                "rechargeSmoney", rechargeSmoney, "urechargelistCode", urechargelistCode, "memo", memo));
    }
}
