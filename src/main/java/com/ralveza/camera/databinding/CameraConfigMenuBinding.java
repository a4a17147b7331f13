package com.ralveza.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralveza.camera.R;

/**
 * View binding of camera_config_menu: the popup's ConstraintLayout and the Flow that lays out its
 * items.
 */
public final class CameraConfigMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final Flow flow;

  private CameraConfigMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow) {
    this.rootView = rootView;
    // constraint and rootView are one view under two names.
    this.constraint = rootView;
    this.flow = flow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraConfigMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraConfigMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, so the returned root is
    // the layout's own view, not the parent.
    View root = inflater.inflate(R.layout.camera_config_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraConfigMenuBinding bind(@NonNull View rootView) {
    Flow flow = rootView.findViewById(R.id.flow);
    // A layout without R.id.flow fails here rather than yielding a null flow.
    if (flow == null) {
      throw new NullPointerException("Missing required view with ID: flow");
    }
    // rootView must be camera_config_menu's ConstraintLayout; any other view fails the cast.
    return new CameraConfigMenuBinding((ConstraintLayout) rootView, flow);
  }
}
