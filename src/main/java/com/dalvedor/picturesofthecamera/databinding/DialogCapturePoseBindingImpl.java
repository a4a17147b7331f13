/*
 * Fills the pose dialog's RecyclerView from the view model's pose list and passes vm.server along
 * as the item listener. setVm sets bit 0x2, a change to the observed poseList LiveData sets 0x1,
 * and invalidateAll sets 0x4; each one requests a rebind. executeBindings clears the bits,
 * re-registers poseList as observed field 0, reads its current list, and calls
 * RecyclerViewBindingAdapter.bindList with the item layout, the list and the listener.
 */
package com.dalvedor.picturesofthecamera.databinding;

import com.dalvedor.picturesofthecamera.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.modulecommon.util.RecyclerViewBindingAdapter;
import com.dalvedor.picturesofthecamera.module.capture.CaptureViewModel;
import com.dalvedor.picturesofthecamera.module.capture.ItemSelectListener;

import java.util.List;

public class DialogCapturePoseBindingImpl extends DialogCapturePoseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: the RecyclerView, the only child view used, is found by its tag and
        // arrives as bindings[1].
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set, so the first executeBindings treats everything as changed.
     */
    private long mDirtyFlags = -1L;

    public DialogCapturePoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogCapturePoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the poseList LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation, apart from 0x2 for a new model and 0x1 for a list
                // change.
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
        // Only id 17, the vm variable, is accepted. Any other id returns false.
        if (17 == variableId) {
            setVm((CaptureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CaptureViewModel Vm) {
        // Stored before the bit is set, so a pass that follows already reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 17, then queues the rebind instead of running it now.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered in executeBindings. No other slot exists, so any
            // other id returns false.
            case 0 :
                return onChangeVmPoseList((MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPoseList(MutableLiveData<List<String>> VmPoseList, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the list dirty and asks for a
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
            // The flags are copied and cleared under the lock, so a change made during this pass
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptureViewModel vm = mVm;
        ItemSelectListener vmServer = null;
        LiveData<List<String>> vmPoseList = null;
        List<String> vmPoseListGetValue = null;

        // One mask covers all three bits, so any change re-reads the model, the listener and the
        // list together.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model, both the listener and the list stay null.
                if (vm != null) {
                    // read vm.server
                    vmServer = vm.server;
                    // read vm.poseList
                    vmPoseList = vm.poseList;
                }
                // Registering the LiveData again, even as null, drops the observer on a replaced
                // model's list.
                updateLiveDataRegistration(0, vmPoseList);


                // A LiveData with no value yet gives a null list here.
                if (vmPoseList != null) {
                    // read vm.poseList.getValue()
                    vmPoseListGetValue = vmPoseList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, with vm null the call is bindList(recyclerView,
            // item_dialog_capture_pose, null, null). What the adapter does with null is up to the
            // adapter.
            RecyclerViewBindingAdapter.bindList(this.recyclerView, R.layout.item_dialog_capture_pose, vmPoseListGetValue, vmServer);
        }
    }
}
