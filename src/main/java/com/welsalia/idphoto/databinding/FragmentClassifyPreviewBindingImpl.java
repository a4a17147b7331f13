package com.welsalia.idphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvedor.picturesofthecamera.R;

/**
 * Shows the view model's size labels, in mm and in px; both are LiveData, observed as local fields 0 and 1.
 */
public class FragmentClassifyPreviewBindingImpl extends FragmentClassifyPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. They take binding slots 4 to 6 and go to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appToolbar, 4);
        sViewsWithIds.put(R.id.appPageStateContainer, 5);
        sViewsWithIds.put(R.id.banner, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentClassifyPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the three bound views at 1 to 3, and the id views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentClassifyPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the size and pixel label LiveData, numbered 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[4]
            , (com.to.aboomy.pager2banner.Banner) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views, so they are cleared now.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every section's mask includes it, so all three
                // sections run.
                mDirtyFlags = 0x10L;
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
        // 11 is the page id and 16 the viewModel id, the same ids that setPage and setViewModel
        // notify. Any other id returns false.
        if (11 == variableId) {
            setPage((com.welsalia.idphoto.module.ClassifyPreviewFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.welsalia.idphoto.module.ClassifyPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.idphoto.module.ClassifyPreviewFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Only the click listener section, mask 0x14, reads the page.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.idphoto.module.ClassifyPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both label sections reread their LiveData from the view model, so 0x8 is in both
            // masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the LiveData value changed. The flag marks the label dirty; returning
        // true has the binding schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change made during this pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel the flags are 0x8. 0x8 & 0x19 and 0x8 & 0x1a are nonzero,
        // but 0x8 & 0x14 is zero, so only the two labels rebind.
        com.welsalia.idphoto.module.ClassifyPreviewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> sizeLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> pixelLabel = null;
        java.lang.String sizeLabelValue = null;
        java.lang.String pixelLabelValue = null;
        // 0x19: the size label, the view model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                sizeLabel = viewModel.getSizeLabel();
            }
            // Registered even when null, which stops observing an earlier view model's label.
            updateLiveDataRegistration(0, sizeLabel);
            if (sizeLabel != null) {
                sizeLabelValue = sizeLabel.getValue();
            }
            // A null label, from no view model or no value yet, shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sizeLabelValue);
        }
        // 0x1a: the pixel label, the view model or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                pixelLabel = viewModel.getPixelLabel();
            }
            updateLiveDataRegistration(1, pixelLabel);
            if (pixelLabel != null) {
                pixelLabelValue = pixelLabel.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pixelLabelValue);
        }
        // 0x14: the page or a full rebind; the button asks the page to pick a photo.
        if ((dirtyFlags & 0x14L) != 0) {
            final com.welsalia.idphoto.module.ClassifyPreviewFragment page = mPage;
            // A null page removes the listener instead of leaving an old page's listener in place.
            binding.BindingAdapters.setClickListener(this.mboundView3, page == null ? null : v -> page.pickPhoto());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
