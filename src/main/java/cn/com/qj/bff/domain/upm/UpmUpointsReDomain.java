/*
 * Element type for UpmUpointsService.queryUpointsPage results, holding a user points record's id,
 * code and balance.
 */
package cn.com.qj.bff.domain.upm;

import java.math.BigDecimal;

/**
 * 用户积分
 */
public class UpmUpointsReDomain {

    private Integer upointsId;
    private String upointsCode;
    /**
     * BigDecimal keeps fractional point balances exact; the value is null until set.
     */
    private BigDecimal upointsNum;

    public Integer getUpointsId() {
        return upointsId;
    }

    public void setUpointsId(Integer upointsId) {
        this.upointsId = upointsId;
    }

    public String getUpointsCode() {
        return upointsCode;
    }

    public void setUpointsCode(String upointsCode) {
        this.upointsCode = upointsCode;
    }

    public BigDecimal getUpointsNum() {
        return upointsNum;
    }

    public void setUpointsNum(BigDecimal upointsNum) {
        this.upointsNum = upointsNum;
    }
}
