package com.dalvedor.picturesofthecamera.module.repair

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dalvedor.picturesofthecamera.module.base.MYBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogUtil

class RepairPrepareViewModel(app: Application, savedStateHandle: SavedStateHandle, private val repairApi: RepairApi) :
    MYBaseViewModel(app) {

    /** The image to repair, as the home page picked it. */
    @JvmField
    val selectedImageUri: MutableLiveData<Uri> = savedStateHandle.getLiveData(IMAGE)

    val state = MutableLiveData(RepairPrepareActivity.STATE_IDLE)

    /** The repaired image's bytes, once the server has answered. */
    val result = MutableLiveData<ByteArray>()

    /** Why the last repair failed. */
    val message = MutableLiveData<String>()

    /** Sends the image to the repair server; a failure returns to idle with a message. */
    fun startRepair() {
        // With no image there is no request, and the state stays idle.
        val uri = selectedImageUri.value ?: return
        // The state is set on the main thread before the IO work, so the overlay shows at once;
        // later changes use postValue.
        state.value = RepairPrepareActivity.STATE_LOADING
        viewModelScope.launch(Dispatchers.IO) {
            val repaired = try {
                // A stream that cannot be opened and a null from the server both end as null,
                // which takes the failure path.
                mContext.contentResolver.openInputStream(uri)?.use { it.readBytes() }?.let { repairApi.repair(it) }
            } catch (e: Exception) {
                // Any read or network exception is logged and counted as a failure.
                LogUtil.d(e)
                null
            }
            if (repaired != null) {
                // result is posted before state so that the page finds it when STATE_DONE arrives.
                result.postValue(repaired)
                state.postValue(RepairPrepareActivity.STATE_DONE)
            } else {
                message.postValue("修复失败，请稍后重试")
                state.postValue(RepairPrepareActivity.STATE_IDLE)
            }
        }
    }

    companion object {
        const val IMAGE = "image"
    }
}
