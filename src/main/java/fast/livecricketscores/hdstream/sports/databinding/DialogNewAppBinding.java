/*
 * Holds the dialog's banner ImageView. It also offers static inflate methods that build the layout
 * with no parent and return its binding, so the caller can hand getRoot() to a dialog.
 */
package fast.livecricketscores.hdstream.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fast.livecricketscores.hdstream.sports.R;

/**
 * Typed references to the views of R.layout.dialog_new_app, the update banner that StartActivity
 * shows in a dialog.
 */
public abstract class DialogNewAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImage;

    protected DialogNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    @NonNull
    public static DialogNewAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attaching. For this layout, DataBinderMapperImpl then
        // checks the dialog_new_app root tag and returns a DialogNewAppBindingImpl.
        return ViewDataBinding.<DialogNewAppBinding>inflateInternal(inflater, R.layout.dialog_new_app, null, false, component);
    }
}
