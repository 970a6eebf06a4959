/*
 * Implements the exit-screen binding for a layout with no binding variables or expressions. The
 * constructor finds the root and the nine views that have ids in one pass and hands them to
 * ActivityExitBinding. Each rebind only clears a dirty flag. mapBindings fills ten slots, with the
 * root in slot 0 and each view in the slot given by sViewsWithIds. mDirtyFlags, guarded by this
 * object's lock, is what hasPendingBindings reports.
 */
package fast.livecricketscores.hdstream.sports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

import fast.livecricketscores.hdstream.sports.R;

public class ActivityExitBindingImpl extends ActivityExitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.fl_adplaceholder, 2);
        sViewsWithIds.put(R.id.fb_adplaceholder, 3);
        sViewsWithIds.put(R.id.bottom_lay, 4);
        sViewsWithIds.put(R.id.alert, 5);
        sViewsWithIds.put(R.id.rate_star, 6);
        sViewsWithIds.put(R.id.yes_no_lay, 7);
        sViewsWithIds.put(R.id.rate, 8);
        sViewsWithIds.put(R.id.exit, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, the root plus the nine ids above; sIncludes is null because the
        // layout includes no other bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots into the parent's parameter order, e.g. exit comes from slot
        // 9 and yesNoLay from slot 7.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[9]
            , (NativeAdLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag records this binding on the
        // root view; invalidateAll then schedules the first, empty, pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending pass; 1 is the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id; the layout has no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 1, because field
     * initializers run after super() returns and before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
