/*
 * Stand-in for the cloud test platform's server that StatusUtils talks to. That server hands
 * serving numbers out to other phones and can't be had here, so this one answers StatusUtils'
 * three paths from the dial URL and the numbers it is started with:
 *   /ctp/cloudtest/getServingNumber.do   hands the next free number out under a new executeID
 *   /ctp/cloudtest/stopServingNumber.do  frees the number of an executeID
 *   /ctp/ipauto/getCtpHTTPUrl.do         answers the dial URL for type=dial
 * Start: java -cp target/classes ctp.CtpServer PORT DIAL_URL NUMBER...
 * and point the caller's JVM at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
package ctp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CtpServer {
    private static final List<String> SERVING_PARAMS = Arrays.asList("type", "imei", "imsi", "caseid");

    /** A number handed out, with the request that took it. */
    public record Serving(String number, String caseid, String type, String imei, String imsi) {
    }

    private final HttpServer server;
    private final String dialUrl;
    private final Deque<String> freeNumbers;
    private final Map<String, Serving> servings = new HashMap<>();
    private int lastExecuteID = 0;

    public CtpServer(int port, String dialUrl, List<String> numbers) throws IOException {
        this.dialUrl = dialUrl;
        this.freeNumbers = new ArrayDeque<>(numbers);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ctp/cloudtest/getServingNumber.do", this::getServingNumber);
        server.createContext("/ctp/cloudtest/stopServingNumber.do", this::stopServingNumber);
        server.createContext("/ctp/ipauto/getCtpHTTPUrl.do", this::getCtpHTTPUrl);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: java ctp.CtpServer PORT DIAL_URL NUMBER...");
            System.exit(2);
        }
        CtpServer ctp = new CtpServer(Integer.parseInt(args[0]), args[1],
                Arrays.asList(args).subList(2, args.length));
        ctp.start();
        System.out.println("CtpServer listening on 127.0.0.1:" + ctp.getPort());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** What the number of this executeID was handed out for, or null once it is freed. */
    public synchronized Serving getServing(String executeID) {
        return servings.get(executeID);
    }

    private synchronized void getServingNumber(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        if (!query.keySet().containsAll(SERVING_PARAMS)) {
            error(exchange, 400, "type, imei, imsi and caseid are required");
        } else if (freeNumbers.isEmpty()) {
            error(exchange, 503, "no free serving number");
        } else {
            String executeID = String.valueOf(++lastExecuteID);
            Serving serving = new Serving(freeNumbers.poll(), query.get("caseid"), query.get("type"),
                    query.get("imei"), query.get("imsi"));
            servings.put(executeID, serving);
            numberAnswer(exchange, serving.number(), executeID);
        }
    }

    private synchronized void stopServingNumber(HttpExchange exchange) throws IOException {
        String executeID = query(exchange).get("executeID");
        Serving serving = executeID == null ? null : servings.remove(executeID);
        if (serving == null) {
            error(exchange, 404, "unknown executeID");
        } else {
            freeNumbers.add(serving.number());
            numberAnswer(exchange, serving.number(), executeID);
        }
    }

    private void getCtpHTTPUrl(HttpExchange exchange) throws IOException {
        if ("dial".equals(query(exchange).get("type"))) {
            answer(exchange, 200, "{\"url\":" + quote(dialUrl) + "}");
        } else {
            error(exchange, 400, "unknown type");
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void numberAnswer(HttpExchange exchange, String number, String executeID) throws IOException {
        answer(exchange, 200, "{\"number\":" + quote(number) + ",\"executeID\":" + quote(executeID) + "}");
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        answer(exchange, status, "{\"error\":" + quote(message) + "}");
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
