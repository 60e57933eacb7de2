// Stand-in for the instance-id holder: the ids in use.
package z6;

import java.util.HashSet;
import java.util.Set;

public final class y_2 {
    public final Set<String> b = new HashSet<>();
}
