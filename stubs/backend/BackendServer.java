// Stand-in for the app's own backend: an HTTPS server on this machine, at the address of the
// app's backend_url setting. Every request must carry the user's Firebase ID token and an App
// Check token, both checked with the project's services here (Accounts, AppCheck). Requests and
// answers are JSON; an answer is {"ok": true, ...} or {"ok": false, "code": ..., "message": ...}.
//   POST v1/groups/create {name, displayName}            -> {groupId, code}
//   POST v1/groups/join {code, displayName}              -> {groupId}
//   POST v1/groups/invitations/accept {invitationId}     -> {groupId}
//   POST v1/groups/invitations/decline {invitationId}
//   POST v1/groups/remove-member {memberUid}             (the group's owner only)
//   POST v1/groups/leave {}
//   GET  v1/gemini/quota                                 -> {quota: {limit, used, remaining, resetAt, timeZone}}
//   POST parse-schedule {operationId, imageBase64, mimeType}
//        -> {horario: {days: [[{horaInicio, horaFin, materiaNombre, esReceso, profesorNombre}], ...5]}, quota}
//        429 with Retry-After once the day's quota is used; 422 gemini_not_schedule for no timetable.
// A POST carries an operationId; a repeated one gets the first answer again.
// Started in-process: BackendServer.start(context), once per process; its TLS certificate is then
// trusted by this process, as a development certificate installed on a device would be.
package backend;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackendServer {
    /** PKCS#12 key store (password "standin") with the server's key and its certificate for localhost and 127.0.0.1. */
    private static final String KEY_STORE =
            "MIIEEgIBAzCCA7wGCSqGSIb3DQEHAaCCA60EggOpMIIDpTCCASwGCSqGSIb3DQEHAaCCAR0EggEZMIIBFTCCAREGCyqGSIb3DQEM" +
            "CgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBRU1Y+/SAoOcNUiI4w+YME86fo2AQICJxACASAwDAYIKoZI" +
            "hvcNAgkFADAdBglghkgBZQMEASoEEGLU8hn5izjqfn90gLKxHDMEUHEgj2kgVoZUl7gvMO+EGZkLr+Es4ihmge5uuVe/aELkip1X" +
            "e79aD6b/IFjvjrZDTBaHfQ9ANt8hYDSHoEjvAPNUi3CHA1x2S4xksw/k5hEJMUIwHQYJKoZIhvcNAQkUMRAeDgBiAGEAYwBrAGUA" +
            "bgBkMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTczNzg0MDgzNzEwggJxBgkqhkiG9w0BBwagggJiMIICXgIBADCCAlcGCSqGSIb3" +
            "DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUYpxdZnLOm5plR+6oTVHUyXCPy9QCAicQAgEgMAwGCCqGSIb3DQIJ" +
            "BQAwHQYJYIZIAWUDBAEqBBCGyRK85CrLYwao4V+QHXKGgIIB4FXQjks20yAvxtdlbFlz9YoQWqqwHDbPlfsnlH9Gwa1Az967HjEc" +
            "FsTtXhijPZBobPL56WGam7vaacH/aMA3Ik1RTXdBVUGRlevt03QON2GSbgJvOOGLSZytI8xg4vQCd7TcU+C/uD79doKNspov2k8i" +
            "omf3a3ULb4oGIeFL4Hrtlhq7Z7SwE6s/ek4y3QF/1BAFPhO8v5RZlYMfeB0jGFtOQKWe/ajOw0n1K225VuUjBTl6vuaukCsXmt1f" +
            "2qFyh9zpyJhKYwONAst7C0I0UMAqd/ch0R9xP8WdDeA5qTvshYdxwrDqppcwfrqrAPpUrQMigUnsjrrzfzaszgkbo5cvr5O9DN4/" +
            "QKz4D5yTZk/REanvV9XS5cukJK3GUDEKNo9M9UvJ4Iqpn90Pxt9ykc/5ZrG8sWGRb5sE8Gpn/9kVBb7h89wyCwVhkqbaBnowbH25" +
            "hNqgdwjHQKOB6uuEFkdd26HWkG8WwJ8XyUSFWGOTDkiPefrDglGXcPrCuIlJmKwNGeJNonBI78XotxgILb6dQQY9XKixtOJBQ9qc" +
            "WqI98ADkm0a3jvl6EiZk0y9KLPKLJc40pkx2zNKGOeTjhBHtJjSa/hekOgg6HbiqXoAzyhd3PGdESKv4wg8Obdw7bzBNMDEwDQYJ" +
            "YIZIAWUDBAIBBQAEIGpQ3QvTJ31258/WwHDl5oRhqH+CubBJtorSxaG0yE6SBBQHQMo33VgWhY7TU2oRhDPmc68yzAICJxA=";
    private static final char[] PASSWORD = "standin".toCharArray();
    private static final int OPERATIONS_KEPT = 500;

    private static HttpsServer server;
    private static final Map<String, byte[]> ANSWERED = new LinkedHashMap<String, byte[]>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > OPERATIONS_KEPT;
        }
    };

    private BackendServer() {
    }

    /** Starts the server at the app's backend_url setting; a second call finds it running. */
    public static void start(Context context) throws Exception {
        int id = context.getResources().getIdentifier("backend_url", "string", context.getPackageName());
        start(URI.create(context.getString(id)));
    }

    public static synchronized void start(URI address) throws Exception {
        if (server != null) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEY_STORE)), PASSWORD);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(address.getHost()), address.getPort()), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        https.createContext("/", BackendServer::handle);
        https.start();
        // Unlike a backend on another machine, which cannot change this process's TLS trust, this
        // step replaces the default socket factory of HttpsURLConnection for the whole process,
        // and only connections made after it use the new trust.
        trust((X509Certificate) keys.getCertificate("backend"));
        server = https;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer = new JSONObject();
        try {
            String uid = Accounts.verifyIdToken(bearer(exchange.getRequestHeaders().getFirst("Authorization")));
            if (uid == null) {
                throw new Groups.Refusal(401, "unauthenticated", null);
            }
            if (!AppCheck.verify(exchange.getRequestHeaders().getFirst("X-Firebase-AppCheck"))) {
                throw new Groups.Refusal(401, "app_check_invalid", null);
            }
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            boolean post = exchange.getRequestMethod().equals("POST");
            JSONObject body = post ? new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : new JSONObject();
            String operation = post ? uid + " " + path + " " + body.optString("operationId") : null;
            synchronized (ANSWERED) {
                byte[] earlier = operation == null ? null : ANSWERED.get(operation);
                if (earlier != null) {
                    send(exchange, 200, earlier);
                    return;
                }
            }
            Map<String, Object> result = route(exchange, path, post, uid, body);
            answer = new JSONObject(result);
            answer.put("ok", true);
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            if (operation != null) {
                synchronized (ANSWERED) {
                    ANSWERED.put(operation, bytes);
                }
            }
            send(exchange, 200, bytes);
            return;
        } catch (Groups.Refusal refusal) {
            status = refusal.status;
            answer = error(refusal.code, refusal.getMessage());
        } catch (org.json.JSONException | IllegalArgumentException malformed) {
            status = 400;
            answer = error("invalid_request", null);
        } catch (Exception failure) {
            status = 500;
            answer = error("internal", null);
        }
        send(exchange, status, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> route(HttpExchange exchange, String path, boolean post, String uid, JSONObject body) throws Exception {
        if (path.equals("v1/gemini/quota")) {
            requireMethod(!post);
            return Map.of("quota", Gemini.quota(uid));
        }
        requireMethod(post);
        switch (path) {
            case "v1/groups/create":
                return Groups.create(uid, body.optString("name"), body.optString("displayName"));
            case "v1/groups/join":
                return Groups.join(uid, body.optString("code"), body.optString("displayName"));
            case "v1/groups/invitations/accept":
                return Groups.answerInvitation(uid, body.optString("invitationId"), true);
            case "v1/groups/invitations/decline":
                return Groups.answerInvitation(uid, body.optString("invitationId"), false);
            case "v1/groups/remove-member":
                return Groups.removeMember(uid, body.optString("memberUid"));
            case "v1/groups/leave":
                return Groups.leave(uid);
            case "parse-schedule":
                return parseSchedule(exchange, uid, body);
            default:
                throw new Groups.Refusal(404, "not_found", null);
        }
    }

    private static Map<String, Object> parseSchedule(HttpExchange exchange, String uid, JSONObject body) throws Exception {
        byte[] image = Base64.getDecoder().decode(body.getString("imageBase64"));
        if (image.length > 8 * 1024 * 1024) {
            throw new Groups.Refusal(413, "too_large", null);
        }
        if (!Gemini.consume(uid)) {
            exchange.getResponseHeaders().set("Retry-After", Long.toString(Gemini.secondsToReset()));
            throw new Groups.Refusal(429, "gemini_quota_exhausted", "Agotaste los intentos de hoy.");
        }
        java.util.List<java.util.List<Map<String, Object>>> days = Gemini.read(image);
        if (days == null) {
            throw new Groups.Refusal(422, "gemini_not_schedule", "Gemini no reconoció un horario compatible.");
        }
        JSONArray dayArray = new JSONArray();
        for (java.util.List<Map<String, Object>> day : days) {
            JSONArray classes = new JSONArray();
            for (Map<String, Object> entry : day) {
                JSONObject row = new JSONObject(entry);
                row.put("profesorNombre", entry.get("profesorNombre") == null ? JSONObject.NULL : entry.get("profesorNombre"));
                classes.put(row);
            }
            dayArray.put(classes);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("horario", new JSONObject().put("days", dayArray));
        result.put("quota", new JSONObject(Gemini.quota(uid)));
        return result;
    }

    private static void requireMethod(boolean allowed) throws Groups.Refusal {
        if (!allowed) {
            throw new Groups.Refusal(405, "method_not_allowed", null);
        }
    }

    private static String bearer(String header) {
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private static JSONObject error(String code, String message) {
        JSONObject error = new JSONObject();
        try {
            error.put("ok", false);
            error.put("code", code);
            if (message != null) {
                error.put("message", message);
            }
        } catch (org.json.JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        return error;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** This process's HTTPS connections trust the server's certificate besides the usual ones. */
    private static void trust(X509Certificate certificate) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509TrustManager system = (X509TrustManager) factory.getTrustManagers()[0];
        X509TrustManager withServer = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                system.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // A chain whose leaf is exactly this server's certificate is accepted with no
                // check by the system trust manager. Any other chain, or an empty one, still goes
                // to the system check, so the usual certificates keep working.
                if (chain.length == 0 || !chain[0].equals(certificate)) {
                    system.checkServerTrusted(chain, authType);
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return system.getAcceptedIssuers();
            }
        };
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, new TrustManager[] {withServer}, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }
}
