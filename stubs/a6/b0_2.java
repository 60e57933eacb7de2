// Stand-in for the SDK's offline result handed to a task source.
package a6;

public final class b0_2 {
}
