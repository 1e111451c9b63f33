// Part of the stand-in for the app's backend (not the real server): reads what GreenMail received for an
// address and renders it as the app's message JSON, with stable numeric ids and attachment URLs.
package standin;

import com.icegreen.greenmail.store.FolderException;
import com.icegreen.greenmail.store.StoredMessage;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.user.UserManager;
import jakarta.mail.*;
import jakarta.mail.internet.ContentType;
import jakarta.mail.internet.InternetAddress;
import java.io.IOException;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class Mailboxes {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS").withZone(ZoneOffset.UTC);
    private final UserManager users;
    private final String baseUrl;
    private final Map<String, Integer> ids = new HashMap<>(); // "address#uid" -> id
    private final List<String[]> refs = new ArrayList<>();     // id - 1 -> {address, uid}

    Mailboxes(UserManager users, String baseUrl) { this.users = users; this.baseUrl = baseUrl; }

    /** The messages GreenMail holds for an address, newest first. */
    synchronized List<Map<String, Object>> list(String address) throws Exception {
        List<Map<String, Object>> out = new ArrayList<>();
        GreenMailUser u = users.getUserByEmail(address);
        List<StoredMessage> msgs = u == null ? new ArrayList<>() : new ArrayList<>(inbox(u));
        msgs.sort(Comparator.comparing(StoredMessage::getReceivedDate).reversed());
        for (StoredMessage m : msgs) out.add(model(idOf(u.getEmail(), m.getUid()), m));
        return out;
    }

    /** One message by id, marked as read; null if unknown. */
    synchronized Map<String, Object> get(int id) throws Exception {
        StoredMessage m = stored(id);
        if (m != null) m.setFlag(Flags.Flag.SEEN, true);
        return m == null ? null : model(id, m);
    }

    /** Attachment n of message id, or null. */
    synchronized Part attachment(int id, int n) throws Exception {
        StoredMessage m = stored(id);
        List<Part> parts = m == null ? List.of() : new Body(m.getMimeMessage()).attachments;
        return n < parts.size() ? parts.get(n) : null;
    }

    /** Drops the mailbox of a deleted address. */
    synchronized void drop(String address) {
        GreenMailUser u = users.getUserByEmail(address);
        if (u != null) users.deleteUser(u);
    }

    private StoredMessage stored(int id) throws FolderException {
        if (id > refs.size()) for (GreenMailUser u : users.listUser()) for (StoredMessage m : inbox(u)) idOf(u.getEmail(), m.getUid());
        if (id < 1 || id > refs.size()) return null;
        GreenMailUser u = users.getUserByEmail(refs.get(id - 1)[0]);
        return u == null ? null : users.getImapHostManager().getInbox(u).getMessage(Long.parseLong(refs.get(id - 1)[1]));
    }

    private List<StoredMessage> inbox(GreenMailUser u) throws FolderException {
        return users.getImapHostManager().getInbox(u).getMessages();
    }

    private int idOf(String address, long uid) {
        return ids.computeIfAbsent(address.toLowerCase(Locale.ROOT) + "#" + uid, k -> {
            refs.add(new String[] {address, String.valueOf(uid)});
            return refs.size();
        });
    }

    private Map<String, Object> model(int id, StoredMessage s) throws Exception {
        Message m = s.getMimeMessage();
        Address[] from = m.getFrom();
        InternetAddress f = from != null && from.length > 0 && from[0] instanceof InternetAddress ia ? ia : new InternetAddress();
        Body b = new Body(m);
        List<Map<String, Object>> atts = new ArrayList<>();
        for (int i = 0; i < b.attachments.size(); i++) {
            atts.add(StandIn.map("file", name(b.attachments.get(i), i), "url", baseUrl + "attachments/" + id + "/" + i));
        }
        String content = b.html != null ? b.html : b.text == null ? ""
                : b.text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replaceAll("\r?\n", "<br>");
        Map<String, Object> out = message(id, m.getSubject(), f.getPersonal(), f.getAddress(), content, s.getReceivedDate().toInstant());
        out.put("attachments", atts);
        out.put("is_read", s.isSet(Flags.Flag.SEEN) ? 1 : 0);
        return out;
    }

    /** The message JSON shared by the inboxes and the default e-mails. */
    static Map<String, Object> message(int id, String subject, String senderName, String senderEmail, String content, Instant at) {
        long s = Math.max(0, Duration.between(at, Instant.now()).getSeconds());
        String ago = s < 60 ? "just now" : s < 3600 ? s / 60 + " min ago" : s < 86400 ? s / 3600 + " hours ago" : s / 86400 + " days ago";
        return StandIn.map("id", id, "subject", Objects.toString(subject, ""), "sender_name", Objects.toString(senderName, ""),
                "sender_email", Objects.toString(senderEmail, ""),
                "timestamp", StandIn.map("date", DATE.format(at), "timezone_type", 3, "timezone", "UTC"),
                "datediff", ago, "content", content);
    }

    static String name(Part p, int i) throws MessagingException {
        return p.getFileName() != null && !p.getFileName().isBlank() ? p.getFileName() : "attachment-" + (i + 1);
    }

    static String type(Part p) throws MessagingException { return new ContentType(p.getContentType()).getBaseType(); }

    /** The first HTML and plain-text bodies and the attachments of a message, in order. */
    private static final class Body {
        String html, text;
        final List<Part> attachments = new ArrayList<>();

        Body(Part p) throws MessagingException, IOException { walk(p); }

        private void walk(Part p) throws MessagingException, IOException {
            if (p.isMimeType("multipart/*")) {
                Multipart mp = (Multipart) p.getContent();
                for (int i = 0; i < mp.getCount(); i++) walk(mp.getBodyPart(i));
            } else if (p.getFileName() != null || Part.ATTACHMENT.equalsIgnoreCase(p.getDisposition())) {
                attachments.add(p);
            } else if (p.isMimeType("text/html") && html == null) {
                html = String.valueOf(p.getContent());
            } else if (p.isMimeType("text/plain") && text == null) {
                text = String.valueOf(p.getContent());
            } else {
                attachments.add(p);
            }
        }
    }
}
