/*
 * Carries the answer to a page request. The data constructor leaves success true and puts the
 * payload in dataObj. The error constructor sets success false and stores a code and message.
 * There are no setters, so nothing changes after construction.
 */
package cn.com.qj.bff.core.bean;

/**
 * 页面请求返回结果
 */
public class HtmlJsonReBean {

    public static final String ERRORCODE = "error";

    private boolean success = true;
    private String errorCode;
    private String msg;
    private Object dataObj;

    public HtmlJsonReBean(Object dataObj) {
        this.dataObj = dataObj;
    }

    public HtmlJsonReBean(String errorCode, String msg) {
        this.success = false;
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Object getDataObj() {
        return dataObj;
    }
}
