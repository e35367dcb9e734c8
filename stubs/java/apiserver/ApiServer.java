// Stand-in for the app's API server https://www.api-server.example/interface/hhh/ (which can't be
// had): a small local HTTP(S) server (JDK com.sun.net.httpserver + Gson) answering every ApiManager
// call from seed data (apiserver/seed.json) and in-memory state. The app reaches it through the JVM
// proxy properties http(s).proxyHost / http(s).proxyPort: its port answers plain proxy requests and
// tunnels CONNECT to a local HTTPS server (same handler) whose self-signed certificate for
// www.api-server.example keytool makes once in a temp folder (keyStore(), PASSWORD). It also serves
// /img/*.png (placeholder image), /upload/<n>.jpg (uploaded photos) and /page/<name>.html (tiny pages
// for coupon and banner links).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {
    private static final String PREFIX = "/interface/hhh/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public static final String PASSWORD = "apiserver";
    private static File keyStore;

    private final HttpServer server;
    private final HttpsServer tls;
    private final ServerSocket proxy;
    private final Map<String, Boolean> https = new ConcurrentHashMap<>();
    private final ApiData data = new ApiData();
    private final byte[] placeholder;

    private ApiServer(int port) throws IOException {
        placeholder = readAll(ApiServer.class.getResourceAsStream("/apiserver/placeholder.png"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore())) {
                keys.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            tls.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } finally {
                    exchange.close();
                }
            }
        };
        server.createContext("/", handler);
        tls.createContext("/", handler);
        server.start();
        tls.start();
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    daemon(() -> route(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    /** The key store (PKCS12, PASSWORD) with a self-signed certificate for www.api-server.example, made once. */
    public static synchronized File keyStore() throws IOException {
        if (keyStore == null) {
            File dir = Files.createTempDirectory("apiserver").toFile();
            File file = new File(dir, "apiserver.p12");
            dir.deleteOnExit();
            file.deleteOnExit();
            try {
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", "apiserver", "-keyalg", "EC", "-dname", "CN=www.api-server.example",
                        "-ext", "SAN=dns:www.api-server.example", "-validity", "3650", "-storetype", "PKCS12",
                        "-keystore", file.getPath(), "-storepass", PASSWORD).inheritIO().start();
                if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            keyStore = file;
        }
        return keyStore;
    }

    /** One connection to the proxy port: CONNECT is tunnelled to the HTTPS server, other requests go to the HTTP server. */
    private void route(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) throw new IOException("closed");
                head.write(b);
            }
            boolean connect = head.toString("ISO-8859-1").startsWith("CONNECT ");
            Socket to = new Socket(InetAddress.getLoopbackAddress(), (connect ? tls : server).getAddress().getPort());
            if (connect) {
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            } else {
                to.getOutputStream().write(head.toByteArray());
            }
            daemon(() -> pipe(to, client));
            pipe(client, to);
        } catch (IOException e) {
            close(client);
        }
    }

    /** Copies from one socket to the other until either ends, then closes both. */
    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (IOException e) {
            // one side closed
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private static void daemon(Runnable run) {
        Thread thread = new Thread(run, "apiserver-proxy");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return proxy.getLocalPort();
    }

    /** Whether the last call of path (below /interface/hhh/) came over HTTPS. */
    public boolean overHttps(String path) {
        return Boolean.TRUE.equals(https.get(PREFIX + path));
    }

    public void stop() {
        try {
            proxy.close();
        } catch (IOException e) {
            // already closed
        }
        server.stop(0);
        tls.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.port());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith(PREFIX)) {
            https.put(path, ex instanceof HttpsExchange);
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
