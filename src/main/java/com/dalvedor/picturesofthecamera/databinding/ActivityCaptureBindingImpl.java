/*
 * Drives the capture screen's views from a CaptureViewModel and a CaptureActivity page through a
 * bitmask of dirty flags. Setters and live-data callbacks only set bits under the object's lock
 * and ask for a rebind. executeBindings later takes and clears the mask, re-reads just the inputs
 * whose bits are set, and pushes the results into the views through BindingAdapters. The view
 * model's pose list, selected pose and group info are observed as live data registered under local
 * ids 0 to 2, and onFieldChange maps those ids back to their bits.
 */
package com.dalvedor.picturesofthecamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.picturesofthecamera.R;

import binding.BindingAdapters;

public class ActivityCaptureBindingImpl extends ActivityCaptureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag: preview goes to slot 6 and remotePreview to slot 7
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview, 6);
        sViewsWithIds.put(R.id.remotePreview, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots. Slots 0 to 5 hold the views whose tags are cleared in the next constructor,
        // and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed live-data fields, matching local ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ralveza.camera.widget.Preview) bindings[6]
            , (android.view.TextureView) bindings[7]
            );
        this.capture.setTag(null);
        this.createGroup.setTag(null);
        this.disconnect.setTag(null);
        this.joinGroup.setTag(null);
        // The root constraint layout and the pose image at slots 0 and 1 get no public field.
        // mboundView1 receives the pose visibility and the pose image.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so every field read by executeBindings is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x2f, 0x29,
                // 0x2a, 0x2c, 0x30) includes it, so the next pass recomputes every view.
                mDirtyFlags = 0x20L;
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
        // Variable id 17 routes to setVm and 11 to setPage. Any other id returns false and leaves
        // the binding unchanged.
        if (17 == variableId) {
            setVm((com.dalvedor.picturesofthecamera.module.capture.CaptureViewModel) variable);
        }
        else if (11 == variableId) {
            setPage((com.dalvedor.picturesofthecamera.module.capture.CaptureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalvedor.picturesofthecamera.module.capture.CaptureViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the pose list, selected pose and group masks. A new view model
            // therefore re-reads and re-registers all three live data but leaves the click
            // listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.dalvedor.picturesofthecamera.module.capture.CaptureActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x30, so a new page only re-attaches the four click
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Returns true only when a
        // dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPoseList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmSelectedPose((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWifiP2pGroup((androidx.lifecycle.MutableLiveData<android.net.wifi.p2p.WifiP2pGroup>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPoseList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmPoseList, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId leaves the mask unchanged and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSelectedPose(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectedPose, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmWifiP2pGroup(androidx.lifecycle.MutableLiveData<android.net.wifi.p2p.WifiP2pGroup> VmWifiP2pGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvedor.picturesofthecamera.module.capture.CaptureViewModel vm = mVm;
        com.dalvedor.picturesofthecamera.module.capture.CaptureActivity page = mPage;
        // Each value below is written to a view only under the same mask that computes it, so
        // these defaults never reach a view.
        boolean noGroup = false;
        boolean poseListNotEmpty = false;
        java.lang.String selectedPoseUrl = null;
        boolean hasGroup = false;

        // 0x2f is 0x1|0x2|0x4|0x8|0x20. For example, a selected pose change sets 0x2, which passes
        // this test and 0x2a but fails 0x29 and 0x2c, so only the pose image is reloaded.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmPoseList = null;
                if (vm != null) {
                    vmPoseList = vm.poseList;
                }
                // Points observation under local id 0 at the current view model's list, or at
                // nothing when vm is null.
                updateLiveDataRegistration(0, vmPoseList);

                java.util.List<java.lang.String> poseList = null;
                if (vmPoseList != null) {
                    poseList = vmPoseList.getValue();
                }
                // a missing list counts as not empty
                poseListNotEmpty = !(poseList != null ? poseList.isEmpty() : false);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectedPose = null;
                if (vm != null) {
                    vmSelectedPose = vm.selectedPose;
                }
                updateLiveDataRegistration(1, vmSelectedPose);

                // With no live data or a null value, %s formats as the text null, giving a path
                // ending in pose/null.
                selectedPoseUrl = String.format("file:///android_asset/pose/%s", vmSelectedPose != null ? vmSelectedPose.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                androidx.lifecycle.MutableLiveData<android.net.wifi.p2p.WifiP2pGroup> vmWifiP2pGroup = null;
                if (vm != null) {
                    vmWifiP2pGroup = vm.groupInfo;
                }
                updateLiveDataRegistration(2, vmWifiP2pGroup);

                android.net.wifi.p2p.WifiP2pGroup group = null;
                if (vmWifiP2pGroup != null) {
                    group = vmWifiP2pGroup.getValue();
                }
                // The two flags are always opposite: noGroup goes to the create and join views and
                // hasGroup to disconnect. A null group gives true for the first two and false for
                // disconnect.
                noGroup = group == null;
                hasGroup = group != null;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // All four clickable views share page as their listener. This runs on a page change or
            // a full refresh.
            BindingAdapters.setClickListener(this.capture, page);
            BindingAdapters.setClickListener(this.createGroup, page);
            BindingAdapters.setClickListener(this.disconnect, page);
            BindingAdapters.setClickListener(this.joinGroup, page);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdapters.setVisible(this.createGroup, noGroup);
            BindingAdapters.setVisible(this.disconnect, hasGroup);
            BindingAdapters.setVisible(this.joinGroup, noGroup);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.setVisible(this.mboundView1, poseListNotEmpty);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.loadImage(this.mboundView1, selectedPoseUrl, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.poseList
        flag 1 (0x2L): vm.selectedPose
        flag 2 (0x4L): vm.groupInfo
        flag 3 (0x8L): vm
        flag 4 (0x10L): page
        flag 5 (0x20L): null
    flag mapping end*/
}
