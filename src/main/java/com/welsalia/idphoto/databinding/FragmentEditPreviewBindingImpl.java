/*
 * Concrete binding for fragment_edit_preview that only captures views. The constructor maps the
 * tree into a nine-slot array, hands eight id-found views to the superclass and keeps the root
 * FrameLayout. Setting the page or view model just stores the reference, and executeBindings only
 * clears mDirtyFlags, so neither variable updates any view here. hasPendingBindings reports true
 * from construction until the first executeBindings.
 */
package com.welsalia.idphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvedor.picturesofthecamera.R;

public class FragmentEditPreviewBindingImpl extends FragmentEditPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the root is tagged for binding and takes slot 0. These eight ids take slots 1 to 8,
        // which is why mapBindings is asked for 9.
        sViewsWithIds.put(R.id.setting_background_color, 1);
        sViewsWithIds.put(R.id.img_head, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.seekBarText, 4);
        sViewsWithIds.put(R.id.seekBar1, 5);
        sViewsWithIds.put(R.id.btn_comparison, 6);
        sViewsWithIds.put(R.id.background_tab, 7);
        sViewsWithIds.put(R.id.cut_tab, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEditPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit used; it is set here and cleared in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 16 are the only two accepted; any other id returns false.
        if (11 == variableId) {
            setPage((com.welsalia.idphoto.module.save.EditPreviewFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.welsalia.idphoto.module.save.EditPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.idphoto.module.save.EditPreviewFragment Page) {
        // No dirty bit, notification or rebind request follows, so a new value shows up in getPage
        // and nowhere else.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.idphoto.module.save.EditPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears under the same lock that hasPendingBindings takes, so that method returns
            // false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
