/*
 * Adds Excel export to the controller base. exportComExcel calls a back-end API, has the
 * subclass's makeExcelData turn the JSON reply into row maps, and writes an .xlsx file. The file's
 * columns come from a headMap list like those built by ExcelExportTemplate.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.InternalRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * 带 Excel 导出的控制器基类
 */
public abstract class SpringmvnNewController extends SpringmvcController {

    protected Map<String, Object> assemMapParamMHMpMprice(HttpServletRequest request) {
        return assemMapParam(request);
    }

    protected abstract List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate);

    /**
     * 查询 apiCode 并导出到 导出目录/userCode/fileName.xlsx：表头为 headMap 各列的 showName，各行取 dataName 的值
     */
    @SuppressWarnings("unchecked")
    protected void exportComExcel(HttpServletRequest request, Map<String, Object> param, Map<String, Object> infoMap,
            String apiCode, String excelTemplate) throws Exception {
        // InternalRouter.call throws on an HTTP or network failure, so the export fails with an
        // exception before any file is created.
        List<Map<String, Object>> dataList = makeExcelData(InternalRouter.call(apiCode, param), apiCode, excelTemplate);
        List<Map<String, Object>> headMap = (List<Map<String, Object>>) infoMap.get("headMap");
        File folder = new File(BaseInterUtil.getSetting("export.path"), String.valueOf(infoMap.get("userCode")));
        // Creates any missing directories; an existing file of the same name is overwritten.
        folder.mkdirs();
        try (XSSFWorkbook workbook = new XSSFWorkbook();
                OutputStream out = new FileOutputStream(new File(folder, infoMap.get("fileName") + ".xlsx"))) {
            Sheet sheet = workbook.createSheet();
            Row head = sheet.createRow(0);
            for (int i = 0; i < headMap.size(); i++) {
                head.createCell(i).setCellValue(String.valueOf(headMap.get(i).get("showName")));
            }
            // Data rows start at row 1, below the header, and a null list yields a sheet with only
            // the header. For example, with a column whose dataName is urechargelistCode, a row
            // {urechargelistCode=R1} writes R1 in that column, while a missing or null value
            // writes an empty cell.
            for (int r = 0; null != dataList && r < dataList.size(); r++) {
                Row row = sheet.createRow(r + 1);
                for (int i = 0; i < headMap.size(); i++) {
                    Object value = dataList.get(r).get(headMap.get(i).get("dataName"));
                    row.createCell(i).setCellValue(null == value ? "" : String.valueOf(value));
                }
            }
            workbook.write(out);
        }
    }
}
