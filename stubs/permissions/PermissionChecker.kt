// Stand-in for the runtime-permission library, which no registry here serves: whether
// permissions are granted, asked of Android.
package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {
    /** True when every one of permissions is granted. */
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

object PermissionLists {
    fun asList(permissions: Array<String>): List<String> = permissions.toList()
}
