// Stand-in for Play services tasks (no registry serves them): a small real implementation.
package n5;

import com.google.android.gms.tasks.Task;

/** The producer side of one task, completed once. */
public class j_2<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    /** Fails the task. */
    public void a(Exception exception) {
        task.complete(null, exception, false);
    }

    /** Completes the task with its result. */
    public void b(T result) {
        task.complete(result, null, false);
    }

    /** Cancels the task. */
    public void c() {
        task.complete(null, null, true);
    }
}
