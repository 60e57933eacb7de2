package n5;

/** Stand-in for Play services tasks: told when a task fails, with its exception. */
public interface e_2 {
    void n(Exception exception);
}
