// Stand-in for Play services tasks (no registry serves them): a small real implementation.
package n5;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Ready-made and combined tasks. */
public final class l_2 {
    private l_2() {
    }

    /** A task that runs callable on executor. */
    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        j_2<T> source = new j_2<>();
        executor.execute(() -> {
            try {
                source.b(callable.call());
            } catch (Exception e) {
                source.a(e);
            }
        });
        return source.getTask();
    }

    /** A task already failed with exception. */
    public static <T> Task<T> d(Exception exception) {
        j_2<T> source = new j_2<>();
        source.a(exception);
        return source.getTask();
    }

    /** A task already completed with result. */
    public static <T> Task<T> e(T result) {
        j_2<T> source = new j_2<>();
        source.b(result);
        return source.getTask();
    }

    /** A task that succeeds with the given tasks once all of them have completed, however each ended. */
    public static Task<List<Task<?>>> g(Task<?>... tasks) {
        j_2<List<Task<?>>> source = new j_2<>();
        List<Task<?>> all = Arrays.asList(tasks);
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            source.b(all);
        }
        for (Task<?> task : tasks) {
            task.addOnCompleteListener(done -> {
                if (left.decrementAndGet() == 0) {
                    source.b(all);
                }
            });
        }
        return source.getTask();
    }
}
