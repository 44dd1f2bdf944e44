package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The company backend of the stand-in (part of {@link BackendServer}). Requests carry their params
 * as the query value "data": URL-safe Base64 of a JSON object. Replies are an envelope
 * {"code", "msg", "result_data"} whose result_data is a JSON string. Data: companies.json (each
 * company with its own "id") and rankings.json (each ranking lists company ids). The searches
 * filter and page companies.json.
 */
final class CompanyRoutes {
    private static final Gson GSON = new Gson();

    private CompanyRoutes() {
    }

    /** The request's params. */
    static JsonObject params(Map<String, String> query) {
        String data = query.get("data");
        if (data == null || data.isEmpty()) {
            return new JsonObject();
        }
        return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(data), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static JsonArray companies(BackendServer server) throws IOException {
        return JsonParser.parseString(server.file("companies.json")).getAsJsonArray();
    }

    static String reply(int code, String msg, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.addProperty("result_data", data == null ? null : GSON.toJson(data));
        return GSON.toJson(envelope);
    }

    /** The company whose id is the "id" param, or no data when there is none. */
    static String companyById(BackendServer server, Map<String, String> query) throws IOException {
        JsonElement id = params(query).get("id");
        if (id == null) {
            return reply(400, "missing id", null);
        }
        for (JsonElement company : companies(server)) {
            if (company.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                return reply(200, "ok", company);
            }
        }
        return reply(200, "not found", null);
    }

    /** Each ranking with its companies (id, name, short name) and their count. */
    static String rankings(BackendServer server) throws IOException {
        JsonArray companies = companies(server);
        JsonArray result = new JsonArray();
        for (JsonElement element : JsonParser.parseString(server.file("rankings.json")).getAsJsonArray()) {
            JsonObject ranking = element.getAsJsonObject();
            JsonArray members = new JsonArray();
            for (JsonElement id : ranking.getAsJsonArray("ids")) {
                for (JsonElement company : companies) {
                    JsonObject c = company.getAsJsonObject();
                    if (c.get("id").getAsInt() == id.getAsInt()) {
                        JsonObject member = new JsonObject();
                        member.add("id", c.get("id"));
                        member.add("company_name", c.get("company_name"));
                        member.add("company_name_short", c.get("company_name_short"));
                        members.add(member);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("icon", ranking.get("icon"));
            out.add("title", ranking.get("title"));
            out.addProperty("num", String.valueOf(members.size()));
            out.add("data", members);
            result.add(out);
        }
        return reply(200, "ok", result);
    }

    /**
     * One page (page from 0, page_size rows) of the companies whose field (company_name or
     * legal_person) holds the param of that name, narrowed to the addr_province, addr_city,
     * addr_district and industry params that are sent (equal values), in the order of order_by
     * ("field" ascending, "field-desc" descending; registered capital by its amount), else in file order.
     */
    static String search(BackendServer server, Map<String, String> query, String field) throws IOException {
        JsonObject p = params(query);
        String keyword = text(p, field);
        if (keyword.isEmpty()) {
            return reply(400, "missing " + field, null);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : companies(server)) {
            JsonObject c = element.getAsJsonObject();
            boolean match = text(c, field).contains(keyword);
            for (String filter : new String[]{"addr_province", "addr_city", "addr_district", "industry"}) {
                match &= !p.has(filter) || text(p, filter).equals(text(c, filter));
            }
            if (match) {
                found.add(c);
            }
        }
        String order = text(p, "order_by");
        if (!order.isEmpty()) {
            String key = order.replaceFirst("-desc$", "");
            Comparator<JsonObject> by = key.equals("registered_capital")
                    ? Comparator.comparingDouble(c -> amount(text(c, key))) : Comparator.comparing(c -> text(c, key));
            found.sort(order.endsWith("-desc") ? by.reversed() : by);
        }
        int size = p.has("page_size") ? p.get("page_size").getAsInt() : 10;
        int from = (p.has("page") ? p.get("page").getAsInt() : 0) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            page.add(found.get(i));
        }
        return reply(200, "ok", page);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The number a capital such as "4104113.182万(元)" starts with (0 when none). */
    private static double amount(String capital) {
        String number = capital.replaceFirst("^([0-9.]*).*$", "$1");
        return number.isEmpty() ? 0 : Double.parseDouble(number);
    }
}
