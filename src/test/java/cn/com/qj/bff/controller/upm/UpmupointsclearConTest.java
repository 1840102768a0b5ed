/*
 * Tests the pending points clear controller under /web/upm/upmupointsclear/. It covers the save,
 * get, update, page, state and delete round trip, and the process call that settles pending
 * records. It also covers saving from a JSON paramStr with the session user filled in. The last
 * test points router.url at a port where nothing listens to check the failure message; BffTestBase
 * resets it before the next test.
 */
package cn.com.qj.bff.controller.upm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.qj.bff.BffTestBase;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

public class UpmupointsclearConTest extends BffTestBase {

    private static final String URL = "/web/upm/upmupointsclear/";

    @Test
    public void pendingClearLifecycle() throws Exception {
        assertTrue(json(URL + "saveUpmupointsclear.json", "pointsRuleApi", "r").get("success").asBoolean());
        JsonNode clear = json(URL + "getUpmupointsclear.json", "upointsClearId", "1");
        // qjchannel is filled in even though this test caches no channel record.
        assertEquals("qjchannel", clear.get("channelCode").asText());
        assertEquals(TENANT, clear.get("tenantCode").asText());
        assertTrue(json(URL + "updateUpmupointsclear.json", "upointsClearId", "1", "upointsClearDirection", "7")
                .get("success").asBoolean());
        // The pointsRuleApi filter r finds the record, and the updated direction 7 is read back as
        // text.
        assertEquals("7", json(URL + "queryUpmupointsclearPage.json", "pointsRuleApi", "r").get("list").get(0)
                .get("upointsClearDirection").asText());
        String[] change = {"upointsClearId", "1", "dataState", "1", "oldDataState", "0"};
        // The state moves from 0 to 1 only from the given old state, so the repeat is refused.
        assertTrue(json(URL + "updateUpmupointsclearState.json", change).get("success").asBoolean());
        assertEquals("error", json(URL + "updateUpmupointsclearState.json", change).get("errorCode").asText());
        assertTrue(json(URL + "deleteUpmupointsclear.json", "upointsClearId", "1").get("success").asBoolean());
        assertEquals(0, json(URL + "queryUpmupointsclearPage.json").get("total").asInt());
    }

    @Test
    public void processSettlesEveryPendingClear() throws Exception {
        post(URL + "saveUpmupointsclear.json");
        post(URL + "saveUpmupointsclear.json");
        // The process answers how many records moved from state 0 to 1: two the first time, then
        // none because both are already 1.
        assertEquals(2, json(URL + "loadUpointsClearProcess.json").get("dataObj").asInt());
        assertEquals(0, json(URL + "loadUpointsClearProcess.json").get("dataObj").asInt());
    }

    @Test
    public void saveByMemberMcodeTakesTheSessionUser() throws Exception {
        JsonNode saved = json(URL + "saveUpmupointsclearByMemberMcode.json", "paramStr", "{\"upointsClearCode\":\"c1\"}");
        // This save answers the text success in dataObj, not a code.
        assertEquals("success", saved.get("dataObj").asText());
        JsonNode clear = json(URL + "getUpmupointsclear.json", "upointsClearId", "1");
        assertEquals("c1", clear.get("upointsClearCode").asText());
        // Excode and exname come from the session's userPcode p1 and userName Tom. Direction 7 and
        // the rule api are filled in without being sent.
        assertEquals("p1", clear.get("upointsListExcode").asText());
        assertEquals("Tom", clear.get("upointsListExname").asText());
        assertEquals("7", clear.get("upointsClearDirection").asText());
        assertEquals("upm.upointsClearBase.saveUpointsClear", clear.get("pointsRuleApi").asText());
    }

    @Test
    public void saveByMemberMcodeFailsWhenTheBackEndDoesNotAnswerSuccess() throws Exception {
        // Port 1 gives no answer, so the back-end call fails and the controller answers the
        // generic message 操作失败.
        System.setProperty("router.url", "http://localhost:1");
        assertEquals("操作失败", json(URL + "saveUpmupointsclearByMemberMcode.json", "paramStr", "{}").get("msg").asText());
    }
}
