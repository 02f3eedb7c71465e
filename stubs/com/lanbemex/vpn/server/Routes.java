// Part of the backend stand-in (ApiServer): the endpoints the app calls, each answer computed from the request and
// the in-memory state. Paths, bodies and the JSON shapes are those ApiServiceImpl sends and parses.
package com.lanbemex.vpn.server;

import com.lanbemex.vpn.server.ApiServer.Call;
import com.lanbemex.vpn.server.ApiServer.Reply;
import com.lanbemex.vpn.server.ApiState.Account;
import com.lanbemex.vpn.server.ApiState.Session;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONObject;

final class Routes {
    static final int MAX_BODY = 1 << 20;
    static final int MAX_REPORT_MESSAGE = 4000;
    static final int REPORTS_PER_HOUR = 5;
    static final String V1 = "/api/mobile/v1";
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final Pattern QUICK = Pattern.compile("^/api/mobile/v1/auth/quick/(providers|email|mutations)/(complete|receipt|recovery|resend|cancel)$");
    static final Pattern CONNECTION = Pattern.compile("^/api/mobile/v1/device/connections/([A-Za-z0-9-]{1,64})$");
    static final Pattern PUSH = Pattern.compile("^/api/mobile/v1/devices/([A-Za-z0-9-]{1,64})/push-token$");
    static final Pattern DEVICE = Pattern.compile("^/api/mobile/v1/devices/([A-Za-z0-9-]{1,64})$");
    static final Pattern IDENTITY = Pattern.compile("^/api/mobile/v1/account/identities/([0-9a-f-]{36})$");
    static final byte[] SIGNING_SECRET = "stand-in signing secret".getBytes(StandardCharsets.UTF_8);

    /** The server catalogue: country, kind, protocol. Node ids and profile ids derive from these. */
    static final String[][] CATALOGUE = {
        {"NL", "vless-tcp-reality", "vless"},
        {"DE", "hysteria2-udp", "hysteria2"},
        {"FI", "trojan-tls", "trojan"},
        {"US", "shadowsocks-2022", "shadowsocks"},
        {"TR", "vless-xhttp-reality", "vless"},
    };

    final ApiState state;
    final String origin;

    Routes(ApiState state, String origin) {
        this.state = state;
        this.origin = origin;
    }

    Reply route(Call call) throws Exception {
        String p = call.path;
        String m = call.method;
        synchronized (state) {
            if (p.equals("/__down") && m.equals("GET")) return download(call);
            if (p.equals("/cdn-cgi/trace") && m.equals("GET")) return trace(call);
            if (p.equals("/app-config/v2/ads.json") && m.equals("GET")) return adsConfig();
            if (p.equals("/api/status") && m.equals("GET")) return status();
            if (p.equals("/subscription") && m.equals("GET")) return subscription();
            if (!p.startsWith(V1 + "/")) return Reply.error(404, "NOT_FOUND", p);
            String path = p.substring(V1.length());
            switch (m + " " + path) {
                case "GET /connectivity-check": return Reply.empty();
                case "GET /origins": return originConfig(call);
                case "GET /capabilities": return Reply.json(200, capabilities());
                case "POST /auth/register": return register(call);
                case "POST /auth/password/session": return passwordLogin(call);
                case "POST /auth/google/session": return googleLogin(call);
                case "POST /auth/refresh": return refresh(call);
                case "POST /auth/email/verify": return verifyEmail(call);
                case "POST /auth/email/resend": return resendVerification(call);
                case "DELETE /auth/sessions": return endSessions(call);
                case "DELETE /auth/sessions/current": return endSession(call);
                case "POST /auth/password/reset-request": return resetRequest(call);
                case "POST /auth/device-key/challenge": return deviceKeyChallenge(call);
                case "POST /auth/device-key/session": return deviceKeySession(call);
                case "PUT /auth/device-key": return registerDeviceKey(call);
                case "POST /auth/quick/email/start": return startFlow(call, "email");
                case "POST /auth/quick/providers/google/start": return startFlow(call, "providers");
                case "POST /auth/quick/providers/native": return nativeToken(call);
                case "POST /auth/quick/login-requests/start": return startLoginRequest(call);
                case "POST /auth/quick/login-requests/inspect": return inspectLoginRequest(call);
                case "POST /auth/quick/login-requests/approve": return decideLoginRequest(call, true);
                case "POST /auth/quick/login-requests/deny": return decideLoginRequest(call, false);
                case "POST /auth/quick/login-requests/exchange": return exchangeLoginRequest(call);
                case "POST /auth/quick/login-requests/cancel": return cancelLoginRequest(call);
                case "GET /account": return account(call);
                case "POST /account/deletion": return deletion(call);
                case "DELETE /account/deletion": return cancelDeletion(call);
                case "POST /account/reauth": return reauth(call);
                case "POST /account/step-up/challenge": return stepUpChallenge(call);
                case "POST /account/step-up/confirm": return stepUpConfirm(call);
                case "POST /account/password/setup": return passwordSetup(call);
                case "GET /account/consents": return consents(call);
                case "PUT /account/consents": return updateConsent(call);
                case "POST /devices": return registerDevice(call);
                case "GET /devices": return listDevices(call);
                case "GET /device/bootstrap": return bootstrap(call);
                case "POST /device/recommendations": return recommendations(call);
                case "POST /device/connection-outcomes": return connectionOutcome(call);
                case "POST /device/connections": return openConnection(call);
                case "POST /problem-reports": return problemReport(call);
                case "POST /billing/purchase":
                case "POST /billing/restore": return billing(call);
                default: break;
            }
            Matcher quick = QUICK.matcher(p);
            if (quick.matches() && m.equals("POST")) return quickStep(call, quick.group(1), quick.group(2));
            Matcher connection = CONNECTION.matcher(p);
            if (connection.matches() && (m.equals("PUT") || m.equals("DELETE"))) return connection(call, connection.group(1));
            Matcher push = PUSH.matcher(p);
            if (push.matches() && m.equals("PUT")) return pushToken(call, push.group(1));
            Matcher device = DEVICE.matcher(p);
            if (device.matches() && m.equals("DELETE")) return removeDevice(call, device.group(1));
            Matcher identity = IDENTITY.matcher(p);
            if (identity.matches() && m.equals("DELETE")) return unlinkIdentity(call, identity.group(1));
            return Reply.error(404, "NOT_FOUND", m + " " + p);
        }
    }

