package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the servers the app calls: a small HTTP server on loopback that answers from its
 * own data files (stubs/backend/data). The app's hidden URLs are opaque tokens; the server routes
 * on those tokens as they are (the raw request path without its leading "/"): a route either
 * matches a token exactly or, for requests that append data to a token, by prefix.
 * Run: java backend.BackendServer [port] [data dir]; it prints its base URL.
 */
public class BackendServer {
    /** Answers a request whose path starts with a route's token; rest is what follows the token. */
    public interface Handler {
        String handle(String rest, Map<String, String> query) throws IOException;
    }

    // config (ChatNetwork.loadConfig)
    static final String CONFIG = "AD8cE0qUoLWFXLd1pcuxgryQSVtSZiPtTP0jK0ihOHn9loz44RVtgfIGpe3MOStqO3XEwCnooxYiXLzkNfjrqaIrFFn9A%3D%3D";
    // classify groups (ChatNetwork.loadGroups)
    static final String GROUPS = "VcDz9VxrRUw1%2FPMPl1J52PLbSvzERX1OHYHwvgieWN9REou9%2FDf%2FFamsne9IfFf0D0zsR4blDzw8UCmEr6ZcCVbs%2FOJwA%3D%3D";

    final Path data;
    final Map<String, Handler> exact = new LinkedHashMap<>();
    final Map<String, Handler> prefix = new LinkedHashMap<>();
    private HttpServer server;

    public BackendServer(Path data) {
        this.data = data;
        exact.put(CONFIG, (rest, q) -> file("config.json"));
        exact.put(GROUPS, (rest, q) -> file("groups.json"));
        // chat lists
        exact.put("nWx6FYoa3II0p%2FsDJXJXONHCKtD0ldX3GOPfbgzM5dHvlPrspWbOtUItYwUVsxzaK61wgQCZxf3N6VTPFJSGXewFLJ%2ByQ%3D%3D", // type 0
                (rest, q) -> file("chat_tips.json"));
        exact.put("6TAcIBKmkd52cHerswpKCBWi4SphENRDMlKO7wGvHrrt4QmzwEMg8Dbccxu%2FvxcYF3cc8jWSNqqsW84H13XQ5o5vehWaA%3D%3D", // other types
                (rest, q) -> file("chat_moments.json"));

        // classify details
        // (ChatNetwork.loadDetails, fetchDetails: the id takes the place of a hidden marker that the opaque
        // token does not hold, so the requests name no category and both answer the whole details list)
        exact.put("jhw4d21LZX200srazMA4zbJph9%2BnT5M9D%2F%2FvF0NUVhLKT1qlxqDdQRhTKZ6ebu9PM8aAZQASGgsl9jyAIxH5bHS6d7Xxg%3D%3D", (rest, q) -> file("details.json"));
        exact.put("BTPLWYr8P%2FU%2B52PJDSTbdb6zB5n5xzUl3vfxU6GZutZ%2B%2F264vph7hqIYSTMTtxHreoqxa8Ei351VaATU3Hn3aKTcOIrmw%3D%3D", (rest, q) -> file("details.json"));

        // chat search
        prefix.put(SearchChats.ROUTE, (rest, q) -> SearchChats.page(file("search_chats.json"), rest));

        // company lookup: rankings, company by id
        exact.put("query_rank", (rest, q) -> CompanyRoutes.rankings(this));
        exact.put("query_by_id", (rest, q) -> CompanyRoutes.companyById(this, q));

        // company search
        exact.put("query_by_cname", (rest, q) -> CompanyRoutes.search(this, q, "company_name"));
        exact.put("query_by_pname", (rest, q) -> CompanyRoutes.search(this, q, "legal_person"));

    }

    /** Starts on 127.0.0.1 at port (0: any free port). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    String file(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().substring(1);
        Map<String, String> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        int status = 200;
        String body;
        try {
            Handler handler = exact.get(path);
            String rest = "";
            if (handler == null) {
                for (Map.Entry<String, Handler> e : prefix.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        handler = e.getValue();
                        rest = path.substring(e.getKey().length());
                        break;
                    }
                }
            }
            if (handler == null) {
                status = 404;
                body = "{\"status\":404,\"msg\":\"not found\"}";
            } else {
                body = handler.handle(rest, query);
            }
        } catch (RuntimeException | IOException e) {
            status = 500;
            body = "{\"status\":500,\"msg\":\"" + e + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data");
        System.out.println(new BackendServer(dir).start(port).baseUrl());
    }
}
