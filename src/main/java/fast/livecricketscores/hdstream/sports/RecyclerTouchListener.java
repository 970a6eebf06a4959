package fast.livecricketscores.hdstream.sports;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerTouch_Listener under the name SeriesMoreFragment uses; ClickListener is inherited.
 */
public class RecyclerTouchListener extends RecyclerTouch_Listener {

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ClickListener clickListener) {
        super(context, recyclerView, clickListener);
    }
}
