// Stand-in for the Mobile Ads SDK: rewarded ad load callback (a failed, b loaded with the ad).
package g4;

public abstract class b_2 {
    public abstract void a(o3.i_2 error);

    public abstract void b(Object ad);
}
