package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's own server, which can't be had: it serves on this machine (loopback)
 * what the app asks of it.
 *
 * GET /weather?lat=&lon=&timezone= answers the cloud forecasts of stubs/forecast.csv as a JSON
 * array of days ({"date":"yyyy-MM-dd","times":[{"timestamp":seconds,"clouds":percent}]}). The
 * file's entries are given relative to the day the server starts, in the asked time zone, so a
 * start on any day has forecasts for the coming days.
 *
 * POST /notifications (form fields: registration_id, old_registration_id, the seven notification
 * settings, timezone) is the notification sign-up: it keeps and prints what it received.
 *
 * Run alone: java -cp target/test-classes appserver.AppServer [port] [forecast file]
 */
public class AppServer {

    private final HttpServer server;
    private final List<int[]> forecasts = new ArrayList<>();
    private final Instant started = Instant.now();
    private final List<Map<String, String>> signUps = new CopyOnWriteArrayList<>();

    public AppServer(int port, Path forecastFile) throws IOException {
        for (String line : Files.readAllLines(forecastFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            String[] parts = line.split(",");
            forecasts.add(new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim())});
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/weather", this::weather);
        server.createContext("/notifications", this::notifications);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void weather(HttpExchange exchange) throws IOException {
        Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
        ZoneId zone = ZoneId.of(query.getOrDefault("timezone", "UTC"));
        LocalDate firstDay = started.atZone(zone).toLocalDate();

        Map<LocalDate, StringBuilder> days = new TreeMap<>();
        for (int[] forecast : forecasts) {
            LocalDate day = firstDay.plusDays(forecast[0]);
            long timestamp = day.atTime(forecast[1], 0).atZone(zone).toEpochSecond();
            StringBuilder times = days.computeIfAbsent(day, d -> new StringBuilder());
            times.append(times.length() == 0 ? "" : ",")
                    .append("{\"timestamp\":").append(timestamp).append(",\"clouds\":").append(forecast[2]).append('}');
        }
        StringBuilder body = new StringBuilder("[");
        for (Map.Entry<LocalDate, StringBuilder> day : days.entrySet()) {
            body.append(body.length() == 1 ? "" : ",")
                    .append("{\"date\":\"").append(day.getKey()).append("\",\"times\":[").append(day.getValue()).append("]}");
        }
        respond(exchange, 200, body.append(']').toString());
    }

    private void notifications(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "{}");
            return;
        }
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> signUp = parameters(new String(body, StandardCharsets.UTF_8));
        signUps.add(signUp);
        System.out.println("App server stand-in: notification sign-up " + signUp);
        respond(exchange, 200, "{}");
    }

    /**
     * The notification sign-ups received, oldest first.
     */
    public List<Map<String, String>> signUps() {
        return signUps;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = in.read(buffer)) != -1; )
            out.write(buffer, 0, read);
        return out.toByteArray();
    }

    static Map<String, String> parameters(String encoded) throws IOException {
        Map<String, String> parameters = new HashMap<>();
        if (encoded == null || encoded.isEmpty())
            return parameters;
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            parameters.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return parameters;
    }

    static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/forecast.csv");
        new AppServer(port, file);
        System.out.println("App server stand-in on http://localhost:" + port + "/");
    }
}
