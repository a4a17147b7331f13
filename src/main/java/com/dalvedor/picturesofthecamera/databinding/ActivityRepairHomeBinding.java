/*
 * Typed handle to the repair home layout's three views: a generic add view, a top bar and a sample
 * image, each set once by the constructor. It declares no bindable variables. inflate overloads
 * build the tree from R.layout.activity_repair_home, optionally under a parent and optionally
 * attached to it. bind wraps a view already inflated from that layout, and overloads without a
 * component use DataBindingUtil's default.
 */
package com.dalvedor.picturesofthecamera.databinding;

import com.dalvedor.picturesofthecamera.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityRepairHomeBinding extends ViewDataBinding {
  @NonNull
  public final View add;

  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final ImageView sample;

  /**
   * Views arrive already cast by the implementing class. add is typed only as View, so any view
   * kind in the layout fits.
   */
  public ActivityRepairHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View add, QMUITopBar appToolbar, ImageView sample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appToolbar = appToolbar;
    this.sample = sample;
  }

  @NonNull
  public static ActivityRepairHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairHomeBinding>inflateInternal(inflater, R.layout.activity_repair_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the tree is returned detached.
    return ViewDataBinding.<ActivityRepairHomeBinding>inflateInternal(inflater, R.layout.activity_repair_home, null, false, component);
  }

  public static ActivityRepairHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_repair_home.
    return (ActivityRepairHomeBinding)bind(component, view, R.layout.activity_repair_home);
  }
}
