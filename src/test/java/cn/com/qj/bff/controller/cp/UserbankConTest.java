/*
 * Drives the bank account controller under /web/cp/userbank/ through save, get, update, state
 * change, delete, paging and the by-user query. It checks what the controller fills in from the
 * session, from the cached channel, and from a per-tenant flag kept in Redis. The first account
 * saved in each test gets id 1.
 */
package cn.com.qj.bff.controller.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.service.InternalRouter;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

public class UserbankConTest extends BffTestBase {

    private static final String URL = "/web/cp/userbank/";
    /**
     * This is the tenant's field in the DdFalgSetting-key hash. It decides whether
     * queryUserbankByUser adds a default account.
     */
    private static final String FLAG_FIELD = TENANT + "-cpBankCard-autoinsert";

    @Test
    public void saveTakesSessionDefaultsAndChannelFromCache() throws Exception {
        // The channel is cached as JSON under the tenant's -qjchannel field. The finally block
        // deletes it so other tests see no channel.
        cache("DisChannel-channelCode", TENANT + "-qjchannel",
                "{\"channelCode\":\"qjchannel\",\"channelName\":\"QJ\",\"memberMcode\":\"m1\"}");
        try {
            JsonNode saved = json(URL + "saveUserbank.json", "userbankName", "工商银行");
            assertTrue(saved.get("success").asBoolean());
            JsonNode bank = json(URL + "getUserbank.json", "userbankId", "1");
            // Save answers the new account's code in dataObj, and get must return the same code.
            assertEquals(saved.get("dataObj").asText(), bank.get("userbankCode").asText());
            // userCode comes from the session's userPcode p1, not userCode u1. userName comes from
            // merberCompname, not userName.
            assertEquals("p1", bank.get("userCode").asText());
            assertEquals("TomCo", bank.get("userName").asText());
            assertEquals(TENANT, bank.get("tenantCode").asText());
            assertEquals("QJ", bank.get("channelName").asText());
            assertEquals("m1", bank.get("memberMcode").asText());
        } finally {
            cache("DisChannel-channelCode", TENANT + "-qjchannel", null);
        }
    }

    @Test
    public void saveWithoutSessionAnswersEmpty() throws Exception {
        // Without a session the controller writes nothing, so the body is empty rather than an
        // error bean.
        assertEquals("", post(false, URL + "saveUserbank.json", "userbankName", "x"));
    }

    @Test
    public void updateDeleteAndMissingId() throws Exception {
        post(URL + "saveUserbank.json", "userbankName", "a");
        // Only id and number are sent, so the fields left out keep their saved values; the name a
        // is checked below.
        assertTrue(json(URL + "updateUserbank.json", "userbankId", "1", "userbankNo", "6222").get("success").asBoolean());
        JsonNode bank = json(URL + "getUserbank.json", "userbankId", "1");
        assertEquals("6222", bank.get("userbankNo").asText());
        assertEquals("a", bank.get("userbankName").asText());
        // Without userbankId, get answers an empty body, while delete answers an error bean with
        // errorCode error.
        assertEquals("", post(URL + "getUserbank.json"));
        assertEquals("error", json(URL + "deleteUserbank.json").get("errorCode").asText());
        assertTrue(json(URL + "deleteUserbank.json", "userbankId", "1").get("success").asBoolean());
        assertEquals("", post(URL + "getUserbank.json", "userbankId", "1"));
    }

    @Test
    public void stateChangesOnlyFromTheOldState() throws Exception {
        post(URL + "saveUserbank.json", "userbankName", "a");
        // The state moves from 0 to 1 only while the stored state equals oldDataState. Repeating
        // the call fails because the state is already 1.
        String[] change = {"userbankId", "1", "dataState", "1", "oldDataState", "0"};
        assertTrue(json(URL + "updateUserbankState.json", change).get("success").asBoolean());
        assertEquals("error", json(URL + "updateUserbankState.json", change).get("errorCode").asText());
    }

    @Test
    public void pageIsFuzzyAndTenantScoped() throws Exception {
        post(URL + "saveUserbank.json", "userbankName", "工商银行");
        post(URL + "saveUserbank.json", "userbankName", "建设银行");
        // This is saved directly with another tenant, so it must stay out of this tenant's page
        // even though its name contains 工商.
        InternalRouter.call("cp.userbank.saveUserbank", InternalRouter.params("tenantCode", "other", "userbankName", "工商"));
        JsonNode page = json(URL + "queryUserbankPage.json", "userbankName", "工商");
        // The name is matched by substring: 工商 finds 工商银行 but not 建设银行, so this tenant's page
        // holds 1 of the 3 records.
        assertEquals(1, page.get("total").asInt());
        assertEquals("工商银行", page.get("list").get(0).get("userbankName").asText());
        // With no filter, the page still holds only this tenant's two accounts.
        assertEquals(2, json(URL + "queryUserbankPage.json").get("total").asInt());
    }

    @Test
    public void byUserWithoutFlagAnswersEmptyList() throws Exception {
        // The flag field is removed first so anything left in Redis by other runs cannot turn the
        // insert on.
        cache("DdFalgSetting-key", FLAG_FIELD, null);
        assertEquals(0, json(URL + "queryUserbankByUser.json").get("list").size());
    }

    @Test
    public void byUserWithFlagInsertsTheDefaultAccountOnce() throws Exception {
        cache("DdFalgSetting-key", FLAG_FIELD, "1");
        try {
            JsonNode first = json(URL + "queryUserbankByUser.json").get("list").get(0);
            // The inserted default account has bankCode flj and uses the session's userPcode p1 as
            // its number.
            assertEquals("flj", first.get("bankCode").asText());
            assertEquals("p1", first.get("userbankNo").asText());
            JsonNode again = json(URL + "queryUserbankByUser.json");
            // A second query must not insert again: there is still one account, with the same
            // code.
            assertEquals(1, again.get("total").asInt());
            assertEquals(first.get("userbankCode"), again.get("list").get(0).get("userbankCode"));
        } finally {
            cache("DdFalgSetting-key", FLAG_FIELD, null);
        }
    }
}
