/*
 * Concrete binding for the online-user item. setUser sets dirty bit 1 and invalidateAll sets bit
 * 2; executeBindings clears the flags under a lock and writes the avatar and the name when either
 * bit is set. The name passes through CommonUtils.getEncodePhoneNumber before display. Bits 4 and
 * 8 live only inside one bind call and record which avatar form was chosen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.live.ui.BR;
import com.baijiayun.live.ui.DatabindingUtils;
import com.baijiayun.live.ui.R;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.utils.CommonUtils;

public class BjyPadLayoutItemOnlineUserBindingImpl extends BjyPadLayoutItemOnlineUserBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Replaced by 2 in the constructor's invalidateAll, so the first bind writes both views.
     */
    private long mDirtyFlags = -1L;

    public BjyPadLayoutItemOnlineUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are root, avatar, name and role; the role view is found by id at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BjyPadLayoutItemOnlineUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        this.itemOnlineUserAvatar.setTag((Object)null);
        this.itemOnlineUserName.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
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
        if (BR.user == variableId) {
            this.setUser((IUserModel)variable);
        } else {
            // An unknown id leaves the binding untouched and reports false.
            variableSet = false;
        }

        return variableSet;
    }

    public void setUser(@Nullable IUserModel User) {
        this.mUser = User;
        // The flag is set under the same lock that executeBindings uses to read and clear it.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IUserModel user = this.mUser;
        boolean protAvatar = false;
        String avatar = null;
        String name = null;
        // Mask 3 covers a user change or a full rebind. With flags of 0, every view write below is
        // skipped.
        long dataIdx0x3 = dirtyFlags & 3L;
        if (dataIdx0x3 != 0L) {
            boolean idx0x1 = user != null;
            if (idx0x1) {
                name = user.getName();
                avatar = user.getAvatar();
            }

            name = CommonUtils.getEncodePhoneNumber(name);
            protAvatar = avatar != null ? avatar.startsWith("//") : false;
            if (dataIdx0x3 != 0L) {
                if (protAvatar) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        // Protocol-relative avatar URLs are given an https scheme
        String storage0x2 = (dirtyFlags & 8L) != 0L ? "https:" + avatar : null;
        // Recomputed after bits 4 or 8 were ORed in; neither bit touches the low two, so the
        // result is the same.
        dataIdx0x3 = dirtyFlags & 3L;
        String userAvatar = null;
        if (dataIdx0x3 != 0L) {
            // Takes the prefixed string only when bit 8 was set above; otherwise the avatar passes
            // through as it is, null included.
            userAvatar = protAvatar ? storage0x2 : avatar;
        }

        if (dataIdx0x3 != 0L) {
            DatabindingUtils.loadImg(this.itemOnlineUserAvatar, userAvatar);
            // The role view is exposed through the base type but not written here.
            TextViewBindingAdapter.setText(this.itemOnlineUserName, name);
        }
    }

    static {
        sViewsWithIds.put(R.id.item_online_user_role, 3);
    }
}
