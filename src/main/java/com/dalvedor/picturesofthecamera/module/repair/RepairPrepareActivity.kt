package com.dalvedor.picturesofthecamera.module.repair

import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.dalvedor.picturesofthecamera.databinding.ActivityRepairPrepareBinding
import com.dalvedor.picturesofthecamera.databinding.IncludeRepairLoadingBinding
import com.dalvedor.picturesofthecamera.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import toast.ToastUtil

/**
 * The chosen image; "start repair" sends it to the server while the loading steps on, then shows
 * the result, which the same button saves.
 */
class RepairPrepareActivity : MYBaseFragment<ActivityRepairPrepareBinding, RepairPrepareViewModel>() {

    /**
     * The host activity's extras seed the saved state, so the home page's IMAGE reaches the view
     * model; with no extras the bundle is empty.
     */
    override val viewModel: RepairPrepareViewModel by stateViewModel(state = { requireActivity().intent.extras ?: bundleOf() })

    /**
     * This is non-null only while the loading overlay is shown.
     */
    private var loading: IncludeRepairLoadingBinding? = null
    private var progress: ObjectAnimator? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle("AI修复")
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // This listener is replaced by the save listener once a result is shown.
        binding.startRepair.setOnClickListener { viewModel.startRepair() }
        viewModel.state.observe(viewLifecycleOwner) { showState(it) }
        viewModel.message.observe(viewLifecycleOwner) { ToastUtil.showToast(this, it) }
    }

    private fun showState(state: Int) {
        if (state == STATE_LOADING) {
            // The overlay is inflated unattached; addView below attaches it with constraint
            // params.
            val loading = IncludeRepairLoadingBinding.inflate(layoutInflater, binding.root as ConstraintLayout, false)
            (binding.root as ConstraintLayout).addView(loading.root, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                // 0 is PARENT_ID, and width 0 is match-constraint, so the overlay spans the
                // parent's width along its bottom.
                startToStart = 0
                endToEnd = 0
                bottomToBottom = 0
            })
            // The progress climbs in eighths while the server works.
            progress = ObjectAnimator.ofInt(loading.progress, "progress", 0, 100).apply {
                // The bar reaches 100 after 8 s whether or not the server has answered, and stays
                // there until the state changes.
                duration = 8_000
                interpolator = StepInterpolator()
                start()
            }
            this.loading = loading
            return
        }
        // Any state other than loading removes the overlay; on idle after a failure the image and
        // button stay as they were.
        progress?.cancel()
        loading?.let { (binding.root as ConstraintLayout).removeView(it.root) }
        loading = null
        // The view model posts result before STATE_DONE, so result is set by the time done
        // arrives.
        val result = viewModel.result.value
        if (state == STATE_DONE && result != null) {
            binding.sample.setImageBitmap(BitmapFactory.decodeByteArray(result, 0, result.size))
            binding.startRepair.text = "保存"
            binding.startRepair.setOnClickListener(SaveClickListener(this, result))
        }
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_DONE = 2
    }
}
