// Stand-in for the datatransport transport context: a backend and a priority.
package c3;

public final class r_2 {
    public final String backendName;
    public final int priority;

    public r_2(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
