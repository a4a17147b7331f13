/*
 * Routes data-binding lookups for this module's five layouts. getDataBinder turns a framework
 * layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching binding implementation.
 * getLayoutId goes the other way, from a tag string to a layout id. convertBrIdToString turns a
 * variable id into its name through InnerBrLookup. collectDependencies lists the mappers of the
 * other modules and libraries this one depends on.
 */
package com.welsalia.idphoto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.R;

import com.welsalia.idphoto.databinding.ActivityIdPhotoBindingImpl;
import com.welsalia.idphoto.databinding.FragmentClassifyPreviewBindingImpl;
import com.welsalia.idphoto.databinding.FragmentEditPreviewBindingImpl;
import com.welsalia.idphoto.databinding.FragmentLoadBindingImpl;
import com.welsalia.idphoto.databinding.ItemImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYIDPHOTO = 1;

  private static final int LAYOUT_FRAGMENTCLASSIFYPREVIEW = 2;

  private static final int LAYOUT_FRAGMENTEDITPREVIEW = 3;

  private static final int LAYOUT_FRAGMENTLOAD = 4;

  private static final int LAYOUT_ITEMIMAGE = 5;

  /**
   * Keyed by generated R.layout id and valued by the constants above; capacity 5 matches the five
   * puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_photo, LAYOUT_ACTIVITYIDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_preview, LAYOUT_FRAGMENTCLASSIFYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_preview, LAYOUT_FRAGMENTEDITPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load, LAYOUT_FRAGMENTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, the test below fails and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without a tag cannot be matched to a layout, so it fails with an exception rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIDPHOTO: {
          // Only the exact tag builds the binding; a root tagged "layout/fragment_load_0" but
          // passed with this layout id throws IllegalArgumentException instead.
          if ("layout/activity_id_photo_0".equals(tag)) {
            return new ActivityIdPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFYPREVIEW: {
          if ("layout/fragment_classify_preview_0".equals(tag)) {
            return new FragmentClassifyPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPREVIEW: {
          if ("layout/fragment_edit_preview_0".equals(tag)) {
            return new FragmentEditPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOAD: {
          if ("layout/fragment_load_0".equals(tag)) {
            return new FragmentLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup. After that, a mapped layout only has its
    // first view's tag checked, and every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added, and the list keeps the order in which they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.modulecommon.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * The index is the variable id and the value is its name; ids 0 through 15 are filled, with 0
     * being "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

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
      sKeys.put(9, "onItemClickListener");
      sKeys.put(10, "page");
      sKeys.put(11, "position");
      sKeys.put(12, "selectedItem");
      sKeys.put(13, "title");
      sKeys.put(14, "url");
      sKeys.put(15, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each tag string used there maps back to its
     * R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_id_photo_0", R.layout.activity_id_photo);
      sKeys.put("layout/fragment_classify_preview_0", R.layout.fragment_classify_preview);
      sKeys.put("layout/fragment_edit_preview_0", R.layout.fragment_edit_preview);
      sKeys.put("layout/fragment_load_0", R.layout.fragment_load);
      sKeys.put("layout/item_image_0", R.layout.item_image);
    }
  }
}
