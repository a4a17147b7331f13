/*
 * Shows the view model's selected image URI in the sample ImageView. Three things set a bit in
 * mDirtyFlags and request a rebind: setVm sets 0x2, a change to the observed LiveData sets 0x1,
 * and invalidateAll sets 0x4. executeBindings takes and clears those bits under the lock and
 * re-registers vm.selectedImageUri as observed field 0. It then reads the current URI and passes
 * its string form, or null, to BindingAdapters.loadImage. The 0x7 mask reacts to any of the three
 * bits.
 */
package com.dalvedor.picturesofthecamera.databinding;

import com.dalvedor.picturesofthecamera.R;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalvedor.picturesofthecamera.module.repair.RepairPrepareViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

import binding.BindingAdapters;

public class ActivityRepairPrepareBindingImpl extends ActivityRepairPrepareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The sample image is not in this map, yet the constructor reads it from bindings[1];
        // mapBindings finds it by its tag instead, and that tag is cleared below.
        sViewsWithIds.put(R.id.appToolbar, 2);
        sViewsWithIds.put(R.id.startRepair, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set, so the first executeBindings treats every condition as changed.
     */
    private long mDirtyFlags = -1L;

    public ActivityRepairPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRepairPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which executeBindings uses for the selectedImageUri LiveData.
        super(bindingComponent, root, 1
            , (QMUITopBar) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sample.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full invalidation bit. setVm uses 0x2 and a LiveData change uses 0x1,
                // and each of them passes the 0x7 mask.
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
        // 17 is the variable id this binding takes as vm. Any other id returns false, telling the
        // caller that the variable is not part of this layout.
        if (17 == variableId) {
            setVm((RepairPrepareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RepairPrepareViewModel Vm) {
        // The model is stored before the dirty bit is set, so a pass that reads mVm after taking
        // the flags sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners that property 17 changed, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId 0 is the slot that executeBindings gave updateLiveDataRegistration.
            case 0 :
                return onChangeVmSelectedImageUri((MutableLiveData<Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedImageUri(MutableLiveData<Uri> VmSelectedImageUri, int fieldId) {
        // Only fieldId 0, which means the LiveData's value changed, sets bit 0x1 and returns true
        // so that a rebind is scheduled.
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
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets new bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairPrepareViewModel vm = mVm;
        LiveData<Uri> vmSelectedImageUri = null;
        Uri vmSelectedImageUriGetValue = null;
        String vmSelectedImageUriToString = null;

        // One mask covers all three bits, so a new model, a new URI or a full invalidation all
        // rerun the whole read chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.selectedImageUri
                    vmSelectedImageUri = vm.selectedImageUri;
                }
                // This runs even when vm is null. Registering null drops the observer on any
                // earlier LiveData, so an old model's URI changes stop reaching this binding.
                updateLiveDataRegistration(0, vmSelectedImageUri);


                if (vmSelectedImageUri != null) {
                    // read vm.selectedImageUri.getValue()
                    vmSelectedImageUriGetValue = vmSelectedImageUri.getValue();
                }


                // Each step is checked for null, so a missing model, LiveData or value gives a
                // null string. For example, a set vm with no URI chosen yet leads to
                // loadImage(sample, null, null, null).
                if (vmSelectedImageUriGetValue != null) {
                    // read vm.selectedImageUri.getValue().toString()
                    vmSelectedImageUriToString = vmSelectedImageUriGetValue.toString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is called on every dirty pass, null string included, so clearing the URI
            // reaches the ImageView as well.
            BindingAdapters.loadImage(this.sample, vmSelectedImageUriToString, null, null);
        }
    }
}
