/*
 * Declares typed, non-null references to the views of the activity_exit layout and the static
 * factories that produce a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. ActivityExitBindingImpl supplies the view instances through the
 * protected constructor.
 */
package fast.livecricketscores.hdstream.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

import fast.livecricketscores.hdstream.sports.R;

/**
 * Callers hold this abstract type, while ActivityExitBindingImpl finds the views and fills the
 * fields.
 */
public abstract class ActivityExitBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout alert;
    @NonNull
    public final LinearLayout bottomLay;
    @NonNull
    public final ImageView exit;
    /**
     * A NativeAdLayout from com.facebook.ads, unlike flAdplaceholder, which is a plain
     * FrameLayout.
     */
    @NonNull
    public final NativeAdLayout fbAdplaceholder;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final RelativeLayout mainContainer;
    @NonNull
    public final ImageView rate;
    @NonNull
    public final ImageView rateStar;
    @NonNull
    public final LinearLayout yesNoLay;

    /**
     * Each field is assigned once, in the argument order the subclass passes; _localFieldCount is
     * the number of observed fields, which the subclass passes as 0.
     */
    protected ActivityExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout alert, LinearLayout bottomLay, ImageView exit, NativeAdLayout fbAdplaceholder,
            FrameLayout flAdplaceholder, RelativeLayout mainContainer, ImageView rate, ImageView rateStar,
            LinearLayout yesNoLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alert = alert;
        this.bottomLay = bottomLay;
        this.exit = exit;
        this.fbAdplaceholder = fbAdplaceholder;
        this.flAdplaceholder = flAdplaceholder;
        this.mainContainer = mainContainer;
        this.rate = rate;
        this.rateStar = rateStar;
        this.yesNoLay = yesNoLay;
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot true the inflated view is added
        // to root, otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExitBinding>inflateInternal(inflater, R.layout.activity_exit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root comes back detached
        // and without parent layout params.
        return ViewDataBinding.<ActivityExitBinding>inflateInternal(inflater, R.layout.activity_exit, null, false, component);
    }

    @NonNull
    public static ActivityExitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExitBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the generic bind for activity_exit, so the view passed in must be
        // that layout's root.
        return (ActivityExitBinding)bind(component, view, R.layout.activity_exit);
    }
}
