package com.dalvedor.picturesofthecamera.module.repair

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dalvedor.picturesofthecamera.databinding.ActivityRepairHomeBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity

/**
 * AI 修复: a sample of what a repair does, and the button that adds a photo to repair.
 */
class RepairHomeActivity : BaseFragment<ActivityRepairHomeBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle("AI修复")
    }

    companion object {
        fun launch(owner: LifecycleOwner) {
            IntentStarter(owner).start(RepairHomeActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }
}
