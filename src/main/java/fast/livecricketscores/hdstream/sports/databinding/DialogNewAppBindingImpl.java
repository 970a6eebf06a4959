/*
 * Wires the dialog layout into DialogNewAppBinding. mapBindings fills a two-slot array from the
 * one-entry id table, and the constructor casts slot 1 to bannerImage and slot 0 to the root.
 * invalidateAll then queues one rebind, and that rebind only resets mDirtyFlags.
 */
package fast.livecricketscores.hdstream.sports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.livecricketscores.hdstream.sports.R;

/**
 * Binding for the update-banner layout. It has no variables or expressions, so a rebind only
 * clears the dirty flag.
 */
public class DialogNewAppBindingImpl extends DialogNewAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is the root; it must match the cast in the constructor below.
        sViewsWithIds.put(R.id.banner_image, 1);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogNewAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogNewAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange can always answer false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout marker from the root after mapping; setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the layout has a single dirty state covering
                // everything.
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
            // There are no expressions to write to views; clearing the flag makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super call, and the constructor's invalidateAll then replaces
     * it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
