// Stand-in for the platform's back-end services (modules cp, crp, upm): an HTTP server that answers each api code
// POSTed to /<apiCode> with a JSON map of parameters, keeping the records in memory. Start: BackendStub <port>.
package stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendStub {

    private static final ObjectMapper JSON = new ObjectMapper();

    private final Map<String, List<Map<String, Object>>> stores = new HashMap<>();
    private int sequence;

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    @SuppressWarnings("unchecked")
    public static HttpServer start(int port) throws IOException {
        BackendStub stub = new BackendStub();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            int status = 200;
            byte[] body;
            try {
                Map<String, Object> param = JSON.readValue(exchange.getRequestBody(), Map.class);
                synchronized (stub) {
                    body = JSON.writeValueAsBytes(stub.answer(exchange.getRequestURI().getPath().substring(1), param));
                }
            } catch (Exception e) {
                status = 500;
                body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    @SuppressWarnings("unchecked")
    private Object answer(String apiCode, Map<String, Object> param) {
        String[] part = apiCode.split("\\.");
        String entity = "send".equals(part[1]) ? "urechargelist" : part[1];
        String method = part[2];
        List<Map<String, Object>> store = stores.computeIfAbsent(part[0] + "." + entity, k -> new ArrayList<>());
        if ("loadUpointsClearProcess".equals(method)) {
            int count = 0;
            for (Map<String, Object> record : store) {
                if (same(record.get("dataState"), 0)) {
                    record.put("dataState", 1);
                    count++;
                }
            }
            return count;
        }
        if (method.startsWith("save")) {
            if (method.endsWith("Batch")) {
                List<Object> codes = new ArrayList<>();
                for (Object record : (List<Object>) param.get("list")) {
                    codes.add(save(store, entity, (Map<String, Object>) record));
                }
                return codes;
            }
            Object code = save(store, entity, param);
            return "saveUpointsClearBase".equals(method) ? "success" : code;
        }
        if (method.startsWith("query") && method.endsWith("Page")) {
            return page(store, param);
        }
        Map<String, Object> record = find(store, entity, param);
        if (method.startsWith("get")) {
            return record;
        }
        if (null == record) {
            throw new IllegalArgumentException(entity + " not found");
        }
        if (method.startsWith("delete")) {
            store.remove(record);
        } else if (method.endsWith("State") || method.endsWith("StateByCode")) {
            if (!same(record.get("dataState"), param.get("oldDataState"))) {
                throw new IllegalStateException("dataState is not " + param.get("oldDataState"));
            }
            record.put("dataState", param.get("dataState"));
            if ("upointsOp".equals(entity) && same(param.get("dataState"), 1)) {
                credit(record);
            }
        } else if (method.startsWith("update")) {
            param.forEach((key, value) -> {
                if (null != value) {
                    record.put(key, value);
                }
            });
        } else {
            throw new IllegalArgumentException("unknown api " + apiCode);
        }
        return record.get(entity + "Code");
    }

    private Object save(List<Map<String, Object>> store, String entity, Map<String, Object> record) {
        record.put(entity + "Id", ++sequence);
        if (null == record.get(entity + "Code")) {
            record.put(entity + "Code", entity + sequence);
        }
        if (null == record.get("dataState")) {
            record.put("dataState", 0);
        }
        store.add(record);
        return record.get(entity + "Code");
    }

    /** By id when given, else by code and tenantCode. */
    private Map<String, Object> find(List<Map<String, Object>> store, String entity, Map<String, Object> param) {
        Object id = param.get(entity + "Id");
        for (Map<String, Object> record : store) {
            if (null != id ? same(record.get(entity + "Id"), id) : same(record.get(entity + "Code"),
                    param.get(entity + "Code")) && same(record.get("tenantCode"), param.get("tenantCode"))) {
                return record;
            }
        }
        return null;
    }

    /** Records whose fields equal every parameter that names a field (text by substring when fuzzy), paged. */
    private Map<String, Object> page(List<Map<String, Object>> store, Map<String, Object> param) {
        boolean fuzzy = Boolean.parseBoolean(String.valueOf(param.get("fuzzy")));
        Set<String> fields = new HashSet<>();
        store.forEach(record -> fields.addAll(record.keySet()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : store) {
            boolean match = true;
            for (Map.Entry<String, Object> entry : param.entrySet()) {
                Object value = record.get(entry.getKey());
                if (fields.contains(entry.getKey())) {
                    match &= fuzzy && value instanceof String && null != entry.getValue()
                            ? ((String) value).contains(entry.getValue().toString()) : same(value, entry.getValue());
                }
            }
            if (match) {
                list.add(record);
            }
        }
        Map<String, Object> result = new HashMap<>();
        result.put("total", list.size());
        if (null != param.get("page") && null != param.get("rows")) {
            int rows = Integer.parseInt(param.get("rows").toString());
            int from = Math.min(list.size(), (Integer.parseInt(param.get("page").toString()) - 1) * rows);
            list = list.subList(from, Math.min(list.size(), from + rows));
        }
        result.put("list", list);
        return result;
    }

    /** An operation set to state 1 adds its upointsOpNum to the member's points, created at 0 when missing. */
    @SuppressWarnings("unchecked")
    private void credit(Map<String, Object> op) {
        List<Map<String, Object>> upoints = stores.computeIfAbsent("upm.upoints", k -> new ArrayList<>());
        Map<String, Object> member = new HashMap<>();
        member.put("tenantCode", op.get("tenantCode"));
        member.put("memberCode", op.get("memberCode"));
        List<Map<String, Object>> found = (List<Map<String, Object>>) page(upoints, member).get("list");
        Map<String, Object> account = found.isEmpty() ? member : found.get(0);
        if (found.isEmpty()) {
            member.put("upointsNum", BigDecimal.ZERO);
            save(upoints, "upoints", member);
        }
        account.put("upointsNum", new BigDecimal(account.get("upointsNum").toString())
                .add(new BigDecimal(op.get("upointsOpNum").toString())));
    }

    private static boolean same(Object a, Object b) {
        return null == a ? null == b : null != b && a.toString().equals(b.toString());
    }
}
