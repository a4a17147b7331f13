/*
 * Reads the photo intent and timestamp from saved state and loads a downsampled,
 * orientation-corrected bitmap from a content URI. loadCorrectedBitmap opens the URI three times.
 * The first pass reads only the image bounds, the second decodes at a power-of-two sample size,
 * and the third reads the EXIF orientation. The decoded bitmap is then rotated to match.
 */
package com.welsalia.idphoto.module.load

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.SavedStateHandle

import com.welsalia.base.arch.BaseViewModel

import java.io.FileNotFoundException
import java.io.IOException

class LoadViewModel(app: Application, savedStateHandle: SavedStateHandle) : BaseViewModel(app) {

    /**
     * The keys are literal strings that include the "IntentConstants." prefix. The value is null
     * when the key is absent.
     */
    val imageIntent: Intent? = savedStateHandle.get<Intent>("IntentConstants.IMG_DATA")
    val timestamp = savedStateHandle.get<Long>("IntentConstants.TIMESTAMP") ?: 0L
    private val targetSize = 512

    @Throws(FileNotFoundException::class)
    fun loadCorrectedBitmap(uri: Uri?): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        mContext.contentResolver.openInputStream(uri!!).use {
            BitmapFactory.decodeStream(it, null, options)
        }
        var minSize = Math.min(options.outWidth, options.outHeight)
        var sampleSize = 1 // 初始采样率
        // Halves only while the result stays at least 512. For example, 3000x4000 gives 3000→1500
        // (2)→750 (4) and stops because 375 < 512, so it decodes at about 750x1000. A shorter side
        // under 1024 keeps sampleSize 1.
        while (minSize / 2 >= targetSize) { // 目标尺寸为512
            minSize /= 2
            sampleSize *= 2
        }
        // Step 2: 按采样率加载图片
        val decodeOptions: BitmapFactory.Options = BitmapFactory.Options()
        decodeOptions.inSampleSize = sampleSize
        // Null when the file is no image, and then nothing is loaded.
        val bitmap: Bitmap = mContext.contentResolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(it, null, decodeOptions)
        } ?: return null
        // 获取图片的 EXIF 信息
        var rotation = 0
        // If EXIF cannot be read, rotation stays 0 and the load still succeeds.
        val exif: ExifInterface? = try {
            mContext.contentResolver.openInputStream(uri)!!.use { ExifInterface(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        if (exif != null) {
            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Mirrored and transposed orientations match no branch and leave rotation at 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
            }
        }
        // Step 3: 对图片进行旋转修正
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // With rotation 0 the matrix is the identity, so the copy has the same content as the
        // decoded bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

}
