// Stand-in for a DNS server, for tests of the app's stand-in backend (not a real resolver): it answers
// MX queries over UDP on 127.0.0.1 from a map that code sets; a name not in the map is NXDOMAIN.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public final class DnsStandIn implements AutoCloseable {
    private final DatagramSocket socket;
    private final Map<String, List<String>> mx = new ConcurrentHashMap<>();

    private DnsStandIn(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::serve, "dns-standin");
        t.setDaemon(true);
        t.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static DnsStandIn start(int port) throws IOException { return new DnsStandIn(port); }

    public int port() { return socket.getLocalPort(); }

    /** "127.0.0.1:port", the form of the stand-in's standin.dns setting. */
    public String address() { return "127.0.0.1:" + port(); }

    /** The MX hosts of a domain, in preference order (10, 20, ...); none: the name exists without MX. */
    public void setMx(String domain, String... hosts) { mx.put(norm(domain), List.of(hosts)); }

    /** The domain becomes unknown (NXDOMAIN). */
    public void remove(String domain) { mx.remove(norm(domain)); }

    @Override public void close() { socket.close(); }

    private static String norm(String name) { return name.trim().toLowerCase(Locale.ROOT).replaceAll("\\.$", ""); }

    private void serve() {
        byte[] buf = new byte[512];
        while (!socket.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                byte[] out = answer(Arrays.copyOf(p.getData(), p.getLength()));
                if (out != null) socket.send(new DatagramPacket(out, out.length, p.getSocketAddress()));
            } catch (IOException e) {
                if (socket.isClosed()) return;
            }
        }
    }

    private byte[] answer(byte[] q) {
        int i = 12;
        StringBuilder name = new StringBuilder();
        while (i < q.length && q[i] != 0) { // the question's name, as labels
            int n = q[i] & 0xff;
            if (n > 63 || i + 1 + n > q.length) return null;
            name.append(name.length() > 0 ? "." : "").append(new String(q, i + 1, n, StandardCharsets.US_ASCII));
            i += n + 1;
        }
        if (i + 5 > q.length) return null;
        int qtype = ((q[i + 1] & 0xff) << 8) | (q[i + 2] & 0xff);
        List<String> hosts = mx.get(norm(name.toString()));
        List<String> answers = hosts == null || (qtype != 15 && qtype != 255) ? List.of() : hosts;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(q[0]);
        o.write(q[1]);
        // QR, the query's opcode and RD, AA, RA; RCODE 3 (NXDOMAIN) for an unknown name
        u16(o, 0x8000 | (((q[2] & 0xff) << 8) & 0x7900) | 0x0400 | 0x0080 | (hosts == null ? 3 : 0));
        for (int count : new int[] {1, answers.size(), 0, 0}) u16(o, count);
        o.write(q, 12, i + 5 - 12);
        int preference = 10;
        for (String host : answers) {
            ByteArrayOutputStream exchange = new ByteArrayOutputStream();
            for (String label : norm(host).split("\\.")) {
                exchange.write(label.length());
                exchange.writeBytes(label.getBytes(StandardCharsets.US_ASCII));
            }
            exchange.write(0);
            // name: pointer to the question; type MX, class IN, TTL 60, data length, preference, exchange
            for (int v : new int[] {0xC00C, 15, 1, 0, 60, exchange.size() + 2, preference}) u16(o, v);
            o.writeBytes(exchange.toByteArray());
            preference += 10;
        }
        return o.toByteArray();
    }

    private static void u16(ByteArrayOutputStream o, int v) {
        o.write((v >> 8) & 0xff);
        o.write(v & 0xff);
    }
}
