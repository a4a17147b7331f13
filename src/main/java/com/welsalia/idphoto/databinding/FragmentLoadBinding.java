package com.welsalia.idphoto.databinding;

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
 * Binding for R.layout.fragment_load: the photo being processed and the progress of its upload.
 */
public abstract class FragmentLoadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgHead;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Only set and read through setPage and getPage. No layout expression uses it.
   */
  @Bindable
  protected com.welsalia.idphoto.module.load.LoadFragment mPage;

  /**
   * imgHead and progressBar are the layout's id views. The implementation passes 0 local fields
   * because nothing observable is bound.
   */
  protected FragmentLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgHead, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.progressBar = progressBar;
  }

  public abstract void setPage(@Nullable com.welsalia.idphoto.module.load.LoadFragment page);

  @Nullable
  public com.welsalia.idphoto.module.load.LoadFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads go through this one. The component is typed as Object here.
   */
  @NonNull
  @Deprecated
  public static FragmentLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadBinding>inflateInternal(inflater, R.layout.fragment_load, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a view inflated from R.layout.fragment_load.
   */
  public static FragmentLoadBinding bind(@NonNull View view) {
    return (FragmentLoadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_load);
  }
}
