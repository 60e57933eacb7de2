// Stand-in for the Mobile Ads SDK: full-screen ad callback (b failed to show, a dismissed, c showed).
package o3;

public abstract class h_2 {
    public abstract void b(a_2 error);

    public abstract void a();

    public abstract void c();
}