    // ---- speed test, trace, ads, status, capabilities

    Reply download(Call call) throws Exception {
        long bytes;
        try {
            bytes = Long.parseLong(call.query.getOrDefault("bytes", "0"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "INVALID_BYTES", "bytes must be a number");
        }
        if (bytes < 0 || bytes > (100L << 20)) return Reply.error(400, "INVALID_BYTES", "bytes out of range");
        long start = System.nanoTime();
        byte[] body = new byte[(int) bytes];
        state.random.nextBytes(body);
        double millis = (System.nanoTime() - start) / 1e6;
        return new Reply(200, body, "application/octet-stream")
                .header("Server-Timing", String.format(Locale.ROOT, "cfRequestDuration;dur=%.3f", millis));
    }

    Reply trace(Call call) throws Exception {
        String ip = call.remoteIp();
        return Reply.text(200, "fl=stand-in\nh=" + call.header("Host") + "\nip=" + ip + "\nts=" + Instant.now().getEpochSecond()
                + "\nvisit_scheme=https\nuag=" + call.header("User-Agent") + "\nloc=" + CATALOGUE[0][0] + "\ntls=TLSv1.3\n");
    }

    /**
     * A proxy subscription: share links (base64, one a line) to the catalogue's TLS servers at this server's own address,
     * named after the catalogue with a "sub" mark, and one link of a scheme no client reads; its subscription-userinfo
     * counts the list bytes served so far against the free limit.
     */
    Reply subscription() throws Exception {
        int port = java.net.URI.create(origin).getPort();
        StringBuilder links = new StringBuilder();
        for (String[] server : CATALOGUE) {
            if (server[2].equals("shadowsocks")) continue;
            links.append(server[2]).append("://").append(UUID.nameUUIDFromBytes(server[1].getBytes(StandardCharsets.UTF_8)))
                    .append("@127.0.0.1:").append(port).append("?security=tls&sni=127.0.0.1#sub%20").append(server[0]).append("%20").append(server[2]).append('\n');
        }
        links.append("unsupported://127.0.0.1:").append(port).append('\n');
        String body = java.util.Base64.getEncoder().encodeToString(links.toString().getBytes(StandardCharsets.UTF_8));
        state.subscriptionBytes += body.length();
        return Reply.text(200, body).header("subscription-userinfo", "download=" + state.subscriptionBytes + "; total=" + ApiState.FREE_LIMIT_BYTES);
    }

    Reply adsConfig() throws Exception {
        JSONObject interstitial = new JSONObject().put("provider", "yandex").put("unit_id", "demo-interstitial-yandex")
                .put("min_interval_seconds", 300);
        return Reply.json(200, new JSONObject().put("version", 2).put("enabled", true).put("interstitial", interstitial));
    }

    Reply status() throws Exception {
        JSONArray regions = new JSONArray();
        for (String[] server : CATALOGUE) {
            int online = 0;
            for (ApiState.Connection c : state.connections.values()) {
                if (profileId(server).equals(c.profileId) && c.expiresAt.isAfter(Instant.now())) online++;
            }
            regions.put(new JSONObject().put("country_code", server[0]).put("online", online).put("capacity", 500));
        }
        return Reply.json(200, new JSONObject().put("regions", regions));
    }

    /**
     * The signed origin config: the origin this server was reached at (the request's host), signed (Ed25519) with
     * the key the app is given (settings()).
     */
    Reply originConfig(Call call) throws Exception {
        byte[] payload = new JSONObject().put("revision", state.originRevision)
                .put("origins", new JSONArray().put("https://" + call.header("Host")))
                .put("refresh_interval_seconds", 600).toString().getBytes(StandardCharsets.UTF_8);
        Signature signer = Signature.getInstance("Ed25519");
        signer.initSign(state.originKey.getPrivate());
        signer.update(payload);
        return Reply.json(200, new JSONObject().put("payload", ApiServer.base64Url(payload))
                .put("signature", ApiServer.base64Url(signer.sign())));
    }

    JSONObject capabilities() throws Exception {
        JSONObject quick = new JSONObject().put("enabled", true).put("apple", false).put("google", true).put("telegram", false)
                .put("email_otp", true).put("login_requests", true).put("contract_versions", new JSONArray().put(2))
                .put("allowed_public_origins", new JSONArray().put(origin));
        return new JSONObject().put("email_password", true).put("email_registration", true).put("apple_sign_in", false)
                .put("google_sign_in", true).put("apple_billing", false).put("google_billing", true)
                .put("push_notifications", true).put("connection_leases", true).put("installation_id_migration", false)
                .put("quick_auth", quick);
    }

    // ---- accounts and sessions

    JSONObject accountJson(Account a) throws Exception {
        JSONObject json = new JSONObject().put("id", a.id).put("email", a.email).put("email_verified", a.emailVerified)
                .put("plan", a.plan).put("created_at", a.createdAt).put("identities", new JSONArray(a.identities));
        json.put("deletion_scheduled_at", a.deletionScheduledAt == null ? JSONObject.NULL : a.deletionScheduledAt);
        return json;
    }

    static JSONObject sessionJson(Session s) throws Exception {
        return new JSONObject().put("access_token", s.accessToken).put("refresh_token", s.refreshToken)
                .put("access_expires_at", s.accessExpiresAt.toString()).put("refresh_expires_at", s.refreshExpiresAt.toString());
    }

    JSONObject signedIn(Account a) throws Exception {
        return new JSONObject().put("session", sessionJson(state.newSession(a))).put("account", accountJson(a));
    }

    Reply unauthorized() throws Exception {
        return Reply.error(401, "SESSION_EXPIRED", "sign in again");
    }

    Reply register(Call call) throws Exception {
        JSONObject body = call.json();
        String email = body.optString("email", "").trim().toLowerCase(Locale.ROOT);
        String password = body.optString("password", "");
        if (!EMAIL.matcher(email).matches()) return Reply.error(422, "INVALID_EMAIL", "email address is not valid");
        if (password.length() < 8 || password.length() > 128) return Reply.error(422, "WEAK_PASSWORD", "password must be 8 to 128 characters");
        if (state.accountsByEmail.containsKey(email)) return Reply.error(409, "EMAIL_TAKEN", "an account with this email exists");
        Account account = state.createAccount(email, password);
        account.identities.add("password");
        String token = state.token(24);
        state.verificationTokens.put(token, account.id);
        state.mailbox.put(email, token);
        return Reply.json(201, signedIn(account));
    }

    Reply passwordLogin(Call call) throws Exception {
        JSONObject body = call.json();
        Account account = state.accountsByEmail.get(body.optString("email", "").trim().toLowerCase(Locale.ROOT));
        if (account == null || account.passwordHash == null
                || !account.passwordHash.equals(ApiState.hash(account.id, body.optString("password", "")))) {
            return Reply.error(401, "INVALID_CREDENTIALS", "email or password is wrong");
        }
        return Reply.json(200, signedIn(account));
    }

    /** Google's token check is outside this stand-in: the id token's claims are read, its signature is not. */
    Reply googleLogin(Call call) throws Exception {
        String email = googleEmail(call.json().optString("id_token", ""));
        if (email == null) return Reply.error(401, "INVALID_ID_TOKEN", "id token carries no email");
        Account account = state.accountsByEmail.get(email);
        if (account == null) {
            account = state.createAccount(email, null);
            account.emailVerified = true;
        }
        if (!account.identities.contains("google")) account.identities.add("google");
        return Reply.json(200, signedIn(account));
    }

    static String googleEmail(String idToken) throws Exception {
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) return null;
        try {
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            String email = claims.optString("email", "").toLowerCase(Locale.ROOT);
            return EMAIL.matcher(email).matches() ? email : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    Reply refresh(Call call) throws Exception {
        Session old = state.sessionsByRefresh.remove(call.json().optString("refresh_token", ""));
        if (old == null || old.refreshExpiresAt.isBefore(Instant.now()) || !state.accountsById.containsKey(old.accountId)) {
            return Reply.error(401, "SESSION_EXPIRED", "refresh token is not valid");
        }
        // Refresh tokens rotate: the old pair stops working.
        state.sessionsByAccess.remove(old.accessToken);
        return Reply.json(200, signedIn(state.accountsById.get(old.accountId)));
    }

    Reply verifyEmail(Call call) throws Exception {
        String accountId = state.verificationTokens.remove(call.json().optString("token", ""));
        Account account = accountId == null ? null : state.accountsById.get(accountId);
        if (account == null) return Reply.error(400, "INVALID_TOKEN", "verification link is not valid");
        account.emailVerified = true;
        return Reply.json(200, new JSONObject().put("verified", true).put("email", account.email));
    }

    /** Mails the signed-in account's verification link again (a new token; the old one stays valid). */
    Reply resendVerification(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        if (account.emailVerified) return Reply.error(409, "ALREADY_VERIFIED", "email is verified");
        String token = state.token(24);
        state.verificationTokens.put(token, account.id);
        state.mailbox.put(account.email, token);
        return Reply.empty();
    }

    /** Signs out: the caller's session (access and refresh token) ends. */
    Reply endSession(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        ApiState.Session session = state.sessionsByAccess.remove(call.bearer());
        state.sessionsByRefresh.remove(session.refreshToken);
        return Reply.empty();
    }

    /** Signs out everywhere: every session of the caller's account ends. */
    Reply endSessions(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        state.endSessions(account.id);
        return Reply.empty();
    }

    Reply removeDevice(Call call, String deviceId) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        if (account.devices.remove(deviceId) == null) return Reply.error(404, "DEVICE_NOT_FOUND", "unknown device");
        return Reply.empty();
    }

    Reply resetRequest(Call call) throws Exception {
        String email = call.json().optString("email", "").trim().toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(email).matches()) return Reply.error(422, "INVALID_EMAIL", "email address is not valid");
        // The answer is the same whether or not the address has an account.
        if (state.accountsByEmail.containsKey(email)) state.mailbox.put(email, state.token(24));
        return Reply.json(202, new JSONObject().put("status", "sent"));
    }

