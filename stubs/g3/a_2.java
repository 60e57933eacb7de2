// Stand-in for the datatransport client metrics: dropped-event counts by log source.
package g3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public final Map<String, Long> counts;

    private a_2(Map<String, Long> counts) {
        this.counts = counts;
    }

    public static final class a_3 {
        public a_2 a(Map<String, Long> counts) {
            return new a_2(Collections.unmodifiableMap(new HashMap<>(counts)));
        }
    }
}
