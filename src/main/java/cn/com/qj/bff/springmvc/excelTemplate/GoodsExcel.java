/*
 * Builds fixed column definitions for spreadsheet templates covering goods, warehouse stock, stock
 * adjustments, contracts, employees and refunds. Each static method returns a new ordered list of
 * small maps, one per column, where "showName" holds the Chinese header text and "dataName" holds
 * the field key that the column's cell value is read from or written to. The methods share no
 * state and take no input, so they can be called in any order and any number of times. Column
 * order is the list's insertion order, and no method checks keys for duplicates.
 */
package cn.com.qj.bff.springmvc.excelTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless holder of static column-list factories; nothing in it is instantiated or cached, so
 * every call rebuilds its list from literals.
 */
public class GoodsExcel {

	/**
	 * Returns 15 columns for a retailer goods listing, from goods name (goodsName) through
	 * modified time (gmtModified); the goods type, sellable stock, sales stock, unit, price, shelf
	 * state, backend category, brand, source and shelving-time columns sit in between in the
	 * listed order.
	 */
	public static List<Map<String, Object>> covertOrderRetailerGoodsExcelParam() {
		// ArrayList keeps insertion order, so the position of each add below is the column's
		// position; moving an add moves that column in every sheet built from this list.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		// Each column map carries exactly two String entries, "showName" for the header label and
		// "dataName" for the record key; the value type is Object only to fit the shared List of
		// Map signature.
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品名称");
		paramMap.put("dataName", "goodsName");
		mapList.add(paramMap);
		// A fresh map is needed before each column because the list stores references; reusing and
		// clearing one map would leave every list slot pointing at the same map, holding only the
		// last column's pair.
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "条码");
		paramMap.put("dataName", "goodsNo");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品类型");
		paramMap.put("dataName", "goodsPro");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "可售库存");
		paramMap.put("dataName", "goodsSupplynum");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "销售库存");
		paramMap.put("dataName", "goodsNum");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品规格");
		paramMap.put("dataName", "skuName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品编码");
		paramMap.put("dataName", "skuNo");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "单位");
		paramMap.put("dataName", "blendUnit");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品价");
		paramMap.put("dataName", "pricesetNprice");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "是否上架");
		paramMap.put("dataName", "dataOpbillstate");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "后台分类");
		paramMap.put("dataName", "classtreeName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "品牌");
		paramMap.put("dataName", "brandName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品来源");
		paramMap.put("dataName", "memberCname");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "上架时间");
		paramMap.put("dataName", "skuHdate");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "修改时间");
		paramMap.put("dataName", "gmtModified");
		mapList.add(paramMap);
		// The caller gets a newly built list on each call, so changes it makes to the list or its
		// maps do not affect later calls.
		return mapList;
	}
	/*	列：商品名称、商品编码、商品价格、商品成本价、商品市场价、
				货品名称、货品编码、货品销售价格、货品成本价、货品市场价、上下架状态*/
	public static List<Map<String, Object>> covertGoodsExcelParam() {
		// Produces the 11 columns named in the comment above, in that order; goods-level prices
		// use keys prefixed "goodsPriceset" and SKU-level prices use "skuPriceset", followed by
		// Nprice, Baseprice or Makeprice, so the sale, cost and market price columns pair up by
		// suffix.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品名称");
		paramMap.put("dataName", "goodsName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品编码");
		paramMap.put("dataName", "goodsShowno");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品价格");
		paramMap.put("dataName", "goodsPricesetNprice");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品成本价");
		paramMap.put("dataName", "goodsPricesetBaseprice");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品市场价");
		paramMap.put("dataName", "goodsPricesetMakeprice");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "货品名称");
		paramMap.put("dataName", "skuName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "货品编码");
		paramMap.put("dataName", "skuNo");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "货品销售价格");
		paramMap.put("dataName", "skuPricesetNprice");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "货品成本价");
		paramMap.put("dataName", "skuPricesetBaseprice");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "货品市场价");
		paramMap.put("dataName", "skuPricesetMakeprice");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "上下架状态");
		// The shelf-state column reads the same "dataOpbillstate" key that the retailer listing
		// uses at its tenth column, so both lists show the same field from a record.
		paramMap.put("dataName", "dataOpbillstate");
		mapList.add(paramMap);
		return mapList;
	}
	
	
	/** 仓库库存列：商品名称、品牌名称、商品编码、商品条码、规格、商品分类、商品属性、
	箱包数、区域、备货库存、备货差额、占用库存、仓库类型、仓库号、仓库名称*/
	public static List<Map<String, Object>> covertWarehouseInventoryExcelParam() {
		// Builds 15 warehouse-inventory columns in the order of the comment above. Several keys
		// serve more than one list here: goodsName, brandName, skuNo, skuName, classtreeName and
		// goodsSupplynum also appear in the other goods lists, so renaming one of them in the data
		// affects all of those lists.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品名称");
		paramMap.put("dataName", "goodsName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "品牌名称");
		paramMap.put("dataName", "brandName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品编码");
		paramMap.put("dataName", "skuNo");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品条码");
		paramMap.put("dataName", "skuBarcode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "规格");
		paramMap.put("dataName", "skuName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品分类");
		paramMap.put("dataName", "classtreeName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "商品属性");
		paramMap.put("dataName", "attribute");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "箱包数");
		paramMap.put("dataName", "channelName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "区域");
		paramMap.put("dataName", "targetChannelCode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "备货库存");
		paramMap.put("dataName", "goodsSupplynum");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "备货差额");
		paramMap.put("dataName", "goodsBnum");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		// The header literals for this column and the two warehouse columns below include a
		// trailing space, so their showName strings differ from the same words without one.
		paramMap.put("showName", "占用库存 ");
		paramMap.put("dataName", "goodsSnum");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "仓库类型");
		paramMap.put("dataName", "storeType");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "仓库号 ");
		paramMap.put("dataName", "warehouseCode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "仓库名称 ");
		paramMap.put("dataName", "warehouseName");
		mapList.add(paramMap);
		return mapList;
	}
	
	/*列：商品条码、添加或释放（0代表添加库存，1代表释放库存）、数量、逻辑仓编码、错误原因*/
	public static List<Map<String, Object>> covertCreateOpstoreExcelParam() {
		// Returns 5 columns for a stock add-or-release sheet; every header starts with "*", and
		// the last column, keyed "memo", is headed as the error reason.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*商品条码");
		paramMap.put("dataName", "skuNo");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		// The allowed values 0 (add stock) and 1 (release stock) exist only as text inside the
		// header label; this list stores no rule or check on handleType.
		paramMap.put("showName", "*添加或释放（0代表添加库存，1代表释放库存）");
		paramMap.put("dataName", "handleType");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*数量");
		paramMap.put("dataName", "skuNum");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*逻辑仓编码");
		paramMap.put("dataName", "warehouseCode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*错误原因");
		paramMap.put("dataName", "memo");
		mapList.add(paramMap);
		return mapList;
	}
	
	/**预售订单编号
	商品条码
	错误原因*/
	public static List<Map<String, Object>> covertContractExcelParam() {
		// Returns 3 columns: presale order number, product barcode and error reason. The
		// order-number header starts with two asterisks and the other two with one, exactly as the
		// literals are written.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "**预售订单编号");
		paramMap.put("dataName", "contractBillcode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*商品条码");
		paramMap.put("dataName", "skuBarcode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*错误原因");
		paramMap.put("dataName", "memo");
		mapList.add(paramMap);
		return mapList;
	}
	
/**	 * 员工列：*登陆手机号、*员工名称、*所属公司、*错误原因
	 */
	public static List<Map<String, Object>> covertEmployeeNotPositionDepartExcelParam() {
		// Returns 4 employee columns in the order phone, name, company short name and error
		// reason, with "memo" as the last key just as in the stock, contract and refund lists.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*登陆手机号");
		paramMap.put("dataName", "employeePhone");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*员工名称");
		paramMap.put("dataName", "employeeName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*所属公司");
		paramMap.put("dataName", "companyShortname");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*错误原因");
		paramMap.put("dataName", "memo");
		mapList.add(paramMap);
		return mapList;
	}
	
	
	
	/**
	skuBarcode=*商品条码
	contractType=*是否新店（0代表是，1代表否）
	goodsCamount=*购买数量
	userinfoOcode=*门店编号
	memo=*错误原因*/
	public static List<Map<String, Object>> coverteQrdinaryContractExcelParam() {
		// Returns 5 ordinary-contract columns; the store number is keyed "userinfoOcode", the same
		// key the customer-service list uses for its store column, while the valet list uses
		// "userinfoCode" for its channel number.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*商品条码");
		paramMap.put("dataName", "skuBarcode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		// As with handleType, the meaning of contractType values (0 for a new store, 1 for not) is
		// carried only in the header text.
		paramMap.put("showName", "*是否新店（0代表是，1代表否）");
		paramMap.put("dataName", "contractType");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*购买数量");
		paramMap.put("dataName", "goodsCamount");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*门店编号");
		paramMap.put("dataName", "userinfoOcode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*错误原因");
		paramMap.put("dataName", "memo");
		mapList.add(paramMap);
		return mapList;
	}
	
	/**userinfoCode   *渠道编号
	skuNo  *SKU货品编号
	goodsCamount *订货数量
	memo *异常原因
	*/
	public static List<Map<String, Object>> coverteValetContractExcelParam() {
		// Returns 4 valet-order columns: channel number, SKU number, order quantity and an
		// exception-reason column, where "memo" is headed as an exception reason rather than an
		// error reason.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*渠道编号");
		paramMap.put("dataName", "userinfoCode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*SKU货品编号");
		paramMap.put("dataName", "skuNo");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*订货数量");
		paramMap.put("dataName", "goodsCamount");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*异常原因");
		paramMap.put("dataName", "memo");
		mapList.add(paramMap);
		return mapList;
	}
	
	/**门店编号   *
	手机号   *
	客服名称   *
	备注  */
	public static List<Map<String, Object>> covertCustreToEmployeeExectParam() {
		// Returns 4 columns linking a store to a customer-service employee, reusing the
		// employeePhone and employeeName keys from the employee list, with "memo" headed here as a
		// remark.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*门店编号");
		paramMap.put("dataName", "userinfoOcode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*手机号");
		paramMap.put("dataName", "employeePhone");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*客服名称");
		paramMap.put("dataName", "employeeName");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*备注");
		paramMap.put("dataName", "memo");
		mapList.add(paramMap);
		return mapList;
	}
	/*
	contractBillcode   *保证金订单号
	skuBarcode   *商品条码
	goodsCamount   *数量
	memo  *错误原因
	*/
	public static List<Map<String, Object>> errorRefundGoodsExcelParam() {
		// Returns 4 refund-error columns in the order deposit order number, product barcode,
		// quantity and error reason; the first three keys match the contract list's
		// contractBillcode and skuBarcode plus the ordinary-contract list's goodsCamount.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*保证金订单号");
		paramMap.put("dataName", "contractBillcode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*商品条码");
		paramMap.put("dataName", "skuBarcode");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*数量");
		paramMap.put("dataName", "goodsCamount");
		mapList.add(paramMap);
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "*错误原因");
		paramMap.put("dataName", "memo");
		mapList.add(paramMap);
		return mapList;
	}
}
