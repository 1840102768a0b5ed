package cn.com.qj.bff.domain.cp;

/**
 * 用户银行账户
 */
public class CpUserbankReDomain extends CpUserbankDomain {

}