    // ---- device keys

    Reply registerDeviceKey(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONObject body = call.json();
        byte[] key = Base64.getUrlDecoder().decode(body.getString("public_key"));
        if (key.length != 65 || key[0] != 4 || body.optString("label", "").isBlank()) {
            return Reply.error(422, "INVALID_KEY", "an uncompressed P-256 key and a label are needed");
        }
        String keyId = UUID.randomUUID().toString();
        account.deviceKeys.put(keyId, key);
        return Reply.json(200, new JSONObject().put("key_id", keyId).put("label", body.getString("label")));
    }

    Reply deviceKeyChallenge(Call call) throws Exception {
        String accountId = call.json().optString("account_id", "");
        if (!state.accountsById.containsKey(accountId)) return Reply.error(404, "ACCOUNT_NOT_FOUND", "unknown account");
        ApiState.Challenge challenge = newChallenge(accountId, null);
        return Reply.json(200, new JSONObject().put("account_id", accountId).put("challenge_id", challenge.id)
                .put("nonce", ApiServer.base64Url(challenge.nonce)).put("expires_at", challenge.expiresAt.toString()));
    }

    ApiState.Challenge newChallenge(String accountId, String keyId) throws Exception {
        ApiState.Challenge challenge = new ApiState.Challenge();
        challenge.id = UUID.randomUUID().toString();
        challenge.accountId = accountId;
        challenge.keyId = keyId;
        challenge.nonce = new byte[32];
        state.random.nextBytes(challenge.nonce);
        challenge.expiresAt = Instant.now().plusSeconds(120);
        state.challenges.put(challenge.id, challenge);
        return challenge;
    }

