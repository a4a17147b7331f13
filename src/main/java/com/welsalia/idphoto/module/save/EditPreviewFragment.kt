package com.welsalia.idphoto.module.save

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.idphoto.R
import dimen.DimenUtil
import j6.a_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the edit preview screen and adds a rounded "保存" button to the top bar with the
 * primary-colour tint.
 */
class EditPreviewFragment : BaseVMFragment() {

    override val viewModel: EditPreviewViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mTopBar?.let {
            it.n("编辑预览")

            it.i(R.id.save_scale_type, "保存").apply {
                setBackgroundResource(R.drawable.shape_corner_16)
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_primary))
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                (layoutParams as ViewGroup.MarginLayoutParams).let {
                    // Throws if Koin has not been started before this screen is created.
                    val koinApplication = a_2.a ?: error("KoinApplication has not been started")
                    val appContext: Context = koinApplication.a.c().c(null, Context::class, null)
                    // Converts 16 dp to pixels for the app context, e.g. 48 px at density 3.0.
                    it.marginEnd = DimenUtil.dp2px(16, appContext)
                    // Assigning the params back is what makes the new margin apply to the layout.
                    layoutParams = it
                }
            }
        }
    }
}
