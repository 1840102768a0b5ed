/*
 * Calls the back-end services by POSTing the parameter object as UTF-8 JSON to the router.url
 * setting plus / plus the API code, then parses the JSON reply. call does the HTTP exchange and
 * throws on any failure. sendReBean, sendReObject and sendRePage wrap call so that a failure
 * becomes an error bean, null, or an empty page respectively. params builds the small maps that
 * most service calls send.
 */
package cn.com.qj.bff.service;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台服务（cp、crp、upm）调用：参数以 JSON 发往 router.url/接口编码，应答为 JSON
 */
public class InternalRouter {

    /**
     * One shared client serves every call; java.net.http.HttpClient is thread-safe, so concurrent
     * requests reuse it.
     */
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    public static String call(String apiCode, Object param) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(BaseInterUtil.getSetting("router.url") + "/" + apiCode))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(JsonUtil.buildNormalBinder().toJson(param), StandardCharsets.UTF_8))
                .build();
        HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        // Only status 200 counts as success. Any other status, including other 2xx codes, throws
        // with the response body as the message.
        if (response.statusCode() != 200) {
            throw new IllegalStateException(response.body());
        }
        return response.body();
    }

    public static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Arguments are read as key, value pairs: params("a", 1, "b", 2) gives {a=1, b=2}. An odd
        // count throws ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException,
        // and a repeated key keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    public static HtmlJsonReBean sendReBean(String apiCode, Object param) {
        try {
            return new HtmlJsonReBean(JsonUtil.buildNormalBinder().getJsonToObject(call(apiCode, param), Object.class));
        } catch (Exception e) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, e.getMessage());
        }
    }

    public static <T> T sendReObject(String apiCode, Object param, Class<T> clazz) {
        try {
            return JsonUtil.buildNormalBinder().getJsonToObject(call(apiCode, param), clazz);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> SupQueryResult<T> sendRePage(String apiCode, Map<String, Object> param, Class<T> clazz) {
        SupQueryResult<T> result = sendReObject(apiCode, param, SupQueryResult.class);
        if (null == result) {
            result = new SupQueryResult<T>();
        }
        JsonUtil binder = JsonUtil.buildNormalBinder();
        // The list is serialised and parsed again so that its entries become instances of clazz,
        // because the first parse used the raw SupQueryResult type.
        List<T> list = binder.getJsonToList(binder.toJson(result.getList()), clazz);
        result.setList(null == list ? new ArrayList<T>() : list);
        return result;
    }
}
