/*
 * Binds the main layout's clickable views to a MainActivity page using a two-bit dirty mask.
 * setPage sets bit 0x1 and invalidateAll sets 0x4. executeBindings takes and clears the mask under
 * the lock. When either bit was set, it hands page to BindingAdapters.setClickListener for six
 * views. No live data is observed, so onFieldChange always returns false, and the view model is
 * stored but never read here.
 */
package com.dalvedor.picturesofthecamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.R;

import binding.BindingAdapters;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the preview is found by id, and it is placed at slot 7.
        sViewsWithIds.put(R.id.preview, 7);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root DrawerLayout at slot 0 becomes the drawerLayout field. The preview at slot 7 is
        // the only view whose tag is not cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.welsalia.modulecommon.view.MenuItemView) bindings[5]
            , (com.welsalia.modulecommon.view.MenuItemView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.ralveza.camera.widget.Preview) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        this.drawerHandler.setTag(null);
        this.drawerItem1.setTag(null);
        this.drawerItem2.setTag(null);
        this.drawerLayout.setTag(null);
        this.homeInvite.setTag(null);
        this.homeMine.setTag(null);
        this.takePhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of mask 0x5, so a full refresh re-attaches every click listener.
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
        // Id 16 routes to setViewModel and 11 to setPage. Any other id yields false.
        if (16 == variableId) {
            setViewModel((com.dalvedor.picturesofthecamera.module.main.MainViewModel) variable);
        }
        else if (11 == variableId) {
            setPage((com.dalvedor.picturesofthecamera.module.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvedor.picturesofthecamera.module.main.MainViewModel ViewModel) {
        // Only the field is written: no bit is set and no rebind is requested. executeBindings
        // reads no view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPage(@Nullable com.dalvedor.picturesofthecamera.module.main.MainActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x1 marks the page dirty. The lock keeps this write in step with the snapshot taken
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the read keeps a setPage arriving during the pass
            // for the next one.
            mDirtyFlags = 0;
        }
        com.dalvedor.picturesofthecamera.module.main.MainActivity page = mPage;

        // 0x5 is page bit 0x1 plus full-refresh bit 0x4. For example, setPage alone leaves 0x1,
        // and 0x1 & 0x5 = 0x1, so all six listeners are replaced, with null passed when page is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setClickListener(this.drawerHandler, page);
            BindingAdapters.setClickListener(this.drawerItem1, page);
            BindingAdapters.setClickListener(this.drawerItem2, page);
            BindingAdapters.setClickListener(this.homeInvite, page);
            BindingAdapters.setClickListener(this.homeMine, page);
            BindingAdapters.setClickListener(this.takePhoto, page);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
