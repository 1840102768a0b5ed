/*
 * Holds one credit-limit flow record, with amounts as BigDecimal so decimal values are held
 * exactly rather than as binary floating point. CrpUrechargelistService.saveCrpUrechargelistBatch
 * sends a list of these under the single key list. Several field names are the same strings that
 * ExcelExportTemplate uses as dataName keys for exported columns.
 */
package cn.com.qj.bff.domain.crp;

import java.math.BigDecimal;

/**
 * 用户信用额度流水
 */
public class CrpUrechargelistDomain {

    private Integer urechargelistId;
    private String urechargelistCode;
    private String tenantCode;
    private String userCode;
    private String userName;
    /**
     * Both amounts may be null. updateUrechargelistSmoneyBase sends its own rechargeSmoney
     * argument rather than reading this field.
     */
    private BigDecimal rechargeMoney;
    private BigDecimal rechargeSmoney;
    private String rechargeUrl;
    /**
     * memo, urechargelistCode, userName and the two amounts appear as dataName keys in
     * ExcelExportTemplate, so renaming any of them means changing those column lists to match.
     */
    private String memo;

    public Integer getUrechargelistId() {
        return urechargelistId;
    }

    public void setUrechargelistId(Integer urechargelistId) {
        this.urechargelistId = urechargelistId;
    }

    public String getUrechargelistCode() {
        return urechargelistCode;
    }

    public void setUrechargelistCode(String urechargelistCode) {
        this.urechargelistCode = urechargelistCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public BigDecimal getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(BigDecimal rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public BigDecimal getRechargeSmoney() {
        return rechargeSmoney;
    }

    public void setRechargeSmoney(BigDecimal rechargeSmoney) {
        this.rechargeSmoney = rechargeSmoney;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
