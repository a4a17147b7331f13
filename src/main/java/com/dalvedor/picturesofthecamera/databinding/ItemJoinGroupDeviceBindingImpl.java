/*
 * Binds the layout's one TextView to the stored device's deviceName, using a two-bit dirty mask.
 * setItem and invalidateAll set bits and request a rebind. executeBindings takes and clears the
 * mask under the lock, then writes the text if either bit was set.
 */
package com.dalvedor.picturesofthecamera.databinding;

import android.net.wifi.p2p.WifiP2pDevice;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemJoinGroupDeviceBindingImpl extends ItemJoinGroupDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemJoinGroupDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to mapBindings gives a one-slot array. With both static tables null, no
        // included layouts or extra id-bearing views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemJoinGroupDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero registers no observable local fields, which is why onFieldChange returns false
        // for every input.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the text even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which the 0x3 mask in executeBindings still detects.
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
        // Only variable id 2, the id setItem passes to notifyPropertyChanged, is accepted; other
        // ids return false and change nothing. A value that is not a WifiP2pDevice throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setItem((WifiP2pDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WifiP2pDevice Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any bit already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setItem racing with this call sets
        // a bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiP2pDevice item = mItem;
        java.lang.String itemName = null;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so this branch
        // runs even with no item.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemName null, and null is what reaches the text adapter.
                if (item != null) {
                    itemName = item.deviceName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
