/*
 * Declares typed, non-null references to the four views of the activity_splash layout and the
 * static inflate and bind factories for it. SplashActivity gets an instance from
 * DataBindingUtil.setContentView and toggles loading and retry through these fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 * Those forms call ViewDataBinding.inflateInternal or bind with R.layout.activity_splash.
 */
package fast.livecricketscores.hdstream.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import fast.livecricketscores.hdstream.sports.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomLoading;
    /**
     * A Lottie animation view; SplashActivity hides it and shows retry when offline, and swaps
     * them back on a retry tap.
     */
    @NonNull
    public final LottieAnimationView loading;
    @NonNull
    public final ImageView retry;
    @NonNull
    public final ImageView splashImage;

    /**
     * Assigns each final view field once, in the order the subclass passes them; the subclass
     * passes 0 as the observed-field count.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout bottomLoading, LottieAnimationView loading, ImageView retry,
            ImageView splashImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLoading = bottomLoading;
        this.loading = loading;
        this.retry = retry;
        this.splashImage = splashImage;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false, so the inflated root is returned detached.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the generic bind for activity_splash, so the view passed in must be
        // that layout's root.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
