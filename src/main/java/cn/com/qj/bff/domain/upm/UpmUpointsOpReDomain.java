package cn.com.qj.bff.domain.upm;

/**
 * 积分增减
 */
public class UpmUpointsOpReDomain extends UpmUpointsOpDomain {

}
