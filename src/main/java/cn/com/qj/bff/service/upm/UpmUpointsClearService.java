/*
 * Spring service for pending-settlement points, mapping each method to one upm.upointsClear API
 * code through InternalRouter. Bean methods send the whole UpmUpointsClearDomain as the body, and
 * id methods send small maps built by params. Results follow the router's rules: an HtmlJsonReBean
 * built with ERRORCODE on failure, null from getUpointsClear, and a non-null page from the page
 * query.
 */
package cn.com.qj.bff.service.upm;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.upm.UpmUpointsClearDomain;
import cn.com.qj.bff.domain.upm.UpmUpointsClearReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

import static cn.com.qj.bff.service.InternalRouter.*;

/**
 * 待结算积分服务
 */
@Service
public class UpmUpointsClearService {

    public HtmlJsonReBean saveUpointsClear(UpmUpointsClearDomain upmUpointsClearDomain) {
        return sendReBean("upm.upointsClear.saveUpointsClear", upmUpointsClearDomain);
    }

    public UpmUpointsClearReDomain getUpointsClear(Integer upointsClearId) {
        return sendReObject("upm.upointsClear.getUpointsClear", params("upointsClearId", upointsClearId), UpmUpointsClearReDomain.class);
    }

    public HtmlJsonReBean updateUpointsClear(UpmUpointsClearDomain upmUpointsClearDomain) {
        return sendReBean("upm.upointsClear.updateUpointsClear", upmUpointsClearDomain);
    }

    public HtmlJsonReBean deleteUpointsClear(Integer upointsClearId) {
        return sendReBean("upm.upointsClear.deleteUpointsClear", params("upointsClearId", upointsClearId));
    }

    public SupQueryResult<UpmUpointsClearReDomain> queryUpointsClearPage(Map<String, Object> param) {
        return sendRePage("upm.upointsClear.queryUpointsClearPage", param, UpmUpointsClearReDomain.class);
    }

    public HtmlJsonReBean updateUpointsClearState(Integer upointsClearId, Integer dataState, Integer oldDataState) {
        return sendReBean("upm.upointsClear.updateUpointsClearState", params("upointsClearId", upointsClearId,
                "dataState", dataState, "oldDataState", oldDataState));
    }

    public HtmlJsonReBean loadUpointsClearProcess() {
        // params() with no arguments yields an empty map, so the body is that serialised empty map
        // and carries no tenant or record key.
        return sendReBean("upm.upointsClear.loadUpointsClearProcess", params());
    }

    public HtmlJsonReBean saveUpointsClearBase(UpmUpointsClearDomain upmUpointsClearDomain) {
        // Sends the same bean as saveUpointsClear, but to the saveUpointsClearBase code.
        return sendReBean("upm.upointsClear.saveUpointsClearBase", upmUpointsClearDomain);
    }
}
