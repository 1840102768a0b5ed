/*
 * Builds export column lists, each an ordered list of maps in which showName is the header text
 * and dataName is the row key that exportComExcel reads for that column. Each call builds new
 * maps, so callers may change the result without affecting later calls. All three lists share the
 * code, user name and memo columns and differ in their middle columns, giving five, four and five
 * columns in order.
 */
package cn.com.qj.bff.springmvc.excelTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExcelExportTemplate {

	public static List<Map<String, Object>> CrpUrechargelistPageExcelParam() {
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "流水编号");
		paramMap.put("dataName", "urechargelistCode");
		mapList.add(paramMap);
		// A fresh map is needed for each column. Reusing one map would add the same object
		// repeatedly, and every column would end up with the last showName and dataName.
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "用户名称");
		paramMap.put("dataName", "userName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "金额");
		paramMap.put("dataName", "rechargeMoney");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "余额");
		paramMap.put("dataName", "rechargeSmoney");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "备注");
		paramMap.put("dataName", "memo");
		mapList.add(paramMap);
		return mapList;
	}

	public static List<Map<String, Object>> covertBalanceMsHeadExcelParam() {
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "流水编号");
		paramMap.put("dataName", "urechargelistCode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "用户名称");
		paramMap.put("dataName", "userName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		// This list has no 金额 column, only 余额, which is read from rechargeSmoney.
		paramMap.put("showName", "余额");
		paramMap.put("dataName", "rechargeSmoney");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "备注");
		paramMap.put("dataName", "memo");
		mapList.add(paramMap);
		return mapList;
	}

	public static List<Map<String, Object>> covertCreditExcelParam() {
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "流水编号");
		paramMap.put("dataName", "urechargelistCode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "用户名称");
		paramMap.put("dataName", "userName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "金额");
		paramMap.put("dataName", "rechargeMoney");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "支付方式");
		// This key is a field of CrpUrechargelistReDomain, not of its base class.
		paramMap.put("dataName", "rechargeName9");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "备注");
		paramMap.put("dataName", "memo");
		mapList.add(paramMap);
		return mapList;
	}
}
