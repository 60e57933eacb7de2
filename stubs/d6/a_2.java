// Stand-in for an SDK marker type (the type of g6.b_2.b).
package d6;

public final class a_2 {
}
