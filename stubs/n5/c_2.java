package n5;

/** Stand-in for Play services tasks: told when a task is cancelled. */
public interface c_2 {
    void e();
}
