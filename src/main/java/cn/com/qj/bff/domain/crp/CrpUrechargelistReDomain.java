/*
 * Adds rechargeName9 to the flow record; covertCreditExcelParam uses that key for its 支付方式 column.
 */
package cn.com.qj.bff.domain.crp;

/**
 * 用户信用额度流水
 */
public class CrpUrechargelistReDomain extends CrpUrechargelistDomain {

    private String rechargeName9;

    public String getRechargeName9() {
        return rechargeName9;
    }

    public void setRechargeName9(String rechargeName9) {
        this.rechargeName9 = rechargeName9;
    }
}
