// Stand-in for the Mobile Ads SDK: a reward event carrying its reward item in o.
package y4;

public final class oy0 {
    public final j10 o;

    public oy0(j10 o) {
        this.o = o;
    }
}
