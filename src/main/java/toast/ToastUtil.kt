package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts; one from a fragment that has left its host is dropped.
 */
object ToastUtil {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(fragment: Fragment, message: String) {
        // context is null once the fragment is detached, and then nothing is shown.
        fragment.context?.let { showToast(it, message) }
    }
}
