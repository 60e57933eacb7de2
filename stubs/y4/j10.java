// Stand-in for the Mobile Ads SDK: a reward item; b() is its amount.
package y4;

public final class j10 {
    private final int amount;

    public j10(int amount) {
        this.amount = amount;
    }

    public int b() {
        return amount;
    }
}
