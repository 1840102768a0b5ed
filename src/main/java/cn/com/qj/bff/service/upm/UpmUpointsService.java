/*
 * Spring service that forwards user points page queries to upm.upoints.queryUpointsPage and
 * returns a page of UpmUpointsReDomain that is never null, even when the call fails.
 */
package cn.com.qj.bff.service.upm;

import cn.com.qj.bff.domain.upm.UpmUpointsReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

import static cn.com.qj.bff.service.InternalRouter.*;

/**
 * 用户积分服务
 */
@Service
public class UpmUpointsService {

    public SupQueryResult<UpmUpointsReDomain> queryUpointsPage(Map<String, Object> param) {
        return sendRePage("upm.upoints.queryUpointsPage", param, UpmUpointsReDomain.class);
    }
}
