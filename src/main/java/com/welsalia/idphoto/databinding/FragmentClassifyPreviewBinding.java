/*
 * Declares the binding for the fragment_classify_preview layout. It exposes three views found by
 * id (a state container, a toolbar and a Banner) plus two bindable variables, the page and the
 * view model, whose setters a subclass supplies. Its static inflate overloads all end in
 * inflateInternal with this layout id. bind goes through ViewDataBinding.bind, which picks the
 * concrete class from the root view's tag.
 */
package com.welsalia.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.R;
import com.welsalia.idphoto.module.ClassifyPreviewFragment;
import com.welsalia.idphoto.module.ClassifyPreviewViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.to.aboomy.pager2banner.Banner;

public abstract class FragmentClassifyPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final Banner banner;

  /**
   * Both variables are written only by the subclass setters and read back unchanged by the
   * getters.
   */
  @Bindable
  protected ClassifyPreviewFragment mPage;

  @Bindable
  protected ClassifyPreviewViewModel mViewModel;

  public FragmentClassifyPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, QMUITopBar appToolbar, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.appToolbar = appToolbar;
    this.banner = banner;
  }

  public abstract void setPage(@Nullable ClassifyPreviewFragment page);

  @Nullable
  public ClassifyPreviewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ClassifyPreviewViewModel viewModel);

  @Nullable
  public ClassifyPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClassifyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default from DataBindingUtil is used; the result matches
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassifyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyPreviewBinding>inflateInternal(inflater, R.layout.fragment_classify_preview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyPreviewBinding>inflateInternal(inflater, R.layout.fragment_classify_preview, root, attachToRoot, component);
  }

  public static FragmentClassifyPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building a class for fragment_classify_preview; if the root's
    // tag names another layout, the mapper throws before the cast.
    return (FragmentClassifyPreviewBinding)bind(component, view, R.layout.fragment_classify_preview);
  }
}
