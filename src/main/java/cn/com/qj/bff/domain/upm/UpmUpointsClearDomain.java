/*
 * Holds one pending-settlement points record as a mutable bean.
 * UpmUpointsClearService.saveUpointsClear, updateUpointsClear and saveUpointsClearBase send an
 * instance as the JSON body. The get and page calls read their results into
 * UpmUpointsClearReDomain instead. No value is checked or defaulted here.
 */
package cn.com.qj.bff.domain.upm;

/**
 * 待结算积分
 */
public class UpmUpointsClearDomain {

    /**
     * Integer, so it can be null before the record is saved. The service's get, delete and state
     * calls take this id as a separate argument.
     */
    private Integer upointsClearId;
    private String upointsClearCode;
    /**
     * Sending a bean adds no tenant code, so callers must fill this in themselves before sending.
     */
    private String tenantCode;
    private String channelCode;
    private String upointsListExcode;
    private String upointsListExname;
    private String upointsClearDirection;
    private String pointsRuleApi;

    public Integer getUpointsClearId() {
        return upointsClearId;
    }

    public void setUpointsClearId(Integer upointsClearId) {
        this.upointsClearId = upointsClearId;
    }

    public String getUpointsClearCode() {
        return upointsClearCode;
    }

    public void setUpointsClearCode(String upointsClearCode) {
        this.upointsClearCode = upointsClearCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getUpointsListExcode() {
        return upointsListExcode;
    }

    public void setUpointsListExcode(String upointsListExcode) {
        this.upointsListExcode = upointsListExcode;
    }

    public String getUpointsListExname() {
        return upointsListExname;
    }

    public void setUpointsListExname(String upointsListExname) {
        this.upointsListExname = upointsListExname;
    }

    public String getUpointsClearDirection() {
        return upointsClearDirection;
    }

    public void setUpointsClearDirection(String upointsClearDirection) {
        this.upointsClearDirection = upointsClearDirection;
    }

    public String getPointsRuleApi() {
        return pointsRuleApi;
    }

    public void setPointsRuleApi(String pointsRuleApi) {
        this.pointsRuleApi = pointsRuleApi;
    }
}
