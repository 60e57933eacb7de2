// Stand-in for the datatransport guard; only its critical-section type is used.
package l3;

public interface b_2 {
    interface a_2 {
        Object execute();
    }
}
