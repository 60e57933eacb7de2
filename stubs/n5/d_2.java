package n5;

import com.google.android.gms.tasks.Task;

/** Stand-in for Play services tasks: told when a task completes, whatever its outcome. */
public interface d_2 {
    void n(Task task);
}
