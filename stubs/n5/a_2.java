package n5;

import com.google.android.gms.tasks.Task;

/** Stand-in for Play services tasks: a continuation, run once the task it follows completes. */
public interface a_2 {
    Object f(Task task);
}
