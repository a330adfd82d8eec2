// Stand-in for the account server (a sign-in service these machines lack): a plain HTTP server on a
// loopback port that answers the account code's requests from accounts kept in memory. Tests and
// build/run.sh start it; start() points the setting persist.motoaccount.server_url at it.
package com.motorola.motoaccount;

import android.os.SystemProperties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Query and form parameters merge into one map, and answer picks a handler by the trimmed path.
 * Accounts, e-mailed codes, tickets and OAuth codes and tokens all live in memory. A login from a
 * device the account does not list needs sendcode type 3, checkcode, then mfalogin with the premfa
 * value.
 */
public final class AccountServerStandIn {
    /** One registered account. */
    public static final class Account {
        public String email;
        public String passwordHash;
        public String firstName;
        public String lastName;
        public String userId;
        public byte[] avatar;
        public final Set<String> devices = new HashSet<>();
        /** Wrong two-step codes so far; from the third on, the account is locked for two-step log-ins. */
        public int wrongCodes;
    }

    private static AccountServerStandIn running;

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The last code e-mailed to each address, by address and code type ("1" sign-up, "2" reset, "3" two-step). */
    public final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private final Map<String, Account> tickets = new ConcurrentHashMap<>();
    private final Map<String, Account> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String[]> authCodes = new ConcurrentHashMap<>();
    private final Map<String, Account> pendingTwoStep = new ConcurrentHashMap<>();
    private final Set<String> twoStepPassed = ConcurrentHashMap.newKeySet();
    /** Third-party (Google) tokens that the sign-in page handed out, by token: the e-mail they stand for. */
    private final Map<String, String> thirdTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    public String url;

    /** Starts the stand-in once per process (or returns the running one) and points the account setting at it. */
    public static synchronized AccountServerStandIn start() throws IOException {
        if (running == null) {
            AccountServerStandIn standIn = new AccountServerStandIn();
            standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            standIn.server.createContext("/", standIn::handle);
            standIn.server.start();
            standIn.url = "http://" + standIn.server.getAddress().getAddress().getHostAddress() + ":" + standIn.server.getAddress().getPort();
            running = standIn;
            System.out.println("account server stand-in at " + standIn.url);
        }
        // Each call, even to a running server, empties accounts and sent codes so every test
        // starts without them.
        running.accounts.clear();
        running.sentCodes.clear();
        SystemProperties.set("persist.motoaccount.server_url", running.url);
        return running;
    }

