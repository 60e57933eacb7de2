// Stand-in for Play services tasks (no registry serves them): a small real implementation.
package n5;

/** Told when a task fails, with its exception. */
public interface e_2 {
    void n(Exception exception);
}
