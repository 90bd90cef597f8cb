// Stand-in for the app's servers (content, sign-in, language model): one small JDK HTTP server for runs and tests.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves, under one port: /content/ (characters and topics from content.json), /wendroid/sw/ (SMS
 * sign-in and log-off), /writer/sw/ (mail register, login, verify), /model/ (completions) and
 * /media/*.png (a one-pixel PNG for every image URL). Users live in memory.
 */
public class StubServer {
    private static final Path CONTENT = Path.of("stubs/server/content.json");
    private static final String SIGN_IN = "/wendroid/sw/v1/sw/user/";
    private static final String MAIL = "/writer/sw/v1/user/";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private static class User {
        String id, phone, mail, password, nickname;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> verifyCodes = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private HttpServer server;
    private JsonArray characters, topics;

    /** Starts on the loopback address; port 0 takes a free one. Returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        JsonObject content = JsonParser.parseString(Files.readString(CONTENT).replace("{{host}}", base)).getAsJsonObject();
        characters = content.getAsJsonArray("characters");
        topics = content.getAsJsonArray("topics");
        Map<Integer, JsonElement> byId = new HashMap<>();
        characters.forEach(c -> byId.put(c.getAsJsonObject().get("avatar_id").getAsInt(), c));
        for (JsonElement topic : topics) {
            JsonArray avatars = new JsonArray();
            topic.getAsJsonObject().remove("avatar_ids").getAsJsonArray().forEach(id -> avatars.add(byId.get(id.getAsInt())));
            topic.getAsJsonObject().add("avatar_list", avatars);
        }
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code issued for the phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The verify code that registering the mail issued, or null once used. */
    public String verifyCode(String mail) {
        return verifyCodes.get(mail);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/media/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", PNG);
                return;
            }
            String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
            switch (path) {
                case "/content/znt/list" -> ok(exchange, characters);
                case "/content/topic/list" -> ok(exchange, topics);
                case SIGN_IN + "send-sms-code" -> sendSmsCode(exchange, body.get("mobile").getAsString());
                case SIGN_IN + "sms-login" -> smsLogin(exchange, body.get("phone").getAsString(), body.get("code").getAsString());
                case SIGN_IN + "logOff" -> logOff(exchange, exchange.getRequestHeaders().getFirst("Authorization"), query(exchange, "userId"));
                case MAIL + "register" -> register(exchange, body.get("mail").getAsString(), body.get("password").getAsString(), body.get("nickName").getAsString());
                case MAIL + "mail-login" -> mailLogin(exchange, body.get("mail").getAsString(), body.get("password").getAsString());
                case MAIL + "verify" -> verify(exchange, query(exchange, "code"));
                case "/model/v1/completions" -> completions(exchange, exchange.getRequestHeaders().getFirst("Authorization"), body);
                default -> error(exchange, 404, "not found: " + path);
            }
        } catch (RuntimeException e) {
            error(exchange, 400, "bad request: " + e);
        }
    }

    private void sendSmsCode(HttpExchange exchange, String phone) throws IOException {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        // The code is printed here instead of being sent as an SMS.
        System.out.println("SMS code for " + phone + ": " + code);
        ok(exchange, null);
    }

    private void smsLogin(HttpExchange exchange, String phone, String code) throws IOException {
        if (!code.equals(smsCodes.get(phone))) {
            error(exchange, 400, "验证码错误");
            return;
        }
        smsCodes.remove(phone);
        User user = users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
        boolean created = user == null;
        if (created) {
            user = newUser();
            user.phone = phone;
        }
        ok(exchange, login(user, created));
    }

    private void logOff(HttpExchange exchange, String authorization, String userId) throws IOException {
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
        if (userId == null || !userId.equals(tokens.get(token))) {
            error(exchange, 401, "登录已失效，请重新登录");
            return;
        }
        users.remove(userId);
        tokens.values().removeIf(userId::equals);
        ok(exchange, true);
    }

    private void register(HttpExchange exchange, String mail, String password, String nickname) throws IOException {
        if (users.values().stream().anyMatch(u -> mail.equals(u.mail))) {
            error(exchange, 409, "该邮箱已注册");
            return;
        }
        User user = newUser();
        user.mail = mail;
        user.password = password;
        user.nickname = nickname;
        String code = String.format("%06d", random.nextInt(1_000_000));
        verifyCodes.put(mail, code);
        // The code is printed here instead of being mailed.
        System.out.println("Verify code for " + mail + ": " + code);
        ok(exchange, null);
    }

    private void mailLogin(HttpExchange exchange, String mail, String password) throws IOException {
        User user = users.values().stream().filter(u -> mail.equals(u.mail)).findFirst().orElse(null);
        if (user == null || !password.equals(user.password)) {
            error(exchange, 400, "邮箱或密码错误");
            return;
        }
        ok(exchange, login(user, false));
    }

    private void verify(HttpExchange exchange, String code) throws IOException {
        String mail = verifyCodes.entrySet().stream().filter(e -> e.getValue().equals(code)).map(Map.Entry::getKey).findFirst().orElse(null);
        if (mail == null) {
            error(exchange, 400, "验证码无效");
            return;
        }
        verifyCodes.remove(mail);
        ok(exchange, login(users.values().stream().filter(u -> mail.equals(u.mail)).findFirst().orElseThrow(), true));
    }

    /** Checks the bearer key when the system property ai_english.model_key is set. */
    private void completions(HttpExchange exchange, String authorization, JsonObject request) throws IOException {
        String key = System.getProperty("ai_english.model_key", "");
        if (!key.isEmpty() && !("Bearer " + key).equals(authorization)) {
            error(exchange, 401, "invalid key");
            return;
        }
        JsonObject choice = new JsonObject();
        // The reply here is a fixed sentence that echoes the trimmed prompt; a real language model
        // generates its text.
        choice.addProperty("text", "You said: \"" + request.get("prompt").getAsString().trim() + "\". That is interesting, please tell me more.");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject response = new JsonObject();
        response.add("choices", choices);
        send(exchange, 200, "application/json", gson.toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    private User newUser() {
        User user = new User();
        user.id = UUID.randomUUID().toString();
        users.put(user.id, user);
        return user;
    }

    /** Issues a new token for the user, in LoginResponse's shape. */
    private JsonObject login(User user, boolean created) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.id);
        data.addProperty("token", token);
        data.addProperty("userName", user.phone != null ? user.phone : user.mail);
        data.addProperty("nickname", user.nickname);
        data.addProperty("register", created ? 1 : 0);
        data.addProperty("phoneNum", user.phone);
        return data;
    }

    private void ok(HttpExchange exchange, Object data) throws IOException {
        reply(exchange, 200, "success", data);
    }

    private void error(HttpExchange exchange, int status, String message) throws IOException {
        reply(exchange, status, message, null);
    }

    /** Answers with the envelope {status, message, data}; the HTTP code is the status. */
    private void reply(HttpExchange exchange, int status, String message, Object data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("message", message);
        envelope.add("data", gson.toJsonTree(data));
        send(exchange, status, "application/json", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("application") ? "; charset=utf-8" : ""));
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    /** Runs the server alone: args[0] is the port (default 8080). */
    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer();
        int port = stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String base = "http://127.0.0.1:" + port;
        System.out.println("Stand-in servers on " + base + "; point the app at them with:");
        System.out.println("  -Dai_english.content_url=" + base + "/content/");
        System.out.println("  -Dai_english.wendroid_url=" + base + "/wendroid/sw/");
        System.out.println("  -Dai_english.writer_url=" + base + "/writer/sw/");
        System.out.println("  -Dai_english.model_url=" + base + "/model/");
        Thread.currentThread().join();
    }
}
