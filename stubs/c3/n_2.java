// Stand-in for the datatransport event: a payload with its metadata.
package c3;

import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    public final String transportName;
    public final long timestampMs;
    public final long uptimeMs;
    public final z2.b_2 encoding;
    public final byte[] payload;
    public final Integer code;
    /**
     * The map is stored and exposed as given and stays mutable, whereas the library's event hands
     * out its metadata unmodifiable.
     */
    public final Map<String, String> metadata;

    /**
     * Accepts null for every field, where the library's value class rejects null for its required
     * ones.
     */
    public n_2(String transportName, long timestampMs, long uptimeMs, z2.b_2 encoding, byte[] payload,
            Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.encoding = encoding;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    /** A builder starting from this event. */
    public a_2 j() {
        return new a_2(this);
    }

    public static final class a_2 {
        private final n_2 base;
        private final Map<String, String> metadata;

        a_2(n_2 base) {
            this.base = base;
            this.metadata = new HashMap<>(base.metadata);
        }

        public a_2 a(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public n_2 b() {
            return new n_2(base.transportName, base.timestampMs, base.uptimeMs, base.encoding, base.payload, base.code, metadata);
        }
    }
}
