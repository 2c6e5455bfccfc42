// Stand-in for the transport runtime's event builder (EventInternal.Builder; kind 2 builds a transport.Event; no other kind is used).
package transport;

import java.util.Map;

public final class EventBuilder {
    public Map<String, String> autoMetadata;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    private String transportName;
    private EncodedPayload payload;

    public EventBuilder(int kind) {
    }

    public void setTransportName(String transportName) {
        if (transportName == null) throw new NullPointerException("Null transportName");
        this.transportName = transportName;
    }

    public void setEncodedPayload(EncodedPayload payload) {
        if (payload == null) throw new NullPointerException("Null encodedPayload");
        this.payload = payload;
    }

    /**
     * Unset eventMillis and uptimeMillis pass as 0 here; the transport runtime's builder reports
     * them as missing.
     */
    public Event build() {
        String missing = "";
        if (transportName == null) missing += " transportName";
        if (payload == null) missing += " encodedPayload";
        if (autoMetadata == null) missing += " autoMetadata";
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        return new Event(transportName, eventMillis, uptimeMillis, payload, code, autoMetadata);
    }
}
