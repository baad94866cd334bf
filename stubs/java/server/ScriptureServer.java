// Replaces the scripture server, which no machine here can reach: on 127.0.0.1 at the port given,
// it serves the day's verse from stubs/scriptures.txt and takes prayer requests. The program keeps
// its URLs and reaches it as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT).
package server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves two paths from one loopback listener: the scripture path returns line day-of-year mod
 * line count (day 40 with 30 lines gives index 10), and the prayer path prints and thanks only
 * when both decoded fields are non-empty, else 400; other paths get 404.
 */
public final class ScriptureServer {
    public static void main(String[] args) throws IOException {
        List<String> verses = Files.readAllLines(Paths.get("stubs/scriptures.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/dailyscripture/dailyscripture.php")) {
                answer(exchange, 200, verses.get(LocalDate.now().getDayOfYear() % verses.size()));
            } else if (path.equals("/dailyscripture/prayer_request.php")) {
                Map<String, String> query = decode(exchange.getRequestURI().getRawQuery());
                String email = query.getOrDefault("emailaddress", "");
                String request = query.getOrDefault("prayerrequest", "");
                if (email.isEmpty() || request.isEmpty()) {
                    answer(exchange, 400, "An e-mail address and a prayer request are both needed.");
                } else {
                    System.out.println("Prayer request from " + email + ": " + request);
                    answer(exchange, 200, "Thank you, " + email + ". We have received your prayer request.");
                }
            } else {
                answer(exchange, 404, "Not found");
            }
        });
        server.start();
        System.out.println("ScriptureServer listening on 127.0.0.1:" + args[0]);
    }

    private static Map<String, String> decode(String query) {
        Map<String, String> values = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(pair.substring(0, equals),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
