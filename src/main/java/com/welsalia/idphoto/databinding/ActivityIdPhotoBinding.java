/*
 * Declares the binding for the activity_id_photo layout. It holds the toolbar and top image views
 * found by id, a bindable page variable whose setter a subclass supplies, and static factories.
 * The inflate overloads all reach inflateInternal with this layout id, and bind goes through
 * ViewDataBinding.bind, which resolves the concrete class from the view's tag.
 */
package com.welsalia.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.R;
import com.welsalia.idphoto.module.IdPhotoActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityIdPhotoBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final ImageView idTopIc;

  /**
   * Read back by getPage; subclasses write it in setPage.
   */
  @Bindable
  protected IdPhotoActivity mPage;

  public ActivityIdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar appToolbar, ImageView idTopIc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.idTopIc = idTopIc;
  }

  public abstract void setPage(@Nullable IdPhotoActivity page);

  @Nullable
  public IdPhotoActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityIdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and otherwise behave
    // like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdPhotoBinding>inflateInternal(inflater, R.layout.activity_id_photo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdPhotoBinding>inflateInternal(inflater, R.layout.activity_id_photo, root, attachToRoot, component);
  }

  public static ActivityIdPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag is for activity_id_photo; for any other tag with
    // this layout id, the mapper throws first.
    return (ActivityIdPhotoBinding)bind(component, view, R.layout.activity_id_photo);
  }
}
