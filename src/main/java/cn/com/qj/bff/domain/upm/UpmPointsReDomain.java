/*
 * Element type for UpmPointsService.queryPointsPage results; sendRePage converts each returned
 * list entry into this two-field bean, which starts with both fields null.
 */
package cn.com.qj.bff.domain.upm;

/**
 * 积分主账户
 */
public class UpmPointsReDomain {

    private Integer pointsId;
    private String pointsCode;

    public Integer getPointsId() {
        return pointsId;
    }

    public void setPointsId(Integer pointsId) {
        this.pointsId = pointsId;
    }

    public String getPointsCode() {
        return pointsCode;
    }

    public void setPointsCode(String pointsCode) {
        this.pointsCode = pointsCode;
    }
}
