/*
 * Lists the Wi-Fi P2P devices from the view model in a RecyclerView, each row tied to the bound
 * click listener. There are four dirty bits: 0x1 when the observed deviceList LiveData changes,
 * 0x2 from setVm, 0x4 from setOnItemClick, and 0x8 from invalidateAll. executeBindings takes and
 * clears them, re-registers vm.deviceList as observed field 0, reads its current list, and calls
 * RecyclerViewBindingAdapter.bindList with the row layout, the list and the listener whenever any
 * bit under the 0xf mask is set.
 */
package com.dalvedor.picturesofthecamera.databinding;

import com.dalvedor.picturesofthecamera.R;
import android.net.wifi.p2p.WifiP2pDevice;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.modulecommon.util.RecyclerViewBindingAdapter;
import com.dalvedor.picturesofthecamera.module.capture.CaptureViewModel;

import listener.OnItemClickListener;

import java.util.List;

public class DialogJoinGroupBindingImpl extends DialogJoinGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: both views are found by tag, the root as slot 0 and the list as slot
        // 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Kept private because the parent binding exposes no views. Only executeBindings uses it.
     */
    @NonNull
    private final RecyclerView deviceList;

    /**
     * All bits start set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public DialogJoinGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogJoinGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the deviceList LiveData.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceList = (RecyclerView) bindings[1];
        this.deviceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full invalidation bit, above the three bits used for the listener,
                // the model and the list.
                mDirtyFlags = 0x8L;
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
        // Ids 17 and 9 map to vm and onItemClick. Any other id returns false.
        if (17 == variableId) {
            setVm((CaptureViewModel) variable);
        }
        else if (9 == variableId) {
            setOnItemClick((OnItemClickListener<WifiP2pDevice>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClick(@Nullable OnItemClickListener<WifiP2pDevice> OnItemClick) {
        // Stored before setting bit 0x4, so the next pass reads the new listener.
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable CaptureViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 17 for vm, as setOnItemClick notifies property 9, then queues a
        // rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, the one registered in executeBindings.
            case 0 :
                return onChangeVmDeviceList((MutableLiveData<List<WifiP2pDevice>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceList(MutableLiveData<List<WifiP2pDevice>> VmDeviceList, int fieldId) {
        // Only a change of the LiveData's value, fieldId 0, marks the list dirty and schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass
            // lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptureViewModel vm = mVm;
        LiveData<List<WifiP2pDevice>> vmDeviceList = null;
        List<WifiP2pDevice> vmDeviceListGetValue = null;
        // The listener is a plain field, not an observed one, so it is read directly and can be
        // null.
        OnItemClickListener<WifiP2pDevice> onItemClick = mOnItemClick;

        // Any of the four bits re-reads the list, so a new listener alone also causes bindList to
        // run again.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.deviceList
                    vmDeviceList = vm.deviceList;
                }
                // Registering again, or with null when vm is null, stops a replaced model's list
                // from triggering rebinds.
                updateLiveDataRegistration(0, vmDeviceList);


                // A LiveData with no value yet leaves the list null.
                if (vmDeviceList != null) {
                    // read vm.deviceList.getValue()
                    vmDeviceListGetValue = vmDeviceList.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // For example, with vm null and a listener set, the call is bindList(deviceList,
            // item_join_group_device, null, listener).
            RecyclerViewBindingAdapter.bindList(this.deviceList, R.layout.item_join_group_device, vmDeviceListGetValue, onItemClick);
        }
    }
}
