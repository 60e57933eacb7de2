// Stand-in for Play services tasks (no registry serves them): a small real implementation.
package n5;

/** Told when a task is cancelled. */
public interface c_2 {
    void e();
}
