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
 * Binding for R.layout.item_image: one banner image, a drawable resource id.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
  /**
   * A drawable resource id, or null.
   */
  @Bindable
  protected java.lang.Integer mItem;

  /**
   * The layout has no id views, so the only view is the root ImageView the implementation holds.
   */
  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.Integer item);

  @Nullable
  public java.lang.Integer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a view inflated from R.layout.item_image.
   */
  public static ItemImageBinding bind(@NonNull View view) {
    return (ItemImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image);
  }
}
