// Stand-in for the PlaceHolderView library (com.mindorks.placeholderview): a plain expandable list.
package com.mindorks.placeholderview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one row of an ExpandablePlaceHolderView to its object (the resolver). A parent row's
 * children are the rows added after it, up to the next parent; they show only while it is
 * expanded. Expanding a single-top parent collapses the other parents.
 */
public abstract class ExpandableViewBinder<T, V extends View> {
    private final T resolver;
    final int layoutId;
    final boolean isParent;
    private final boolean isSingleTop;
    final List<ExpandableViewBinder<?, ?>> children = new ArrayList<>();
    ExpandablePlaceHolderView placeHolderView;
    View view;
    private boolean expanded;
    private int parentPosition;
    private int childPosition;

    public ExpandableViewBinder(T resolver, int layoutId, boolean nullable, boolean isParent, boolean isSingleTop) {
        this.resolver = resolver;
        this.layoutId = layoutId;
        this.isParent = isParent;
        this.isSingleTop = isSingleTop;
    }

    protected T getResolver() {
        return resolver;
    }

    protected void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    protected void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    protected boolean isExpanded() {
        return expanded;
    }

    protected void expand() {
        if (isSingleTop) {
            for (ExpandableViewBinder<?, ?> parent : placeHolderView.parents) {
                if (parent != this && parent.expanded) {
                    parent.collapse();
                }
            }
        }
        setExpanded(true);
        bindExpand(resolver);
    }

    protected void collapse() {
        setExpanded(false);
        bindCollapse(resolver);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (ExpandableViewBinder<?, ?> child : children) {
            child.view.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }

    public abstract void resolveView(T resolver);

    public abstract void recycleView();

    public abstract void bindViews(T resolver, V itemView);

    public abstract void bindParentPosition(int parentPosition);

    public abstract void bindChildPosition(int childPosition);

    public abstract void bindToggle(T resolver, V itemView);

    public abstract void bindClick(T resolver, V itemView);

    public abstract void bindLongClick(T resolver, V itemView);

    public abstract void bindViewPosition(T resolver, int position);

    public abstract void bindExpand(T resolver);

    public abstract void bindCollapse(T resolver);

    public abstract void bindAnimation(int from, int to, V itemView);

    public abstract void unbind();
}
