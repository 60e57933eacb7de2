// Stand-in for the Mobile Ads SDK: told when the user earns a reward.
package o3;

public interface m_2 {
    void c(y4.oy0 reward);
}
