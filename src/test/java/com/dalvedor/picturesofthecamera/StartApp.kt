package com.dalvedor.picturesofthecamera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android does, its manifest's application and then its launcher activity, and
 * leaves target/main-screen.png and target/main-screen.txt (the visible texts, a button's
 * description in brackets). Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, as a real launch does.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Runs posted work, so the screen shows what the first frames would.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.window.decorView
        // The decor view has a size only after setup's layout; a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val texts = mutableListOf("${app.javaClass.name} started ${launcher.name}")
        fun collect(view: View) {
            // A hidden view is skipped together with all its children.
            if (!view.isShown) return
            // A text view with text gives that text; any other view gives its description in
            // brackets, if it has one.
            if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
            else view.contentDescription?.let { texts.add("[$it]") }
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(screen)
        // Relative paths resolve from the working directory, under Maven the module's folder.
        File("target/main-screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println(texts.joinToString("\n"))
    }
}
