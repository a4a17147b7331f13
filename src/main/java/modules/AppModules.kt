package modules

import com.dalvedor.picturesofthecamera.di.CaptureViewModelFactory
import com.dalvedor.picturesofthecamera.di.MainViewModelFactory
import com.dalvedor.picturesofthecamera.di.MineViewModelFactory
import com.dalvedor.picturesofthecamera.di.RepairPrepareViewModelFactory
import com.dalvedor.picturesofthecamera.module.capture.CaptureViewModel
import com.dalvedor.picturesofthecamera.module.main.MainViewModel
import com.dalvedor.picturesofthecamera.module.mine.MineViewModel
import com.dalvedor.picturesofthecamera.module.repair.RepairApi
import com.dalvedor.picturesofthecamera.module.repair.RepairPrepareViewModel
import com.squareup.moshi.Moshi
import com.welsalia.retry.db.RetryDao
import com.welsalia.retry.db.SqliteRetryDao
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The app's Koin modules: its pages' view models, built by the di factories, and its data.
 */
object AppModules {

    val appModule = module {
        // viewModel ties each to its owner's lifecycle; `it` hands the caller's parameters to the
        // factory, whose result is cast.
        viewModel { MainViewModelFactory()(this, it) as MainViewModel }
        viewModel { CaptureViewModelFactory()(this, it) as CaptureViewModel }
        viewModel { MineViewModelFactory()(this, it) as MineViewModel }
        viewModel { RepairPrepareViewModelFactory()(this, it) as RepairPrepareViewModel }
    }

    val dataModule = module {
        // One Moshi for the app; KotlinJsonAdapterFactory lets it read Kotlin classes by
        // reflection.
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single { RepairApi() }
        // get() resolves SqliteRetryDao's argument from the loaded modules, so that type must be
        // declared in one of them.
        single<RetryDao> { SqliteRetryDao(get()) }
    }
}
