// Stand-in for the transport runtime's event builder (kind 2 builds a transport.Event; no other kind is used).
package androidx.appcompat.widget;

import java.util.Map;
import transport.EncodedPayload;
import transport.Event;

public final class x_2 {
    public Map<String, String> h;
    public long f;
    public long g;
    public Integer c;
    private String transportName;
    private EncodedPayload payload;

    public x_2(int kind) {
    }

    public void l(String transportName) {
        if (transportName == null) throw new NullPointerException("Null transportName");
        this.transportName = transportName;
    }

    public void j(EncodedPayload payload) {
        if (payload == null) throw new NullPointerException("Null encodedPayload");
        this.payload = payload;
    }

    public Event c() {
        String missing = "";
        if (transportName == null) missing += " transportName";
        if (payload == null) missing += " encodedPayload";
        if (h == null) missing += " autoMetadata";
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        return new Event(transportName, f, g, payload, c, h);
    }
}
