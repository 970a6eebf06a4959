/*
 * Builds the menu binding from an inflated root. The static id table tells mapBindings which slot
 * of a nine-element array each view goes into, and the private constructor casts those slots into
 * the typed fields. invalidateAll then queues a single rebind, and executeBindings only clears the
 * flag.
 */
package fast.livecricketscores.hdstream.sports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.livecricketscores.hdstream.sports.R;

/**
 * Binding for the menu layout. It has no variables or expressions, so a rebind only clears the
 * dirty flag.
 */
public class ActivityStartBindingImpl extends ActivityStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices into the bindings array, with index 0 as the root. They must match the casts in
        // the constructor below.
        sViewsWithIds.put(R.id.quiz_1, 1);
        sViewsWithIds.put(R.id.game, 2);
        sViewsWithIds.put(R.id.score, 3);
        sViewsWithIds.put(R.id.series, 4);
        sViewsWithIds.put(R.id.upcoming, 5);
        sViewsWithIds.put(R.id.result, 6);
        sViewsWithIds.put(R.id.record, 7);
        sViewsWithIds.put(R.id.rate, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * DataBinderMapperImpl calls this only after checking that the root carries the activity_start
     * layout tag.
     */
    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange always returning false.
        // For example, R.id.game was put at 2, so bindings[2] becomes game, and R.id.quiz_1 was
        // put at 1, so bindings[1] becomes quiz1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker from the root once mapping is done; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings stays true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs right after the super call, so the constructor's invalidateAll lowers
     * this to 1. Only zero versus nonzero is ever tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
