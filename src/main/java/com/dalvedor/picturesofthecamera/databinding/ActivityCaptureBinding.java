/*
 * Declares the typed handle to the capture screen's layout. Six view references are filled once by
 * the constructor. A view model and a page are stored by subclasses through the abstract setters
 * and read back through the getters. Static inflate overloads build the view tree from
 * R.layout.activity_capture, and bind wraps a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.dalvedor.picturesofthecamera.databinding;

import com.dalvedor.picturesofthecamera.R;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.module.capture.CaptureActivity;
import com.dalvedor.picturesofthecamera.module.capture.CaptureViewModel;
import com.ralveza.camera.widget.Preview;

public abstract class ActivityCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView capture;

  @NonNull
  public final TextView createGroup;

  @NonNull
  public final TextView disconnect;

  @NonNull
  public final TextView joinGroup;

  @NonNull
  public final Preview preview;

  @NonNull
  public final TextureView remotePreview;

  /**
   * Read by getVm. Only a subclass's setVm writes it, so it stays null until setVm is called.
   */
  @Bindable
  protected CaptureViewModel mVm;

  @Bindable
  protected CaptureActivity mPage;

  public ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView capture, TextView createGroup, TextView disconnect, TextView joinGroup,
      Preview preview, TextureView remotePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capture = capture;
    this.createGroup = createGroup;
    this.disconnect = disconnect;
    this.joinGroup = joinGroup;
    this.preview = preview;
    this.remotePreview = remotePreview;
  }

  /**
   * The implementing class stores vm, marks every view-model-dependent view dirty and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable CaptureViewModel vm);

  @Nullable
  public CaptureViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable CaptureActivity page);

  @Nullable
  public CaptureActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent so layout params can come from it. With attachToRoot true, the new
    // tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached, and the caller must
    // add the root view to a parent itself.
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, null, false, component);
  }

  public static ActivityCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a layout inflated from activity_capture.
    return (ActivityCaptureBinding)bind(component, view, R.layout.activity_capture);
  }
}
