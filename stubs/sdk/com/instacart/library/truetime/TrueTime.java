// Stand-in for instacart TrueTime (JitPack only; not the library): initialize asks the caller's NTP
// host through commons-net's NTP client.
package com.instacart.library.truetime;

import org.apache.commons.net.ntp.NTPUDPClient;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;

public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();

    private String ntpHost;

    public static TrueTime build() {
        return INSTANCE;
    }

    public synchronized TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public void initialize() throws IOException {
        NTPUDPClient client = new NTPUDPClient();
        client.setDefaultTimeout(Duration.ofSeconds(30));
        try {
            client.open();
            client.getTime(InetAddress.getByName(ntpHost));
        } finally {
            client.close();
        }
    }
}
