package com.dalvedor.picturesofthecamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.R;

/**
 * Binding for R.layout.dialog_use_class: why the capture page needs location, and its allow button.
 */
public abstract class DialogUseClassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView allow;

  /**
   * The count of observed local fields; the Impl passes 0.
   */
  protected DialogUseClassBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allow = allow;
  }

  @NonNull
  public static DialogUseClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which the deprecated overload takes as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what ties this binding to dialog_use_class.
    return ViewDataBinding.<DialogUseClassBinding>inflateInternal(inflater, R.layout.dialog_use_class, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and doesn't attach, so the root's layout params aren't resolved
    // against a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUseClassBinding bind(@NonNull View view) {
    return (DialogUseClassBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_use_class);
  }
}
