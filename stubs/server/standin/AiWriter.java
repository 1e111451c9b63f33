// Part of the stand-in for the app's backend (not the real AI service): writes the answer of POST /email
// from the request's prompt, type, tone, length, use_emoji and language; no model, no fixed texts.
package standin;

import com.google.gson.JsonObject;
import java.util.*;

/**
 * Builds replies without a model: grammar requests are only corrected, other types become a letter
 * with greeting, closing and length cap.
 */
final class AiWriter {
    // language -> {formal greeting, casual greeting, formal closing, casual closing}
    private static final Map<String, String[]> LANG = Map.of(
            "en", new String[] {"Dear Sir or Madam", "Hi", "Kind regards", "Cheers"},
            "fr", new String[] {"Madame, Monsieur", "Salut", "Cordialement", "À bientôt"},
            "es", new String[] {"Estimado/a", "Hola", "Atentamente", "Un saludo"},
            "de", new String[] {"Sehr geehrte Damen und Herren", "Hallo", "Mit freundlichen Grüßen", "Viele Grüße"},
            "ru", new String[] {"Уважаемые коллеги", "Привет", "С уважением", "Пока"});
    /**
     * Contracted and expanded pairs; replace is case-sensitive, so "Don't" is left as it is.
     */
    private static final String[][] CONTRACTIONS = {{"don't", "do not"}, {"can't", "cannot"}, {"won't", "will not"},
            {"I'm", "I am"}, {"it's", "it is"}, {"didn't", "did not"}, {"I'll", "I will"}};
    /**
     * Keyed by the request's whole JSON text, so a change in any field or in field order misses;
     * only answer touches it, under its lock.
     */
    private final Map<String, Map<String, Object>> answered = new HashMap<>();

    /** {cached, response: {corrected_text, recommendations}}; a repeated request is answered from the cache. */
    synchronized Map<String, Object> answer(JsonObject rq) {
        String prompt = StandIn.str(rq, "prompt").trim();
        // An empty prompt fails before the cache is read, so failures are never stored.
        if (prompt.isEmpty()) throw new StandIn.Fail(400, "prompt is required");
        Map<String, Object> seen = answered.get(rq.toString());
        if (seen != null) return StandIn.map("cached", true, "response", seen);
        String type = StandIn.str(rq, "type").toLowerCase(Locale.ROOT), tone = StandIn.str(rq, "tone");
        // A missing or JSON-null length means 1000; letter gets at least 80, so 50 becomes 80.
        int length = rq.has("length") && !rq.get("length").isJsonNull() ? rq.get("length").getAsInt() : 1000;
        List<String> recs = new ArrayList<>();
        String text = type.equals("grammar") ? correct(prompt, recs) : letter(prompt, type, tone, Math.max(length, 80),
                "true".equalsIgnoreCase(StandIn.str(rq, "use_emoji")), StandIn.str(rq, "language").toLowerCase(Locale.ROOT), recs);
        Map<String, Object> content = StandIn.map("corrected_text", text, "recommendations", recs);
        answered.put(rq.toString(), content);
        return StandIn.map("cached", false, "response", content);
    }