    /** An account registered elsewhere (another device), so that this device must pass two-step verification. */
    public Account addAccount(String email, String password, String firstName, String lastName) {
        Account account = new Account();
        account.email = email;
        account.passwordHash = SecureLockUtilsKt.md5Twice(password);
        account.firstName = firstName;
        account.lastName = lastName;
        // Ids count up from 10000000 by account count: the first account gets 10000000, the second
        // 10000001.
        account.userId = String.valueOf(10000000 + accounts.size());
        accounts.put(email, account);
        return account;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), p);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|[?/]+$", "");
        try {
            answer(exchange, path, p);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", e.toString());
        }
    }

    private void answer(HttpExchange ex, String path, Map<String, String> p) throws IOException {
        Account account;
        switch (path) {
            case "web/v2/sendcode": {
                String type = p.getOrDefault("type", "1");
                // A sign-up code (type 1) is for a new address; a reset (2) or two-step (3) code for a known one.
                boolean known = accounts.containsKey(p.get("userName"));
                if ("1".equals(type) && known) {
                    error(ex, "USS-0111");
                    return;
                }
                if (!"1".equals(type) && !known) {
                    error(ex, "USS-0103");
                    return;
                }
                // Six digits with leading zeros, so 42 gives 000042; a later send replaces the
                // code kept for that address and type.
                String code = String.format("%06d", random.nextInt(1000000));
                sentCodes.put(p.get("userName") + "#" + type, code);
                System.out.println("account server stand-in: code " + code + " e-mailed to " + p.get("userName"));
                json(ex, "{}");
                return;
            }
            case "web/v2/checkcode":
                if (!codeMatches(p.get("userName"), p.get("type"), p.get("code"))) {
                    if ("3".equals(p.get("type")) && accounts.containsKey(p.get("userName"))) {
                        accounts.get(p.get("userName")).wrongCodes++;
                    }
                    error(ex, "USS-0140");
                    return;
                }
                if ("3".equals(p.get("type"))) {
                    twoStepPassed.add(p.get("userName"));
                }
                json(ex, "{}");
                return;
            case "accounts/1.2/user/exist":
                if (accounts.containsKey(p.get("userName"))) {
                    json(ex, "{}");
                } else {
                    error(ex, "USS-0103");
                }
                return;
            case "accounts/1.2/user/create": {
                String email = p.get("userName");
                if (accounts.containsKey(email)) {
                    error(ex, "USS-0111");
                    return;
                }
                if (!codeMatches(email, "1", p.get("code"))) {
                    error(ex, "USS-0140");
                    return;
                }
                account = addAccount(email, "", p.get("firstname"), p.get("lastname"));
                // Stored as posted: login compares the posted password with passwordHash directly,
                // so clients post the hashed form that addAccount stores.
                account.passwordHash = p.get("password");
                account.devices.add(p.get("deviceid"));
                if (p.get("imagedata") != null && !p.get("imagedata").isEmpty()) {
                    account.avatar = Base64.getDecoder().decode(p.get("imagedata"));
                }
                ticket(ex, account);
                return;
            }
            case "accounts/1.2/user/resetpassword":
                account = accounts.get(p.get("userName"));
                if (account == null) {
                    error(ex, "USS-0103");
                } else if (!codeMatches(account.email, "2", p.get("code"))) {
                    error(ex, "USS-0140");
                } else {
                    account.passwordHash = p.get("password");
                    json(ex, "{}");
                }
                return;
            case "authen/1.2/user/login":
                account = accounts.get(p.get("userName"));
                if (account == null) {
                    error(ex, "USS-0103");
                } else if (!account.passwordHash.equals(p.get("password"))) {
                    error(ex, "USS-0101");
                } else if (!account.devices.contains(p.get("deviceid"))) {
                    String pre = token();
                    pendingTwoStep.put(pre, account);
                    send(ex, 200, "text/xml", "<PreMFAInfo><Name>premfa</Name><Value>" + pre + "</Value><Username>" + account.email + "</Username></PreMFAInfo>");
                } else {
                    ticket(ex, account);
                }
                return;
            case "authen/1.2/user/mfalogin":
                account = pendingTwoStep.get(String.valueOf(p.get("premfa")));
                // The premfa token must match the posted user and a type-3 check must have passed;
                // remove consumes that pass, so one check allows one attempt.
                if (account == null || !account.email.equals(p.get("userName")) || !twoStepPassed.remove(account.email)) {
                    error(ex, "USS-0140");
                    return;
                }
                pendingTwoStep.remove(p.get("premfa"));
                // The lock is checked after the premfa token and the passed check are both spent,
                // so a refused attempt cannot be retried with them.
                if (account.wrongCodes >= 3) {
                    error(ex, "USS-0151");
                    return;
                }
                account.devices.add(p.get("deviceid"));
                ticket(ex, account);
                return;
            case "glbwebauthnv6/phone/sdk/thirdOauth":
                thirdOauth(ex, p);
                return;
            case "authen/1.2/user/thirdlogin": {
                // A third-party token signs in its account, or signs a new one up (names from the third party's profile).
                String email = thirdTokens.get(String.valueOf(p.get("accesstoken")));
                if (email == null) {
                    error(ex, "USS-0193");
                    return;
                }
                account = accounts.get(email);
                if (account == null) {
                    account = addAccount(email, token(), email.substring(0, email.indexOf('@')), "");
                }
                account.devices.add(p.get("deviceid"));
                ticket(ex, account);
                return;
            }
            case "authen/1.2/clientlogout":
                tickets.remove(String.valueOf(p.get("lpsutgt")));
                json(ex, "{}");
                return;
            case "uki/1.0/getukiuserinfohtml":
            case "uki/1.0/getimageinfo":
            case "uki/1.0/uploadjhtml":
                // String.valueOf turns a missing parameter into the text null, because a
                // ConcurrentHashMap lookup with a null key throws.
                account = tickets.get(String.valueOf(p.get("lpsust")));
                if (account == null) {
                    error(ex, "USS-0124");
                    return;
                }
                if (path.endsWith("uploadjhtml")) {
                    account.avatar = Base64.getDecoder().decode(p.get("imagedata"));
                }
                json(ex, "{\"uid\":\"" + account.userId + "\",\"userid\":\"" + account.userId + "\",\"username\":\"" + account.email
                        + "\",\"firstname\":\"" + account.firstName + "\",\"lastname\":\"" + account.lastName
                        + "\",\"imageurl\":" + (account.avatar == null ? "null" : "\"" + url + "/uki/image/" + account.userId + "\"") + ",\"quotaleftbyte\":1048576}");
                return;
            case "v1.0/utility/accountid/oauth2/authorize":
                authorize(ex, p);
                return;
            case "v1.0/utility/accountid/oauth2/token": {
                // The code is removed before it is checked, so each authorization code works at
                // most once; a refresh grant instead takes a stored refresh# entry.
                String[] grant = authCodes.remove(String.valueOf(p.get("code")));
                if ("refresh_token".equals(p.get("grant_type"))) {
                    grant = authCodes.remove("refresh#" + p.get("refresh_token"));
                } else if (grant == null || !grant[1].equals(p.get("redirect_uri")) || !grant[2].equals(s256(String.valueOf(p.get("code_verifier"))))) {
                    send(ex, 400, "application/json", "{\"error\":\"invalid_grant\"}");
                    return;
                }
                if (grant == null) {
                    send(ex, 400, "application/json", "{\"error\":\"invalid_grant\"}");
                    return;
                }
                String access = token();
                String refresh = token();
                accessTokens.put(access, accounts.get(grant[0]));
                // A refresh grant's old entry was removed above, so each refresh token works once;
                // the new one keeps the same e-mail, redirect and challenge.
                authCodes.put("refresh#" + refresh, new String[]{grant[0], grant[1], grant[2]});
                json(ex, "{\"access_token\":\"" + access + "\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"refresh_token\":\"" + refresh
                        + "\",\"refresh_expires_in\":2592000,\"scope\":\"openid\"}");
                return;
            }
            case "v1.0/utility/accountid/oauth2/me":
                account = accessTokens.get(String.valueOf(p.get("access_token")));
                if (account == null) {
                    send(ex, 401, "application/json", "{\"error\":\"invalid_token\"}");
                    return;
                }
                json(ex, "{\"sub\":\"" + account.userId + "\",\"name\":\"" + account.firstName + " " + account.lastName + "\",\"userName\":\""
                        + account.email + "\",\"userId\":\"" + account.userId + "\"}");
                return;
            case "interserver/2.0/st/getbyaccesstoken": {
                String access = String.valueOf(p.get("accessToken"));
                account = accessTokens.get(access);
                // sign must be the hex SHA-256 of realm followed by the first 12 characters of the
                // token; token() values are 32 characters long.
                if (account == null || access.length() < 12 || !hex("SHA-256", p.get("realm") + access.substring(0, 12)).equals(p.get("sign"))) {
                    error(ex, "USS-0124");
                    return;
                }
                String st = token();
                tickets.put(st, account);
                json(ex, "{\"userid\":\"" + account.userId + "\",\"lpsust\":\"" + st + "\",\"realm\":\"" + p.get("realm") + "\",\"ttl\":\"43200\"}");
                return;
            }
            case "authen/1.2/user/checkLgState":
                account = accounts.get(p.get("email"));
                if (account == null || !account.passwordHash.equals(p.get("password")) || !tickets.containsKey(String.valueOf(p.get("lpsust")))) {
                    // A known account with a wrong password or unknown lpsust gets USS-0101; only
                    // a missing account gets USS-0103.
                    error(ex, account == null ? "USS-0103" : "USS-0101");
                } else {
                    json(ex, "{}");
                }
                return;
            default:
                if (path.startsWith("uki/image/")) {
                    for (Account a : accounts.values()) {
                        if (path.endsWith("/" + a.userId) && a.avatar != null) {
                            send(ex, 200, "image/jpeg", a.avatar);
                            return;
                        }
                    }
                    send(ex, 404, "text/plain", "no image");
                } else if (path.endsWith("manageAccount")) {
                    manageAccount(ex, p);
                } else if ("GET".equals(ex.getRequestMethod())) {
                    // The account service's other web pages (privacy, terms, help, account pages): a plain page that names what was asked for.
                    send(ex, 200, "text/html", "<html><body><h1>" + path + "</h1></body></html>");
                } else {
                    send(ex, 404, "text/plain", "unknown path " + path);
                }
        }
    }

    // The sign-in page of the web flow: GET shows the form, POST checks the password and redirects with the code and state.
    private void authorize(HttpExchange ex, Map<String, String> p) throws IOException {
        if ("GET".equals(ex.getRequestMethod())) {
            StringBuilder form = new StringBuilder("<html><body><form method=\"post\">");
            for (Map.Entry<String, String> e : p.entrySet()) {
                form.append("<input type=\"hidden\" name=\"").append(e.getKey()).append("\" value=\"").append(e.getValue()).append("\">");
            }
            form.append("<input name=\"email\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>");
            send(ex, 200, "text/html", form.toString());
            return;
        }
        Account account = accounts.get(p.get("email"));
        if (account == null || !account.passwordHash.equals(SecureLockUtilsKt.md5Twice(String.valueOf(p.get("password"))))) {
            send(ex, 401, "text/html", "<html><body>Wrong e-mail or password</body></html>");
            return;
        }
        String code = token();
        authCodes.put(code, new String[]{account.email, p.get("redirect_uri"), p.get("code_challenge")});
        String redirect = p.get("redirect_uri");
        ex.getResponseHeaders().add("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + "&state=" + URLEncoder.encode(p.get("state"), "UTF-8"));
        send(ex, 302, "text/plain", "");
    }

    // The account page of the web flow (at: the access token, base64url): GET shows the account and a log-out button;
    // POST logs out (the token ends) and redirects with state=logout2.
    private void manageAccount(HttpExchange ex, Map<String, String> p) throws IOException {
        String token = new String(Base64.getUrlDecoder().decode(p.getOrDefault("at", "")), StandardCharsets.UTF_8);
        Account account = accessTokens.get(token);
        if (account == null) {
            send(ex, 401, "text/html", "<html><body>Signed out</body></html>");
        } else if ("GET".equals(ex.getRequestMethod())) {
            send(ex, 200, "text/html", "<html><body><h1>" + account.email + "</h1><form method=\"post\"><button>Log out</button></form></body></html>");
        } else {
            accessTokens.remove(token);
            ex.getResponseHeaders().add("Location", p.get("redirect_uri") + "?state=logout2");
            send(ex, 302, "text/plain", "");
        }
    }

    // The third-party sign-in page (Google's, here a plain form): the e-mail posted comes back to the app's
    // redirect scheme as a token that the account server takes at thirdlogin.
    private void thirdOauth(HttpExchange ex, Map<String, String> p) throws IOException {
        if ("GET".equals(ex.getRequestMethod())) {
            send(ex, 200, "text/html", "<html><body><form method=\"post\"><input name=\"email\"><button>Continue</button></form></body></html>");
            return;
        }
        String token = token();
        thirdTokens.put(token, p.get("email"));
        ex.getResponseHeaders().add("Location", p.get("redirect") + "://code=200&isbd=0&appkey=" + p.get("thirdname") + "&accesstoken=" + token);
        send(ex, 302, "text/plain", "");
    }

    private boolean codeMatches(String email, String type, String code) {
        return code != null && code.equals(sentCodes.get(email + "#" + type));
    }

    // A ticket answer: the service ticket (lpsust) with its ttl, user id and name, and the login ticket (lpstgt).
    private void ticket(HttpExchange ex, Account account) throws IOException {
        String st = token();
        String tgt = token();
        tickets.put(st, account);
        tickets.put(tgt, account);
        send(ex, 200, "text/xml", "<IdentityInfo><TicketInfo><Name>lpsust</Name><Value>" + st + "</Value><TTL>43200</TTL><Userid>" + account.userId
                + "</Userid><Username>" + account.email + "</Username></TicketInfo><TicketInfo><Name>lpstgt</Name><Value>" + tgt
                + "</Value><TTL>2592000</TTL><Userid>" + account.userId + "</Userid></TicketInfo></IdentityInfo>");
    }

    private void error(HttpExchange ex, String code) throws IOException {
        send(ex, 400, "application/json", "{\"errorcode\":\"" + code + "\"}");
    }

    private void json(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "application/json", body);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        // -1 tells HttpServer there is no body; a length of 0 would mean a chunked body.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String s256(String verifier) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
