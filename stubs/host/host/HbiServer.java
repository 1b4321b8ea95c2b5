// Stand-in for the platform server hbiInterface (the game's server, not to be had here), on a loopback port.
// It answers the app's three calls from what it holds and what it is sent: version/queryVersion, the version
// published on its command line (or none); playerUser/quickRegister, the account of the params sent (made on
// their first sending) with its phone and password; userLogin, the user, once phone and password's MD5 match.
package host;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class HbiServer {
    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Map<String, Object> version;
    private final Map<String, Account> byParams = new HashMap<>();
    private final Map<String, Account> byPhone = new HashMap<>();

    static class Account {
        String userId, token, phone, nickName, photoUrl, sex;
        String province = "", town = "", society = "", societyId = "", bindCompereId = "";
        int coinAmount, level = 1;
        long birthday, promoterId;
        transient String password;
    }

    /** version: nothing, or versionCode, versionName and download address. */
    public HbiServer(String... version) throws IOException {
        this.version = version.length < 3 ? null : Map.of("versionCode", Integer.parseInt(version[0]),
                "versionName", version[1], "downloadUrl", version[2]);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/hbiInterface/", exchange -> {
            Map<String, String> params = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            String call = exchange.getRequestURI().getPath().substring("/hbiInterface/".length());
            String answer;
            synchronized (this) {
                answer = GSON.toJson(answer(call, params));
            }
            System.out.println("hbiInterface " + call + " -> " + answer);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private Map<String, Object> answer(String call, Map<String, String> params) {
        switch (call) {
            case "version/queryVersion":
                return ok(version);
            case "playerUser/quickRegister": {
                if (params.isEmpty()) {
                    return fail("nothing to register");
                }
                Account account = byParams.computeIfAbsent(new TreeMap<>(params).toString(), k -> {
                    Account a = new Account();
                    a.userId = String.valueOf(10001 + byPhone.size());
                    a.phone = String.valueOf(13800000000L + byPhone.size());
                    a.password = UUID.randomUUID().toString().substring(0, 8);
                    byPhone.put(a.phone, a);
                    return a;
                });
                return ok(Map.of("phone", account.phone, "password", account.password));
            }
            case "userLogin": {
                Account account = byPhone.get(params.get("phone"));
                if (account == null || !md5(account.password).equals(params.get("password"))) {
                    return fail("账号或密码错误");
                }
                account.nickName = params.get("nickname");
                account.photoUrl = params.get("photo");
                account.sex = params.get("gender");
                account.token = UUID.randomUUID().toString();
                return ok(account);
            }
            default:
                return fail("no such interface: " + call);
        }
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> fail(String error) {
        return Map.of("success", false, "error", error);
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
