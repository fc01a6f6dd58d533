// Stand-in for the halal scanner's product-data server (Open Food Facts product API plus the
// e-number lists and files): a small local HTTP server that answers from a data file it loads.
package halal.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET api/v2/product/{barcode}: the stored product, 404 "product not found" otherwise.
 * GET v1/enumbers?lang=xx: the e-number file of that language, all files it holds for any other.
 * GET files/e_numbers_{lang}.json: an e-number file. GET images/{name}: a product image.
 * Paths in the data file are relative; answers carry them as absolute URLs of this server.
 */
public final class HalalDataServer {

    private final HttpServer server;
    private final File dataDir;
    private final Map<String, JsonObject> products = new HashMap<>();
    private final Map<String, JsonObject> eNumbers = new LinkedHashMap<>();

    private HalalDataServer(HttpServer server, File dataFile) throws IOException {
        this.server = server;
        this.dataDir = dataFile.getAbsoluteFile().getParentFile();
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement product : data.getAsJsonArray("products")) {
                products.put(product.getAsJsonObject().get("code").getAsString(), product.getAsJsonObject());
            }
            for (Map.Entry<String, JsonElement> list : data.getAsJsonObject("enumbers").entrySet()) {
                eNumbers.put(list.getKey(), list.getValue().getAsJsonObject());
            }
        }
        server.createContext("/", this::handle);
    }

    /** Starts on host:port (port 0 picks a free one) with the given data file. */
    public static HalalDataServer start(String host, int port, File dataFile) throws IOException {
        HalalDataServer halal = new HalalDataServer(HttpServer.create(new InetSocketAddress(host, port), 0), dataFile);
        halal.server.start();
        return halal;
    }

    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (!"GET".equals(exchange.getRequestMethod())) {
                sendJson(exchange, 405, status(0, "method not allowed"));
            } else if (path.startsWith("api/v2/product/")) {
                sendProduct(exchange, path.substring("api/v2/product/".length()));
            } else if (path.equals("v1/enumbers")) {
                sendENumberList(exchange, query(exchange, "lang"));
            } else if (path.matches("files/e_numbers_[a-z]+\\.json")) {
                JsonObject list = eNumbers.get(path.substring("files/e_numbers_".length(), path.length() - ".json".length()));
                if (list == null) sendJson(exchange, 404, status(0, "file not found"));
                else sendJson(exchange, 200, list);
            } else if (path.matches("images/[A-Za-z0-9_.-]+\\.png") && new File(dataDir, path).isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(new File(dataDir, path).toPath()));
            } else {
                sendJson(exchange, 404, status(0, "not found"));
            }
        } finally {
            exchange.close();
        }
    }

    private void sendProduct(HttpExchange exchange, String barcode) throws IOException {
        JsonObject stored = products.get(barcode);
        if (stored == null) {
            JsonObject answer = status(0, "product not found");
            answer.addProperty("code", barcode);
            sendJson(exchange, 404, answer);
            return;
        }
        JsonObject product = stored.deepCopy();
        product.addProperty("_id", barcode);
        for (String key : new String[]{"image_front_url", "image_nutrition_url", "image_url"}) {
            if (product.has(key)) product.addProperty(key, baseUrl() + product.get(key).getAsString());
        }
        JsonObject answer = status(1, "product found");
        answer.addProperty("code", barcode);
        answer.add("product", product);
        sendJson(exchange, 200, answer);
    }

    private void sendENumberList(HttpExchange exchange, String lang) throws IOException {
        JsonArray answer = new JsonArray();
        for (String held : eNumbers.containsKey(lang) ? Collections.singleton(lang) : eNumbers.keySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("lang", held);
            entry.addProperty("url", baseUrl() + "files/e_numbers_" + held + ".json");
            answer.add(entry);
        }
        sendJson(exchange, 200, answer);
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return null;
    }

    private static JsonObject status(int status, String verbose) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("status_verbose", verbose);
        return answer;
    }

    private static void sendJson(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Usage: HalalDataServer [port] [data file]; defaults 8090 and stubs/halal/server/halal-data.json. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File data = new File(args.length > 1 ? args[1] : "stubs/halal/server/halal-data.json");
        HalalDataServer halal = start("127.0.0.1", port, data);
        System.out.println("halal data server at " + halal.baseUrl() + " (run with -Dhalal.api.url=" + halal.baseUrl() + ")");
    }
}
