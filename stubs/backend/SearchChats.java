package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The backend stand-in's keyword search of chat lines (ChatNetwork.searchChats). What follows the
 * route in the request path is the app's params in the wire encoding (URL-safe Base64 of UTF-8
 * JSON, no padding); the reply is one page (0-based page, size from the params) of the chat lines
 * whose name or content holds the keyword, as {"result_data": "<JSON array>"} in the same encoding.
 */
final class SearchChats {
    /** The two hidden URL tokens of ChatNetwork.searchChats, in order. */
    static final String ROUTE = "EYzJnsghV5QfGf2kR8axwjnaqDG2gMr886o5aWORPcqHONG4WTKnv76dbiPeDRme8G3IMwX"
            + "WeF5I7fAaTgl5an%2BpkvBCq%2BlrnXew%3D%3D";

    private SearchChats() {
    }

    /** The encoded reply to the encoded params blob, searching chats (a JSON array of chat lines). */
    static String page(String chats, String blob) {
        String json = new String(Base64.getUrlDecoder().decode(blob), StandardCharsets.UTF_8);
        JsonObject params = JsonParser.parseString(json).getAsJsonObject();
        String keyword = params.get("keyword").getAsString();
        int page = params.get("page").getAsInt();
        int size = params.get("size").getAsInt();
        JsonArray hits = new JsonArray();
        for (JsonElement chat : JsonParser.parseString(chats).getAsJsonArray()) {
            JsonObject line = chat.getAsJsonObject();
            if (line.get("name").getAsString().contains(keyword) || line.get("content").getAsString().contains(keyword)) {
                hits.add(line);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = page * size; i < Math.min(hits.size(), (page + 1) * size); i++) {
            items.add(hits.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("result_data", items.toString());
        return Base64.getUrlEncoder().withoutPadding().encodeToString(reply.toString().getBytes(StandardCharsets.UTF_8));
    }
}
