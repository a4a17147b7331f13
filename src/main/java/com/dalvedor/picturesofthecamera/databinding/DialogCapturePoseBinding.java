/*
 * Declares the typed handle for the capture pose dialog layout. It exposes its RecyclerView as a
 * public final field and keeps a bindable CaptureViewModel slot that the concrete subclass fills
 * through setVm. Every factory passes R.layout.dialog_capture_pose to
 * ViewDataBinding.inflateInternal or bind, so inflating and binding an existing view both give the
 * binding made for that layout.
 */
package com.dalvedor.picturesofthecamera.databinding;

import com.dalvedor.picturesofthecamera.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.picturesofthecamera.module.capture.CaptureViewModel;

public abstract class DialogCapturePoseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass reads this field when it rebinds. Setting it through setVm is what marks the
     * binding dirty and schedules a rebind.
     */
    @Bindable
    protected CaptureViewModel mVm;

    /**
     * The RecyclerView is found by the subclass and passed in. _localFieldCount is how many
     * LiveData slots the subclass may observe.
     */
    public DialogCapturePoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable CaptureViewModel vm);

    @Nullable
    public CaptureViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogCapturePoseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCapturePoseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true, the inflated dialog tree is added to root.
        return ViewDataBinding.<DialogCapturePoseBinding>inflateInternal(inflater, R.layout.dialog_capture_pose, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCapturePoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCapturePoseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the tree stays detached for the
        // dialog to take.
        return ViewDataBinding.<DialogCapturePoseBinding>inflateInternal(inflater, R.layout.dialog_capture_pose, null, false, component);
    }

    public static DialogCapturePoseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCapturePoseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from dialog_capture_pose.
        return (DialogCapturePoseBinding)bind(component, view, R.layout.dialog_capture_pose);
    }
}
