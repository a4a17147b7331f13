/*
 * Holds the views of the repair home layout and runs the rebind cycle for a layout that has no
 * variables. The constructor gets the root ConstraintLayout and three views from mapBindings: the
 * toolbar, the sample image and the add view. It passes the three views up to the parent binding.
 * A single dirty bit is set by invalidateAll and cleared by executeBindings. Nothing is observed
 * or bound, so that bit is the only state.
 */
package com.dalvedor.picturesofthecamera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ActivityRepairHomeBindingImpl extends ActivityRepairHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so the ids take slots 1 to 3, and mapBindings
        // is asked for an array of 4.
        sViewsWithIds.put(R.id.appToolbar, 1);
        sViewsWithIds.put(R.id.sample, 2);
        sViewsWithIds.put(R.id.add, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so the binding counts as dirty from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityRepairHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRepairHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the slot
        // that sViewsWithIds gave that id.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (QMUITopBar) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has only one dirty bit, so invalidating means setting 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. After executeBindings this returns false
            // until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
