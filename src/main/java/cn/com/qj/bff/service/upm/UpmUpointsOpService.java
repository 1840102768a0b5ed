/*
 * Spring service for raising and lowering points, mapping each method to one upm.upointsOp API
 * code through InternalRouter. Save and update send the whole UpmUpointsOpDomain, while the other
 * calls send maps built by params. Failures do not throw: bean results carry ERRORCODE,
 * getUpointsOp returns null, and the page query returns an empty page.
 */
package cn.com.qj.bff.service.upm;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.upm.UpmUpointsOpDomain;
import cn.com.qj.bff.domain.upm.UpmUpointsOpReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

import static cn.com.qj.bff.service.InternalRouter.*;

/**
 * 积分增减服务
 */
@Service
public class UpmUpointsOpService {

    public HtmlJsonReBean saveUpointsOp(UpmUpointsOpDomain upmUpointsOpDomain) {
        return sendReBean("upm.upointsOp.saveUpointsOp", upmUpointsOpDomain);
    }

    public UpmUpointsOpReDomain getUpointsOp(Integer upointsOpId) {
        return sendReObject("upm.upointsOp.getUpointsOp", params("upointsOpId", upointsOpId), UpmUpointsOpReDomain.class);
    }

    public HtmlJsonReBean updateUpointsOp(UpmUpointsOpDomain upmUpointsOpDomain) {
        return sendReBean("upm.upointsOp.updateUpointsOp", upmUpointsOpDomain);
    }

    public HtmlJsonReBean deleteUpointsOp(Integer upointsOpId) {
        return sendReBean("upm.upointsOp.deleteUpointsOp", params("upointsOpId", upointsOpId));
    }

    public SupQueryResult<UpmUpointsOpReDomain> queryUpointsOpPage(Map<String, Object> param) {
        return sendRePage("upm.upointsOp.queryUpointsOpPage", param, UpmUpointsOpReDomain.class);
    }

    public HtmlJsonReBean updateUpointsOpState(Integer upointsOpId, Integer dataState, Integer oldDataState) {
        // oldDataState is sent alongside dataState, and the back end receives both under those key
        // names.
        return sendReBean("upm.upointsOp.updateUpointsOpState", params("upointsOpId", upointsOpId,
                "dataState", dataState, "oldDataState", oldDataState));
    }

    /**
     * Identifies the record by tenantCode and upointsOpCode instead of upointsOpId, for callers
     * that hold only the code; all four values go as separate keys.
     */
    public HtmlJsonReBean updateUpointsOpStateByCode(String tenantCode, String upointsOpCode, Integer dataState,
            Integer oldDataState) {
        return sendReBean("upm.upointsOp.updateUpointsOpStateByCode", params("tenantCode", tenantCode,
                "upointsOpCode", upointsOpCode, "dataState", dataState, "oldDataState", oldDataState));
    }
}
