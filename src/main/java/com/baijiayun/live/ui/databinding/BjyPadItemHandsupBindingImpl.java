/*
 * Concrete binding for the hands-up item. Setters record which variable changed in a dirty-flag
 * word and request a rebind. executeBindings later reads and clears those flags under a lock and
 * pushes the user's avatar and name into the views. Bit 1 marks the HandsUpViewModel, bit 2 the
 * user, and bit 4 a full rebind, which is also the only case that attaches the click listeners.
 * Clicks come back through _internalCallbackOnClick, where source id 1 means disagree and 2 means
 * agree, each with the current user's id.
 */
package com.baijiayun.live.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.live.ui.BR;
import com.baijiayun.live.ui.DatabindingUtils;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.generated.callback.OnClickListener;
import com.baijiayun.live.ui.pptpanel.handsuplist.HandsUpViewModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.utils.CommonUtils;

public class BjyPadItemHandsupBindingImpl extends BjyPadItemHandsupBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dispatches with source id 1 and is attached to tvDisagree.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Dispatches with source id 2 and is attached to mboundView4, the agree view.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 4 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public BjyPadItemHandsupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root. view_div is found by id at slot 5, and
        // the casts below take the other slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BjyPadItemHandsupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (View)bindings[5]);
        this.iv.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.tvDisagree.setTag((Object)null);
        this.setRootTag(root);
        this.mCallback3 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so any pending variable bits are folded into a full
            // rebind, which covers every view anyway.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handsupViewModel == variableId) {
            this.setHandsupViewModel((HandsUpViewModel)variable);
        } else {
            // Returns false for an unknown id so the caller can tell the variable does not belong
            // to this layout.
            if (BR.viewmodel != variableId) {
                variableSet = false;
            } else {
                this.setViewmodel((IUserModel)variable);
            }
        }

        return variableSet;
    }

    public void setHandsupViewModel(@Nullable HandsUpViewModel HandsupViewModel) {
        this.mHandsupViewModel = HandsupViewModel;
        synchronized(this) {
            // Bit 1 lies outside the 6 mask in executeBindings, so changing only this model
            // updates no view; the model is read at click time.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.handsupViewModel);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable IUserModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are swapped to zero under the lock, so a setter running during this bind marks new
        // work instead of losing it.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HandsUpViewModel handsupViewModel = this.mHandsupViewModel;
        IUserModel viewmodel = this.mViewmodel;
        String encodePhone = null;
        String avatar = null;
        String name = null;
        // Nonzero when the user changed (2) or a full rebind is pending (4). For example, flags of
        // 1 give 1 & 6 = 0, and the view updates are skipped.
        long dataIdx0x6 = dirtyFlags & 6L;
        String storage0x1 = null;
        if (dataIdx0x6 != 0L) {
            boolean idx0x1 = viewmodel != null;
            if (idx0x1) {
                name = viewmodel.getName();
                avatar = viewmodel.getAvatar();
            }

            encodePhone = CommonUtils.getEncodePhoneNumber(name);
            // After these two lines, storage0x1 holds the processed name for the label and
            // encodePhone holds the raw avatar for the image view. With a null user, both inputs
            // are null.
            storage0x1 = encodePhone;
            encodePhone = avatar;
        }

        if (dataIdx0x6 != 0L) {
            DatabindingUtils.loadImg(this.iv, encodePhone);
            TextViewBindingAdapter.setText(this.mboundView2, storage0x1);
        }

        // Listeners are set only on a full rebind. They read the current fields on every click, so
        // they need no rebinding when the variables change.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView4.setOnClickListener(this.mCallback4);
            this.tvDisagree.setOnClickListener(this.mCallback3);
        }

    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean viewmodelJavaLangObjectNull;
        HandsUpViewModel handsupViewModel;
        IUserModel viewmodel;
        boolean handsupViewModeljavaLangObjectNull;
        switch(sourceId) {
        case 1:
            handsupViewModel = this.mHandsupViewModel;
            viewmodelJavaLangObjectNull = false;
            viewmodel = this.mViewmodel;
            handsupViewModeljavaLangObjectNull = handsupViewModel != null;
            // Both variables must be non-null; if either is missing, the click does nothing.
            if (handsupViewModeljavaLangObjectNull) {
                viewmodelJavaLangObjectNull = viewmodel != null;
                if (viewmodelJavaLangObjectNull) {
                    handsupViewModel.disagree(viewmodel.getUserId());
                }
            }
            break;
        case 2:
            handsupViewModel = this.mHandsupViewModel;
            viewmodelJavaLangObjectNull = false;
            viewmodel = this.mViewmodel;
            handsupViewModeljavaLangObjectNull = handsupViewModel != null;
            if (handsupViewModeljavaLangObjectNull) {
                viewmodelJavaLangObjectNull = viewmodel != null;
                if (viewmodelJavaLangObjectNull) {
                    handsupViewModel.agree(viewmodel.getUserId());
                }
            }
        }

    }

    static {
        // Only the divider is looked up by id; no value is bound to it.
        sViewsWithIds.put(R.id.view_div, 5);
    }
}
