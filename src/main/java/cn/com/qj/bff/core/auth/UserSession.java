/*
 * Carries one logged-in user's details as a mutable bean with only getters and setters.
 * SpringmvcController.getUserSession casts the HTTP session attribute userSession to this type, so
 * anything stored under that name must be a UserSession or that cast throws ClassCastException.
 */
package cn.com.qj.bff.core.auth;

/**
 * 登录用户会话
 */
public class UserSession {

    /**
     * All eight fields start as null and no getter supplies a default, so callers must handle null
     * for any value that has not been set.
     */
    private String userCode;
    private String userPcode;
    private String userName;
    private String userPhone;
    private String tenantCode;
    private String merberCompname;
    private String userinfoQuality;
    private String userinfoParentCode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserPcode() {
        return userPcode;
    }

    public void setUserPcode(String userPcode) {
        this.userPcode = userPcode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getMerberCompname() {
        return merberCompname;
    }

    public void setMerberCompname(String merberCompname) {
        this.merberCompname = merberCompname;
    }

    public String getUserinfoQuality() {
        return userinfoQuality;
    }

    public void setUserinfoQuality(String userinfoQuality) {
        this.userinfoQuality = userinfoQuality;
    }

    public String getUserinfoParentCode() {
        return userinfoParentCode;
    }

    public void setUserinfoParentCode(String userinfoParentCode) {
        this.userinfoParentCode = userinfoParentCode;
    }
}
