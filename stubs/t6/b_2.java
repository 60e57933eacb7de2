// Stand-in for the SDK's value handed to deferred handlers.
package t6;

public final class b_2 {
}
