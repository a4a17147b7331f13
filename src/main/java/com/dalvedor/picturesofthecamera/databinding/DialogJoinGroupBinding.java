/*
 * Declares the typed handle for the join group dialog layout. It exposes no view fields and holds
 * two bindable variables: a click listener for WifiP2pDevice items and a CaptureViewModel. Both
 * setters are abstract, and the concrete subclass stores each value and schedules a rebind. Every
 * factory passes R.layout.dialog_join_group to ViewDataBinding.inflateInternal or bind.
 */
package com.dalvedor.picturesofthecamera.databinding;

import com.dalvedor.picturesofthecamera.R;
import android.net.wifi.p2p.WifiP2pDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.module.capture.CaptureViewModel;

import listener.OnItemClickListener;

public abstract class DialogJoinGroupBinding extends ViewDataBinding {

    /**
     * The subclass reads this at rebind time and passes it with the device list. Set it through
     * setOnItemClick so that a rebind follows.
     */
    @Bindable
    protected OnItemClickListener<WifiP2pDevice> mOnItemClick;

    /**
     * This is the source of the observed device list. Setting it through setVm marks the binding
     * dirty.
     */
    @Bindable
    protected CaptureViewModel mVm;

    /**
     * No views are passed in, because the subclass keeps its views private.
     */
    public DialogJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Replacing the listener triggers a rebind, so the list is bound again with the new listener.
     */
    public abstract void setOnItemClick(@Nullable OnItemClickListener<WifiP2pDevice> onItemClick);

    @Nullable
    public OnItemClickListener<WifiP2pDevice> getOnItemClick() {
        return mOnItemClick;
    }

    public abstract void setVm(@Nullable CaptureViewModel vm);

    @Nullable
    public CaptureViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true, the inflated tree becomes a child of root.
        return ViewDataBinding.<DialogJoinGroupBinding>inflateInternal(inflater, R.layout.dialog_join_group, root, attachToRoot, component);
    }

    @NonNull
    public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with a null parent, for a dialog to host.
        return ViewDataBinding.<DialogJoinGroupBinding>inflateInternal(inflater, R.layout.dialog_join_group, null, false, component);
    }

    public static DialogJoinGroupBinding bind(@NonNull View view) {
        // Binds an existing view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogJoinGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_join_group.
        return (DialogJoinGroupBinding)bind(component, view, R.layout.dialog_join_group);
    }
}
