/*
 * Gives typed access to the main screen's drawer layout, drawer handle, two menu items, three
 * image views and camera preview, all assigned once by the constructor. A MainViewModel and a
 * MainActivity page sit in protected fields. Subclasses write these through the abstract setters,
 * and the getters read them back. Static inflate overloads create the tree from
 * R.layout.activity_main, and bind wraps an already inflated root. Overloads without a component
 * use DataBindingUtil's default.
 */
package com.dalvedor.picturesofthecamera.databinding;

import com.dalvedor.picturesofthecamera.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welsalia.modulecommon.view.MenuItemView;
import com.dalvedor.picturesofthecamera.module.main.MainActivity;
import com.dalvedor.picturesofthecamera.module.main.MainViewModel;
import com.ralveza.camera.widget.Preview;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawerHandler;

  @NonNull
  public final MenuItemView drawerItem1;

  @NonNull
  public final MenuItemView drawerItem2;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView homeInvite;

  @NonNull
  public final ImageView homeMine;

  @NonNull
  public final Preview preview;

  @NonNull
  public final ImageView takePhoto;

  /**
   * Returned by getViewModel; stays null until setViewModel is called.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Returned by getPage. The implementing class hands it to BindingAdapters.setClickListener for
   * the clickable views.
   */
  @Bindable
  protected MainActivity mPage;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawerHandler, MenuItemView drawerItem1, MenuItemView drawerItem2,
      DrawerLayout drawerLayout, ImageView homeInvite, ImageView homeMine, Preview preview,
      ImageView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerHandler = drawerHandler;
    this.drawerItem1 = drawerItem1;
    this.drawerItem2 = drawerItem2;
    this.drawerLayout = drawerLayout;
    this.homeInvite = homeInvite;
    this.homeMine = homeMine;
    this.preview = preview;
    this.takePhoto = takePhoto;
  }

  /**
   * The implementation shown only stores the value, without scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementing class stores page, marks it dirty and requests a rebind so the click
   * listeners are replaced.
   */
  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the root view to a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a layout inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
