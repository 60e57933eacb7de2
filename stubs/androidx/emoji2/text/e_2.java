// Stand-in for the SDK runnable that hands a Remote Config key and its container to a listener.
package androidx.emoji2.text;

public final class e_2 implements Runnable {
    private final t4.b_2<String, d7.e_2> listener;
    private final String key;
    private final d7.e_2 container;

    public e_2(t4.b_2<String, d7.e_2> listener, String key, d7.e_2 container) {
        this.listener = listener;
        this.key = key;
        this.container = container;
    }

    @Override
    public void run() {
        listener.a(key, container);
    }
}
