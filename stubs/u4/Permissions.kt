// Stand-in for the runtime-permission library (shrunk names, as its callers call it), which no
// registry here serves. The request really asks Android and reports granted, denied and
// permanently denied permissions; its intents open the app's settings page.
package u4

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permissions.PermissionChecker

/** The outcome of a request: a() for the denied permissions, b() for the granted ones. */
interface g {
    fun a(permissions: ArrayList<String>, permanentlyDenied: Boolean)

    fun b(permissions: ArrayList<String>, allGranted: Boolean)
}

/** A request of the permissions in [a], from the activity of context. */
class f0_2(private val context: Context?) {

    val a: MutableList<String> = ArrayList()

    fun a(callback: g) {
        val activity = findActivity(context) ?: return
        val requested = ArrayList(a)
        if (PermissionChecker.isGranted(activity, requested)) {
            callback.b(requested, true)
            return
        }
        val key = "u4.request#" + System.nanoTime()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val granted = ArrayList(requested.filter { result[it] == true || PermissionChecker.isGranted(activity, listOf(it)) })
            val denied = ArrayList(requested.filterNot { it in granted })
            if (granted.isNotEmpty()) callback.b(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // Android shows no rationale for a permission the user told it never to ask again.
                callback.a(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        launcher.launch(requested.toTypedArray())
    }

    private fun findActivity(context: Context?): FragmentActivity? = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}

object c0_2 {
    fun d(permission: String, permissions: List<String>): Boolean = permissions.contains(permission)

    /** Where the user can grant permissions by hand: the app's settings page. */
    fun h(context: Context, permissions: List<String>): Intent = b0_2.a(context)
}

object b0_2 {
    fun a(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}

object e0_2 {
    fun startActivity(fragment: Fragment, intent: Intent) = fragment.startActivity(intent)

    @Suppress("DEPRECATION")
    fun startActivityForResult(fragment: Fragment, intent: Intent, requestCode: Int) =
        fragment.startActivityForResult(intent, requestCode)

    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) =
        activity.startActivityForResult(intent, requestCode)
}