    /** The signature is checked with the registered P-256 key over the challenge nonce. */
    Reply deviceKeySession(Call call) throws Exception {
        JSONObject body = call.json();
        Account account = state.accountsById.get(body.optString("account_id", ""));
        byte[] key = account == null ? null : account.deviceKeys.get(body.optString("key_id", ""));
        if (key == null) return Reply.error(401, "DEVICE_KEY_MISSING", "no such device key");
        byte[] nonce = Base64.getUrlDecoder().decode(body.getString("challenge"));
        ApiState.Challenge challenge = null;
        for (ApiState.Challenge c : state.challenges.values()) {
            if (c.accountId.equals(account.id) && Arrays.equals(c.nonce, nonce)) challenge = c;
        }
        if (challenge == null || challenge.expiresAt.isBefore(Instant.now())) return Reply.error(401, "CHALLENGE_EXPIRED", "ask for a new challenge");
        state.challenges.remove(challenge.id);
        if (!verify(key, deviceLoginTranscript(account.id, challenge.id, nonce), Base64.getUrlDecoder().decode(body.getString("signature")))) {
            return Reply.error(401, "INVALID_SIGNATURE", "signature does not match the device key");
        }
        return Reply.json(200, sessionJson(state.newSession(account)));
    }

    /** What the device signs to sign in: a header, the account and challenge ids (4-byte length first), the nonce. */
    static byte[] deviceLoginTranscript(String accountId, String challengeId, byte[] nonce) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.writeBytes("myway:device-login:v1\u0000".getBytes(StandardCharsets.UTF_8));
        for (String field : new String[] {accountId, challengeId}) {
            byte[] bytes = field.getBytes(StandardCharsets.UTF_8);
            out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(bytes.length).array());
            out.writeBytes(bytes);
        }
        out.writeBytes(nonce);
        return out.toByteArray();
    }

    static boolean verify(byte[] point, byte[] data, byte[] signature) throws Exception {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec("secp256r1"));
            ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
            ECPoint w = new ECPoint(new BigInteger(1, Arrays.copyOfRange(point, 1, 33)), new BigInteger(1, Arrays.copyOfRange(point, 33, 65)));
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(w, spec));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(data);
            return verifier.verify(signature);
        } catch (Exception e) {
            return false;
        }
    }

    // ---- quick sign-in flows (email code, Google) and login requests

    Reply startFlow(Call call, String kind) throws Exception {
        JSONObject body = call.json();
        ApiState.Flow flow = new ApiState.Flow();
        flow.id = UUID.randomUUID().toString();
        flow.kind = kind;
        flow.verifier = body.optString("requester_verifier", "");
        flow.expiresAt = Instant.now().plusSeconds(300);
        flow.displayCode = state.token(3).toUpperCase(Locale.ROOT);
        if (flow.verifier.isEmpty()) return Reply.error(422, "INVALID_FLOW", "requester_verifier is needed");
        if (kind.equals("email")) {
            flow.email = body.optString("email", "").trim().toLowerCase(Locale.ROOT);
            if (!EMAIL.matcher(flow.email).matches()) return Reply.error(422, "INVALID_EMAIL", "email address is not valid");
            flow.code = String.format(Locale.ROOT, "%06d", state.random.nextInt(1_000_000));
            state.mailbox.put(flow.email, flow.code);
        } else {
            flow.nativeNonce = state.token(16);
        }
        state.flows.put(flow.id, flow);
        return Reply.json(200, flowStart(flow));
    }

    JSONObject flowStart(ApiState.Flow flow) throws Exception {
        JSONObject json = new JSONObject().put("flow_id", flow.id).put("expires_at", flow.expiresAt.toString())
                .put("terms_version", "2024-01").put("resend_at", Instant.now().plusSeconds(60).toString())
                .put("display_code", flow.displayCode);
        if (flow.nativeNonce != null) {
            json.put("native_nonce", flow.nativeNonce).put("native_scopes", new JSONArray().put("email").put("openid"));
        }
        return json;
    }

    ApiState.Flow flowOf(JSONObject body) throws Exception {
        ApiState.Flow flow = state.flows.get(body.optString("flow_id", ""));
        if (flow == null || !flow.verifier.equals(body.optString("requester_verifier", "")) || flow.expiresAt.isBefore(Instant.now())) {
            return null;
        }
        return flow;
    }

    Reply nativeToken(Call call) throws Exception {
        JSONObject body = call.json();
        ApiState.Flow flow = flowOf(body);
        if (flow == null) return Reply.error(404, "FLOW_NOT_FOUND", "flow is unknown or expired");
        if (!flow.nativeNonce.equals(body.optString("nonce"))) return Reply.error(400, "NONCE_MISMATCH", "nonce does not match the flow");
        String email = googleEmail(body.optString("id_token", ""));
        if (email == null) return Reply.error(401, "INVALID_ID_TOKEN", "id token carries no email");
        flow.email = email;
        flow.status = "completed";
        return Reply.empty();
    }

    Reply quickStep(Call call, String kind, String step) throws Exception {
        JSONObject body = call.json();
        ApiState.Flow flow = flowOf(body);
        if (flow == null || !flow.kind.equals(kind)) return Reply.error(404, "FLOW_NOT_FOUND", "flow is unknown or expired");
        switch (step) {
            case "cancel":
                state.flows.remove(flow.id);
                return Reply.empty();
            case "resend":
                if (flow.code != null) {
                    flow.code = String.format(Locale.ROOT, "%06d", state.random.nextInt(1_000_000));
                    state.mailbox.put(flow.email, flow.code);
                }
                return Reply.json(200, flowStart(flow));
            case "complete":
                if (body.has("code") && flow.code != null && flow.status.equals("pending")) {
                    if (++flow.attempts > 5) return Reply.error(429, "TOO_MANY_ATTEMPTS", "start again");
                    if (!flow.code.equals(body.getString("code"))) return Reply.json(200, flowStatus(flow, true));
                    flow.status = "completed";
                }
                return Reply.json(200, flowStatus(flow, false));
            default: // receipt, recovery
                return Reply.json(200, flowStatus(flow, false));
        }
    }

    /** QuickResult fields, plus the session and account once the flow is complete (finishFlow reads those). */
    JSONObject flowStatus(ApiState.Flow flow, boolean rejected) throws Exception {
        JSONObject json = new JSONObject().put("status", flow.status).put("flow_id", flow.id)
                .put("expires_at", flow.expiresAt.toString()).put("terms_version", "2024-01").put("code_rejected", rejected);
        if (flow.status.equals("completed")) {
            Account account = state.accountsByEmail.get(flow.email);
            if (account == null) account = state.createAccount(flow.email, null);
            account.emailVerified = true;
            String identity = flow.kind.equals("email") ? "email" : "google";
            if (!account.identities.contains(identity)) account.identities.add(identity);
            json.put("session", sessionJson(state.newSession(account))).put("account", accountJson(account));
        }
        return json;
    }

    Reply startLoginRequest(Call call) throws Exception {
        JSONObject body = call.json();
        ApiState.LoginRequest request = new ApiState.LoginRequest();
        request.id = UUID.randomUUID().toString();
        request.verifier = body.optString("requester_verifier", "");
        request.label = body.optString("label", "device");
        request.origin = origin;
        request.userCode = userCode();
        request.deviceGrant = state.token(32);
        request.expiresAt = Instant.now().plusSeconds(600);
        if (request.verifier.isEmpty()) return Reply.error(422, "INVALID_REQUEST", "requester_verifier is needed");
        state.loginRequests.put(request.id, request);
        return Reply.json(200, new JSONObject().put("request_id", request.id).put("user_code", request.userCode)
                .put("verification_uri", origin + "/app/auth/device").put("expires_at", request.expiresAt.toString())
                .put("interval_seconds", 5).put("device_grant", request.deviceGrant));
    }

    String userCode() throws Exception {
        String alphabet = "BCDFGHJKLMNPQRSTVWXZ";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == 4) code.append('-');
            code.append(alphabet.charAt(state.random.nextInt(alphabet.length())));
        }
        return code.toString();
    }

    ApiState.LoginRequest findLoginRequest(JSONObject body) throws Exception {
        for (ApiState.LoginRequest r : state.loginRequests.values()) {
            if (r.id.equals(body.optString("request_id")) || r.userCode.equals(body.optString("user_code"))) {
                return r.expiresAt.isAfter(Instant.now()) ? r : null;
            }
        }
        return null;
    }

    Reply inspectLoginRequest(Call call) throws Exception {
        if (state.authenticate(call.bearer()) == null) return unauthorized();
        ApiState.LoginRequest r = findLoginRequest(call.json());
        if (r == null) return Reply.error(404, "LOGIN_REQUEST_NOT_FOUND", "code is unknown or expired");
        return Reply.json(200, new JSONObject().put("request_id", r.id).put("user_code", r.userCode).put("target_kind", "mobile")
                .put("contract", 2).put("origin", r.origin).put("label", r.label).put("expires_at", r.expiresAt.toString())
                .put("status", r.status));
    }

    Reply decideLoginRequest(Call call, boolean approve) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        ApiState.LoginRequest r = findLoginRequest(call.json());
        if (r == null || !r.status.equals("pending")) return Reply.error(409, "LOGIN_REQUEST_CLOSED", "request is no longer pending");
        r.status = approve ? "approved" : "denied";
        r.accountId = approve ? account.id : null;
        return Reply.empty();
    }

    Reply exchangeLoginRequest(Call call) throws Exception {
        JSONObject body = call.json();
        ApiState.LoginRequest r = findLoginRequest(body);
        if (r == null || !r.verifier.equals(body.optString("requester_verifier")) || !r.deviceGrant.equals(body.optString("device_grant"))) {
            return Reply.error(404, "LOGIN_REQUEST_NOT_FOUND", "request is unknown or expired");
        }
        if (r.status.equals("pending")) return Reply.error(409, "LOGIN_REQUEST_PENDING", "not approved yet");
        if (!r.status.equals("approved")) return Reply.error(403, "LOGIN_REQUEST_DENIED", "request was denied");
        state.loginRequests.remove(r.id);
        return Reply.json(200, signedIn(state.accountsById.get(r.accountId)));
    }

    Reply cancelLoginRequest(Call call) throws Exception {
        ApiState.LoginRequest r = findLoginRequest(call.json());
        if (r != null) state.loginRequests.remove(r.id);
        return Reply.empty();
    }

    // ---- account, step-up, deletion, consents

    Reply account(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        return account == null ? unauthorized() : Reply.json(200, accountJson(account));
    }

    Reply deletion(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONObject body = call.json();
        ApiState.Grant grant = state.grants.remove(body.optString("grant_id", ""));
        boolean byGrant = grant != null && grant.accountId.equals(account.id) && grant.expiresAt.isAfter(Instant.now());
        boolean byPassword = account.passwordHash != null && account.passwordHash.equals(ApiState.hash(account.id, body.optString("password", "")));
        if (!byGrant && !byPassword) return Reply.error(403, "REAUTH_REQUIRED", "confirm with the password or a grant");
        if (body.optString("mode").equals("now")) {
            state.endSessions(account.id);
            state.accountsById.remove(account.id);
            state.accountsByEmail.remove(account.email);
            return Reply.empty();
        }
        if (!body.optString("mode").equals("paid_expiry")) return Reply.error(422, "INVALID_MODE", "mode is now or paid_expiry");
        // A free account has no paid period left, so deletion is scheduled for the next day.
        account.deletionScheduledAt = Instant.now().plusSeconds(86400).toString();
        return Reply.json(200, new JSONObject().put("scheduled_at", account.deletionScheduledAt));
    }

    /** Cancels a scheduled deletion. */
    Reply cancelDeletion(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        if (account.deletionScheduledAt == null) return Reply.error(409, "DELETION_NOT_SCHEDULED", "no deletion is scheduled");
        account.deletionScheduledAt = null;
        return Reply.empty();
    }

    JSONObject grant(Account account, String operation) throws Exception {
        ApiState.Grant grant = new ApiState.Grant();
        grant.id = UUID.randomUUID().toString();
        grant.accountId = account.id;
        grant.operation = operation;
        grant.expiresAt = Instant.now().plusSeconds(300);
        state.grants.put(grant.id, grant);
        return new JSONObject().put("grant_id", grant.id).put("operation", operation).put("expires_at", grant.expiresAt.toString());
    }

    Reply reauth(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONObject body = call.json();
        if (account.passwordHash == null || !account.passwordHash.equals(ApiState.hash(account.id, body.optString("password", "")))) {
            return Reply.error(401, "INVALID_CREDENTIALS", "password is wrong");
        }
        return Reply.json(200, grant(account, body.getJSONObject("operation").optString("kind")));
    }

    Reply stepUpChallenge(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONObject body = call.json();
        String keyId = body.optString("key_id", "");
        if (!account.deviceKeys.containsKey(keyId)) return Reply.error(401, "DEVICE_KEY_MISSING", "no such device key");
        ApiState.Challenge challenge = newChallenge(account.id, keyId);
        String digest = ApiServer.base64Url(sha256(body.getJSONObject("operation").toString()));
        return Reply.json(200, new JSONObject().put("id", challenge.id).put("key_id", keyId).put("customer_id", account.id)
                .put("nonce", ApiServer.base64Url(challenge.nonce)).put("operation_digest", digest)
                .put("expires_at", challenge.expiresAt.toString()));
    }

    Reply stepUpConfirm(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONObject body = call.json();
        JSONObject stepUp = body.getJSONObject("step_up");
        ApiState.Challenge challenge = state.challenges.remove(stepUp.optString("challenge_id"));
        if (challenge == null || !account.id.equals(challenge.accountId) || challenge.expiresAt.isBefore(Instant.now())) {
            return Reply.error(401, "CHALLENGE_EXPIRED", "ask for a new challenge");
        }
        byte[] key = account.deviceKeys.get(challenge.keyId);
        if (key == null || !verify(key, challenge.nonce, Base64.getUrlDecoder().decode(stepUp.getString("signature")))) {
            return Reply.error(401, "INVALID_SIGNATURE", "signature does not match the device key");
        }
        return Reply.json(200, grant(account, body.getJSONObject("operation").optString("kind")));
    }

    Reply passwordSetup(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONObject body = call.json();
        ApiState.Grant grant = state.grants.remove(body.optString("grant_id"));
        if (grant == null || !grant.accountId.equals(account.id)) return Reply.error(403, "REAUTH_REQUIRED", "grant is not valid");
        String password = body.optString("password", "");
        if (password.length() < 8) return Reply.error(422, "WEAK_PASSWORD", "password must be 8 to 128 characters");
        account.passwordHash = ApiState.hash(account.id, password);
        if (!account.identities.contains("password")) account.identities.add("password");
        return Reply.json(200, new JSONObject().put("status", "applied").put("account", accountJson(account)));
    }

    Reply unlinkIdentity(Call call, String identityId) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        ApiState.Grant grant = state.grants.remove(call.json().optString("grant_id"));
        if (grant == null || !grant.accountId.equals(account.id)) return Reply.error(403, "REAUTH_REQUIRED", "grant is not valid");
        if (account.identities.size() <= 1) return Reply.error(409, "LAST_IDENTITY", "the last sign-in method stays");
        account.identities.remove(account.identities.size() - 1);
        return Reply.json(200, new JSONObject().put("status", "applied").put("account", accountJson(account)));
    }

    static final String[][] CONSENT_DOCUMENTS = {{"vpn_data", "3"}, {"free_ads", "1"}};
    /** The documents' texts by locale and kind (the app bundles the same texts, whose hash it checks). */
    static final java.util.Map<String, String> CONSENT_TEXTS = java.util.Map.of(
            "en/vpn_data", "MyWay sends your device's traffic through its VPN servers. To run the service it keeps your account, your devices, the servers you connect to, connection times and traffic totals; it does not record the sites you visit.",
            "en/free_ads", "The free plan shows ads. Premium removes them.",
            "ru/vpn_data", "MyWay направляет трафик устройства через свои VPN-серверы. Для работы сервиса хранятся ваш аккаунт, устройства, серверы подключения, время подключений и объём трафика; посещаемые сайты не записываются.",
            "ru/free_ads", "В бесплатном плане показывается реклама. Premium её отключает.");

    Reply consents(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        String locale = call.query.getOrDefault("locale", "en");
        JSONArray documents = new JSONArray();
        for (String[] doc : CONSENT_DOCUMENTS) {
            JSONObject recorded = account.consents.get(doc[0]);
            String text = CONSENT_TEXTS.get(locale + "/" + doc[0]);
            if (text == null) return Reply.error(422, "LOCALE_UNSUPPORTED", "locale must be en or ru");
            JSONObject docState = new JSONObject().put("kind", doc[0]).put("version", doc[1]).put("document_id", doc[0] + "-" + locale)
                    .put("document_hash", String.format("%064x", new BigInteger(1, sha256(text))))
                    .put("revision", recorded == null ? 0 : recorded.getLong("revision"))
                    .put("decision", recorded == null ? JSONObject.NULL : recorded.get("decision"));
            documents.put(new JSONObject().put("state", docState).put("title", doc[0]).put("text", text));
        }
        return Reply.json(200, new JSONObject().put("documents", documents));
    }

    Reply updateConsent(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONObject body = call.json();
        JSONObject recorded = account.consents.get(body.optString("kind"));
        long revision = recorded == null ? 0 : recorded.getLong("revision");
        if (body.optLong("revision", -1) != revision) return Reply.error(409, "CONSENT_REVISION_STALE", "reload the documents");
        JSONObject receipt = new JSONObject(body.toString()).put("id", ++account.consentId).put("revision", revision + 1)
                .put("recorded_at", ApiServer.now());
        receipt.remove("app_build");
        account.consents.put(body.getString("kind"), receipt);
        return Reply.json(200, receipt);
    }

    // ---- devices, push

    JSONObject deviceJson(ApiState.Device d) throws Exception {
        return new JSONObject().put("id", d.id).put("name", d.registration.optString("name", "device"))
                .put("platform", d.registration.optString("platform", "android")).put("created_at", d.createdAt)
                .put("last_seen_at", d.lastSeenAt == null ? d.createdAt : d.lastSeenAt);
    }

    Reply registerDevice(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        String token = call.header("X-MyWay-Device-Token");
        for (ApiState.Device d : account.devices.values()) {
            if (token != null && token.equals(d.token)) {
                d.registration = call.json();
                d.lastSeenAt = ApiServer.now();
                return Reply.json(200, deviceJson(d));
            }
        }
        // An account holds at most DEVICE_LIMIT devices; another one is refused until one is removed.
        if (account.devices.size() >= ApiState.DEVICE_LIMIT) {
            return Reply.error(409, "DEVICE_LIMIT_REACHED", "the account has " + ApiState.DEVICE_LIMIT + " devices");
        }
        ApiState.Device device = new ApiState.Device();
        device.registration = call.json();
        device.token = state.token(32);
        account.devices.put(device.id, device);
        return Reply.json(201, new JSONObject().put("device", deviceJson(device)).put("device_token", device.token));
    }

    Reply listDevices(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONArray devices = new JSONArray();
        for (ApiState.Device d : account.devices.values()) devices.put(deviceJson(d));
        return Reply.json(200, new JSONObject().put("devices", devices));
    }

    Reply pushToken(Call call, String deviceId) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        ApiState.Device device = account.devices.get(deviceId);
        if (device == null) return Reply.error(404, "DEVICE_NOT_FOUND", "unknown device");
        JSONObject body = call.json();
        device.pushToken = body.getString("token");
        device.pushPlatform = body.optString("platform", "fcm");
        return Reply.empty();
    }

    // ---- bootstrap, recommendations, outcomes, connections

    static String profileId(String[] server) throws Exception {
        return UUID.nameUUIDFromBytes(("profile:" + server[0] + ":" + server[1]).getBytes(StandardCharsets.UTF_8)).toString();
    }

    static String nodeId(String[] server) throws Exception {
        return UUID.nameUUIDFromBytes(("node:" + server[0]).getBytes(StandardCharsets.UTF_8)).toString();
    }

    JSONObject profileJson(String[] server, Account account) throws Exception {
        String credential = ApiServer.base64Url(hmac(account.id + ":" + profileId(server)));
        // the catalogue's servers answer at this server's own address, so the engine's handshakes with them succeed
        JSONObject outbound = new JSONObject().put("type", server[2]).put("server", "127.0.0.1").put("server_port", java.net.URI.create(origin).getPort())
                .put("tag", server[0].toLowerCase(Locale.ROOT) + "-" + server[2]);
        // all but shadowsocks run over TLS, whose handshake this server answers
        if (!server[2].equals("shadowsocks")) outbound.put("tls", new JSONObject().put("enabled", true).put("server_name", "127.0.0.1"));
        return new JSONObject().put("id", profileId(server)).put("label", server[0] + " " + server[2]).put("kind", server[1])
                .put("protocol", server[2]).put("node_id", nodeId(server)).put("country_code", server[0])
                .put("credential", credential).put("payload", outbound.toString());
    }

    Reply bootstrap(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONArray profiles = new JSONArray();
        for (String[] server : CATALOGUE) profiles.put(profileJson(server, account));
        Instant now = Instant.now();
        // Purchases are never valid here, so every account is on the free tier with its byte quota.
        JSONObject entitlement = new JSONObject().put("tier", "free").put("active", false).put("expires_at", JSONObject.NULL);
        JSONObject quota = new JSONObject().put("limit_bytes", ApiState.FREE_LIMIT_BYTES).put("used_bytes", account.usedBytes)
                .put("bonus_bytes", 0).put("rolls_at", now.plusSeconds(30L * 86400).toString());
        if (account.usedBytes >= ApiState.FREE_LIMIT_BYTES) {
            quota.put("exhausted_at", now.toString()).put("disconnect_at", now.plusSeconds(600).toString());
        }
        // One document per revision and hour, as a cache in front of the API would serve it: a new revision, or the
        // document's last five minutes, issues the next one.
        if (state.configIssuedAt == null || state.configIssuedRevision != state.configRevision
                || now.isAfter(state.configIssuedAt.plusSeconds(3300))) {
            state.configIssuedAt = now;
            state.configIssuedRevision = state.configRevision;
        }
        JSONObject body = new JSONObject().put("schema_version", 1).put("config_revision", state.configRevision)
                .put("generated_at", state.configIssuedAt.toString()).put("expires_at", state.configIssuedAt.plusSeconds(3600).toString())
                .put("cache_max_age_seconds", 300).put("entitlement", entitlement).put("quota", quota)
                .put("profiles", profiles).put("features", new JSONObject().put("automatic_connection", true));
        return Reply.json(200, body).header("X-MyWay-Signed-Token", signedToken("bootstrap:" + account.id + ":" + state.configRevision));
    }

    static String signedToken(String payload) throws Exception {
        return ApiServer.base64Url(payload.getBytes(StandardCharsets.UTF_8)) + "." + ApiServer.base64Url(hmac(payload));
    }

    Reply recommendations(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONObject body = call.json();
        if (body.optLong("config_revision") != state.configRevision) {
            return Reply.error(409, "CONFIG_REVISION_STALE", "bootstrap is out of date");
        }
        JSONObject selection = body.getJSONObject("selection");
        String mode = selection.optString("mode");
        String country = selection.optString("country_code", null);
        Set<String> avoid = new HashSet<>(split(call.header("X-MyWay-Avoid-Nodes")));
        Set<String> tried = new HashSet<>();
        for (String t : split(call.header("X-MyWay-Tried-Profiles"))) tried.add(t.substring(t.indexOf(':') + 1));
        String source = body.has("source_country") && !body.isNull("source_country") ? "client_hint" : "request_ip";
        JSONArray candidates = new JSONArray();
        for (String[] server : CATALOGUE) {
            if (candidates.length() == 3) break;
            if (mode.equals("country") && !server[0].equals(country)) continue;
            if (avoid.contains(nodeId(server)) || tried.contains(profileId(server))) continue;
            candidates.put(new JSONObject().put("profile_id", profileId(server)).put("node_id", nodeId(server))
                    .put("kind", server[1]).put("country", server[0]));
        }
        if (candidates.length() == 0) return Reply.error(404, "NO_CANDIDATES", "no server fits the selection");
        Instant now = Instant.now();
        JSONObject reply = new JSONObject().put("schema_version", 1).put("config_revision", state.configRevision)
                .put("generated_at", now.toString()).put("valid_until", now.plusSeconds(300).toString())
                .put("source", source).put("candidates", candidates);
        if ("coarse-v1".equals(call.header("X-MyWay-Map-Origin")) && source.equals("request_ip")) {
            reply.put("origin", new JSONObject().put("country_code", CATALOGUE[0][0]).put("latitude", 52).put("longitude", 5)
                    .put("accuracy", "coarse_ip"));
        }
        return Reply.json(200, reply).header("X-MyWay-Signed-Token", signedToken("recommendation:" + account.id + ":" + now.getEpochSecond()));
    }

    static List<String> split(String header) throws Exception {
        List<String> out = new ArrayList<>();
        if (header != null) for (String part : header.split(",")) if (!part.isBlank()) out.add(part.trim());
        return out;
    }

    Reply connectionOutcome(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONObject body = call.json();
        if (!body.has("result")) return Reply.error(400, "INVALID_JSON", "result is needed");
        state.outcomes.add(body.put("account_id", account.id).put("received_at", ApiServer.now()));
        return Reply.empty();
    }

    JSONObject connectionJson(ApiState.Connection c) throws Exception {
        String[] server = null;
        for (String[] s : CATALOGUE) if (profileId(s).equals(c.profileId)) server = s;
        JSONObject profile = profileJson(server, state.accountsById.get(c.accountId));
        return new JSONObject().put("id", c.id).put("profile_id", c.profileId).put("kind", server[1]).put("protocol", server[2])
                .put("credential", profile.get("credential")).put("payload", profile.get("payload"))
                .put("expires_at", c.expiresAt.toString()).put("renew_after", c.expiresAt.minusSeconds(300).toString());
    }

    Reply openConnection(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        String profileId = call.json().optString("profile_id");
        boolean known = false;
        for (String[] s : CATALOGUE) known |= profileId(s).equals(profileId);
        if (!known) return Reply.error(404, "PROFILE_NOT_FOUND", "unknown profile");
        if (account.usedBytes >= ApiState.FREE_LIMIT_BYTES) return Reply.error(403, "QUOTA_EXHAUSTED", "free quota is used up");
        ApiState.Connection c = new ApiState.Connection();
        c.id = UUID.randomUUID().toString();
        c.accountId = account.id;
        c.profileId = profileId;
        c.expiresAt = Instant.now().plusSeconds(state.connectionSeconds);
        state.connections.put(c.id, c);
        return Reply.json(201, connectionJson(c));
    }

    Reply connection(Call call, String id) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        ApiState.Connection c = state.connections.get(id);
        if (c == null || !c.accountId.equals(account.id)) return Reply.error(404, "CONNECTION_NOT_FOUND", "unknown connection");
        if (call.method.equals("DELETE")) {
            state.connections.remove(id);
            return Reply.empty();
        }
        if (c.expiresAt.isBefore(Instant.now())) return Reply.error(410, "CONNECTION_EXPIRED", "open a new connection");
        c.expiresAt = Instant.now().plusSeconds(state.connectionSeconds);
        return Reply.json(200, connectionJson(c));
    }

    // ---- problem reports, billing

    Reply problemReport(Call call) throws Exception {
        JSONObject body = call.json();
        String id = body.optString("request_id", "");
        if (state.reports.containsKey(id)) return Reply.json(200, new JSONObject().put("receipt", state.reports.get(id)));
        String message = body.optString("description", "");
        if (message.isBlank()) return Reply.error(422, "REPORT_EMPTY", "describe the problem");
        if (message.length() > MAX_REPORT_MESSAGE) return Reply.error(422, "REPORT_TOO_LONG", "at most " + MAX_REPORT_MESSAGE + " characters");
        String sender = call.remoteIp();
        List<Long> times = state.reportTimes.computeIfAbsent(sender, k -> new ArrayList<>());
        long now = System.currentTimeMillis();
        times.removeIf(t -> t < now - 3_600_000L);
        if (times.size() >= REPORTS_PER_HOUR) {
            long retry = (times.get(0) + 3_600_000L - now) / 1000 + 1;
            return Reply.error(429, "RATE_LIMITED", "too many reports").header("Retry-After", String.valueOf(retry));
        }
        times.add(now);
        JSONObject receipt = new JSONObject().put("id", id).put("status", "new").put("created_at", ApiServer.now());
        state.reports.put(id, receipt);
        return Reply.json(201, new JSONObject().put("receipt", receipt));
    }

    /** Purchases cannot be checked with Google here, so none is ever valid: the answer is always unpaid. */
    Reply billing(Call call) throws Exception {
        Account account = state.authenticate(call.bearer());
        if (account == null) return unauthorized();
        JSONObject body = call.json();
        return Reply.json(200, new JSONObject().put("status", "rejected").put("granted", false).put("premium", false)
                .put("product_id", body.optString("product_id")).put("reason", "PURCHASE_NOT_VERIFIED"));
    }

    static byte[] sha256(String text) throws Exception {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] hmac(String text) throws Exception {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNING_SECRET, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
