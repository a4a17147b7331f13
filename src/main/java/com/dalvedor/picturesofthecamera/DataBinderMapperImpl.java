/*
 * Maps this module's layout resource ids to binding classes for the Android data binding library.
 * A layout id is first turned into a small index through layoutIndexById. getDataBinder switches
 * on that index, checks the root view's tag against the expected "layout/<name>_0" string, and
 * constructs the matching binding. getLayoutId runs the reverse lookup, from tag string to layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name
 * through InnerBrLookup. collectDependencies supplies the other mappers, one for the base adapters
 * library and eight from other packages.
 */
package com.dalvedor.picturesofthecamera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.databinding.ActivityCaptureBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.ActivityGuideBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.ActivityMainBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.ActivityRepairHomeBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.ActivityRepairPrepareBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.DialogCapturePoseBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.DialogJoinGroupBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.DialogReceiveCaptureBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.DialogUseClassBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.FragmentMineBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.IncludeRepairLoadingBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.ItemBannerGuideBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.ItemDialogCapturePoseBindingImpl;
import com.dalvedor.picturesofthecamera.databinding.ItemJoinGroupDeviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds indices 1 to 14, one per layout. SparseIntArray.get returns 0 for an absent key, so any
   * layout id not registered here reads as 0, which getDataBinder treats as having no binding. The
   * capacity of 14 matches the number of entries.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(14);

  static {
    // Each index must stay in step with its case in getDataBinder: activity_capture is put as 1,
    // and case 1 builds ActivityCaptureBindingImpl. Renumbering one side without the other would
    // build the wrong binding or fall through to null.
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.activity_capture,1);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.activity_guide,2);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.activity_main,3);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.activity_repair_home,4);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.activity_repair_prepare,5);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.dialog_capture_pose,6);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.dialog_join_group,7);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.dialog_receive_capture,8);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.dialog_use_class,9);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.fragment_mine,10);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.include_repair_loading,11);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.item_banner_guide,12);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.item_dialog_capture_pose,13);
    layoutIndexById.put(com.dalvedor.picturesofthecamera.R.layout.item_join_group_device,14);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_mine gives 10, which selects case 10; an id from another
    // module gives 0 and skips to the null return.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant that was inflated, so it is read only after
      // the id is known to be registered here.
      final Object tag = view.getTag();
      // For a registered layout, a missing tag is an error rather than a miss. Unregistered ids
      // never reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" variant tag is accepted. Any other tag, even one for the same layout,
          // throws IllegalArgumentException with the received tag in the message; every case below
          // follows the same pattern.
          if ("layout/activity_capture_0".equals(tag)) {
            return new ActivityCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_repair_home_0".equals(tag)) {
            return new ActivityRepairHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_home is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_repair_prepare_0".equals(tag)) {
            return new ActivityRepairPrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_prepare is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_capture_pose_0".equals(tag)) {
            return new DialogCapturePoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_capture_pose is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_join_group_0".equals(tag)) {
            return new DialogJoinGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_join_group is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_receive_capture_0".equals(tag)) {
            return new DialogReceiveCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_capture is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_use_class_0".equals(tag)) {
            return new DialogUseClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_class is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/include_repair_loading_0".equals(tag)) {
            return new IncludeRepairLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_repair_loading is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_banner_guide_0".equals(tag)) {
            return new ItemBannerGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_guide is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_dialog_capture_pose_0".equals(tag)) {
            return new ItemDialogCapturePoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_capture_pose is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_join_group_device_0".equals(tag)) {
            return new ItemJoinGroupDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_join_group_device is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids with no entry in layoutIndexById; null tells the caller this mapper has
    // no binding for the id.
    return null;
  }

  /**
   * The multi-root variant returns null on every path. A null or empty array returns before the
   * lookup, and for a registered id the only effect is the check on the first view's tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: "layout/activity_main_0" yields
   * R.layout.activity_main. A null tag, or any string not among the 14 keys, gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key, so the null test comes before unboxing to int,
    // which would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id outside 0 to 17, so callers may receive null. For
   * example, 16 gives "viewModel" and 0 gives "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below. The list is freshly built on each
    // call, and so is every mapper in it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.idphoto.DataBinderMapperImpl());
    result.add(new com.welsalia.modulecommon.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.ralveza.camera.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numbers every binding variable name from 0 to 17 in alphabetical order after "_all" at 0. The
   * capacity of 18 matches the entries.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "item");
      sKeys.put(3, "loadMoreState");
      sKeys.put(4, "onClickBack");
      sKeys.put(5, "onClickCancel");
      sKeys.put(6, "onClickClose");
      sKeys.put(7, "onClickConfirm");
      sKeys.put(8, "onClickJump");
      sKeys.put(9, "onItemClick");
      sKeys.put(10, "onItemClickListener");
      sKeys.put(11, "page");
      sKeys.put(12, "position");
      sKeys.put(13, "selectedItem");
      sKeys.put(14, "title");
      sKeys.put(15, "url");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "vm");
    }
  }

  /**
   * Keyed by the exact tag strings that getDataBinder compares against, and covering the same 14
   * layouts as layoutIndexById. Adding a layout means updating all three places with the same name
   * and "_0" suffix.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_capture_0", com.dalvedor.picturesofthecamera.R.layout.activity_capture);
      sKeys.put("layout/activity_guide_0", com.dalvedor.picturesofthecamera.R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", com.dalvedor.picturesofthecamera.R.layout.activity_main);
      sKeys.put("layout/activity_repair_home_0", com.dalvedor.picturesofthecamera.R.layout.activity_repair_home);
      sKeys.put("layout/activity_repair_prepare_0", com.dalvedor.picturesofthecamera.R.layout.activity_repair_prepare);
      sKeys.put("layout/dialog_capture_pose_0", com.dalvedor.picturesofthecamera.R.layout.dialog_capture_pose);
      sKeys.put("layout/dialog_join_group_0", com.dalvedor.picturesofthecamera.R.layout.dialog_join_group);
      sKeys.put("layout/dialog_receive_capture_0", com.dalvedor.picturesofthecamera.R.layout.dialog_receive_capture);
      sKeys.put("layout/dialog_use_class_0", com.dalvedor.picturesofthecamera.R.layout.dialog_use_class);
      sKeys.put("layout/fragment_mine_0", com.dalvedor.picturesofthecamera.R.layout.fragment_mine);
      sKeys.put("layout/include_repair_loading_0", com.dalvedor.picturesofthecamera.R.layout.include_repair_loading);
      sKeys.put("layout/item_banner_guide_0", com.dalvedor.picturesofthecamera.R.layout.item_banner_guide);
      sKeys.put("layout/item_dialog_capture_pose_0", com.dalvedor.picturesofthecamera.R.layout.item_dialog_capture_pose);
      sKeys.put("layout/item_join_group_device_0", com.dalvedor.picturesofthecamera.R.layout.item_join_group_device);
    }
  }
}
