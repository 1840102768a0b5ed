package cn.com.qj.bff.domain.upm;

/**
 * 待结算积分
 */
public class UpmUpointsClearReDomain extends UpmUpointsClearDomain {

}
