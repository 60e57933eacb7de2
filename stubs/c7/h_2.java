// Stand-in for the Remote Config settings and their builder.
package c7;

public class h_2 {
    /** Fetch timeout, seconds. */
    public final long a;
    /** Minimum fetch interval, seconds. */
    public final long b;

    /** The second argument is not used. */
    public h_2(b_2 builder, Object unused) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static class b_2 {
        public long a = 60L;
        public long b = 43200L;
    }
}
