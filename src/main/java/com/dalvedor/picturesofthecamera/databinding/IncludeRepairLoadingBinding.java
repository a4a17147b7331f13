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
 * Binding for R.layout.include_repair_loading: the repair progress.
 */
public abstract class IncludeRepairLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * The Impl passes the count of observed local fields; progress is the view with that id.
   */
  protected IncludeRepairLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static IncludeRepairLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which the deprecated overload takes as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRepairLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what ties this binding to include_repair_loading.
    return ViewDataBinding.<IncludeRepairLoadingBinding>inflateInternal(inflater, R.layout.include_repair_loading, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRepairLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and doesn't attach to one.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeRepairLoadingBinding bind(@NonNull View view) {
    return (IncludeRepairLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_repair_loading);
  }
}
