// Stand-in for the datatransport payload encoding.
package z2;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
