// Part of the backend stand-in (ApiServer): its in-memory state (accounts, sessions, devices, flows, reports).
package com.lanbemex.vpn.server;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONObject;

public final class ApiState {
    public static final long ACCESS_SECONDS = 900;
    /** The lifetime of the access tokens given from now on (a test may shorten it). */
    public long accessSeconds = ACCESS_SECONDS;
    public static final long REFRESH_SECONDS = 30L * 24 * 3600;
    public static final long FREE_LIMIT_BYTES = 10L << 30;
    public static final int DEVICE_LIMIT = 5;

    public final SecureRandom random = new SecureRandom();
    public final Map<String, Account> accountsByEmail = new LinkedHashMap<>();
    public final Map<String, Account> accountsById = new HashMap<>();
    public final Map<String, Session> sessionsByAccess = new HashMap<>();
    public final Map<String, Session> sessionsByRefresh = new HashMap<>();
    /** What the server "mailed": the last verification token, reset token or sign-in code per address. */
    public final Map<String, String> mailbox = new HashMap<>();
    public final Map<String, String> verificationTokens = new HashMap<>();
    public final Map<String, Challenge> challenges = new HashMap<>();
    public final Map<String, Flow> flows = new HashMap<>();
    public final Map<String, LoginRequest> loginRequests = new HashMap<>();
    public final Map<String, Grant> grants = new HashMap<>();
    public final Map<String, Connection> connections = new HashMap<>();
    /** How long a connection lease runs from its opening or last renewal (renew_after is five minutes before). */
    public long connectionSeconds = 1800;
    public final List<JSONObject> outcomes = new ArrayList<>();
    public final Map<String, JSONObject> reports = new LinkedHashMap<>();
    public final Map<String, List<Long>> reportTimes = new HashMap<>();
    public long configRevision = 1;
    /** When the config document of configIssuedRevision was issued: reads in its hour give the same document times. */
    public java.time.Instant configIssuedAt;
    public long configIssuedRevision;
    /** The bytes of proxy subscription lists served so far (the subscription's download, its subscription-userinfo). */
    public long subscriptionBytes;
    /** The key this backend signs its origin config with; ApiServer.settings() gives the app its public half. */
    public final KeyPair originKey = originKeyPair();
    public long originRevision = 1;

    private static KeyPair originKeyPair() {
        try {
            return KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Account {
        public final String id = UUID.randomUUID().toString();
        public final String createdAt = Instant.now().toString();
        public String email;
        public String passwordHash;
        public boolean emailVerified;
        public String plan = "free";
        public long usedBytes;
        public String deletionScheduledAt;
        public final List<String> identities = new ArrayList<>();
        public final Map<String, byte[]> deviceKeys = new LinkedHashMap<>();
        public final Map<String, Device> devices = new LinkedHashMap<>();
        public final Map<String, JSONObject> consents = new LinkedHashMap<>();
        public long consentId;
    }

    public static final class Session {
        public String accountId;
        public String accessToken;
        public String refreshToken;
        public Instant accessExpiresAt;
        public Instant refreshExpiresAt;
    }

    public static final class Device {
        public final String id = UUID.randomUUID().toString();
        public final String createdAt = Instant.now().toString();
        public String token;
        public JSONObject registration;
        public String pushToken;
        public String pushPlatform;
        public String lastSeenAt;
    }

    public static final class Challenge {
        public String id;
        public String accountId;
        public String keyId;
        public byte[] nonce;
        public Instant expiresAt;
    }

    public static final class Flow {
        public String id;
        public String kind;
        public String verifier;
        public String email;
        public String code;
        public String nativeNonce;
        /** The short code the start shows and the mail repeats. */
        public String displayCode;
        public String status = "pending";
        public String accountId;
        public Instant expiresAt;
        public int attempts;
        public boolean sessionIssued;
    }

    public static final class LoginRequest {
        public String id;
        public String userCode;
        public String verifier;
        public String deviceGrant;
        public String label;
        public String origin;
        public String status = "pending";
        public String accountId;
        public Instant expiresAt;
    }

    public static final class Grant {
        public String id;
        public String accountId;
        public String operation;
        public Instant expiresAt;
    }

    public static final class Connection {
        public String id;
        public String accountId;
        public String profileId;
        public Instant expiresAt;
    }

    public String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return ApiServer.base64Url(b);
    }

    public Session newSession(Account account) {
        Session session = new Session();
        session.accountId = account.id;
        session.accessToken = token(32);
        session.refreshToken = token(32);
        session.accessExpiresAt = Instant.now().plusSeconds(accessSeconds);
        session.refreshExpiresAt = Instant.now().plusSeconds(REFRESH_SECONDS);
        sessionsByAccess.put(session.accessToken, session);
        sessionsByRefresh.put(session.refreshToken, session);
        return session;
    }

    public void endSessions(String accountId) {
        sessionsByAccess.values().removeIf(s -> s.accountId.equals(accountId));
        sessionsByRefresh.values().removeIf(s -> s.accountId.equals(accountId));
    }

    /** The account behind a live access token, or null. */
    public Account authenticate(String accessToken) {
        Session session = accessToken == null ? null : sessionsByAccess.get(accessToken);
        if (session == null || session.accessExpiresAt.isBefore(Instant.now())) {
            return null;
        }
        return accountsById.get(session.accountId);
    }

    public Account createAccount(String email, String password) {
        Account account = new Account();
        account.email = email;
        account.passwordHash = password == null ? null : hash(account.id, password);
        accountsByEmail.put(email, account);
        accountsById.put(account.id, account);
        return account;
    }

    public static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return ApiServer.base64Url(digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
