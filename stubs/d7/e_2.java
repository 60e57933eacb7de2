// Stand-in for a Remote Config container: parameter values by key.
package d7;

import org.json.JSONObject;

public class e_2 {
    public final JSONObject b;

    public e_2(JSONObject b) {
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && b.toString().equals(((e_2) other).b.toString());
    }

    @Override
    public int hashCode() {
        return b.toString().hashCode();
    }
}
