/*
 * Holds three views, each set once; ActivityCallback shows firstView when offline and wires
 * secondView to accept, so the constructor's argument order matters.
 */
package binding;

import android.view.View;

/**
 * The consent screen's views: its root, the try-again button and the accept button.
 */
public final class LayoutBinding {
    public final View root;
    public final View firstView;
    public final View secondView;

    public LayoutBinding(View root, View firstView, View secondView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
