/* Stand-in for the maker's two servers, on 127.0.0.1 at the port of the URLs it is given: the
 * ad-config URL answers the app's POST with the settings in stubs/server/settings.json, and
 * <baseUrl>getalladswithadid.php answers with the apps of stubs/server/apps.json other than the
 * asking package, their icons served from stubs/server/icons. The start and the tests run it. */
package dj.name.mixer.queen.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MakerServer {
    /**
     * Starts the server once in this JVM; each Robolectric sandbox has its own copy of this class,
     * so the JVM-wide system properties tell whether one of them started it already.
     */
    public static synchronized void start(String adServerUrl, final String baseUrl) throws IOException {
        if (System.getProperty(MakerServer.class.getName()) != null) {
            return;
        }
        URL base = new URL(baseUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        System.setProperty(MakerServer.class.getName(), baseUrl);
        server.createContext(new URL(adServerUrl).getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (!form(exchange).containsKey("appId")) {
                    send(exchange, 400, "text/plain", "appId missing".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, "application/json", read("settings.json"));
            }
        });
        server.createContext(base.getPath() + "getalladswithadid.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String asking = form(exchange).get("packagename");
                JSONObject answer = new JSONObject();
                try {
                    JSONArray apps = new JSONArray(new String(read("apps.json"), StandardCharsets.UTF_8));
                    JSONArray data = new JSONArray();
                    for (int i = 0; i < apps.length(); i++) {
                        JSONObject app = apps.getJSONObject(i);
                        if (!app.getString("package_name").equals(asking)) {
                            app.put("app_icon", baseUrl + app.getString("app_icon"));
                            data.put(app);
                        }
                    }
                    answer.put("success", asking == null ? 0 : 1);
                    answer.put("data", data);
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext(base.getPath() + "icons/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                byte[] icon = read("icons/" + path.substring(path.lastIndexOf('/') + 1));
                if (icon == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/png", icon);
                }
            }
        });
        server.start();
    }

    /** The fields of an application/x-www-form-urlencoded body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static byte[] read(String name) throws IOException {
        InputStream in = MakerServer.class.getClassLoader().getResourceAsStream("server/" + name);
        return in == null ? null : readAll(in);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
