// Stand-in for the app's API server http://www.api-server.example/interface/hhh/ (which can't be
// had): a small local HTTP server (JDK com.sun.net.httpserver + Gson) answering every ApiManager call
// from seed data (apiserver/seed.json) and in-memory state. The app reaches it through the JVM proxy
// properties http.proxyHost / http.proxyPort. It also serves /img/*.png (placeholder image),
// /upload/<n>.jpg (uploaded photos) and /page/<name>.html (tiny pages for coupon and banner links).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    private static final String PREFIX = "/interface/hhh/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ApiData data = new ApiData();
    private final byte[] placeholder;

    private ApiServer(int port) throws IOException {
        placeholder = readAll(ApiServer.class.getResourceAsStream("/apiserver/placeholder.png"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.port());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith(PREFIX)) {
            Map<String, String> form = new HashMap<>();
            List<ApiData.Upload> files = new ArrayList<>();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type, form, files);
            } else {
                form(new String(body, StandardCharsets.UTF_8), form);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            int code = 200;
            try {
                Object result = data.call(path.substring(PREFIX.length()), form, files);
                out.put("status", 200);
                out.put("result", "success");
                out.put("message", "ok");
                out.put("data", result);
            } catch (ApiData.Fail fail) {
                if (fail.status == 404) code = 404;
                out.put("status", fail.status);
                out.put("result", "fail");
                out.put("message", fail.getMessage());
                out.put("data", null);
            }
            send(ex, code, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", placeholder);
        } else if (path.matches("/upload/\\d+\\.jpg") && data.upload(Integer.parseInt(path.replaceAll("\\D", ""))) != null) {
            ApiData.Upload up = data.upload(Integer.parseInt(path.replaceAll("\\D", "")));
            send(ex, 200, up.contentType, up.data);
        } else if (path.startsWith("/page/") && data.pageTitle(path) != null) {
            String title = data.pageTitle(path);
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1></body></html>";
            send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain;charset=UTF-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }

    /** application/x-www-form-urlencoded, UTF-8. */
    private static void form(String body, Map<String, String> form) throws IOException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** multipart/form-data: String parts into form (one level of JSON quoting removed), file parts into files. */
    private static void multipart(byte[] body, String contentType, Map<String, String> form, List<ApiData.Upload> files) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(body, delim, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0) break;
            String name = null, filename = null, partType = null;
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher m = NAME.matcher(line.substring(line.indexOf(':') + 1));
                    if (m.find()) name = m.group(1);
                    Matcher fm = FILENAME.matcher(line);
                    if (fm.find()) filename = fm.group(1);
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            if (filename != null) {
                ApiData.Upload up = new ApiData.Upload();
                up.filename = filename;
                up.contentType = imageType(partType, filename);
                up.data = content;
                files.add(up);
            } else if (name != null) {
                String value = new String(content, StandardCharsets.UTF_8);
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = GSON.fromJson(value, String.class);
                }
                form.put(name, value);
            }
            pos = next;
        }
    }

    /** The part's type when it names an image, else one from the file name (the app sends multipart/form-data). */
    private static String imageType(String partType, String filename) {
        if (partType != null && partType.startsWith("image/")) return partType;
        String lower = filename.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        return "image/jpeg";
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
