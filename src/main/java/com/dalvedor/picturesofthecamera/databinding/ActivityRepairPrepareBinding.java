/*
 * Declares the typed handle for the repair prepare layout. The toolbar, sample image and
 * start-repair text view are public final fields, and the view model sits in a bindable slot.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_repair_prepare, so the object returned is the binding made for that layout.
 * setVm is abstract; the concrete subclass stores the model, marks itself dirty and schedules a
 * rebind.
 */
package com.dalvedor.picturesofthecamera.databinding;

import com.dalvedor.picturesofthecamera.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.module.repair.RepairPrepareViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityRepairPrepareBinding extends ViewDataBinding {

    @NonNull
    public final QMUITopBar appToolbar;

    @NonNull
    public final ImageView sample;

    @NonNull
    public final TextView startRepair;

    /**
     * executeBindings reads this field. Writing it directly would set no dirty bit and request no
     * rebind, so callers use setVm.
     */
    @Bindable
    protected RepairPrepareViewModel mVm;

    /**
     * The subclass finds the views and passes them in. _localFieldCount is the number of
     * observable slots the subclass may register.
     */
    public ActivityRepairPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUITopBar appToolbar, ImageView sample, TextView startRepair) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.sample = sample;
        this.startRepair = startRepair;
    }

    public abstract void setVm(@Nullable RepairPrepareViewModel vm);

    @Nullable
    public RepairPrepareViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityRepairPrepareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null if none was
        // ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairPrepareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the layout and returns its binding. When attachToRoot is true, the inflated
        // views are added to root.
        return ViewDataBinding.<ActivityRepairPrepareBinding>inflateInternal(inflater, R.layout.activity_repair_prepare, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRepairPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairPrepareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent with attachToRoot false leaves the inflated tree detached, for the
        // caller to place.
        return ViewDataBinding.<ActivityRepairPrepareBinding>inflateInternal(inflater, R.layout.activity_repair_prepare, null, false, component);
    }

    public static ActivityRepairPrepareBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRepairPrepareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when view came from activity_repair_prepare.
        return (ActivityRepairPrepareBinding)bind(component, view, R.layout.activity_repair_prepare);
    }
}
