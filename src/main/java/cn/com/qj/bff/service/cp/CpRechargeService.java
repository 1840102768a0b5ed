/*
 * Spring service that forwards recharge page queries to cp.recharge.queryRechargePage through
 * InternalRouter.sendRePage, which returns an empty page rather than null when the call fails.
 */
package cn.com.qj.bff.service.cp;

import cn.com.qj.bff.domain.cp.CpRechargeReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

import static cn.com.qj.bff.service.InternalRouter.*;

/**
 * 充值服务
 */
@Service
public class CpRechargeService {

    public SupQueryResult<CpRechargeReDomain> queryRechargePage(Map<String, Object> param) {
        return sendRePage("cp.recharge.queryRechargePage", param, CpRechargeReDomain.class);
    }
}
