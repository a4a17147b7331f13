package util

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

object BitmapCodec {
    /** The bitmap as a JPEG, in Base64 without line breaks. */
    fun toBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // JPEG at quality 90 of 100; any transparency in the bitmap is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
