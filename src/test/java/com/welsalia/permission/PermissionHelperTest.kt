package com.welsalia.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    private val permission = Manifest.permission.CAMERA
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The number of times the success callback ran.
     */
    private var granted = 0

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Requests from a page fragment, so the explanation dialog lands in that fragment's child
     * fragment manager.
     */
    private fun requestFromFragment(): Fragment {
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "page").commitNow()
        PermissionHelper.requestPermissionFromFragment(fragment, permission, "why", "denied") { granted++ }
        idle()
        return fragment
    }

    /** Activities started for a result, past the permission request itself. */
    private fun startedForResult() = generateSequence { shadowOf(activity).nextStartedActivityForResult }
        .filter { it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }.toList()

    /** Answers the pending request as the user would, with or without "don't ask again". */
    private fun answer(grant: Boolean, rationale: Boolean = true) {
        val request = shadowOf(activity).lastRequestedPermission
        // The helper asks for exactly the one permission and nothing more.
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        // The permission is really granted, so a later self-check agrees with the reported result.
        if (grant) shadowOf(activity.application).grantPermissions(permission)
        // With no rationale after a denial, the request counts as "don't ask again", that is,
        // permanently denied.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(permission, rationale)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Passes the request's own code, so the result reaches whoever made the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        idle()
    }

    @Test
    fun explainsAtTheTopThenRequestsAndRunsSuccessOnGrant() {
        val fragment = requestFromFragment()
        val explanation = fragment.childFragmentManager.fragments.single() as CommonDialog
        assertEquals("why", (explanation.requireView() as TextView).text)
        // The explanation sits at the top, above the system prompt.
        assertEquals(Gravity.TOP, explanation.requireDialog().window!!.attributes.gravity)
        assertTrue(explanation.requireDialog().isShowing)

        answer(grant = true)
        assertEquals(1, granted)
        assertNull(dialog)
        // Answering closes and removes the explanation.
        assertTrue(fragment.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun deniedShowsTheFailureMessage() {
        PermissionHelper.requestPermissionFromActivity(activity, permission, "why", "denied") { granted++ }
        idle()
        answer(grant = false)
        assertEquals(0, granted)
        assertEquals("denied", ShadowToast.getTextOfLatestToast())
        // A plain denial only shows the toast and opens no settings page.
        assertTrue(startedForResult().isEmpty())
    }

    @Test
    fun permanentlyDeniedOpensTheAppSettings() {
        requestFromFragment()
        answer(grant = false, rationale = false)
        assertEquals(0, granted)
        // Permanent denial shows the helper's fixed message instead of the caller's text.
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast())
        val settings = startedForResult().single()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
    }

    @Test
    fun alreadyGrantedRunsAtOnceWithoutExplanation() {
        // Granted beforehand, so success runs at once with no dialog and no system request.
        shadowOf(activity.application).grantPermissions(permission)
        val fragment = requestFromFragment()
        assertEquals(1, granted)
        assertTrue(fragment.childFragmentManager.fragments.isEmpty())
        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
