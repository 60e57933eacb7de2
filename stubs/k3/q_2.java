// Stand-in for the SDK continuation that passes on a follow-up task's result code.
package k3;

public final class q_2 {
    private q_2() {
    }

    /** The task's result; a failure fails the next task. */
    public static final n5.a_2 o = task -> task.n();
}
