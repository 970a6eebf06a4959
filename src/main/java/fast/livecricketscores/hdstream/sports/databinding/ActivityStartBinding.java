/*
 * Declares one typed field for each menu view with an id. ActivityStartBindingImpl fills these
 * fields through the protected constructor from the views that mapBindings found, and callers then
 * use the fields in place of findViewById.
 */
package fast.livecricketscores.hdstream.sports.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the views of R.layout.activity_start, the section menu. Each field holds
 * the view with the matching id.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView game;
    @NonNull
    public final ImageView quiz1;
    @NonNull
    public final TextView rate;
    @NonNull
    public final TextView record;
    @NonNull
    public final TextView result;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView series;
    @NonNull
    public final TextView upcoming;

    /**
     * The parameter order is fixed. The subclass passes bindings[2] as game and bindings[1] as
     * quiz1, and so on, matching the slots it registered for each id.
     */
    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView game, ImageView quiz1, TextView rate, TextView record, TextView result,
            TextView score, TextView series, TextView upcoming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.game = game;
        this.quiz1 = quiz1;
        this.rate = rate;
        this.record = record;
        this.result = result;
        this.score = score;
        this.series = series;
        this.upcoming = upcoming;
    }
}
