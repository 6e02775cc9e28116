/*
 * Drives attachment upload from a fresh start: it opens the View-based action sheet, takes the
 * picker request and answers it with a FileProvider URI. It then checks the server stored the
 * bytes and that a server file opens as a report. withText finds a view by exact text, for dialogs
 * outside Compose.
 */
package com.quavodex.ses.scspt.e2e

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.content.FileProvider
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.testhost.AppTestRunner
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * A file chosen for the attachments list, from the app's start: the list's add button opens the action sheet, its
 * "Choose file" entry the system picker, whose answer (a content URI of the app's file provider) is uploaded; and a
 * file the server sends, opened as a report.
 */
@RunWith(AppTestRunner::class)
class FileUploadTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aChosenFileReachesTheServerWhichAnswersWithItsMessage() {
        StandInServer().start(BuildConfig.REGISTRATION_BASE_URL.toHttpUrl().port).use { server ->
            val activity = compose.startToHome(server)
            // getUriForFile below needs the file under a path the app's provider configuration
            // covers; filesDir is used here.
            val file = File(activity.filesDir, "notes.txt").apply { writeText("Notes for the request") }

            compose.onNodeWithText("Add file").performScrollTo().performClick()
            compose.await { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The sheet is a View dialog, not Compose, so its entry is found by walking the decor
            // view; !! fails the test if it is missing.
            ShadowDialog.getLatestDialog().window!!.decorView.withText("Choose file")!!.performClick()
            // Only the start request is recorded; no picker actually opens.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)

            // The authority must match the manifest's provider, package name plus ".provider", or
            // getUriForFile throws.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
            // Answers the request as a picker would: RESULT_OK with the URI as data.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
            compose.await { compose.onAllNodesWithText("File notes.txt uploaded").fetchSemanticsNodes().isNotEmpty() }
            // getValue throws if no upload under that name reached the server.
            assertEquals("Notes for the request", String(server.files.getValue("notes.txt").content))

            // A file the server sends for a report opens as the report, its top bar titled with the file's name.
            compose.onNodeWithText("Show payslip").performScrollTo().performClick()
            compose.await { compose.onAllNodesWithText("Payslip 2026-11.pdf").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}

/** The view below this one, itself included, that shows [text]. */
internal fun View.withText(text: String): View? = when {
    // The whole text must be equal, so "Choose" does not match "Choose file".
    this is TextView && this.text.toString() == text -> this
    // Depth-first in child order; the first match wins, and the result is null when no descendant
    // matches.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}
