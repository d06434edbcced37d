/*
 * Stand-in for the ad-config server, which can't be had here. It answers
 * GET <path>api/queryAdIdByPackage?packageName=<package> from a JSON file that maps each package name
 * to its config (the fields of gu.dong.water.entity.AdConfigModel): code 200 for a known package,
 * code 0 for an unknown one.
 *
 * Usage: AdConfigServer <port> <configs.json>; the app finds it through -Dwater.baseUrl=http://127.0.0.1:<port>/m/
 */
package adconfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AdConfigServer {

    private final HttpServer server;
    private final File configs;

    public AdConfigServer(int port, File configs) throws IOException {
        this.configs = configs;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
    }

    public static void main(String[] args) throws IOException {
        new AdConfigServer(Integer.parseInt(args[0]), new File(args[1])).start();
        System.out.println("Ad-config server on http://127.0.0.1:" + args[0] + "/m/, configs from " + args[1]);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The file is read on each request, so a test or a user can change it while the server runs.
     */
    private void answer(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        String packageName = parameter(exchange.getRequestURI().getRawQuery(), "packageName");
        if (!exchange.getRequestURI().getPath().endsWith("/api/queryAdIdByPackage") || packageName == null) {
            reply.addProperty("code", 0);
            reply.addProperty("msg", "unknown request");
        } else {
            String text = new String(Files.readAllBytes(configs.toPath()), StandardCharsets.UTF_8);
            JsonObject all = JsonParser.parseString(text).getAsJsonObject();
            if (all.has(packageName)) {
                reply = all.getAsJsonObject(packageName);
                reply.addProperty("code", 200);
            } else {
                reply.addProperty("code", 0);
                reply.addProperty("msg", "unknown package " + packageName);
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String parameter(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
