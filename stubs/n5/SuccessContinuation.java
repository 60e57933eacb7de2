// Stand-in for Play services tasks (no registry serves them): a small real implementation.
package n5;

import com.google.android.gms.tasks.Task;

/** Turns a successful result into the next task. */
public interface SuccessContinuation<T, R> {
    Task<R> then(T result);
}
