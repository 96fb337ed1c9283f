/*
 * Base binding type for the hands-up list fragment layout. It exposes a RecyclerView, a text view
 * and a divider, and one bound HandsUpViewModel. The static inflate and bind overloads resolve to
 * DataBindingUtil.inflate or ViewDataBinding.bind with the fragment_handsup_list layout,
 * substituting the default component when none is passed. The library hands back the subclass that
 * implements setViewmodel, and getViewmodel returns the model that setter last stored.
 */
package com.baijiayun.live.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.pptpanel.handsuplist.HandsUpViewModel;

public abstract class FragmentHandsupListBinding extends ViewDataBinding {
    /**
     * Null until the subclass setter runs.
     */
    protected HandsUpViewModel mViewmodel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tv;
    @NonNull
    public final View viewDiv;

    protected FragmentHandsupListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tv, View viewDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tv = tv;
        this.viewDiv = viewDiv;
    }

    /**
     * Implementations store the model and schedule a rebind instead of updating views at once.
     */
    public abstract void setViewmodel(@Nullable HandsUpViewModel viewmodel);

    @Nullable
    public HandsUpViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentHandsupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHandsupListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the result has no container layout parameters until it is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHandsupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentHandsupListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_handsup_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHandsupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentHandsupListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_handsup_list, root, attachToRoot, component);
    }

    public static FragmentHandsupListBinding bind(@NonNull View view) {
        // Expects a view already inflated from fragment_handsup_list, whose layout id is passed to
        // the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHandsupListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentHandsupListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_handsup_list);
    }
}
