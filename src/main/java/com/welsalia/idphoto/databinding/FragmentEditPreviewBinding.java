/*
 * Declares the binding for the fragment_edit_preview layout. It holds eight views found by id: two
 * tab layouts, a comparison button, a head image, a progress bar, a seek bar with its text row and
 * a background colour row. It also holds two bindable variables, the page fragment and the view
 * model, whose setters a subclass implements. The static inflate and bind methods give callers an
 * instance without naming the subclass, always using this layout id.
 */
package com.welsalia.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.R;
import com.welsalia.idphoto.module.save.EditPreviewFragment;
import com.welsalia.idphoto.module.save.EditPreviewViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentEditPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout backgroundTab;

  @NonNull
  public final ImageButton btnComparison;

  @NonNull
  public final TabLayout cutTab;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final LinearLayout seekBarText;

  @NonNull
  public final LinearLayout settingBackgroundColor;

  /**
   * Set by the subclass; getPage returns whatever was last stored, or null before any set.
   */
  @Bindable
  protected EditPreviewFragment mPage;

  @Bindable
  protected EditPreviewViewModel mViewModel;

  /**
   * Views arrive in the order of this parameter list, not the layout order. A subclass must pass
   * each one from its own slot; swapping two of the same type, such as the two TabLayouts, would
   * still compile but bind the wrong view.
   */
  public FragmentEditPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout backgroundTab, ImageButton btnComparison, TabLayout cutTab, ImageView imgHead,
      ProgressBar progressBar, SeekBar seekBar1, LinearLayout seekBarText,
      LinearLayout settingBackgroundColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundTab = backgroundTab;
    this.btnComparison = btnComparison;
    this.cutTab = cutTab;
    this.imgHead = imgHead;
    this.progressBar = progressBar;
    this.seekBar1 = seekBar1;
    this.seekBarText = seekBarText;
    this.settingBackgroundColor = settingBackgroundColor;
  }

  public abstract void setPage(@Nullable EditPreviewFragment Page);

  @Nullable
  public EditPreviewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable EditPreviewViewModel viewModel);

  @Nullable
  public EditPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the overload below with the same
    // root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPreviewBinding>inflateInternal(inflater, R.layout.fragment_edit_preview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPreviewBinding>inflateInternal(inflater, R.layout.fragment_edit_preview, root, attachToRoot, component);
  }

  public static FragmentEditPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the mapper by the root's tag, then casts; a view not inflated from this
    // layout is not accepted.
    return (FragmentEditPreviewBinding)bind(component, view, R.layout.fragment_edit_preview);
  }
}
