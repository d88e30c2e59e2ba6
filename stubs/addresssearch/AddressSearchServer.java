package addresssearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Stand-in for the web address search service that the marker editor's address search asks (none can be reached
 * here): a local HTTP server (JDK only). GET /search?q=...&format=json&addressdetails=1 answers, as a JSON array of
 * {lat, lon, address{house_number, road, suburb, postcode, city, country}}, the addresses of its data file
 * (addresses.tsv beside this file) that hold every word of q.
 * Start: java -cp target/classes addresssearch.AddressSearchServer [port, 8089] [data file]
 */
public final class AddressSearchServer {
    private static final String[] PARTS = {"house_number", "road", "suburb", "postcode", "city", "country"};

    private final List<String[]> rows;
    private final HttpServer server;

    public AddressSearchServer(int port, Path data) throws IOException {
        rows = Files.readAllLines(data).stream().skip(1).filter(line -> !line.isBlank())
                .map(line -> line.split("\t", -1)).toList();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/search", this::search);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        boolean json = "json".equals(query.get("format"));
        byte[] body = (json ? find(query.getOrDefault("q", ""), "1".equals(query.get("addressdetails")))
                : "Only format=json is served.").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", json ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(json ? 200 : 400, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The addresses whose parts hold every word of [q], with their parts when [details] is set. */
    private String find(String q, boolean details) {
        List<String> words = Arrays.stream(q.toLowerCase(Locale.ROOT).split("[\\s,]+")).filter(w -> !w.isEmpty()).toList();
        StringJoiner found = new StringJoiner(",", "[", "]");
        for (String[] row : rows) {
            String text = String.join(" ", Arrays.copyOfRange(row, 2, row.length)).toLowerCase(Locale.ROOT);
            if (words.isEmpty() || !words.stream().allMatch(text::contains)) continue;
            StringJoiner address = new StringJoiner(",", "{", "}");
            for (int i = 0; i < PARTS.length; i++) {
                if (!row[i + 2].isEmpty()) address.add(quote(PARTS[i]) + ":" + quote(row[i + 2]));
            }
            found.add("{\"lat\":" + quote(row[0]) + ",\"lon\":" + quote(row[1]) + (details ? ",\"address\":" + address : "") + "}");
        }
        return found.toString();
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new AddressSearchServer(port, Path.of(args.length > 1 ? args[1] : "stubs/addresssearch/addresses.tsv")).start();
        System.out.println("Address search stand-in at http://127.0.0.1:" + port + "/");
    }
}
