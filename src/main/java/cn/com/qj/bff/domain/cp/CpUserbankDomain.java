/*
 * Holds one user bank account record as a mutable bean. CpUserbankService.saveUserbank and
 * updateUserbank send an instance as the JSON request body. The get, delete and state calls send
 * only a userbankId parameter, and the get and page calls read their results into
 * CpUserbankReDomain instead of this class. No field is checked or defaulted here, so whatever a
 * caller leaves unset stays null.
 */
package cn.com.qj.bff.domain.cp;

/**
 * 用户银行账户
 */
public class CpUserbankDomain {

    /**
     * Integer, so a record that has not been saved can carry null here. getUserbank,
     * deleteUserbank and updateUserbankState take this same id value as a separate argument rather
     * than reading it from the bean.
     */
    private Integer userbankId;
    private String userbankCode;
    /**
     * CpUserbankService does not fill this in. Map parameters built by assemMapParam get
     * tenantCode added, but a bean gets no tenant code automatically, so the caller must set it
     * before saving or updating.
     */
    private String tenantCode;
    private String appmanageIcode;
    /**
     * Kept separately from userName, and nothing here keeps the two consistent with UserSession,
     * so a caller copying from the session must set both.
     */
    private String userCode;
    private String userName;
    private String channelCode;
    private String channelName;
    private String goodsClass;
    private String memberMcode;
    private String memberMname;
    private String bankCode;
    private String userbankNo;
    private String userbankName;
    private String userbankType;
    private String userbankPhone;

    public Integer getUserbankId() {
        return userbankId;
    }

    public void setUserbankId(Integer userbankId) {
        this.userbankId = userbankId;
    }

    public String getUserbankCode() {
        return userbankCode;
    }

    public void setUserbankCode(String userbankCode) {
        this.userbankCode = userbankCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getAppmanageIcode() {
        return appmanageIcode;
    }

    public void setAppmanageIcode(String appmanageIcode) {
        this.appmanageIcode = appmanageIcode;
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

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getGoodsClass() {
        return goodsClass;
    }

    public void setGoodsClass(String goodsClass) {
        this.goodsClass = goodsClass;
    }

    public String getMemberMcode() {
        return memberMcode;
    }

    public void setMemberMcode(String memberMcode) {
        this.memberMcode = memberMcode;
    }

    public String getMemberMname() {
        return memberMname;
    }

    public void setMemberMname(String memberMname) {
        this.memberMname = memberMname;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getUserbankNo() {
        return userbankNo;
    }

    public void setUserbankNo(String userbankNo) {
        this.userbankNo = userbankNo;
    }

    public String getUserbankName() {
        return userbankName;
    }

    public void setUserbankName(String userbankName) {
        this.userbankName = userbankName;
    }

    public String getUserbankType() {
        return userbankType;
    }

    public void setUserbankType(String userbankType) {
        this.userbankType = userbankType;
    }

    public String getUserbankPhone() {
        return userbankPhone;
    }

    public void setUserbankPhone(String userbankPhone) {
        this.userbankPhone = userbankPhone;
    }
}
