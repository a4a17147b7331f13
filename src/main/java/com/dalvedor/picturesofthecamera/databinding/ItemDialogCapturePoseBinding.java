package com.dalvedor.picturesofthecamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.R;

/**
 * Binding for R.layout.item_dialog_capture_pose: one pose, named by its file in assets/pose.
 */
public abstract class ItemDialogCapturePoseBinding extends ViewDataBinding {
  /**
   * Change notices for item go out under id 2, as setItem sends them.
   */
  @Bindable
  protected java.lang.String mItem;

  protected ItemDialogCapturePoseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting item marks it dirty and schedules a rebind; the image reloads when executeBindings
   * runs.
   */
  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    // This is null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ItemDialogCapturePoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCapturePoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The DataBinderMapper picks the binding class by layout id, so the result is the Impl.
    return ViewDataBinding.<ItemDialogCapturePoseBinding>inflateInternal(inflater, R.layout.item_dialog_capture_pose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogCapturePoseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached; the caller adds it to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogCapturePoseBinding bind(@NonNull View view) {
    // The view must be the root inflated from item_dialog_capture_pose.
    return (ItemDialogCapturePoseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog_capture_pose);
  }
}
