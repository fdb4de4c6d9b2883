/*
 * Stands in for the app's web API server, which can't be had here: a small working replacement on
 * the JDK's HTTP server that keeps users, orders, enquiries and tax-form requests in memory while
 * it runs. It answers each call from what was sent, as form fields, with the JSON the app parses.
 * While down is set it drops every call unanswered, as a server that can't be reached.
 */
package laundryapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ApiServer {

    private static final String[] FORMS = {"W-9", "1099", "Resale certificate", "Tax exemption certificate"};

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Map<String, String>> usersByDevice = new HashMap<>();
    private final Map<String, List<Map<String, String>>> ordersByUser = new HashMap<>();
    public final List<Map<String, String>> enquiries = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> formRequests = Collections.synchronizedList(new ArrayList<>());
    private int nextOrderId = 1;
    public volatile boolean down;

    /** A status and the object sent back as JSON. */
    private static class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        route("register", this::register);
        route("schedule", this::schedule);
        route("getOrder", this::getOrder);
        route("orderStatus", this::orderStatus);
        route("sendForm", this::sendForm);
    }

    /** The base URL the app is pointed at. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/api/";
    }

    public void start() {
        server.start();
    }

    /** Starts a replacement on a free port and points the app (aldatro.api.url) at it. */
    public static ApiServer startForApp() throws IOException {
        ApiServer api = new ApiServer(0);
        api.start();
        System.setProperty("aldatro.api.url", api.url());
        return api;
    }

    private void route(String name, Function<Map<String, String>, Reply> call) {
        server.createContext("/api/" + name, exchange -> {
            if (down) {
                exchange.close();
                return;
            }
            Reply reply;
            synchronized (this) {
                reply = call.apply(form(exchange));
            }
            byte[] json = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(reply.status, json.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json);
            }
        });
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static Reply error(int status, String message) {
        return new Reply(status, Map.of("message", message));
    }

    /** The name of the first field of names that is missing or empty, or null. */
    private static String missing(Map<String, String> fields, String... names) {
        for (String name : names) {
            if (fields.get(name) == null || fields.get(name).isEmpty()) {
                return name;
            }
        }
        return null;
    }

    private Reply register(Map<String, String> fields) {
        String missing = missing(fields, "uniqueid");
        if (missing != null) {
            return error(422, missing + " is required");
        }
        Map<String, String> user = usersByDevice.computeIfAbsent(fields.get("uniqueid"), device -> {
            Map<String, String> created = new LinkedHashMap<>();
            created.put("id", String.valueOf(usersByDevice.size() + 1));
            created.put("device_type", fields.get("device_type"));
            created.put("uniqueid", device);
            return created;
        });
        return new Reply(200, Map.of("user", user));
    }

    private boolean isUser(String id) {
        return usersByDevice.values().stream().anyMatch(user -> user.get("id").equals(id));
    }

    private Reply schedule(Map<String, String> fields) {
        if (!isUser(fields.get("user_id"))) {
            return error(404, "Unknown user");
        }
        Map<String, String> order = new LinkedHashMap<>(fields);
        order.put("id", String.valueOf(nextOrderId++));
        order.put("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        ordersByUser.computeIfAbsent(fields.get("user_id"), user -> new ArrayList<>()).add(order);
        return new Reply(200, Map.of("data", order));
    }

    /** A user with no orders gets a message and no data list. */
    private Reply getOrder(Map<String, String> fields) {
        if (!ordersByUser.containsKey(fields.get("user_id"))) {
            return new Reply(200, Map.of("message", "No orders found"));
        }
        return new Reply(200, Map.of("data", ordersByUser.get(fields.get("user_id"))));
    }

    private Reply orderStatus(Map<String, String> fields) {
        String missing = missing(fields, "project_name", "ticket_number", "drop_date", "due_date", "phone");
        if (missing != null) {
            return error(422, missing + " is required");
        }
        enquiries.add(fields);
        return new Reply(200, Map.of("message", "Your enquiry about ticket " + fields.get("ticket_number")
                + " has been received"));
    }

    private Reply sendForm(Map<String, String> fields) {
        String missing = missing(fields, "user_id", "email", "form_type");
        if (missing != null) {
            return error(422, missing + " is required");
        }
        int type = fields.get("form_type").matches("[1-4]") ? Integer.parseInt(fields.get("form_type")) : 0;
        if (type == 0) {
            return error(422, "Unknown form_type " + fields.get("form_type"));
        }
        formRequests.add(fields);
        return new Reply(200, Map.of("message", "The " + FORMS[type - 1] + " form will be emailed to "
                + fields.get("email")));
    }

    /** Starts the replacement alone: port from the first argument, 8080 by default. */
    public static void main(String[] args) throws IOException {
        ApiServer api = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        api.start();
        System.out.println("API replacement listening at " + api.url());
    }
}
