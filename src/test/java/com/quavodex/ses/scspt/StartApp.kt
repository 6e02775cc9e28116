package com.quavodex.ses.scspt

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.testhost.TestNetwork
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * The README's start command, the host's part of a start on this machine: starts the stand-in server at the
 * port of the app's registration address (BuildConfig.REGISTRATION_BASE_URL), lets Robolectric make the
 * manifest's application, starts the activity of the launcher intent, prints the screen's visible texts and
 * saves a screenshot to target/start-screen.png, then stops. Surefire runs it only when named:
 * mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val address = URL(BuildConfig.REGISTRATION_BASE_URL)
        // URL.port is -1 when the address names none, so the scheme's default port (80 or 443) is
        // used; use closes the server even if the start fails.
        StandInServer().start(address.port.takeIf { it > 0 } ?: address.defaultPort).use { server ->
            println("stand-in server: ${server.baseUrl}")
            TestNetwork.online()
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Both !! fail if the manifest declares no launcher activity.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val activity = Class.forName(launch.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(activity, launch).setup()
            // Twenty rounds of 50 ms real sleep plus 100 ms of looper clock give background
            // threads about one second of wall time. They also advance the main looper's clock by
            // two seconds for delayed posts.
            repeat(20) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            // The decor view is the window's root, so texts and screenshot cover the whole window.
            val root = controller.get().window.decorView
            println("application ${app.javaClass.name}, activity ${activity.name}; visible texts:")
            texts(root).forEach { println("  $it") }
            // createBitmap throws if the decor view has a zero width or height, as happens when it
            // was never laid out.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start-screen.png")
            // PNG is lossless, so the quality argument has no effect; the path is relative to the
            // working directory.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${png.absolutePath}")
            controller.pause().stop().destroy()
        }
    }

    /**
     * isShown is false when the view or any ancestor is not visible, so hidden subtrees add
     * nothing. A Compose host is tested before ViewGroup so its content is read from semantics
     * rather than child views.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree gives each node's own texts: its editable text first, then its Text
     * entries, then its children depth-first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap(::texts)
}
