// Stand-in for the app's backend servers (not the real servers): one HTTP server on 127.0.0.1 for the account
// API (/v1, /v2), the private-mail API, the temp-mail API (/api), the settings/ads API and the AI endpoint, with
// GreenMail as the SMTP server through which mail reaches the addresses. State lives in memory.
//
// Start: mvn -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.StandIn
//   settings (system properties): standin.http.port (8089), standin.smtp.port (3025), 0 = a free port;
//   standin.dns (host:port of the resolver for MX lookups; unset = a DnsStandIn started in-process);
//   standin.data (data file; default classpath standin/data.json, else stubs/server/standin/data.json).
// Deliver a mail to an address (any SMTP client), e.g.:
//   printf 'From: a@b.test\r\nTo: bob@mailbox.test\r\nSubject: Hi\r\n\r\nHello\r\n' | curl -s smtp://127.0.0.1:3025 --mail-from a@b.test --mail-rcpt bob@mailbox.test -T -
package standin;

import com.google.gson.*;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import jakarta.activation.CommandMap;
import jakarta.activation.DataHandler;
import jakarta.activation.MailcapCommandMap;
import jakarta.mail.*;
import jakarta.mail.internet.*;
import jakarta.mail.util.ByteArrayDataSource;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.naming.*;
import javax.naming.directory.Attribute;
import javax.naming.directory.InitialDirContext;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandIn {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern LOCAL = Pattern.compile("[a-z0-9][a-z0-9._-]{0,63}");
    private static final Pattern DOMAIN = Pattern.compile("([a-z0-9]([a-z0-9-]*[a-z0-9])?\\.)+[a-z]{2,}");
    private static final SecureRandom RANDOM = new SecureRandom();
    private final JsonObject data;
    private final GreenMail greenMail;
    private final HttpServer http;
    private final DnsStandIn ownDns;
    private final String dns;
    private final Mailboxes boxes;
    /** While true every request meets an outage (503), as when the real servers are down. */
    public volatile boolean down;
    private final AiWriter ai = new AiWriter();
    /** The last request body POST /email received (what the app sent to the AI). */
    public volatile JsonObject lastAiRequest;
    /** The productId and purchaseToken of the last premium check. */
    public volatile List<String> lastPremiumCheck;
    private final Instant started = Instant.now();
    private final List<Object[]> routes = new ArrayList<>(); // {method, path pattern, handler}
    private final Map<String, User> usersByImei = new HashMap<>(), usersByToken = new HashMap<>();
    private final Map<String, Addr> addrs = new LinkedHashMap<>();
    private final Map<String, PDomain> privateDomains = new LinkedHashMap<>();
    private long nextAddrId = 1;
    private int nextDomainId = 1001;

    private record User(String id, String imei, String createdAt) {}
    private static final class Addr {
        final long id; final String email, ip, createdAt = now(), expiredAt; String updatedAt = createdAt; User owner; final boolean priv;
        Addr(long id, String email, String ip, User owner, boolean priv, long days) {
            this.id = id; this.email = email; this.ip = ip; this.owner = owner; this.priv = priv;
            expiredAt = Instant.parse(createdAt).plus(days, ChronoUnit.DAYS).toString();
        }
    }
    private static final class PDomain { int id; String domain; User owner; boolean active; }
    private interface Handler { Object handle(HttpExchange ex, Matcher path) throws Exception; }

    /** An error answer: HTTP code, message; body {statusCode, status, message, data} unless given. */
    static final class Fail extends RuntimeException {
        final int code; final transient Object body;
        Fail(int code, String message) { this(code, message, null); }
        Fail(int code, String message, Object body) { super(message); this.code = code; this.body = body; }
    }

    private StandIn(int httpPort, int smtpPort, String dns, JsonObject data) throws IOException {
        this.data = data;
        jakartaMailcap();
        greenMail = new GreenMail(new ServerSetup(smtpPort, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        greenMail.setUser(support(), support(), str(data.getAsJsonObject("support"), "password"));
        ownDns = dns.isBlank() ? DnsStandIn.start(0) : null;
        this.dns = ownDns != null ? ownDns.address() : dns.trim();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        http.createContext("/", this::serve);
        http.start();
        boxes = new Mailboxes(greenMail.getUserManager(), baseUrl());
        routes();
    }

    /** The app's javax mail jar shares this class path: its mailcap names handlers jakarta.activation can't use, so Angus's go first. */
    private static void jakartaMailcap() throws IOException {
        MailcapCommandMap map = new MailcapCommandMap();
        for (URL u : Collections.list(StandIn.class.getClassLoader().getResources("META-INF/mailcap"))) {
            String text;
            try (InputStream in = u.openStream()) { text = new String(in.readAllBytes(), UTF_8); }
            if (!text.contains("org.eclipse.angus")) continue;
            for (String line : text.split("\n")) if (!line.isBlank() && !line.startsWith("#")) map.addMailcap(line.trim());
        }
        CommandMap.setDefaultCommandMap(map);
    }

    /** Starts with the settings from the system properties (see the top of this file). */
    public static StandIn start() throws IOException {
        String path = System.getProperty("standin.data", "");
        InputStream res = StandIn.class.getResourceAsStream("/standin/data.json");
        Reader r = !path.isBlank() ? Files.newBufferedReader(Path.of(path)) : res != null ? new InputStreamReader(res, UTF_8)
                : Files.newBufferedReader(Path.of("stubs/server/standin/data.json"));
        try (r) {
            return new StandIn(Integer.getInteger("standin.http.port", 8089), Integer.getInteger("standin.smtp.port", 3025),
                    System.getProperty("standin.dns", ""), JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    public void stop() {
        http.stop(0);
        greenMail.stop();
        if (ownDns != null) ownDns.close();
    }

    /** "http://127.0.0.1:port/" (with the slash Retrofit wants). */
    public String baseUrl() { return "http://127.0.0.1:" + httpPort() + "/"; }
    public int httpPort() { return http.getAddress().getPort(); }
    public int smtpPort() { return greenMail.getSmtp().getPort(); }
    /** host:port of the resolver for MX lookups. */
    public String dnsAddress() { return dns; }
    /** The in-process DNS stand-in, or null when standin.dns names another resolver. */
    public DnsStandIn dns() { return ownDns; }
    public GreenMail greenMail() { return greenMail; }
    /** The data file's content; a change takes effect on the next request. */
    public JsonObject data() { return data; }
    /** The live addresses (each user's and the token-less ones), in creation order. */
    public List<String> addresses() {
        List<String> out = new ArrayList<>();
        for (String e : new ArrayList<>(addrs.keySet())) if (live(e) != null) out.add(e);
        return out;
    }

    public static void main(String[] args) throws Exception {
        StandIn s = start();
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { s.stop(); done.countDown(); }));
        System.out.println("stand-in backend " + s.baseUrl() + "  SMTP 127.0.0.1:" + s.smtpPort() + "  DNS " + s.dnsAddress());
        done.await();
    }

    private void routes() {
        on("POST", "/v1/imei/auth", (ex, m) -> imeiAuth(ex));
        on("GET", "/v2/isPremium/check/android", (ex, m) -> {
            auth(ex, null);
            lastPremiumCheck = Arrays.asList(query(ex, "productId"), query(ex, "purchaseToken"));
            return ok(map("premium", false, "premiumInfo", null, "update", data.get("update")), "Not premium");
        });
        on("POST", "/v2/emails/createEmailAndroid", (ex, m) -> createEmailAndroid(ex));
        on("POST", "/v1/emails/createEmail/{email}", (ex, m) -> createEmailV1(m.group(1)));
        on("POST", "/v1/emails/email/check", (ex, m) -> checkEmails(ex));
        on("GET", "/v2/emails/getAllEmailFromDb", (ex, m) -> ok(emailsOf(auth(ex, null)), "OK"));
        on("DELETE", "/v2/emails/deleteByToken", (ex, m) -> deleteEmail(ex));
        on("POST", "/v2/emails/migrateEmails", (ex, m) -> migrate(ex));
        on("GET", "/v2/domains/getAllDomains/byTokenFromDb", (ex, m) -> domains(auth(ex, null)));
        on("POST", "/v1/private-domains/add", (ex, m) -> addPrivateDomain(ex));
        on("POST", "/v1/mx/verify", (ex, m) -> verifyMx(ex));
        on("GET", "/v2/default-emails", (ex, m) -> defaultEmails(ex));
        on("POST", "/v1/emails/sendEmail", (ex, m) -> sendSupportMail(ex));
        on("GET", "/v2/messages/inbox", (ex, m) -> ok(boxes.list(own(auth(ex, null), query(ex, "email")).email), "OK"));
        on("GET", "/api/messages/{email}/{apiKey}", (ex, m) -> // the temp-mail API holds the mail of its own domains only
                publicDomain(lc(m.group(1)).replaceFirst(".*@", "")) == null ? List.of() : boxes.list(lc(m.group(1))));
        on("GET", "/api/message/{id}/{apiKey}", (ex, m) -> found(boxes.get(number(m.group(1)))));
        on("GET", "/api/domains/{apiKey}", (ex, m) -> freeDomains());
        on("GET", "/api/email/{emailOrDomain}/{apiKey}", (ex, m) -> createTempEmail(ex, lc(m.group(1))));
        on("GET", "/attachments/{id}/{n}", (ex, m) -> found(boxes.attachment(number(m.group(1)), number(m.group(2)))));
        on("GET", "/v1/settings/getAllSettings", (ex, m) -> settings());
        on("GET", "/v1/ads/getAllAds", (ex, m) -> data.get("ads"));
        on("POST", "/email", (ex, m) -> ai.answer(lastAiRequest = json(ex).getAsJsonObject()));
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Object[] {method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), h});
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        String type = null;
        try {
            String path = ex.getRequestURI().getPath();
            Object[] route = null;
            Matcher m = null;
            for (Object[] r : routes) {
                m = ((Pattern) r[1]).matcher(path);
                if (r[0].equals(ex.getRequestMethod()) && m.matches()) { route = r; break; }
            }
            if (down) throw new Fail(503, "Service unavailable");
            if (route == null) throw new Fail(404, "No endpoint " + ex.getRequestMethod() + " " + path);
            out = ((Handler) route[2]).handle(ex, m); // one request at a time: the server's own thread runs them all
            if (out instanceof Part p) { type = Mailboxes.type(p); out = p.getInputStream().readAllBytes(); } // an attachment
        } catch (Fail f) {
            code = f.code;
            out = f.body != null ? f.body : map("statusCode", code, "status", code, "message", f.getMessage(), "data", null);
        } catch (Exception e) { // a body of the wrong JSON shape is the client's error
            code = e instanceof IllegalStateException || e instanceof UnsupportedOperationException ? 400 : 500;
            out = map("statusCode", code, "status", code, "message", (code == 400 ? "Bad request: " : "Server error: ") + e, "data", null);
        }
        byte[] bytes = out instanceof byte[] b ? b : GSON.toJson(out).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    // ---------------------------------------------------------------- account API

    private Object imeiAuth(HttpExchange ex) throws IOException {
        String imei = str(json(ex).getAsJsonObject(), "imei").trim();
        if (imei.isEmpty()) throw new Fail(400, "imei is required");
        User u = usersByImei.computeIfAbsent(imei, k -> new User(hex(12), k, now()));
        String token = hex(24);
        usersByToken.put(token, u);
        return ok(map("user", map("imei", u.imei(), "blocked", false, "premium", premium(u), "_id", u.id(),
                "createdAt", u.createdAt(), "updatedAt", now(), "__v", "0"), "token", token), "Authenticated");
    }

    /** The licence server: it confirms no purchase, so no user is premium. */
    private static boolean premium(User u) { return false; }

    private User auth(HttpExchange ex, String bodyToken) {
        String t = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("token"), "");
        if (t.isBlank()) t = Objects.requireNonNullElse(bodyToken, "");
        if (t.isBlank()) throw new Fail(401, "TOKEN VERIFY failed: no token");
        User u = usersByToken.get(t.trim());
        if (u == null) throw new Fail(401, "TOKEN VERIFY failed: unknown token");
        return u;
    }

    private Object createEmailAndroid(HttpExchange ex) throws IOException {
        JsonObject b = json(ex).getAsJsonObject();
        User u = auth(ex, str(b, "token"));
        create(u, str(b, "email"), str(b, "domain"), ip(ex));
        return ok(emailResponse(u, emailsOf(u)), "Email created");
    }

    /** Legacy, token-less; answers a serialised Spring ResponseEntity. */
    private Object createEmailV1(String email) {
        try {
            return map("headers", Map.of(), "body", map("data", create(null, email, "", "").email, "message", "Email created",
                    "status", 200), "statusCode", "OK", "statusCodeValue", 200);
        } catch (Fail f) {
            throw new Fail(f.code, f.getMessage(), map("headers", Map.of(), "body", map("data", null, "message", f.getMessage(),
                    "status", f.code), "statusCode", f.code == 409 ? "CONFLICT" : "BAD_REQUEST", "statusCodeValue", f.code));
        }
    }

    /** Creates local@domain for a user, or for no one (the token-less legacy paths). */
    private Addr create(User u, String local, String domain, String ip) {
        local = lc(local).trim();
        domain = lc(domain).trim();
        if (local.contains("@")) { domain = local.substring(local.indexOf('@') + 1); local = local.substring(0, local.indexOf('@')); }
        if (!LOCAL.matcher(local).matches()) throw new Fail(400, "Invalid email name: " + local);
        JsonObject pub = publicDomain(domain);
        PDomain pd = privateDomains.get(domain);
        if (pub != null && pub.get("premium").getAsBoolean() && (u == null || !premium(u))) {
            throw new Fail(403, "Domain " + domain + " is for premium users");
        } else if (pub == null && (pd == null || u == null || pd.owner != u)) {
            throw new Fail(404, "Unknown domain: " + domain);
        } else if (pub == null && !pd.active) {
            throw new Fail(403, "Domain " + domain + " is not verified: set its MX record to " + mxRecord());
        }
        String full = local + "@" + domain;
        Addr old = live(full);
        if (old != null && u != null && old.owner == u) throw new Fail(403, "Email already exist in your mailbox: " + full);
        if (old != null) throw new Fail(409, "Email " + full + " was already created by another user");
        int limit = data.get(premium(u) ? "premiumEmailLimit" : "freeEmailLimit").getAsInt();
        if (u != null && emailsOf(u).size() >= limit) {
            throw new Fail(403, (premium(u) ? "Premium users are limited to " : "Non-premium users are limited to ") + limit + " emails");
        }
        Addr a = new Addr(nextAddrId++, full, ip, u, pub == null, data.get("emailLifetimeDays").getAsLong());
        addrs.put(full, a);
        return a;
    }

    /** The address if it exists and has not expired (an expired one is dropped with its mail). */
    private Addr live(String email) {
        Addr a = addrs.get(lc(email).trim());
        if (a == null || Instant.parse(a.expiredAt).isAfter(Instant.now())) return a;
        addrs.remove(a.email);
        boxes.drop(a.email);
        return null;
    }

    /** The user's live address, or 404. */
    private Addr own(User u, String email) {
        Addr a = live(email);
        if (a == null || a.owner != u) throw new Fail(404, "Email not found: " + email);
        return a;
    }

    private List<Map<String, Object>> emailsOf(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Addr a : new ArrayList<>(addrs.values())) {
            if (a.owner == u && live(a.email) != null) out.add(map("id", a.id, "ipAddress", a.ip, "email", a.email,
                    "createdAt", a.createdAt, "updatedAt", a.updatedAt, "expiredAt", a.expiredAt,
                    "premiumMailbox", premium(u), "private", a.priv));
        }
        return out;
    }

    private Map<String, Object> emailResponse(User u, List<Map<String, Object>> emails) {
        return map("emailCount", String.valueOf(emailsOf(u).size()), "appEmails", emails);
    }

    /** The given addresses that could still be created (on a free domain, not taken). */
    private Object checkEmails(HttpExchange ex) throws IOException {
        List<String> free = new ArrayList<>();
        for (JsonElement e : json(ex).getAsJsonArray()) {
            String[] at = lc(e.getAsString()).trim().split("@", 2);
            if (at.length == 2 && freeDomains().contains(at[1]) && LOCAL.matcher(at[0]).matches() && live(at[0] + "@" + at[1]) == null) {
                free.add(at[0] + "@" + at[1]);
            }
        }
        return free;
    }

    private Object deleteEmail(HttpExchange ex) {
        Addr a = own(auth(ex, null), query(ex, "email"));
        addrs.remove(a.email);
        boxes.drop(a.email);
        return ok(null, "Email deleted: " + a.email);
    }

    /** Takes over the given (local, token-less) addresses: unknown ones are created, others' are skipped. */
    private Object migrate(HttpExchange ex) throws IOException {
        User u = auth(ex, null);
        JsonArray list = json(ex).getAsJsonArray();
        Set<String> moved = new HashSet<>();
        for (JsonElement e : list) {
            Addr a = live(e.getAsString());
            try {
                if (a == null) a = create(u, e.getAsString(), "", ip(ex));
                else if (a.owner == null && emailsOf(u).size() < data.get("freeEmailLimit").getAsInt()) { a.owner = u; a.updatedAt = now(); }
                else continue;
                moved.add(a.email);
            } catch (Fail skipped) { /* not migrated */ }
        }
        List<Map<String, Object>> out = emailsOf(u);
        out.removeIf(m -> !moved.contains((String) m.get("email")));
        return ok(emailResponse(u, out), "Migrated " + out.size() + " of " + list.size() + " emails");
    }

    private Object domains(User u) {
        List<Map<String, Object>> pub = new ArrayList<>(), priv = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("domains")) {
            JsonObject d = e.getAsJsonObject();
            boolean premiumDomain = d.get("premium").getAsBoolean();
            pub.add(map("id", d.get("id").getAsInt(), "domain", str(d, "domain"), "premium", premiumDomain, "enabled", !premiumDomain || premium(u)));
        }
        for (PDomain p : privateDomains.values()) if (p.owner == u) priv.add(map("id", p.id, "domain", p.domain, "active", p.active));
        return ok(map("domains", pub, "privateDomains", priv, "mxRecord", mxRecord()), "OK");
    }

    private Object addPrivateDomain(HttpExchange ex) throws IOException {
        User u = auth(ex, null);
        String domain = lc(str(json(ex).getAsJsonObject(), "domain")).trim();
        if (!DOMAIN.matcher(domain).matches()) throw new Fail(400, "Invalid domain: " + domain);
        if (data.get("privateDomainsNeedPremium").getAsBoolean() && !premium(u)) throw new Fail(403, "Private domains are for premium users");
        if (publicDomain(domain) != null || privateDomains.containsKey(domain)) throw new Fail(409, "Domain already exists: " + domain);
        PDomain p = new PDomain();
        p.id = nextDomainId++;
        p.domain = domain;
        p.owner = u;
        privateDomains.put(domain, p);
        return map("status", 200, "message", "Domain " + domain + " added: set its MX record to " + mxRecord());
    }

    /** A real DNS MX lookup through the resolver at {@link #dnsAddress()}; active when an MX names mxRecord. */
    private Object verifyMx(HttpExchange ex) throws NamingException {
        User u = auth(ex, null);
        String domain = lc(query(ex, "domain")).trim();
        PDomain p = privateDomains.get(domain);
        if (p == null || p.owner != u) throw new Fail(404, "Domain not found: " + domain);
        InitialDirContext ctx = new InitialDirContext(new Hashtable<>(Map.of(Context.PROVIDER_URL, "dns://" + dns,
                Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.dns.DnsContextFactory",
                "com.sun.jndi.dns.timeout.initial", "1000", "com.sun.jndi.dns.timeout.retries", "2")));
        List<String> hosts = new ArrayList<>();
        try {
            Attribute mx = ctx.getAttributes(domain + ".", new String[] {"MX"}).get("MX");
            for (int i = 0; mx != null && i < mx.size(); i++) {
                String[] v = mx.get(i).toString().trim().split("\\s+"); // "10 mx.host."
                hosts.add(lc(v[v.length - 1]).replaceAll("\\.$", ""));
            }
        } catch (NameNotFoundException unknownDomain) {
            // no MX
        } catch (NamingException e) {
            throw new Fail(502, "DNS lookup of " + domain + " failed: " + e);
        } finally {
            ctx.close();
        }
        p.active = hosts.contains(mxRecord());
        if (!p.active) throw new Fail(400, hosts.isEmpty() ? "No MX record for " + domain + ": set it to " + mxRecord()
                : "MX record of " + domain + " is " + hosts + ", expected " + mxRecord());
        return ok(map("domain", domain, "active", true), "MX record verified");
    }

    private Object defaultEmails(HttpExchange ex) {
        auth(ex, null);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("defaultEmails")) {
            JsonObject d = e.getAsJsonObject();
            Map<String, Object> m = Mailboxes.message(d.get("id").getAsInt(), str(d, "subject"), str(d, "sender_name"),
                    str(d, "sender_email"), str(d, "content"), started);
            m.put("date", ((Map<?, ?>) m.get("timestamp")).get("date"));
            m.put("attachments", List.of());
            out.add(m);
        }
        return ok(out, "OK");
    }

    /** Contact support: part "request" {from, subject, text} and file parts go as a mail over SMTP to support. */
    private Object sendSupportMail(HttpExchange ex) throws Exception {
        String type = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (!type.toLowerCase(Locale.ROOT).startsWith("multipart/")) throw new Fail(400, "multipart body expected");
        MimeMultipart in = new MimeMultipart(new ByteArrayDataSource(ex.getRequestBody().readAllBytes(), type));
        MimeMultipart mail = new MimeMultipart();
        MimeBodyPart text = new MimeBodyPart();
        mail.addBodyPart(text);
        JsonObject request = null;
        for (int i = 0; i < in.getCount(); i++) {
            BodyPart p = in.getBodyPart(i);
            String[] cd = p.getHeader("Content-Disposition");
            String name = cd == null ? null : new ContentDisposition(cd[0]).getParameter("name");
            byte[] bytes = p.getInputStream().readAllBytes();
            if ("request".equals(name)) { request = JsonParser.parseString(new String(bytes, UTF_8)).getAsJsonObject(); continue; }
            MimeBodyPart a = new MimeBodyPart();
            a.setDataHandler(new DataHandler(new ByteArrayDataSource(bytes, Mailboxes.type(p))));
            a.setFileName(p.getFileName() != null ? p.getFileName() : name != null ? name : "attachment-" + i);
            mail.addBodyPart(a);
        }
        if (request == null) throw new Fail(400, "part 'request' is missing");
        String from = str(request, "from").trim(), subject = str(request, "subject"), body = str(request, "text");
        InternetAddress sender;
        try { sender = new InternetAddress(from, true); } catch (AddressException e) { throw new Fail(400, "Invalid from address: " + from); }
        if (subject.isBlank() || body.isBlank()) throw new Fail(400, "subject and text are required");
        text.setText(body, "UTF-8");
        MimeMessage m = new MimeMessage(greenMail.getSmtp().createSession());
        m.setFrom(sender);
        m.setReplyTo(new InternetAddress[] {sender});
        m.setRecipients(Message.RecipientType.TO, support());
        m.setSubject(subject, "UTF-8");
        m.setContent(mail);
        Transport.send(m);
        return ok(null, "Email sent");
    }

    // ---------------------------------------------------------------- temp-mail API, attachments, settings

    private List<String> freeDomains() {
        List<String> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("domains")) {
            if (!e.getAsJsonObject().get("premium").getAsBoolean()) out.add(lc(str(e.getAsJsonObject(), "domain")));
        }
        return out;
    }

    /** {x} with an @: creates that address; else x is a free domain and a random address on it is made. */
    private Object createTempEmail(HttpExchange ex, String x) {
        if (x.contains("@")) return create(null, x, "", ip(ex)).email;
        if (!freeDomains().contains(x)) throw new Fail(404, "Unknown domain: " + x);
        String local;
        do { local = hex(5); } while (live(local + "@" + x) != null);
        return create(null, local, x, ip(ex)).email;
    }

    private Object settings() {
        JsonObject s = data.getAsJsonObject("settings");
        // the mail fields go Base64-encoded, the form the app decodes; they name this machine's SMTP server
        return map("requestTime", now(), "mail_us", b64(support()), "mail_to", b64(support()), "mail_host", b64("127.0.0.1"),
                "mail_ps", b64(str(data.getAsJsonObject("support"), "password")), "mail_pr", b64(String.valueOf(smtpPort())),
                "version", str(s, "version"), "social_media", str(s, "social_media"));
    }

    // ---------------------------------------------------------------- helpers

    private static Object ok(Object data, String message) { return map("statusCode", 200, "message", message, "data", data); }

    private static <T> T found(T t) {
        if (t == null) throw new Fail(404, "Not found");
        return t;
    }

    private static int number(String s) {
        if (!s.matches("\\d{1,9}")) throw new Fail(404, "Not found: " + s);
        return Integer.parseInt(s);
    }

    private JsonObject publicDomain(String domain) {
        for (JsonElement e : data.getAsJsonArray("domains")) if (str(e.getAsJsonObject(), "domain").equalsIgnoreCase(domain)) return e.getAsJsonObject();
        return null;
    }

    private String mxRecord() { return lc(str(data, "mxRecord")); }

    private String support() { return str(data.getAsJsonObject("support"), "address"); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String lc(String s) { return s == null ? "" : s.toLowerCase(Locale.ROOT); }

    private static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    private static String b64(String s) { return Base64.getEncoder().encodeToString(s.getBytes(UTF_8)); }

    private static String hex(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static JsonElement json(HttpExchange ex) throws IOException {
        try {
            JsonElement e = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), UTF_8));
            if (!e.isJsonNull()) return e;
        } catch (JsonParseException e) {
            throw new Fail(400, "Invalid JSON: " + e.getMessage());
        }
        throw new Fail(400, "JSON body expected");
    }

    private static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        for (String kv : q == null ? new String[0] : q.split("&")) {
            String[] p = kv.split("=", 2);
            if (URLDecoder.decode(p[0], UTF_8).equals(name)) return p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "";
        }
        return "";
    }

    private static String ip(HttpExchange ex) { return ex.getRemoteAddress().getAddress().getHostAddress(); }
}
