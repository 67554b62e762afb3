/*
 * Stand-in for the app's web API (the real one can't be had here): a small HTTP server on
 * 127.0.0.1 that answers the app's calls to .../videoapi/userhandler.ashx and
 * .../videoapi/videohandler.ashx the way the app reads them (see shared/API.md), and serves
 * the pictures, videos and app download its answers point at under /files/. Its news, categories,
 * videos, service pages and seeded user come from stubserver/stubdata.json on the class path;
 * users, passwords, comments and uploaded faces live in memory while it runs.
 * Used by the tests and by the app's start (point the app at getBaseUrl() via -Dapi.host=...).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ApiServer {
    private static final String DATA = "/stubserver/stubdata.json";
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern VIDEO_FILE = Pattern.compile("video(\\d+)\\.mp4");
    private static final Pattern PNG_FILE = Pattern.compile("[a-z0-9_-]+\\.png");

    /** A user; kept in memory while the server runs. */
    private static final class User {
        final String id, username, email;
        String password, truename, sex = "", age = "", address = "", userface = "";
        int faces;

        User(String id, String username, String password, String email, String truename) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.email = email;
            this.truename = truename;
        }
    }

    /** A comment on a news item or a video (target = its id). */
    private record Comment(int target, String username, String content, String createtime) {}

    /** One request: its parameters (names case-insensitive) and the uploaded file, if any. */
    private record Request(Map<String, String> params, byte[] file) {
        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        int num(String name, int def) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final int requestedPort;
    private volatile String latestVersion;
    private HttpServer server;
    private ExecutorService pool;

    private final List<JsonNode> news = new ArrayList<>();
    private final List<JsonNode> categories = new ArrayList<>();
    private final List<JsonNode> videos = new ArrayList<>();
    private final Map<Integer, JsonNode> services = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final List<Comment> newsComments = new ArrayList<>();
    private final List<Comment> videoComments = new ArrayList<>();
    private final Map<String, byte[]> faceFiles = new HashMap<>();
    private int nextUserId;

    public ApiServer(int port) {
        this.requestedPort = port;
        JsonNode root;
        try (InputStream in = ApiServer.class.getResourceAsStream(DATA)) {
            if (in == null) {
                throw new IllegalStateException("missing class path resource " + DATA);
            }
            root = JSON.readTree(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
        root.path("news").forEach(news::add);
        root.path("categories").forEach(categories::add);
        root.path("videos").forEach(videos::add);
        root.path("services").forEach(s -> services.put(s.path("type").asInt(), s));
        for (JsonNode u : root.path("users")) {
            User user = new User(u.path("id").asText(), u.path("username").asText(),
                    u.path("password").asText(), u.path("email").asText(), u.path("truename").asText());
            user.sex = u.path("sex").asText();
            user.age = u.path("age").asText();
            user.address = u.path("address").asText();
            users.add(user);
            nextUserId = Math.max(nextUserId, u.path("id").asInt());
        }
        root.path("newsComments").forEach(c -> newsComments.add(comment(c)));
        root.path("videoComments").forEach(c -> videoComments.add(comment(c)));
        String fromData = root.path("latestVersion").asText();
        latestVersion = System.getProperty("stub.latestVersion", fromData.isEmpty() ? "1.0" : fromData);
    }

    private static Comment comment(JsonNode c) {
        return new Comment(c.path("target").asInt(), c.path("username").asText(),
                c.path("content").asText(), c.path("createtime").asText());
    }

    // ---------------------------------------------------------------- life cycle

    public synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + requestedPort, e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    public synchronized int getPort() {
        return server == null ? requestedPort : server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void setLatestVersion(String v) {
        latestVersion = v;
    }

    public static void main(String[] args) {
        ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        s.start();
        System.out.println("Stub API server at " + s.getBaseUrl() + " (start the app with -Dapi.host="
                + s.getBaseUrl() + ")");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("/userhandler.ashx") || path.endsWith("/videohandler.ashx")) {
                Request req = request(ex);
                Map<String, Object> answer;
                synchronized (this) {
                    answer = path.endsWith("/userhandler.ashx") ? user(req) : video(req);
                }
                send(ex, 200, "application/json; charset=utf-8", JSON.writeValueAsBytes(answer));
            } else if (path.startsWith("/files/")) {
                file(ex, path.substring("/files/".length()));
            } else {
                notFound(ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            ex.getResponseBody().write(body);
        }
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** Query parameters, plus the text parts and the file of a multipart POST (or a form POST). */
    private static Request request(HttpExchange ex) throws IOException {
        Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        byte[] file = null;
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(type);
            if (type.toLowerCase().startsWith("multipart/form-data") && m.find()) {
                file = parseMultipart(body, m.group(1).trim(), params);
            } else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
        }
        return new Request(params, file);
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Puts the text parts into params; returns the bytes of the (last) part with a filename. */
    private static byte[] parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            int next = indexOf(body, delim, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int end = Math.max(headerEnd + 4, next - 2); // the CRLF before the delimiter is not content
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, end);
            String name = headerAttr(headers, "name");
            if (headerAttr(headers, "filename") != null) {
                file = content;
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return file;
    }

    private static String headerAttr(String headers, String attr) {
        Matcher m = Pattern.compile("(?i);\\s*" + attr + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- files

    private void file(HttpExchange ex, String name) throws IOException {
        byte[] face;
        synchronized (this) {
            face = faceFiles.get(name);
        }
        Matcher video = VIDEO_FILE.matcher(name);
        if (face != null) {
            send(ex, 200, "image/png", face);
        } else if (video.matches() && videoById(Integer.parseInt(video.group(1))) != null) {
            // The body is a line of text sent as video/mp4, so each known video id answers but
            // with nothing a player can decode, unlike a real video file.
            send(ex, 200, "video/mp4", ("stub video " + video.group(1) + " (placeholder, not playable)\n")
                    .getBytes(StandardCharsets.UTF_8));
        } else if (name.equals("App-" + latestVersion + ".apk")) {
            // The download for the newest version is likewise a line of text, not an installable
            // package.
            send(ex, 200, "application/vnd.android.package-archive",
                    ("stub app " + latestVersion + " (placeholder apk)\n").getBytes(StandardCharsets.UTF_8));
        } else if (PNG_FILE.matcher(name).matches() && !name.startsWith("face")) {
            // Every other matching .png name gets a 64×48 picture of one colour drawn from the
            // name's hash, so news, category, video and splash pictures are flat colour blocks
            // rather than stored images.
            send(ex, 200, "image/png", png(name, 64, 48));
        } else {
            notFound(ex);
        }
    }

    /** A solid-colour RGB PNG whose colour is derived from the name. */
    static byte[] png(String name, int w, int h) throws IOException {
        int c = name.hashCode() | 0x404040; // keep it from being too dark
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw);
        }
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[] {8, 2, 0, 0, 0}); // 8 bit, RGB, deflate, no filter, no interlace
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    private String url(String path) {
        return getBaseUrl() + path;
    }

    // ---------------------------------------------------------------- answers

    private static Map<String, Object> answer(int status, String message, Object data) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("status", status);
        a.put("message", message);
        if (data != null) {
            a.put("data", data);
        }
        return a;
    }

    private static Map<String, Object> ok(String message, Object data) {
        return answer(1, message, data);
    }

    private static Map<String, Object> fail(String message) {
        return answer(0, message, null);
    }

    /** A map from alternating keys and values, in that order. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The page [(page-1)*size, page*size) of the list, each item mapped. */
    private static <T> List<Object> page(List<T> all, Request req, Function<T, Object> item) {
        int page = Math.max(1, req.num("page", 1));
        int size = req.num("size", 10);
        if (size <= 0) {
            size = 10;
        }
        long from = (long) (page - 1) * size;
        return all.stream().skip(from).limit(size).map(item).collect(Collectors.toList());
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- userhandler.ashx

    private Map<String, Object> user(Request req) {
        switch (req.get("type").toLowerCase()) {
            case "login": {
                User u = userByName(req.get("username"));
                if (u == null) {
                    return fail("用户不存在");
                }
                if (!u.password.equals(req.get("password"))) {
                    return fail("密码错误");
                }
                return ok("登录成功", obj("userid", u.id));
            }
            case "register": {
                String name = req.get("username"), password = req.get("password"), email = req.get("email");
                if (name.isEmpty() || password.isEmpty() || email.isEmpty()) {
                    return fail("用户名、密码和邮箱不能为空");
                }
                if (userByName(name) != null) {
                    return fail("用户名已存在");
                }
                User u = new User(String.valueOf(++nextUserId), name, password, email, name);
                users.add(u);
                return ok("注册成功", obj("userid", u.id));
            }
            case "getpassword": {
                User u = userByName(req.get("username"));
                return u == null ? fail("用户不存在") : ok("密码已发送到您的邮箱 " + u.email, null);
            }
            case "getpersonal": {
                User u = userById(req.get("userid"));
                if (u == null) {
                    return fail("用户不存在");
                }
                return ok("获取成功", obj("userid", u.id, "username", u.username, "truename", u.truename,
                        "userface", u.userface, "sex", u.sex, "age", u.age, "address", u.address));
            }
            case "updatepassword": {
                User u = userById(req.get("userid"));
                if (u == null) {
                    return fail("用户不存在");
                }
                if (!u.password.equals(req.get("OldPassword"))) {
                    return fail("原密码错误");
                }
                if (req.get("NewPassword").isEmpty()) {
                    return fail("新密码不能为空");
                }
                u.password = req.get("NewPassword");
                return ok("修改成功", null);
            }
            case "updateuserinfo": {
                User u = userById(req.get("userid"));
                if (u == null) {
                    return fail("用户不存在");
                }
                if (req.get("truename").isEmpty()) {
                    return fail("昵称不能为空");
                }
                u.truename = req.get("truename");
                u.sex = req.get("sex");
                u.age = req.get("age");
                u.address = req.get("address");
                return ok("修改成功", null);
            }
            case "uploadface": {
                User u = userById(req.get("userid"));
                if (u == null) {
                    return fail("用户不存在");
                }
                if (req.file() == null || req.file().length == 0) {
                    return fail("请选择图片");
                }
                String old = u.userface.isEmpty() ? null : u.userface.substring(u.userface.lastIndexOf('/') + 1);
                faceFiles.remove(old);
                String name = "face" + u.id + "-" + (++u.faces) + ".png";
                faceFiles.put(name, req.file());
                u.userface = url("/files/" + name);
                Map<String, Object> a = ok("修改成功", null);
                a.put("code", 1);
                a.put("data", obj("userface", u.userface));
                return a;
            }
            case "checkupdate": {
                int cmp;
                try {
                    cmp = compareVersions(latestVersion, req.get("version"));
                } catch (RuntimeException e) {
                    return answer(-3, "检测失败", null);
                }
                return cmp > 0 ? ok("发现新版本", obj("path", url("/files/App-" + latestVersion + ".apk")))
                        : fail("已经是最新版本");
            }
            default:
                return fail("未知的请求");
        }
    }

    /** Compares dotted version numbers ("1.10" > "1.9"); throws if either is empty or not numeric. */
    static int compareVersions(String a, String b) {
        int[] x = Arrays.stream(a.trim().split("\\.", -1)).mapToInt(Integer::parseInt).toArray();
        int[] y = Arrays.stream(b.trim().split("\\.", -1)).mapToInt(Integer::parseInt).toArray();
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? x[i] : 0, i < y.length ? y[i] : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private User userByName(String name) {
        return name.isEmpty() ? null
                : users.stream().filter(u -> u.username.equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    private User userById(String id) {
        return users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- videohandler.ashx

    private Map<String, Object> video(Request req) {
        switch (req.get("type").toLowerCase()) {
            case "newslist": {
                boolean hot = req.get("hotnews").equalsIgnoreCase("true");
                List<JsonNode> list = news.stream().filter(n -> !hot || n.path("hot").asBoolean())
                        .sorted(Comparator.comparing((JsonNode n) -> n.path("inputTime").asText()).reversed())
                        .collect(Collectors.toList());
                return ok("获取成功", page(list, req, n -> obj("GeneralId", n.path("id").asInt(),
                        "Title", n.path("title").asText(), "DefaultPicUrl", url("/files/news" + n.path("id").asInt() + ".png"),
                        "Intro", n.path("intro").asText(), "InputTime", n.path("inputTime").asText())));
            }
            case "newsdetail": {
                JsonNode n = newsById(req.num("id", -1));
                if (n == null) {
                    return fail("新闻不存在");
                }
                return ok("获取成功", obj("generalid", n.path("id").asText(), "title", n.path("title").asText(),
                        "inputer", n.path("inputer").asText(), "inputtime", n.path("inputTime").asText(),
                        "content", n.path("content").asText()));
            }
            case "newscommentlist":
                return ok("获取成功", page(newestFirst(newsComments, req.num("GeneralId", -1)), req, ApiServer::commentItem));
            case "newscommentcount": {
                int id = req.num("GeneralId", -1);
                if (newsById(id) == null) {
                    return fail("新闻不存在");
                }
                return ok("获取成功", String.valueOf(newestFirst(newsComments, id).size()));
            }
            case "addnewscomment":
                return addComment(req, newsComments, req.num("GeneralId", -1), newsById(req.num("GeneralId", -1)) != null, "新闻不存在");
            case "categorys2": {
                int parent = req.num("ParentId", -1);
                List<JsonNode> list = categories.stream().filter(c -> c.path("parent").asInt() == parent)
                        .collect(Collectors.toList());
                return ok("获取成功", list.stream().map(c -> obj("CategoryId", c.path("id").asInt(),
                        "Hit", c.path("hit").asInt(), "CategoryName", c.path("name").asText(),
                        "CategoryIntro", c.path("intro").asText(), "Thumb", url("/files/category" + c.path("id").asInt() + ".png")))
                        .collect(Collectors.toList()));
            }
            case "videolist": {
                String top = req.get("categoryid"), sec = req.get("secCategoryId"), keyword = req.get("keyword").toLowerCase();
                List<JsonNode> list = videos.stream()
                        .filter(v -> top.isEmpty() || top.equals(String.valueOf(topCategory(v))))
                        .filter(v -> sec.isEmpty() || sec.equals(v.path("category").asText()))
                        .filter(v -> keyword.isEmpty() || v.path("title").asText().toLowerCase().contains(keyword))
                        .collect(Collectors.toList());
                return ok("获取成功", page(list, req, v -> obj("InfoId", v.path("id").asInt(),
                        "Title", v.path("title").asText(), "Introduction", v.path("intro").asText(),
                        "Hit", v.path("hit").asInt(), "UpdateTime", v.path("updateTime").asText(),
                        "ThumbHorizontal", url("/files/video" + v.path("id").asInt() + ".png"),
                        "VideoUrl", url("/files/video" + v.path("id").asInt() + ".mp4"))));
            }
            case "commentlist":
                return ok("获取成功", page(newestFirst(videoComments, req.num("infoId", -1)), req, ApiServer::commentItem));
            case "addcomment":
                return addComment(req, videoComments, req.num("infoId", -1), videoById(req.num("infoId", -1)) != null, "视频不存在");
            case "servicedetail": {
                JsonNode s = services.get(req.num("servicetype", -1));
                if (s == null) {
                    return fail("未知的服务类型");
                }
                return ok("获取成功", obj("title", s.path("title").asText(), "content", s.path("content").asText()));
            }
            case "getindex": {
                List<Object> featured = videos.stream()
                        .sorted(Comparator.comparingInt((JsonNode v) -> v.path("hit").asInt()).reversed()).limit(4)
                        .map(v -> obj("videoid", v.path("id").asText(), "subheading", v.path("title").asText(),
                                "thumbvertical", url("/files/video" + v.path("id").asInt() + "v.png"),
                                "thumbhorizontal", url("/files/video" + v.path("id").asInt() + ".png")))
                        .collect(Collectors.toList());
                return ok("获取成功", obj("adlist", List.of(obj("picurl", url("/files/splash.png"))),
                        "videolist", featured));
            }
            default:
                return fail("未知的请求");
        }
    }

    private Map<String, Object> addComment(Request req, List<Comment> into, int target, boolean exists, String missing) {
        User u = userById(req.get("userid"));
        if (u == null) {
            return fail("请先登录");
        }
        if (req.get("content").isEmpty()) {
            return fail("请输入评论内容");
        }
        if (!exists) {
            return fail(missing);
        }
        into.add(new Comment(target, u.username, req.get("content"), now()));
        return ok("评论成功", null);
    }

    /** The comments on one target, newest first (later-added first among equal times). */
    private static List<Comment> newestFirst(List<Comment> all, int target) {
        List<Comment> list = all.stream().filter(c -> c.target() == target).collect(Collectors.toList());
        Collections.reverse(list);
        list.sort(Comparator.comparing(Comment::createtime).reversed());
        return list;
    }

    private static Object commentItem(Comment c) {
        return obj("content", c.content(), "username", c.username(), "createtime", c.createtime());
    }

    private JsonNode newsById(int id) {
        return news.stream().filter(n -> n.path("id").asInt() == id).findFirst().orElse(null);
    }

    private JsonNode videoById(int id) {
        return videos.stream().filter(v -> v.path("id").asInt() == id).findFirst().orElse(null);
    }

    /** 15, 16 or 17: the parent of the video's category, or the category itself if it has none. */
    private int topCategory(JsonNode video) {
        int cat = video.path("category").asInt();
        return categories.stream().filter(c -> c.path("id").asInt() == cat)
                .map(c -> c.path("parent").asInt()).findFirst().orElse(cat);
    }
}
