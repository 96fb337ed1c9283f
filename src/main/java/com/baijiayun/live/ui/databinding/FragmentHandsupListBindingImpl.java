/*
 * Binds a layout with a list, a text view and a divider to an optional hands-up view model. Dirty
 * flags track pending work, and every read and write of them happens under the object's lock. A
 * rebind only clears the flags, since no view depends on the model.
 */
package com.baijiayun.live.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.live.ui.BR;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.pptpanel.handsuplist.HandsUpViewModel;

/** Dirty bits are 1 = viewmodel and 2 = full invalidation; the layout binds no expression. */
public class FragmentHandsupListBindingImpl extends FragmentHandsupListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll immediately narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentHandsupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root, and slots 1 to 3 come from the view ids registered in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHandsupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; slots 1, 2 and 3 become the list, the text
        // view and the divider, in that order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings, which clears the flags set just above.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewmodel (3) is taken. Any other id, for example BR.user (2), returns false and
        // nothing is stored.
        if (BR.viewmodel == variableId) {
            this.setViewmodel((HandsUpViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable HandsUpViewModel Viewmodel) {
        // Only stored; no dirty bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, this only clears the flags, so hasPendingBindings then returns
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Maps view ids to the slots the constructor casts: recycler_view to 1, tv to 2, view_div
        // to 3.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.view_div, 3);
    }
}
