/*
 * Tests the recharge list controller under /web/crp/CrpUrechargelist/. It covers batch save from a
 * JSON array in paramStr, a balance change found by code, and paged queries that carry the payment
 * channel of a recharge with the same rechargeUrl. It also covers Excel export through three
 * templates. saveTwo seeds A with 100 and B with 5, then one recharge with rechargeUrl r1 and
 * channel ylwallet, so only A matches it. The last test checks by reflection that every column
 * list in GoodsExcel and ExcelExportTemplate gives showName and dataName as strings.
 */
package cn.com.qj.bff.controller.crp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.service.InternalRouter;
import cn.com.qj.bff.springmvc.excelTemplate.ExcelExportTemplate;
import cn.com.qj.bff.springmvc.excelTemplate.GoodsExcel;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Test;

public class CrpUrechargelistConTest extends BffTestBase {

    private static final String URL = "/web/crp/CrpUrechargelist/";

    private void saveTwo() throws Exception {
        assertTrue(json(URL + "saveCrpUrechargelist.json", "paramStr", "[{\"userName\":\"A\",\"rechargeMoney\":100,"
                + "\"rechargeUrl\":\"r1\",\"memo\":\"m\"},{\"userName\":\"B\",\"rechargeMoney\":5}]").get("success").asBoolean());
        // BackendStub numbers saves with one counter, so A gets id 1, B gets 2 and this recharge
        // gets 3.
        InternalRouter.call("cp.recharge.saveRecharge",
                InternalRouter.params("rechargeUrl", "r1", "tenantCode", TENANT, "fchannelCode", "ylwallet"));
    }

    @Test
    public void saveStoresEveryRecordForTheTenant() throws Exception {
        saveTwo();
        JsonNode record = json(URL + "getCrpUrechargelist.json", "urechargelistId", "2");
        assertEquals("B", record.get("userName").asText());
        assertEquals(TENANT, record.get("tenantCode").asText());
        // A paramStr that is not JSON answers an error bean rather than failing the request.
        assertEquals("error", json(URL + "saveCrpUrechargelist.json", "paramStr", "not json").get("errorCode").asText());
    }

    @Test
    public void balanceChangeSetsMoneyAndMemoByCode() throws Exception {
        saveTwo();
        // urechargelist1 is A's generated code, so this changes A, not B.
        assertTrue(json(URL + "updateCrpUrecharSmonney.json", "rechargeSmoney", "50", "urechargelistCode", "urechargelist1",
                "memo", "adjusted").get("success").asBoolean());
        JsonNode record = json(URL + "getCrpUrechargelist.json", "urechargelistId", "1");
        assertEquals(50, record.get("rechargeSmoney").asInt());
        assertEquals("adjusted", record.get("memo").asText());
        // The same change without memo answers an error.
        assertEquals("error", json(URL + "updateCrpUrecharSmonney.json", "rechargeSmoney", "50",
                "urechargelistCode", "urechargelist1").get("errorCode").asText());
    }

    @Test
    public void pageCarriesThePaymentChannelAndNeedsASession() throws Exception {
        saveTwo();
        JsonNode page = json(URL + "queryCrpUrechargelistPage.json");
        assertEquals(2, page.get("total").asInt());
        // rechargeName9 carries the channel code. B has no recharge with its url, so the field is
        // present but holds JSON null; if the field were missing, isNull would throw.
        assertEquals("ylwallet", page.get("list").get(0).get("rechargeName9").asText());
        assertTrue(page.get("list").get(1).get("rechargeName9").isNull());
        // The ForD page lists both records too.
        assertEquals(2, json(URL + "queryCrpUrechargelistPageForD.json").get("total").asInt());
        // Without a session the page answers an empty result, with list null and total 0, not an
        // error bean.
        assertEquals("{\"list\":null,\"total\":0}", post(false, URL + "queryCrpUrechargelistPage.json"));
    }

    @Test
    public void exportWritesEachTemplate() throws Exception {
        saveTwo();
        // Each row gives the template, the column to check, its header and A's value there. For
        // example, CrpUrechargeayd leaves 余额 blank for A, and Creditayd shows 银联钱包 in column 3 for
        // A's ylwallet channel.
        String[][] expected = {{"CrpUrechargeExport", "2", "金额", "100"}, {"CrpUrechargeayd", "2", "余额", ""},
            {"Creditayd", "3", "支付方式", "银联钱包"}};
        // The path is export.path, then the session user code u1, then the page name. The file is
        // deleted before each export so a stale workbook cannot pass.
        File file = new File("target/test-export/u1/CrpUrechargelistPage.xlsx");
        for (String[] template : expected) {
            file.delete();
            post(URL + "queryCrpUrechargelistPage.json", "exportFlag", "true", "excelTemplate", template[0]);
            try (Workbook workbook = WorkbookFactory.create(file)) {
                Row head = workbook.getSheetAt(0).getRow(0);
                Row first = workbook.getSheetAt(0).getRow(1);
                assertEquals("流水编号", head.getCell(0).getStringCellValue());
                int column = Integer.parseInt(template[1]);
                assertEquals(template[2], head.getCell(column).getStringCellValue());
                assertEquals("urechargelist1", first.getCell(0).getStringCellValue());
                assertEquals(template[3], first.getCell(column).getStringCellValue());
                // Last row index 2 means a header plus rows for A and B, in save order.
                assertEquals(2, workbook.getSheetAt(0).getLastRowNum());
                assertEquals("urechargelist2", workbook.getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyHeaderColumnHasShowAndDataName() throws Exception {
        for (Class<?> template : new Class<?>[] {GoodsExcel.class, ExcelExportTemplate.class}) {
            for (Method method : template.getDeclaredMethods()) {
                // Each declared method is invoked as static with no arguments, so any instance
                // method or method with parameters added to these classes fails this test.
                List<Map<String, Object>> columns = (List<Map<String, Object>>) method.invoke(null);
                assertFalse(method.getName(), columns.isEmpty());
                for (Map<String, Object> column : columns) {
                    assertTrue(method.getName(), column.get("showName") instanceof String);
                    assertTrue(method.getName(), column.get("dataName") instanceof String);
                }
            }
        }
    }
}
