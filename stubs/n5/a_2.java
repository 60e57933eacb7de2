// Stand-in for Play services tasks (no registry serves them): a small real implementation.
package n5;

import com.google.android.gms.tasks.Task;

/** A continuation, run once the task it follows completes. */
public interface a_2 {
    Object f(Task task);
}
