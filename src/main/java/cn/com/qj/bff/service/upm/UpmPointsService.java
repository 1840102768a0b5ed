/*
 * Spring service for points master accounts that forwards a page query and an initialisation
 * request to upm.points API codes. The caller's map is sent as it is, with no keys added here.
 */
package cn.com.qj.bff.service.upm;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.upm.UpmPointsReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

import static cn.com.qj.bff.service.InternalRouter.*;

/**
 * 积分主账户服务
 */
@Service
public class UpmPointsService {

    public SupQueryResult<UpmPointsReDomain> queryPointsPage(Map<String, Object> param) {
        return sendRePage("upm.points.queryPointsPage", param, UpmPointsReDomain.class);
    }

    public HtmlJsonReBean savePointsInitialization(Map<String, Object> param) {
        return sendReBean("upm.points.savePointsInitialization", param);
    }
}
