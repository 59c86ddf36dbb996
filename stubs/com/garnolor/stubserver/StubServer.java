// Stands in for the booking web service (SOAP over HTTP), the place autocompletion, the company
// mapping API and the audit API: one HTTP server on the loopback, answering from stubs/hotels.json.
package com.garnolor.stubserver;

import com.garnolor.android.common.app.HttpRequestConfigurer;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.controllings.RequestNameRegistry;
import com.garnolor.android.common.soapcore.controllings.retrofit.HrsSimpleXmlConverter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import okhttp3.HttpUrl;

import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.strategy.Type;
import org.simpleframework.xml.strategy.Visitor;
import org.simpleframework.xml.strategy.VisitorStrategy;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.NodeBuilder;
import org.simpleframework.xml.stream.NodeMap;
import org.simpleframework.xml.stream.OutputNode;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StubServer {

    static final String OPEN = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body>";
    static final String CLOSE = "</soap:Body></soap:Envelope>";

    private final Persister reader = new Persister(new HrsSimpleXmlConverter());
    private final Persister writer = new Persister(new VisitorStrategy(new ResponseNaming(), new HrsSimpleXmlConverter()));
    private final Map<String, Class<? extends HRSRequest>> operations = new HashMap<>();
    private final Map<String, String> auditTokens = new HashMap<>();
    private final Gson gson = new Gson();
    private final BookingService service;
    private final HttpServer server;
    private final Path picture;

    public StubServer(Path hotels, int port) throws IOException {
        try (Reader in = Files.newBufferedReader(hotels)) {
            service = new BookingService(gson.fromJson(in, BookingService.Data.class));
        }
        picture = hotels.resolveSibling("picture.png");
        RequestNameRegistry.requestNames.forEach((type, name) -> operations.put(name, type));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    /** Starts serving and gives the base URL, e.g. http://127.0.0.1:PORT/ */
    public String start() {
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        service.servePicturesAt(base);
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /** For the app's InterceptorRegistry hook: sends each request of its HTTP clients here, path and query kept. */
    public static HttpRequestConfigurer redirectTo(String baseUrl) {
        HttpUrl target = HttpUrl.get(baseUrl);
        // calls to this machine (a test's own server) go where they are sent
        return builder -> builder.addInterceptor(chain -> chain.proceed(chain.request().url().host().matches("localhost|127\\.0\\.0\\.1")
                ? chain.request() : chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build())
                .build()));
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(Paths.get(args.length > 1 ? args[1] : "stubs/hotels.json"),
                args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Booking service stand-in at " + stub.start());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/auth/login")) {
                String token = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
                auditTokens.put(refresh, token);
                json(exchange, 200, Map.of("token", token, "refreshToken", refresh));
            } else if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/auth/refresh")) {
                JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
                String refresh = body == null || !body.has("refreshToken") ? null : body.get("refreshToken").getAsString();
                if (!auditTokens.containsKey(refresh)) {
                    json(exchange, 401, Map.of("error", "unknown refresh token"));
                    return;
                }
                String token = UUID.randomUUID().toString();
                auditTokens.put(refresh, token);
                json(exchange, 200, Map.of("token", token));
            } else if ("POST".equals(exchange.getRequestMethod())) {
                soap(exchange);
            } else if (path.endsWith("/v2/audits")) {
                audits(exchange, query);
            } else if (path.endsWith("/search") && "suggest".equals(query.get("sv"))) {
                json(exchange, 200, suggestions(query.getOrDefault("q", ""), query.getOrDefault("filter", "")));
            } else if (path.startsWith("/pictures/")) {
                // every hotel picture is the one plain placeholder
                byte[] image = Files.readAllBytes(picture);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, image.length);
                exchange.getResponseBody().write(image);
            } else if (path.endsWith("/deals")) {
                json(exchange, 200, service.deals());
            } else {
                company(exchange, path.substring(path.lastIndexOf('/') + 1));
            }
        } finally {
            exchange.close();
        }
    }

    // ---- SOAP

    private void soap(HttpExchange exchange) throws IOException {
        String reply;
        int status = 200;
        try {
            HRSResponse response;
            try {
                response = service.handle(read(exchange));
            } catch (HRSException e) {
                throw e;
            } catch (Exception e) {
                throw new HRSException(-99999, "Unreadable request: " + e.getMessage());
            }
            StringWriter out = new StringWriter();
            writer.write(response, out);
            reply = OPEN + out + CLOSE;
        } catch (HRSException e) {
            status = 500;
            reply = OPEN + "<soap:Fault><soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Detail><HRSException>"
                    + "<code>" + e.getCode() + "</code><message>" + escape(e.getMessage()) + "</message>"
                    + "</HRSException></soap:Detail></soap:Fault>" + CLOSE;
        } catch (Exception e) {
            throw new IOException(e);
        }
        send(exchange, status, "application/soap+xml;charset=UTF-8", reply);
    }

    /** Envelope / Body / operation element / request element: the request is read as the operation's class. */
    private HRSRequest read(HttpExchange exchange) throws Exception {
        InputNode envelope = NodeBuilder.read(exchange.getRequestBody());
        InputNode body = envelope.getNext();
        while (body != null && !"Body".equals(body.getName())) {
            body = envelope.getNext();
        }
        InputNode operation = body == null ? null : body.getNext();
        Class<? extends HRSRequest> type = operation == null ? null : operations.get(operation.getName());
        if (type == null) {
            throw new HRSException(-99999, "Unknown operation " + (operation == null ? null : operation.getName()));
        }
        return reader.read(type, operation.getNext(), false);
    }

    /** Names a reply element after its class, as the app's response envelope expects: HRSCIPriceLimitResponse, ciPriceLimitResponse. */
    private static final class ResponseNaming implements Visitor {
        @Override
        public void read(Type type, NodeMap<InputNode> node) {
        }

        @Override
        public void write(Type type, NodeMap<OutputNode> node) {
            node.remove("class");
            if (HRSResponse.class.isAssignableFrom(type.getType())) {
                String name = type.getType().getSimpleName().substring(3);
                node.getNode().setName(name.startsWith("CI") ? "ci" + name.substring(2)
                        : Character.toLowerCase(name.charAt(0)) + name.substring(1));
            }
        }
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- JSON services

    /** Places and hotels whose name contains the typed text, best (name starts with it) first. */
    private JsonArray suggestions(String typed, String filter) {
        String text = typed.trim().toLowerCase();
        JsonArray result = new JsonArray();
        if (text.isEmpty()) {
            return result;
        }
        if (!filter.contains("hotel") || filter.contains("location")) {
            for (BookingService.City city : service.data.cities) {
                int at = city.name.toLowerCase().indexOf(text);
                if (at >= 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("category", "location");
                    item.addProperty("score", at == 0 ? 100 : 50);
                    item.addProperty("locationId", city.locationId);
                    item.addProperty("locationName", city.name);
                    item.addProperty("iso3Country", city.iso3Country);
                    item.addProperty("latitude", city.latitude);
                    item.addProperty("longitude", city.longitude);
                    result.add(item);
                }
            }
        }
        if (!filter.contains("location") || filter.contains("hotel")) {
            for (BookingService.Hotel hotel : service.data.hotels) {
                int at = hotel.name.toLowerCase().indexOf(text);
                if (at >= 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("category", "hotel");
                    item.addProperty("score", at == 0 ? 90 : 40);
                    item.addProperty("hotelId", hotel.key);
                    item.addProperty("hotelName", hotel.name);
                    for (BookingService.City city : service.data.cities) {
                        if (city.locationId == hotel.locationId) {
                            item.addProperty("city", city.name);
                            item.addProperty("country", city.iso3Country);
                        }
                    }
                    item.addProperty("latitude", hotel.latitude);
                    item.addProperty("longitude", hotel.longitude);
                    result.add(item);
                }
            }
        }
        return result;
    }

    private void company(HttpExchange exchange, String code) throws IOException {
        for (BookingService.Company company : service.data.companies) {
            if (company.code.equalsIgnoreCase(code)) {
                json(exchange, 200, Map.of("name", company.name, "mainKey", company.customerKey));
                return;
            }
        }
        json(exchange, 404, Map.of("error", "unknown company " + code));
    }

    private void audits(HttpExchange exchange, Map<String, String> query) throws IOException {
        if (!auditTokens.containsValue(exchange.getRequestHeaders().getFirst("x-access-token"))) {
            json(exchange, 401, Map.of("error", "invalid token"));
            return;
        }
        Map<String, List<Map<String, Object>>> result = new HashMap<>();
        for (String key : query.getOrDefault("hkeys", "").split(",")) {
            for (BookingService.Hotel hotel : service.data.hotels) {
                if (hotel.key.equals(key)) {
                    result.put(key, hotel.audits);
                }
            }
        }
        json(exchange, 200, result);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json;charset=UTF-8", gson.toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
