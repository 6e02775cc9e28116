package com.quavodex.ses.scspt.ui.showReport

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import java.util.Locale
import android.app.Activity
import android.content.ContextWrapper
import android.widget.GridLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.ScsptFile
import com.quavodex.ses.scspt.ScsptFile.Companion.saveToDownloads
import com.quavodex.ses.scspt.layout.components.topBar.TOP_BAR_CLOSE_ICON
import com.quavodex.ses.scspt.layout.components.topBar.TopBarBackButton
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.ToasterManager
import com.quavodex.ses.scspt.model.getFileNameSuffix
import com.quavodex.ses.scspt.model.scsptFile
import com.quavodex.ses.scspt.ui.toaster.ToasterWindow
import com.quavodex.ses.scspt.utils.createScaffold
import kotlinx.coroutines.launch
import timber.log.Timber
import de.number42.subsampling_pdf_decoder.PDFView
import java.io.File
import java.io.FileOutputStream

/**
 * Label content: an upper-cased string resource drawn in a resource color.
 */
internal val showReportLabel: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.show_report_title).uppercase(Locale.ROOT),
        color = colorResource(R.color.report_title)
    )
}

class ShowReportScreen {

    lateinit var alertManager: AlertManager

    private val filePath = "Acme"
    private val filePrefix = "Report-"

    private fun saveFile(
        activity: FragmentActivity,
        file: ScsptFile,
        toasterManager: ToasterManager
    ) {
        // Any failure while saving, including a missing directory or full storage, is logged and
        // shown as an alert instead of crashing the screen.
        try {
            // The name is the fixed prefix plus a generated suffix, for example "Report-" followed
            // by the suffix.
            file.saveToDownloads(activity, filePrefix + getFileNameSuffix())
            toasterManager.showToaster(
                ToasterWindow.Params(
                    activity.getString(R.string.report_toast_shared),
                    "ICON_CHECKMARK",
                    "colorIconPositive"
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Failed to save file.\n ${e.message}")
            // Needs alertManager set beforehand; as a lateinit property it throws if it was never
            // assigned.
            alertManager.show(activity.resources.getString(R.string.wdg_alert_title_alert))
        }
    }

    @Composable
    fun CreateShowReportScreen(
        title: String = "",
        uuid: String = "",
        viewModel: ShowReportViewModel = hiltViewModel()
    ) {
        // Unwrap the context until the hosting activity is reached
        var context = LocalContext.current
        // Compose may hand out a wrapped context, so each ContextWrapper layer is peeled until the
        // Activity itself is found.
        while (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        // The loop above stops at the first Activity or at a context that is not a ContextWrapper;
        // a non-Activity result makes this cast throw, and the activity must also be a
        // FragmentActivity.
        val activity = (context as Activity) as FragmentActivity

        val appContainer = viewModel.loadAppContainer(uuid)
        val file = appContainer?.scsptFile

        val coroutineScope = rememberCoroutineScope()

        // Without a loaded file nothing is rendered, not even the top bar.
        if (file != null) {
            createScaffold(
                Modifier,
                topBarConfig = TopBarConfig.ModalToolbar(
                    title = title,
                    navigationItem = {
                        TopBarBackButton(
                            icon = TOP_BAR_CLOSE_ICON,
                            accessibilityText = { viewModel.accessibility.labels.orEmpty() },
                            onClick = viewModel::navigateUp
                        )
                    },
                    actionItems = {
                        IconButton(
                            onClick = {
                                // The permission request suspends, so it runs in a scope tied to
                                // this composition.
                                coroutineScope.launch {
                                    // The save runs only when the permission request returns true;
                                    // a refusal does nothing and shows no message.
                                    if (viewModel.requestSaveFilePermission()) {
                                        saveFile(
                                            activity,
                                            file,
                                            viewModel.toasterManager
                                        )
                                    }
                                }
                            }
                        ) {
                            Image(
                                imageVector = ImageVector.vectorResource(id = R.drawable.upload_save),
                                contentDescription = stringResource(R.string.upload_save),
                                colorFilter = ColorFilter.tint(LocalContentColor.current),
                                modifier = Modifier.size(dimensionResource(id = R.dimen.dev_utils_icon_size))
                            )
                        }
                    }
                ),
            ) { paddingValues ->
                AndroidView(
                    factory = { ctx ->
                        PDFView(ctx, null).apply {
                            setScale(8F)
                            setMinimumTileDpi(120)
                            setMinimumScaleType(4)
                            layoutParams = GridLayout.LayoutParams().apply {
                                // -1 is MATCH_PARENT, so the viewer fills both dimensions of its
                                // parent.
                                height = -1
                                width = -1
                            }
                            val fileBytes = file.content
                            // The bytes are written to a temporary file because the image source
                            // below is built from a file path.
                            val tempFile = File.createTempFile("temp", null)
                            var pdfFile: File? = null
                            // On a write failure pdfFile stays null, so the viewer is left without
                            // an image instead of showing a partial file.
                            try {
                                val bos = FileOutputStream(tempFile)
                                bos.write(fileBytes)
                                bos.close()
                                // Only set after the stream closed, so a file is used only once
                                // all bytes were written.
                                pdfFile = tempFile
                            } catch (e: Exception) {
                                Timber.e(e, "Unable to write data to file")
                            }
                            pdfFile?.let {
                                // Sets the file, a PDF region decoder for it and the image source.
                                setPDF(it).show()
                            }
                        }
                    },
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }
}
