// Stand-in for the PlaceHolderView library (com.mindorks.placeholderview): a plain expandable list.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/** A vertical, scrollable list of rows, each made by the binder class nested in its object's class. */
public class ExpandablePlaceHolderView extends ScrollView {
    private final LinearLayout rows;
    final List<ExpandableViewBinder<?, ?>> parents = new ArrayList<>();

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /** Takes every row and parent away; the list itself stays. */
    @Override
    public void removeAllViews() {
        rows.removeAllViews();
        parents.clear();
    }

    /**
     * Adds a row for the resolver: creates its class's nested ExpandableViewBinder, inflates the
     * binder's layout, then binds views, resolves, binds the toggle and the positions. A child row
     * starts hidden when its parent is collapsed, as every parent is at first.
     */
    @SuppressWarnings("unchecked")
    public void addView(Object resolver) {
        ExpandableViewBinder<Object, View> binder = null;
        try {
            for (Class<?> nested : resolver.getClass().getDeclaredClasses()) {
                if (ExpandableViewBinder.class.isAssignableFrom(nested)) {
                    binder = (ExpandableViewBinder<Object, View>) nested.getConstructor(resolver.getClass()).newInstance(resolver);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        View view = LayoutInflater.from(getContext()).inflate(binder.layoutId, rows, false);
        rows.addView(view);
        binder.placeHolderView = this;
        binder.view = view;
        binder.bindViews(resolver, view);
        binder.resolveView(resolver);
        binder.bindToggle(resolver, view);
        if (binder.isParent) {
            parents.add(binder);
            binder.bindParentPosition(parents.size() - 1);
        } else if (!parents.isEmpty()) {
            ExpandableViewBinder<?, ?> parent = parents.get(parents.size() - 1);
            parent.children.add(binder);
            view.setVisibility(parent.isExpanded() ? View.VISIBLE : View.GONE);
            binder.bindParentPosition(parents.size() - 1);
            binder.bindChildPosition(parent.children.size() - 1);
        }
    }
}
