/*
 * Declares the data-binding type for the item_join_group_device layout, which shows a
 * WifiP2pDevice. The bound device lives in a bindable field that setItem fills in the subclass.
 * The static inflate and bind factories build a binding for that layout.
 */
package com.dalvedor.picturesofthecamera.databinding;

import android.net.wifi.p2p.WifiP2pDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.R;

public abstract class ItemJoinGroupDeviceBinding extends ViewDataBinding {
  @Bindable
  protected WifiP2pDevice mItem;

  public ItemJoinGroupDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns null until setItem has stored a device, or after it stores null.
   */
  @Nullable
  public WifiP2pDevice getItem() {
    return mItem;
  }

  /**
   * The Impl stores the device, marks the binding dirty and requests a rebind, so the view changes
   * only when bindings next execute.
   */
  public abstract void setItem(@Nullable WifiP2pDevice item);

  @NonNull
  public static ItemJoinGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component pass DataBindingUtil.getDefaultComponent(), so every
    // factory path ends with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJoinGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJoinGroupDeviceBinding>inflateInternal(inflater, R.layout.item_join_group_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoinGroupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJoinGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<ItemJoinGroupDeviceBinding>inflateInternal(inflater, R.layout.item_join_group_device, null, false, component);
  }

  public static ItemJoinGroupDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinGroupDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJoinGroupDeviceBinding)bind(component, view, R.layout.item_join_group_device);
  }
}
