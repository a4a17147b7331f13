/*
 * Concrete binding for activity_id_photo that wires four menu item views to clicks forwarded to
 * the page. The constructor maps the inflated tree into a seven-slot array, keeps the root and
 * four tagged views, builds one ClickCallback per menu item and calls invalidateAll.
 * executeBindings then attaches the callbacks once, under the invalidate-all bit. Each click
 * arrives in _internalCallbackOnClick, which reads the current page and calls openClassifyPreview
 * with a label chosen by the callback's id. mDirtyFlags is shared state guarded by
 * synchronized(this).
 */
package com.welsalia.idphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvedor.picturesofthecamera.R;

import binding.BindingAdapters;

import callback.ClickCallback;

public class ActivityIdPhotoBindingImpl extends ActivityIdPhotoBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 hold the root and the views tagged for binding; the two id-only views get
        // slots 5 and 6, which the constructor passes to the superclass.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_top_ic, 5);
        sViewsWithIds.put(R.id.appToolbar, 6);
    }
    /**
     * Bit 0x1 marks a new page and bit 0x2 a full rebind; invalidateAll replaces this all-ones
     * start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.welsalia.modulecommon.view.MenuItemView mboundView1;
    @NonNull
    private final com.welsalia.modulecommon.view.MenuItemView mboundView2;
    @NonNull
    private final com.welsalia.modulecommon.view.MenuItemView mboundView3;
    @NonNull
    private final com.welsalia.modulecommon.view.MenuItemView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityIdPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: five tagged views plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIdPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each binding tag is cleared once its view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welsalia.modulecommon.view.MenuItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welsalia.modulecommon.view.MenuItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welsalia.modulecommon.view.MenuItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.welsalia.modulecommon.view.MenuItemView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 4);
        mCallback3 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 1);
        // Runs after the callbacks are assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier bits are dropped; only 0x2
                // drives executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 11 is accepted; any other id returns false and leaves the binding untouched.
        if (11 == variableId) {
            setPage((com.welsalia.idphoto.module.IdPhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.idphoto.module.IdPhotoActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests. The listeners need no rebinding because
            // they read mPage when clicked.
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
            // Snapshot and clear under the lock, so a change made while binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll: flags 0x3 take this branch, while flags 0x1 from setPage alone
        // bind nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setClickListener(this.mboundView1, mCallback2);
            BindingAdapters.setClickListener(this.mboundView2, mCallback3);
            BindingAdapters.setClickListener(this.mboundView3, mCallback4);
            BindingAdapters.setClickListener(this.mboundView4, mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // The page is read at click time; if none is set, the click is ignored.
                com.welsalia.idphoto.module.IdPhotoActivity pageOpenClassifyPreviewOneInch = mPage;
                boolean pageOpenClassifyPreviewOneInch_JavaLangObjectNull = false;
                pageOpenClassifyPreviewOneInch_JavaLangObjectNull = (pageOpenClassifyPreviewOneInch) != (null);
                // page != null
                if (pageOpenClassifyPreviewOneInch_JavaLangObjectNull) {
                    pageOpenClassifyPreviewOneInch.openClassifyPreview("一寸");
                }
                break;
            }
            case 2: {
                com.welsalia.idphoto.module.IdPhotoActivity pageOpenClassifyPreviewTwoInch = mPage;
                boolean pageOpenClassifyPreviewTwoInch_JavaLangObjectNull = false;
                pageOpenClassifyPreviewTwoInch_JavaLangObjectNull = (pageOpenClassifyPreviewTwoInch) != (null);
                // page != null
                if (pageOpenClassifyPreviewTwoInch_JavaLangObjectNull) {
                    pageOpenClassifyPreviewTwoInch.openClassifyPreview("二寸");
                }
                break;
            }
            case 3: {
                com.welsalia.idphoto.module.IdPhotoActivity pageOpenClassifyPreviewThreeInch = mPage;
                boolean pageOpenClassifyPreviewThreeInch_JavaLangObjectNull = false;
                pageOpenClassifyPreviewThreeInch_JavaLangObjectNull = (pageOpenClassifyPreviewThreeInch) != (null);
                // page != null
                if (pageOpenClassifyPreviewThreeInch_JavaLangObjectNull) {
                    pageOpenClassifyPreviewThreeInch.openClassifyPreview("三寸");
                }
                break;
            }
            case 4: {
                com.welsalia.idphoto.module.IdPhotoActivity pageOpenClassifyPreviewFiveInch = mPage;
                boolean pageOpenClassifyPreviewFiveInch_JavaLangObjectNull = false;
                pageOpenClassifyPreviewFiveInch_JavaLangObjectNull = (pageOpenClassifyPreviewFiveInch) != (null);
                // page != null
                if (pageOpenClassifyPreviewFiveInch_JavaLangObjectNull) {
                    pageOpenClassifyPreviewFiveInch.openClassifyPreview("五寸");
                }
                break;
            }
        }
    }
}