    private static String letter(String prompt, String type, String tone, int length, boolean emoji, String lang, List<String> recs) {
        // Casual when the tone contains one of these stems, e.g. "Friendly" or "enthusiastic"; any
        // other tone, blank included, is formal.
        boolean casual = tone.toLowerCase(Locale.ROOT).matches(".*(friend|casual|fun|happy|excit|warm|enthus).*");
        // Only the first two characters count, so "en-GB" and "fr_CA" pick English and French.
        String[] w = LANG.get(lang.length() > 2 ? lang.substring(0, 2) : lang);
        if (w == null) { w = LANG.get("en"); recs.add("Language '" + lang + "' is not known here; the text is in English."); }
        // The body's corrections go to a throwaway list, so a letter reports none of them.
        String body = correct(prompt, new ArrayList<>());
        for (String[] c : CONTRACTIONS) body = casual ? body.replace(c[1], c[0]) : body.replace(c[0], c[1]);
        String[] words = prompt.replaceAll("\\s+", " ").split(" ");
        // First six words, trailing punctuation dropped: "please book a room for two, thanks"
        // gives "please book a room for two".
        String topic = String.join(" ", Arrays.copyOf(words, Math.min(words.length, 6))).replaceAll("\\p{Punct}+$", "");
        if (topic.isEmpty()) topic = prompt;
        // Types containing "message" get no subject line; others start with the topic, first
        // letter capitalised.
        String head = (type.contains("message") ? "" : "Subject: " + Character.toUpperCase(topic.charAt(0)) + topic.substring(1) + "\n\n")
                + (casual ? w[1] : w[0]) + "," + (emoji ? casual ? " 😊" : " ✉️" : "") + "\n\n";
        String tail = "\n\n" + (casual ? w[3] : w[2]) + (emoji ? casual ? " 👋" : " 🙏" : "");
        // The cut falls at the last space at or before index room-1 so words stay whole, else hard
        // at room-1, and the ellipsis keeps the body within room; a negative room leaves only the
        // ellipsis.
        int room = length - head.length() - tail.length();
        if (body.length() > room) {
            int cut = body.lastIndexOf(' ', Math.max(room - 1, 0));
            body = body.substring(0, cut > 0 ? cut : Math.max(room - 1, 0)) + "…";
            recs.add("Shortened to " + length + " characters; choose a longer length for more detail.");
        }
        if (type.equals("rewrite")) recs.add("Rewritten in a " + (casual ? "casual" : "formal") + " register.");
        // (?s) lets the digit search cross line breaks.
        if (!prompt.matches("(?s).*\\d.*")) recs.add("Add a date or a number if the request depends on one.");
        if (!tone.isBlank()) recs.add("Check that the " + tone + " tone suits the recipient.");
        return head + body + tail;
    }

    /** Light grammar fixes; each fix applied becomes a recommendation. */
    static String correct(String s, List<String> recs) {
        Set<String> done = new LinkedHashSet<>();
        String r = fix(s, "[ \\t]{2,}", " ", "Removed extra spaces.", done);
        r = fix(r, "\\s+([,.!?;:])", "$1", "Removed spaces before punctuation.", done);
        // Collapses one adjacent pair, ignoring case and keeping the first: "the The" becomes
        // "the".
        r = fix(r, "(?i)\\b(\\w+)\\s+\\1\\b", "$1", "Removed a repeated word.", done);
        r = fix(r, "\\bi\\b", "I", "Wrote 'I' in capitals.", done);
        StringBuilder b = new StringBuilder(r.trim());
        boolean start = true;
        // Capitalises the first letter after the start or after . ! ? or a newline; non-letters
        // keep the flag, so "3 apples. ok" gives "3 Apples. Ok".
        for (int i = 0; i < b.length(); i++) {
            char c = b.charAt(i);
            if (start && Character.isLetter(c)) {
                if (Character.isLowerCase(c)) { b.setCharAt(i, Character.toUpperCase(c)); done.add("Capitalised the start of a sentence."); }
                start = false;
            } else if (".!?\n".indexOf(c) >= 0) start = true;
        }
        if (b.length() > 0 && ".!?…".indexOf(b.charAt(b.length() - 1)) < 0) { b.append('.'); done.add("Ended the text with a full stop."); }
        if (done.isEmpty()) done.add("No corrections needed.");
        recs.addAll(done);
        return b.toString();
    }

    /**
     * Records the note only when the text changed; the ordered set keeps first-applied order and
     * drops repeats.
     */
    private static String fix(String s, String regex, String with, String note, Set<String> done) {
        String r = s.replaceAll(regex, with);
        if (!r.equals(s)) done.add(note);
        return r;
    }
}
