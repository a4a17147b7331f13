package com.dalvedor.picturesofthecamera.module.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dalvedor.picturesofthecamera.databinding.FragmentMineBinding
import com.dalvedor.picturesofthecamera.module.base.MYBaseFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的: the page with its native ad, which the application fills once the page starts.
 */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    override val viewModel: MineViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle("我的")
    }

    companion object {
        fun launch(owner: LifecycleOwner) {
            // This opens a FragmentAttachActivity that hosts the page by its class name, with no
            // extras.
            IntentStarter(owner).start(MineFragment::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }
}
