/*
 * Base binding type for the hands-up list item layout. It holds the icon, the disagree text and a
 * divider view, and two bound variables: the shared HandsUpViewModel and the IUserModel of the
 * row's user. Each static inflate or bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the bjy_pad_item_handsup layout, using the default component when none
 * is passed. The library returns the concrete subclass, which implements the two setters; the
 * getters return the fields those setters fill.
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
import com.baijiayun.live.ui.pptpanel.handsuplist.HandsUpViewModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

public abstract class BjyPadItemHandsupBinding extends ViewDataBinding {
    /**
     * Filled only by the subclass setter. While it is null, taps on the agree and disagree views
     * are ignored.
     */
    protected HandsUpViewModel mHandsupViewModel;
    /**
     * The user shown in this row; its avatar and name feed the views, and its id is passed to
     * agree or disagree.
     */
    protected IUserModel mViewmodel;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvDisagree;
    @NonNull
    public final View viewDiv;

    protected BjyPadItemHandsupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvDisagree, View viewDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvDisagree = tvDisagree;
        this.viewDiv = viewDiv;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind rather than changing any
     * view during the call.
     */
    public abstract void setHandsupViewModel(@Nullable HandsUpViewModel handsupViewModel);

    @Nullable
    public HandsUpViewModel getHandsupViewModel() {
        return mHandsupViewModel;
    }

    public abstract void setViewmodel(@Nullable IUserModel viewmodel);

    @Nullable
    public IUserModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static BjyPadItemHandsupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BjyPadItemHandsupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BjyPadItemHandsupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (BjyPadItemHandsupBinding)DataBindingUtil.inflate(inflater, R.layout.bjy_pad_item_handsup, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BjyPadItemHandsupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (BjyPadItemHandsupBinding)DataBindingUtil.inflate(inflater, R.layout.bjy_pad_item_handsup, root, attachToRoot, component);
    }

    public static BjyPadItemHandsupBinding bind(@NonNull View view) {
        // The view must be the root of an inflated bjy_pad_item_handsup layout, since that layout
        // id drives the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BjyPadItemHandsupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (BjyPadItemHandsupBinding)ViewDataBinding.bind(component, view, R.layout.bjy_pad_item_handsup);
    }
}
