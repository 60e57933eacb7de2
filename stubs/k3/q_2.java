// Stand-in for the SDK continuation that passes on a follow-up task's result code.
package k3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class q_2 {
    private q_2() {
    }

    /** The task's result; a failure fails the next task. */
    public static final Continuation o = Task::getResult;
}
