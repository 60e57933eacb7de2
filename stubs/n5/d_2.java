// Stand-in for Play services tasks (no registry serves them): a small real implementation.
package n5;

import com.google.android.gms.tasks.Task;

/** Told when a task completes, whatever its outcome. */
public interface d_2 {
    void n(Task task);
}
