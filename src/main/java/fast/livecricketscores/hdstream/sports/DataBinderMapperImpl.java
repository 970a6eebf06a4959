package fast.livecricketscores.hdstream.sports;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.livecricketscores.hdstream.sports.databinding.ActivityExitBindingImpl;
import fast.livecricketscores.hdstream.sports.databinding.ActivitySplashBindingImpl;
import fast.livecricketscores.hdstream.sports.databinding.ActivityStartBindingImpl;
import fast.livecricketscores.hdstream.sports.databinding.DialogNewAppBindingImpl;

/**
 * Maps each bound layout of the app to its binding class. Any other layout gives null, so the
 * merged mapper can ask the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) {
            checkTag(view, "activity_splash");
            return new ActivitySplashBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_exit) {
            checkTag(view, "activity_exit");
            return new ActivityExitBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_start) {
            checkTag(view, "activity_start");
            return new ActivityStartBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_new_app) {
            checkTag(view, "dialog_new_app");
            return new DialogNewAppBindingImpl(component, view);
        }
        return null;
    }

    /**
     * The root of a bound layout carries the tag "layout/<name>_0"; without it mapBindings leaves
     * the root out and the binding's constructor fails.
     */
    private static void checkTag(View view, String layout) {
        if (!("layout/" + layout + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + view.getTag());
        }
    }

    /**
     * No bound layout has a merge root, so there is never more than one root view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
