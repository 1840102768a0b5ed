/*
 * Element type of the list returned by CpRechargeService.queryRechargePage, where sendRePage
 * converts each list entry into this class.
 */
package cn.com.qj.bff.domain.cp;

/**
 * 充值记录
 */
public class CpRechargeReDomain {

    /**
     * Integer rather than int, so a missing id reads as null instead of 0.
     */
    private Integer rechargeId;
    private String rechargeCode;
    private String fchannelCode;

    public Integer getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(Integer rechargeId) {
        this.rechargeId = rechargeId;
    }

    public String getRechargeCode() {
        return rechargeCode;
    }

    public void setRechargeCode(String rechargeCode) {
        this.rechargeCode = rechargeCode;
    }

    public String getFchannelCode() {
        return fchannelCode;
    }

    public void setFchannelCode(String fchannelCode) {
        this.fchannelCode = fchannelCode;
    }
}
