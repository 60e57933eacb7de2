package n5;

import com.google.android.gms.tasks.Task;

/** Stand-in for Play services tasks: turns a successful result into the next task. */
public interface SuccessContinuation<T, R> {
    Task<R> then(T result);
}
