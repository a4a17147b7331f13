/*
 * Entry page of the ID-photo feature, which launch opens as a fragment hosted in
 * FragmentAttachActivity. It binds itself to its layout as page. openClassifyPreview starts
 * ClassifyPreviewFragment with a title extra, and that extra becomes the preview ViewModel's
 * state.
 */
package com.welsalia.idphoto.module

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.idphoto.databinding.ActivityIdPhotoBinding
import com.welsalia.modulecommon.base.FragmentAttachActivity
import util.ActivityStyleHelper

class IdPhotoActivity : BaseFragment<ActivityIdPhotoBinding>() {

    companion object {
        const val dummyState = 0

        fun launch(owner: LifecycleOwner) {
            IntentStarter(owner).startFragment(IdPhotoActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ActivityStyleHelper.applyWindowStyle(requireActivity())
        topBar?.setTitle("证件照")
    }

    fun openClassifyPreview(title: String) {
        val starter = IntentStarter(this)
        // The value must be a sizeMap key such as "一寸", or the preview's size labels throw.
        starter.putExtra("title", title)
        starter.startFragment(ClassifyPreviewFragment::class.java.name, FragmentAttachActivity::class.java, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().page = this
        requireBinding().lifecycleOwner = viewLifecycleOwner
    }
}
