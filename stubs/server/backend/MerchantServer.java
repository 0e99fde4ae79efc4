// Stand-in for the merchant backend: a small in-memory replacement server (JDK HttpServer + fastjson),
// seeded from backend/seed.json; this file holds the HTTP side, accounts, SMS codes, uploads and config.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class MerchantServer {
  /** A path's handler: returns the envelope's data (or a {@link Msg}), throws {@link Fail} to refuse. */
  interface Api { Object call(Req r) throws Exception; }

  /** A refusal: envelope code (non-zero) and message. */
  static class Fail extends RuntimeException {
    final int code;
    Fail(int code, String message) { super(message); this.code = code; }
  }

  /** Success whose envelope carries a message of its own. */
  static class Msg {
    final String message; final Object data;
    Msg(String message, Object data) { this.message = message; this.data = data; }
  }

  /** One request: its parameters (query, form, multipart text or JSON body), uploaded files, caller. */
  static class Req {
    final Map<String, String> p = new HashMap<>();
    final List<String> fileNames = new ArrayList<>();
    final List<byte[]> files = new ArrayList<>();
    JSONObject user; String ip; String base;
    /** The parameter, trimmed; absent or the text "null" gives "". */
    String s(String k) { String v = p.get(k); return v == null || v.trim().equals("null") ? "" : v.trim(); }
    int i(String k, int d) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return d; } }
    BigDecimal money(String k) {
      try { return new BigDecimal(s(k)); } catch (NumberFormatException e) { throw fail("请输入正确的金额"); }
    }
    String need(String k, String message) { String v = s(k); if (v.isEmpty()) throw fail(message); return v; }
  }

  static final String[] ROOTS = {"/merchant/api/", "/zhongben-merchant/api/v1/"};
  static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  final JSONObject st;
  final Path uploads;
  private final HttpServer http;
  private final Map<String, Api> routes = new HashMap<>();
  private final Set<String> open = new HashSet<>();
  private final Map<String, String> codes = new HashMap<>();      // mobile|event -> code
  private final Map<String, String> lastCodes = new HashMap<>();  // mobile -> last code
  private final Map<String, JSONObject> tokens = new HashMap<>();
  private final Random random = new Random();

  private MerchantServer(int port) throws IOException {
    // All state is the parsed seed kept in memory. Every start therefore begins again from the
    // seed, and nothing written through the routes outlives stop, apart from the uploads folder if
    // deleting it fails.
    st = loadSeed();
    uploads = Files.createTempDirectory("merchant-upload");
    accountRoutes();
    Shop.routes(this);
    Office.routes(this);
    Live.routes(this);
    Pay.routes(this);
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::handle);
    http.start();
  }

  public static MerchantServer start(int port) {
    try {
      return new MerchantServer(port);
    } catch (IOException e) {
      throw new IllegalStateException("backend could not start: " + e, e);
    }
  }

  public int getPort() { return http.getAddress().getPort(); }

  public void stop() {
    http.stop(0);
    try (var walk = Files.walk(uploads)) {
      walk.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
    } catch (IOException ignored) {
      // a temp folder left behind does no harm
    }
  }

  public static void main(String[] args) {
    MerchantServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println("backend listening on http://127.0.0.1:" + s.getPort());
  }

  /** The last SMS code issued for this mobile (any event), or null. */
  public synchronized String lastSmsCode(String mobile) { return lastCodes.get(mobile); }

  /** The live state (users, shop, goods, orders, ...), for tests to look at. */
  public JSONObject state() { return st; }

  // ---------------------------------------------------------------- routing

  /** Registers a path that needs the login token. */
  void on(String path, Api api) { routes.put(path, api); }

  /** Registers a path open without login. */
  void anon(String path, Api api) { routes.put(path, api); open.add(path); }

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
      Req r = parse(ex);
      if (path.equals("/outGetIpInfo")) {
        JSONObject ip = new JSONObject();
        ip.put("ip", r.ip);
        reply(ex, 0, "ok", ip);
        return;
      }
      String key = null;
      for (String root : ROOTS) if (path.startsWith(root)) key = path.substring(root.length());
      Api api = key == null ? null : routes.get(key);
      if (api == null) {
        serveFile(ex, path);
        return;
      }
      synchronized (this) {
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) token = r.s("token");
        r.user = tokens.get(token);
        if (r.user == null && !open.contains(key)) {
          reply(ex, 401, "请先登录", null);
          return;
        }
        Object out;
        try {
          out = api.call(r);
        } catch (Fail f) {
          reply(ex, f.code, f.getMessage(), null);
          return;
        } catch (com.alibaba.fastjson.JSONException | NumberFormatException e) {
          reply(ex, 1, "参数格式错误", null);
          return;
        }
        if (out instanceof Msg) reply(ex, 0, ((Msg) out).message, ((Msg) out).data);
        else reply(ex, 0, "操作成功", out);
      }
    } catch (Exception e) {
      e.printStackTrace();
      reply(ex, 500, "服务器错误: " + e, null);
    }
  }

  private void reply(HttpExchange ex, int code, String message, Object data) throws IOException {
    JSONObject env = new JSONObject(true);
    env.put("code", code);
    env.put("message", message);
    env.put("data", data);
    byte[] b = JSON.toJSONString(env, SerializerFeature.WriteMapNullValue,
        SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    send(ex, 200, "application/json;charset=utf-8", b);
  }

  private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
    try (OutputStream o = ex.getResponseBody()) { o.write(b); }
  }

  /** Uploaded and seed files under /upload/..., the shop's QR code, and config pages under /page/<name>. */
  private void serveFile(HttpExchange ex, String path) throws Exception {
    // the app's agreement addresses (Constants.AGREE_USER, AGREE_PRIVATE) are these config pages
    path = Map.of("/agreement/protocol.html", "/page/userAgreement", "/agreement/privacy.html", "/page/privacy")
        .getOrDefault(path, path);
    if (path.startsWith("/page/")) {
      String text = st.getJSONObject("configs").getString(path.substring(6));
      if (text != null) {
        send(ex, 200, "text/html;charset=utf-8",
            ("<html><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8));
        return;
      }
    }
    if (path.equals("/" + shop().getString("qrCode"))) {
      send(ex, 200, "image/png", qrImage(shop().getString("shopId")));
      return;
    }
    if (path.matches("/upload/seed/[\\w-]+\\.png")) {
      send(ex, 200, "image/png", seedImage(path.substring(13)));
      return;
    }
    Path f = uploads.resolve(path.substring(1)).normalize();
    if (path.startsWith("/upload/") && f.startsWith(uploads) && Files.isRegularFile(f)) {
      String n = f.getFileName().toString().toLowerCase();
      String type = n.endsWith(".png") ? "image/png" : n.endsWith(".mp4") ? "video/mp4"
          : n.endsWith(".gif") ? "image/gif" : n.endsWith(".webp") ? "image/webp" : "image/jpeg";
      send(ex, 200, type, Files.readAllBytes(f));
      return;
    }
    send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
  }

  private Req parse(HttpExchange ex) throws IOException {
    Req r = new Req();
    r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
    String host = ex.getRequestHeaders().getFirst("Host");
    r.base = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/";
    form(r, ex.getRequestURI().getRawQuery());
    byte[] body;
    try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
    String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
    if (type.contains("multipart/form-data")) multipart(r, body, type.substring(type.indexOf("boundary=") + 9));
    else if (type.contains("json") && body.length > 0) {
      JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
      for (String k : o.keySet()) if (o.get(k) != null) r.p.put(k, o.getString(k));
    } else form(r, new String(body, StandardCharsets.UTF_8));
    return r;
  }

  private static void form(Req r, String s) {
    if (s == null || s.isEmpty()) return;
    for (String kv : s.split("&")) {
      int eq = kv.indexOf('=');
      if (eq <= 0) continue;
      r.p.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
          URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
    }
  }

  private static void multipart(Req r, byte[] body, String boundary) {
    if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
    byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    int at = indexOf(body, sep, 0);
    while (at >= 0) {
      int start = at + sep.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
      start += 2; // CRLF after the boundary
      int next = indexOf(body, sep, start);
      if (next < 0) break;
      int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
      byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
      Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
      Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
      if (file.find()) {
        r.fileNames.add(file.group(1));
        r.files.add(content);
      } else if (name.find()) {
        r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
      }
      at = next;
    }
  }

  private static int indexOf(byte[] a, byte[] b, int from) {
    outer:
    for (int i = from; i <= a.length - b.length; i++) {
      for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
      return i;
    }
    return -1;
  }

  // ---------------------------------------------------------------- state helpers

  /** Reads the seed, replacing {d-N} by the date N days back and {t+N} by the time N minutes ahead. */
  private static JSONObject loadSeed() throws IOException {
    String text;
    try (InputStream in = MerchantServer.class.getResourceAsStream("/backend/seed.json")) {
      if (in == null) throw new IOException("backend/seed.json is not on the class path");
      text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    Matcher m = Pattern.compile("\\{([dt])([+-]\\d+)\\}").matcher(text);
    StringBuilder out = new StringBuilder();
    long now = System.currentTimeMillis();
    while (m.find()) {
      int n = Integer.parseInt(m.group(2).replace("+", ""));
      String v = m.group(1).equals("d")
          ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(now + n * 86_400_000L))
          : TIME.format(new Date(now + n * 60_000L));
      m.appendReplacement(out, v);
    }
    m.appendTail(out);
    return JSON.parseObject(out.toString());
  }

  private static final Map<String, byte[]> SEED_IMAGES = new java.util.concurrent.ConcurrentHashMap<>();

  /** Seed pictures (upload/seed/<name>.png) are small generated squares, one colour per name. */
  private static byte[] seedImage(String name) {
    return SEED_IMAGES.computeIfAbsent(name, n -> {
      BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
      int rgb = Color.HSBtoRGB((n.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
      for (int y = 0; y < 120; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, rgb);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try {
        ImageIO.write(img, "png", out);
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      return out.toByteArray();
    });
  }

  /** The shop's QR code (zxing) of text, as a PNG. */
  private static byte[] qrImage(String text) throws Exception {
    BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
    BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  JSONArray arr(String key) { return st.getJSONArray(key); }

  static List<JSONObject> rows(JSONArray a) {
    List<JSONObject> l = new ArrayList<>();
    for (Object o : a) l.add((JSONObject) o);
    return l;
  }

  static List<JSONObject> rows(JSONArray a, Predicate<JSONObject> keep) {
    return rows(a).stream().filter(keep).collect(Collectors.toList());
  }

  static JSONObject find(JSONArray a, String key, String value) {
    for (Object o : a) if (String.valueOf(((JSONObject) o).get(key)).equals(value)) return (JSONObject) o;
    return null;
  }

  static JSONObject need(JSONArray a, String key, String value, String message) {
    JSONObject o = find(a, key, value);
    if (o == null) throw fail(message);
    return o;
  }

  static Fail fail(String message) { return new Fail(1, message); }

  /** A copy holding only the given keys. */
  static JSONObject pick(JSONObject src, String... keys) {
    JSONObject o = new JSONObject(true);
    for (String k : keys) o.put(k, src.get(k));
    return o;
  }

  static JSONObject obj(Object... kv) {
    JSONObject o = new JSONObject(true);
    for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
    return o;
  }

  /** One page of rows as the app reads it: records, total, current, pages (pageNo 0 counts as 1). */
  static JSONObject page(List<JSONObject> all, Req r, int defaultSize) {
    int size = r.i("pageSize", defaultSize);
    if (size <= 0) size = defaultSize;
    int no = Math.max(1, r.i("pageNo", 1));
    int from = Math.min(all.size(), (no - 1) * size);
    return obj("records", new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size)))),
        "total", all.size(), "current", no, "size", size, "pages", (all.size() + size - 1) / size);
  }

  int nextId() {
    int id = st.getIntValue("seq") + 1;
    st.put("seq", id);
    return id;
  }

  static String now() { synchronized (TIME) { return TIME.format(new Date()); } }

  static long millis(String time) {
    try {
      synchronized (TIME) { return TIME.parse(time).getTime(); }
    } catch (Exception e) {
      return 0;
    }
  }

  static boolean contains(Object text, String part) { return part.isEmpty() || String.valueOf(text).contains(part); }

  JSONObject shop() { return st.getJSONObject("shop"); }

  // ---------------------------------------------------------------- accounts, SMS, upload, config

  private void accountRoutes() {
    JSONArray users = arr("users");
    anon("user/shopLogin", r -> {
      JSONObject u = need(users, "mobile", r.need("mobile", "请输入手机号"), "该手机号未注册");
      if (!u.getString("password").equals(r.s("password"))) throw fail("密码错误");
      return login(u);
    });
    anon("user/verificationCodeLogin", r -> {
      JSONObject u = need(users, "mobile", r.need("mobile", "请输入手机号"), "该手机号未注册");
      useCode(r.s("mobile"), "login", r.s("captcha"));
      return login(u);
    });
    anon("api/v1/5c78dbfd977cf", r -> {
      String mobile = r.need("mobile", "请输入手机号");
      if (find(users, "mobile", mobile) != null) throw fail("该手机号已注册");
      if (r.s("password").length() < 6) throw fail("请输入数字和字母6~12位密码");
      int id = nextId();
      JSONObject u = obj("userId", id, "mobile", mobile, "password", r.s("password"), "drawPwd", "",
          "shopId", nextId(), "shopName", "", "shopLogo", "", "usersig", "sig-" + id);
      users.add(u);
      return login(u);
    });
    anon("sms/mwSend", r -> {
      String mobile = r.need("mobile", "请输入手机号");
      if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
      String event = r.need("event", "缺少短信类型");
      if (!event.equals("changePwd") && find(users, "mobile", mobile) == null) throw fail("该手机号未注册");
      sendCode(mobile, event);
      return new Msg("验证码已发送", null);
    });
    anon("user/forgetPwd", r -> {
      JSONObject u = need(users, "mobile", r.need("mobile", "请输入手机号"), "该手机号未注册");
      String pwd = r.s("pwd");
      if (pwd.length() < 6) throw fail("请设置数字和字母6~12位密码");
      useCode(r.s("mobile"), "forget", r.s("captcha"));
      u.put("password", pwd);
      return new Msg("密码重置成功", null);
    });
    on("user/updatePwd", r -> {
      if (!r.s("mobile").isEmpty() && !r.s("mobile").equals(r.user.getString("mobile"))) throw fail("手机号与当前账号不符");
      String pwd = r.s("pwd");
      if (pwd.length() < 6) throw fail("请设置数字和字母6~12位密码");
      useCode(r.user.getString("mobile"), "changePwd", r.s("captcha"));
      r.user.put("password", pwd);
      return new Msg("密码修改成功", null);
    });
    anon("user/shopEnter", r -> {
      JSONObject entry = new JSONObject(true);
      entry.putAll(r.p);
      entry.put("id", nextId());
      entry.put("status", 0);
      entry.put("createTime", now());
      arr("entries").add(entry);
      return new Msg("提交成功，请等待审核", null);
    });
    anon("common/multipleUploadLocal", r -> {
      if (r.files.isEmpty()) throw fail("请选择文件");
      List<String> paths = new ArrayList<>();
      String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
      for (int i = 0; i < r.files.size(); i++) {
        String n = r.fileNames.get(i);
        String ext = n.contains(".") ? n.substring(n.lastIndexOf('.')).toLowerCase() : ".jpg";
        String rel = "upload/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
        Path f = uploads.resolve(rel);
        Files.createDirectories(f.getParent());
        Files.write(f, r.files.get(i));
        paths.add(rel);
      }
      return String.join(",", paths);
    });
    on("config/queryByConfigName", r -> {
      String text = st.getJSONObject("configs").getString(r.need("configName", "缺少配置名"));
      if (text == null) throw fail("未找到该配置");
      return text;
    });
    anon("config/queryByConfigGroup", r -> {
      JSONObject group = st.getJSONObject("configGroups").getJSONObject(r.need("configGroup", "缺少配置组"));
      if (group == null) throw fail("未找到该配置");
      JSONObject out = new JSONObject(true);
      for (String k : group.keySet()) out.put(k, r.base + "page/" + group.getString(k));
      return out;
    });
  }

  /** The login answer: the user with its shop and a fresh token that later requests carry. */
  private JSONObject login(JSONObject u) {
    String token = UUID.randomUUID().toString().replace("-", "");
    tokens.put(token, u);
    boolean seedShop = u.getString("shopId").equals(shop().getString("shopId"));
    JSONObject out = pick(u, "userId", "mobile", "shopId", "usersig");
    out.put("token", token);
    out.put("shopName", seedShop ? shop().getString("shopName") : u.getString("shopName"));
    out.put("shopLogo", seedShop ? shop().getString("logo") : u.getString("shopLogo"));
    out.put("nickname", out.getString("shopName"));
    return out;
  }

  /** Issues a one-time code for (mobile, event) and prints it, standing in for the SMS gateway. */
  void sendCode(String mobile, String event) {
    // The code is only printed to standard output and kept in memory, where tests can read it back
    // through lastSmsCode. Issuing a new code for the same mobile and event replaces the old one,
    // and a code stays valid until useCode consumes it.
    String code = String.format("%06d", random.nextInt(1_000_000));
    codes.put(mobile + "|" + event, code);
    lastCodes.put(mobile, code);
    System.out.println("[sms] to " + mobile + " (" + event + "): " + code);
  }

  boolean hasCode(String mobile, String event) { return codes.containsKey(mobile + "|" + event); }

  /** Checks and consumes the code issued for (mobile, event). */
  void useCode(String mobile, String event, String code) {
    if (code.isEmpty()) throw fail("请输入验证码");
    if (!code.equals(codes.get(mobile + "|" + event))) throw fail("验证码错误");
    codes.remove(mobile + "|" + event);
  }
}
