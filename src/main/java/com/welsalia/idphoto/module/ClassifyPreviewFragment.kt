/*
 * Shows a preview screen for one ID-photo size: a five-image banner with a scaling page transform
 * and a dot indicator, plus a top bar titled from ClassifyPreviewViewModel. The ViewModel is
 * seeded from the host activity's intent extras, so the "title" extra chosen on the previous
 * screen drives both the bar title and the size labels. pickPhoto opens the system image picker,
 * and a successful pick forwards the result to LoadFragment in a new FragmentAttachActivity.
 */
package com.welsalia.idphoto.module

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.picturesofthecamera.R
import com.welsalia.idphoto.databinding.FragmentClassifyPreviewBinding
import com.welsalia.idphoto.module.load.LoadFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.to.aboomy.pager2banner.ScaleInTransformer
import indicator.IndicatorView
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import util.ActivityStyleHelper

class ClassifyPreviewFragment : BaseVMFragment<FragmentClassifyPreviewBinding, ClassifyPreviewViewModel>() {

    companion object {
        const val dummyValue = 0
    }

    // 以宿主Activity的intent参数作为ViewModel的初始状态
    override val viewModel: ClassifyPreviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Both owner roles are this fragment, so the ViewModel and its SavedStateHandle are scoped
        // to the fragment, not the activity.
        getStateViewModel(
            null,
            ClassifyPreviewViewModel::class,
            { requireActivity().intent.extras ?: bundleOf() },
            { ViewModelOwner.from(this, this) },
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityStyleHelper.applyWindowStyle(requireActivity())
        ActivityStyleHelper.applyExtraWindowStyle(requireActivity())

        requireBinding().page = this
        requireBinding().viewModel = viewModel
        // Without a lifecycle owner, data binding does not react to LiveData changes in the
        // layout.
        requireBinding().lifecycleOwner = viewLifecycleOwner

        val data = listOf(
            R.drawable.banner_1,
            R.drawable.banner_2,
            R.drawable.banner_3,
            R.drawable.banner_4,
            R.drawable.banner_5
        )

        val adapter = BannerAdapter(ListHelper.getSimpleItemCallback())
        adapter.submitList(data)

        // let returns the configured indicator so the also blocks receive it; apply only sets the
        // pager transformer, and the adapter is set after the indicator is attached.
        IndicatorView(requireContext())
            .let {
                it.indicatorColor = Color.parseColor("#E2E2E2")
                it.selectedIndicatorColor = Color.parseColor("#999999")
                it.indicatorScale = 2f
                it
            }.apply {
                requireBinding().banner.viewPager2.setPageTransformer(
                    ScaleInTransformer()
                )
            }.also { indicator ->
                requireBinding().banner.setIndicator(indicator)
            }.also {
                requireBinding().banner.setAdapter(adapter)
            }

        // For the title "二寸", the bar reads "二寸照片"; with no topBar nothing is set.
        viewModel.titleLive.observe(viewLifecycleOwner, CallbackObserver {
            topBar?.setTitle("${it}照片")
        })
    }

    // The picked photo goes to LoadFragment under the key LoadViewModel reads.
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled pick, or a result without a content URI, starts nothing.
        if (it.resultCode == Activity.RESULT_OK && it.data?.data != null) {
            // The whole result Intent is stored, not just its URI.
            IntentStarter(this).put("IntentConstants.IMG_DATA", it.data!!)
                .startFragment(LoadFragment::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }

    fun pickPhoto() {
        // The chosen image comes back through picker, which is registered in a field initializer
        // because registration must happen before the fragment starts.
        picker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }


    /**
     * Items are drawable resource IDs, each shown with the item_image layout.
     */
    private class BannerAdapter(diffCallback: DiffUtil.ItemCallback<Int>) :
        CommonAdapter<Int>(diffCallback) {

        override fun getLayoutId(): Int = R.layout.item_image
    }
}
