/*
 * Holds one request to raise or lower points, as a mutable bean. UpmUpointsOpService.saveUpointsOp
 * and updateUpointsOp send it whole as the JSON body. upointsOpNum is a BigDecimal, so fractional
 * point amounts are held exactly. Results from the get and page calls are read into
 * UpmUpointsOpReDomain, not this class.
 */
package cn.com.qj.bff.domain.upm;

import java.math.BigDecimal;

/**
 * 积分增减
 */
public class UpmUpointsOpDomain {

    private Integer upointsOpId;
    /**
     * updateUpointsOpStateByCode identifies a record by this code together with tenantCode,
     * whereas updateUpointsOpState uses upointsOpId.
     */
    private String upointsOpCode;
    /**
     * The caller must set this, because the service adds no tenant code to beans.
     */
    private String tenantCode;
    private String userCode;
    private String memberCode;
    private String memberName;
    private String memberMcode;
    /**
     * This class puts no limit on the sign or scale of the amount.
     */
    private BigDecimal upointsOpNum;
    private String upointsType;
    private String channelCode;

    public Integer getUpointsOpId() {
        return upointsOpId;
    }

    public void setUpointsOpId(Integer upointsOpId) {
        this.upointsOpId = upointsOpId;
    }

    public String getUpointsOpCode() {
        return upointsOpCode;
    }

    public void setUpointsOpCode(String upointsOpCode) {
        this.upointsOpCode = upointsOpCode;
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

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberMcode() {
        return memberMcode;
    }

    public void setMemberMcode(String memberMcode) {
        this.memberMcode = memberMcode;
    }

    public BigDecimal getUpointsOpNum() {
        return upointsOpNum;
    }

    public void setUpointsOpNum(BigDecimal upointsOpNum) {
        this.upointsOpNum = upointsOpNum;
    }

    public String getUpointsType() {
        return upointsType;
    }

    public void setUpointsType(String upointsType) {
        this.upointsType = upointsType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
