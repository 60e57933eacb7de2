// Stand-in for androidx RecyclerView: a ListView; scrollToPosition(position) scrolls to that position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The androidx class is a ViewGroup, not a ListView; adapters differ.
 */
public class RecyclerView extends ListView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToPosition(int position) {
        setSelection(position);
    }
}
