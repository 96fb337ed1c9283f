/*
 * Base binding type for the online-user list item. It exposes the avatar image, the name text and
 * the role text views, plus one bound IUserModel variable. The inflate and bind overloads all
 * route to DataBindingUtil.inflate or ViewDataBinding.bind with the
 * bjy_pad_layout_item_online_user layout, filling in the default component when none is given. The
 * returned object is the subclass that implements setUser, and getUser returns what that setter
 * last stored.
 */
package com.baijiayun.live.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.live.ui.R;
import com.baijiayun.livecore.models.imodels.IUserModel;

public abstract class BjyPadLayoutItemOnlineUserBinding extends ViewDataBinding {
    /**
     * Null until setUser runs. With a null user, the name and avatar are bound from null inputs.
     */
    protected IUserModel mUser;
    @NonNull
    public final ImageView itemOnlineUserAvatar;
    @NonNull
    public final TextView itemOnlineUserName;
    @NonNull
    public final TextView itemOnlineUserRole;

    protected BjyPadLayoutItemOnlineUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView itemOnlineUserAvatar, TextView itemOnlineUserName, TextView itemOnlineUserRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOnlineUserAvatar = itemOnlineUserAvatar;
        this.itemOnlineUserName = itemOnlineUserName;
        this.itemOnlineUserRole = itemOnlineUserRole;
    }

    /**
     * Implementations store the user and schedule a rebind; the views change when pending bindings
     * execute, not during this call.
     */
    public abstract void setUser(@Nullable IUserModel user);

    @Nullable
    public IUserModel getUser() {
        return mUser;
    }

    @NonNull
    public static BjyPadLayoutItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BjyPadLayoutItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root carries no container layout parameters until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BjyPadLayoutItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (BjyPadLayoutItemOnlineUserBinding)DataBindingUtil.inflate(inflater, R.layout.bjy_pad_layout_item_online_user, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BjyPadLayoutItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (BjyPadLayoutItemOnlineUserBinding)DataBindingUtil.inflate(inflater, R.layout.bjy_pad_layout_item_online_user, root, attachToRoot, component);
    }

    public static BjyPadLayoutItemOnlineUserBinding bind(@NonNull View view) {
        // The view must be the root of an inflated bjy_pad_layout_item_online_user layout, since
        // that layout id drives the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BjyPadLayoutItemOnlineUserBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (BjyPadLayoutItemOnlineUserBinding)ViewDataBinding.bind(component, view, R.layout.bjy_pad_layout_item_online_user);
    }
}
