/*
 * Stand-in for the poster server (https://posters.example/poster/ and its image hosts), which
 * cannot be had here. A JDK HttpServer on 127.0.0.1 answers the six POST routes of the app's
 * ApiService from the catalog in catalog.json beside this file (categories, subcategories and
 * templates), filtering by the cat_id / subcat_id / img_id / page of each request, and serves a
 * plain generated placeholder image for each path the catalog names. The app is pointed at it with
 * the system property "poster.server" (see Constants.posterHost), set by the tests and the start.
 * A test can hold back the subcategory answers (holdSubcategories) to answer them late.
 */
package posterserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;

import javax.imageio.ImageIO;

public class PosterServer {
    /** Subcategories per page of api/get-subcats. */
    static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final JsonObject catalog;
    private final Set<String> imagePaths = new HashSet<>();
    private String key;
    private String splashKey;
    private String splashPath;
    /** While set, answers to api/get-subcats wait (one at a time, in the order asked). */
    public volatile boolean holdSubcategories;

    private PosterServer(JsonObject catalog) throws IOException {
        this.catalog = catalog;
        JsonObject update = catalog.getAsJsonObject("update");
        key = update.get("key").getAsString();
        splashKey = update.get("splash_key").getAsString();
        splashPath = update.get("splash_path").getAsString();
        collectPaths(catalog);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/poster/", this::handle);
        server.start();
    }

    public static PosterServer start() throws IOException {
        return start(new File("stubs/posterserver/catalog.json"));
    }

    public static PosterServer start(File catalogFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(catalogFile.toPath(), StandardCharsets.UTF_8)) {
            return new PosterServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** The base URL to put in the "poster.server" property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/poster/";
    }

    public void stop() {
        holdSubcategories = false;
        server.stop(0);
    }

    /** Publishes a new update key and splash key (the splash background's path follows the key). */
    public synchronized void setUpdateKey(String key, String splashKey) {
        this.key = key;
        this.splashKey = splashKey;
        this.splashPath = "splash/splash_bg_" + splashKey + ".png";
        imagePaths.add(splashPath);
    }

    private void collectPaths(JsonElement element) {
        if (element.isJsonObject()) {
            for (String name : element.getAsJsonObject().keySet()) {
                JsonElement value = element.getAsJsonObject().get(name);
                if (value.isJsonPrimitive() && (name.equals("icon") || name.equals("sub_icon") || name.equals("image_path")
                        || name.equals("image") || name.equals("logo") || name.equals("splash_path"))) {
                    imagePaths.add(value.getAsString());
                } else {
                    collectPaths(value);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                collectPaths(item);
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/poster/".length());
            if (exchange.getRequestMethod().equals("POST") && path.startsWith("api/")) {
                JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                while (holdSubcategories && path.equals("api/get-subcats")) LockSupport.parkNanos(10_000_000L);
                JsonElement data = answer(path, request, exchange.getRequestURI().getQuery());
                if (data == null) {
                    send(exchange, 404, "application/json", "{\"message\":\"not found\",\"status\":404}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonObject response = new JsonObject();
                response.add("data", data);
                response.addProperty("message", "success");
                response.addProperty("status", 200);
                send(exchange, 200, "application/json", new Gson().toJson(response).getBytes(StandardCharsets.UTF_8));
            } else if (exchange.getRequestMethod().equals("GET") && imagePaths.contains(path)) {
                send(exchange, 200, "image/" + format(path), placeholder(path));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized JsonElement answer(String route, JsonObject request, String query) {
        switch (route) {
            case "api/get-updatekey": {
                JsonObject data = new JsonObject();
                data.addProperty("key", key);
                data.addProperty("splash_key", splashKey);
                data.addProperty("splash_url", url() + splashPath);
                return data;
            }
            case "api/get-cats": {
                JsonArray data = new JsonArray();
                for (JsonElement category : catalog.getAsJsonArray("categories")) {
                    JsonObject item = new JsonObject();
                    for (String name : new String[]{"cat_id", "categoryname", "icon"}) {
                        item.add(name, category.getAsJsonObject().get(name));
                    }
                    data.add(item);
                }
                return data;
            }
            case "api/get-subcats": {
                JsonObject category = category(request);
                if (category == null) return null;
                int page = 1;
                if (query != null && query.startsWith("page=")) page = Math.max(1, Integer.parseInt(query.substring(5)));
                JsonArray all = category.getAsJsonArray("subcategories");
                JsonArray data = new JsonArray();
                for (int i = (page - 1) * PAGE_SIZE; i < all.size() && i < page * PAGE_SIZE; i++) {
                    JsonObject subcategory = all.get(i).getAsJsonObject().deepCopy();
                    JsonArray images = images(subcategory);
                    subcategory.add("images", images);
                    subcategory.addProperty("imagescount", String.valueOf(images.size()));
                    data.add(subcategory);
                }
                return data;
            }
            case "api/get-imgs": {
                JsonObject category = category(request);
                if (category == null) return null;
                for (JsonElement subcategory : category.getAsJsonArray("subcategories")) {
                    if (matches(subcategory.getAsJsonObject(), "subcat_id", request)) {
                        return images(subcategory.getAsJsonObject());
                    }
                }
                return null;
            }
            case "api/get-img-details": {
                for (JsonElement category : catalog.getAsJsonArray("categories")) {
                    for (JsonElement subcategory : category.getAsJsonObject().getAsJsonArray("subcategories")) {
                        for (JsonElement image : images(subcategory.getAsJsonObject())) {
                            if (matches(image.getAsJsonObject(), "img_id", request)) return image;
                        }
                    }
                }
                return null;
            }
            case "api/analytics": {
                JsonObject data = new JsonObject();
                for (String name : new String[]{"app_id", "country", "launchcount", "osversion", "screen", "version", "img_id", "cat_id", "subcat_id", "type"}) {
                    data.addProperty(name, request.has(name) && !request.get(name).isJsonNull() ? request.get(name).getAsString() : "");
                }
                return data;
            }
            default:
                return null;
        }
    }

    private JsonObject category(JsonObject request) {
        for (JsonElement category : catalog.getAsJsonArray("categories")) {
            if (matches(category.getAsJsonObject(), "cat_id", request)) return category.getAsJsonObject();
        }
        return null;
    }

    /** The subcategory's templates, each tagged with its subcat_id. */
    private static JsonArray images(JsonObject subcategory) {
        JsonArray images = new JsonArray();
        for (JsonElement image : subcategory.getAsJsonArray("images")) {
            JsonObject copy = image.getAsJsonObject().deepCopy();
            copy.add("subcat_id", subcategory.get("subcat_id"));
            images.add(copy);
        }
        return images;
    }

    private static boolean matches(JsonObject item, String name, JsonObject request) {
        return request.has(name) && !request.get(name).isJsonNull()
                && item.get(name).getAsString().equals(request.get(name).getAsString());
    }

    private static String format(String path) {
        if (path.endsWith(".gif")) return "gif";
        if (path.endsWith(".png")) return "png";
        return "jpeg";
    }

    /** A 600 x 600 image in a colour taken from the path, with a lighter band at the bottom. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(0x404040 | (path.hashCode() & 0xBFBFBF));
        int band = color.brighter().getRGB();
        for (int y = 0; y < 600; y++) {
            for (int x = 0; x < 600; x++) {
                image.setRGB(x, y, y < 480 ? color.getRGB() : band);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format(path), out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
