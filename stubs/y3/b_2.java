// Stand-in for the Mobile Ads SDK: interstitial load callback (a failed, b loaded with the ad).
package y3;

public abstract class b_2 {
    public abstract void a(o3.i_2 error);

    public abstract void b(Object ad);
}
