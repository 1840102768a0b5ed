/*
 * Tests points adjustments under /web/upm/upmupointsop/. It covers the validation messages, how a
 * positive or negative upointsOpNum moves member mem1's balance, and that only a session user of
 * quality plat gets a points account. It also covers the get, update, page, state and delete round
 * trip. Balances are read through the autowired UpmUpointsService, not through the controller.
 */
package cn.com.qj.bff.controller.upm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.service.InternalRouter;
import cn.com.qj.bff.service.upm.UpmPointsService;
import cn.com.qj.bff.service.upm.UpmUpointsService;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UpmupointsopConTest extends BffTestBase {

    private static final String URL = "/web/upm/upmupointsop/";

    @Autowired
    private UpmUpointsService upmUpointsService;

    @Autowired
    private UpmPointsService upmPointsService;

    private JsonNode adjust(String num) throws Exception {
        return json(URL + "saveUpmupointsop.json", "memberName", "Ann", "memberCode", "mem1", "upointsOpNum", num);
    }

    private int balance() {
        // This throws if mem1 has no points record yet, so call it only after a successful
        // adjustment.
        return upmUpointsService.queryUpointsPage(InternalRouter.params("tenantCode", TENANT, "memberCode", "mem1"))
                .getList().get(0).getUpointsNum().intValue();
    }

    @Test
    public void adjustmentRules() throws Exception {
        assertEquals("用户名称为空", json(URL + "saveUpmupointsop.json", "memberCode", "mem1").get("msg").asText());
        // A name without memberCode is refused as an unknown user, and the next line shows that a
        // deduction before any points exist is refused too.
        assertEquals("用户不存在", json(URL + "saveUpmupointsop.json", "memberName", "Ann").get("msg").asText());
        assertEquals("此用户暂无积分", adjust("-5").get("msg").asText());
        assertTrue(adjust("10").get("success").asBoolean());
        assertEquals(10, balance());
        assertTrue(adjust("-4").get("success").asBoolean());
        assertEquals(6, balance());
        // Deducting 7 from 6 is refused, and the balance stays at 6.
        assertEquals("积分余额不足", adjust("-7").get("msg").asText());
        assertEquals(6, balance());
        // After three successful and refused adjustments there is still exactly one account under
        // the session's userPcode p1.
        assertEquals(1, upmPointsService.queryPointsPage(InternalRouter.params("tenantCode", TENANT, "memberMcode", "p1"))
                .getTotal());
    }

    @Test
    public void onlyAPlatAdministratorGetsAPointsAccount() throws Exception {
        // With quality shop the adjustment leaves no points account for any tenant.
        user.setUserinfoQuality("shop");
        adjust("10");
        assertEquals(0, upmPointsService.queryPointsPage(InternalRouter.params()).getTotal());
    }

    @Test
    public void operationLifecycle() throws Exception {
        adjust("10");
        // BackendStub numbers all saves with one counter, so the op's id is 2 because one other
        // save comes before it in the adjustment.
        JsonNode op = json(URL + "getUpmupointsop.json", "upointsOpId", "2");
        assertEquals("mem1", op.get("memberCode").asText());
        assertEquals("0", op.get("upointsType").asText());
        assertTrue(json(URL + "updateUpmupointsop.json", "upointsOpId", "2", "memberName", "Bob").get("success").asBoolean());
        // The name is matched by substring, so Bo finds the renamed Bob.
        assertEquals(1, json(URL + "queryUpmupointsopPage.json", "memberName", "Bo").get("total").asInt());
        // Old state 1 succeeds because the adjustment left the op in state 1.
        assertTrue(json(URL + "updateUpmupointsopState.json", "upointsOpId", "2", "dataState", "2", "oldDataState", "1")
                .get("success").asBoolean());
        assertTrue(json(URL + "deleteUpmupointsop.json", "upointsOpId", "2").get("success").asBoolean());
        // After delete, get finds nothing and answers an empty body.
        assertEquals("", post(URL + "getUpmupointsop.json", "upointsOpId", "2"));
    }
}
