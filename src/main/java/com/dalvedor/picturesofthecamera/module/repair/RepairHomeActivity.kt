package com.dalvedor.picturesofthecamera.module.repair

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import com.dalvedor.picturesofthecamera.databinding.ActivityRepairHomeBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity

/**
 * AI 修复: a sample of what a repair does, and the button that adds a photo to repair.
 */
class RepairHomeActivity : BaseFragment<ActivityRepairHomeBinding>() {

    // The picked image goes to the prepare page.
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The data URI of the picker's answer may be missing.
        val image = it.data?.data
        // A repair only proceeds with both an OK result and a URI; a cancel or an empty pick does
        // nothing.
        if (it.resultCode == Activity.RESULT_OK && image != null) {
            // The URI goes into the extras under IMAGE, where the prepare page's SavedStateHandle
            // reads it as selectedImageUri.
            IntentStarter(this).put(RepairPrepareViewModel.IMAGE, image)
                .start(RepairPrepareActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle("AI修复")
        // Any app that offers content of an image type can answer.
        binding.add.setOnClickListener { picker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) }
    }

    companion object {
        fun launch(owner: LifecycleOwner) {
            IntentStarter(owner).start(RepairHomeActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }
}
