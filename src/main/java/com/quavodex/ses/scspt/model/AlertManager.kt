/*
 * Shows modal alerts through an overlay window and builds the app's server-driven alerts on top of
 * that. Every alert starts as a small builder DSL (AlertDialogScope) whose blocks are stored in an
 * AlertDialogScopeImpl. Those blocks are handed to the overlay window manager as providers for
 * AlertWindow, and the dismiss block runs when the window returns a button code. The many show
 * overloads first resolve string resources through the themed context, then end in a single
 * String-based show. Specialised alerts for store links, feedback, logout and log upload pick a
 * callback by matching the pressed AppButton's id against the companion constants.
 */
package com.quavodex.ses.scspt.model

import android.content.DialogInterface
import android.content.DialogInterface.OnClickListener
import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.annotation.StringRes
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.interactor.ThemeContextProvider
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppAlert
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainerResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatePanel
import com.quavodex.ses.scspt.ui.OverlayWindowManager
import com.quavodex.ses.scspt.ui.alert.AlertWindow
import androidx.appcompat.app.AlertDialog
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds no alert state of its own. Each call builds a fresh scope, so concurrent alerts do not
 * share blocks.
 */
class AlertManager(
    private val context: ThemeContextProvider,
    private val overlayWindowManager: OverlayWindowManager,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * An AppAlert with any store-id button gets the store-link flow. Any other AppAlert becomes a
     * plain persistent title and text alert whose dismiss does nothing.
     */
    fun show(appAlert: AppAlert) {
        if (appAlert.isOpenInStoreAlert) {
            appAlert.showOpenInStoreAlert()
        } else {
            appAlert.run {
                show(title, text)
            }
        }
    }

    /**
     * Public entry point for ad hoc alerts. A non-null uniqueKey is passed to the overlay manager
     * together with the persistence flag.
     */
    fun showAlert(
        uniqueKey: String? = null,
        persistent: Boolean = false,
        alertBuilder: AlertDialogScope.() -> Unit,
    ) {
        overlayWindowManager.showAlert(uniqueKey, persistent, alertBuilder)
    }

    private fun OverlayWindowManager.showAlert(
        uniqueKey: String? = null,
        persistent: Boolean = false,
        alertDialogScope: AlertDialogScope.() -> Unit,
    ) {
        // The DSL runs once, right away, so the scope holds the final blocks before any provider
        // is called. If a block kind is declared twice, the later one wins.
        val scope = AlertDialogScopeImpl().apply(alertDialogScope)
        // Each map entry wraps a stored block so AlertWindow can call it at the matching dialog
        // stage and pass in its own postAction callback.
        show(
            AlertWindow::class,
            mapOf(
                "ARG_ALERT_BUILDER_PROVIDER" to { builder: AlertDialog.Builder, postAction: (Int) -> Unit ->
                    scope.builderBlock(builder, postAction)
                    // The provider must return the builder it configured, not the block's Unit
                    // result.
                    builder
                },
                "ARG_ALERT_POST_CREATE_PROVIDER" to { alert: AlertDialog, postAction: (Int) -> Unit ->
                    scope.onPostCreateBlock(alert, postAction)
                },
                "ARG_ALERT_POST_SHOW_PROVIDER" to { alert: AlertDialog ->
                    scope.onPostShowBlock(alert)
                },
            ),
            uniqueKey,
            persistent,
        ) { result ->
            (result["RESULT_ALERT"] as? Int)?.let { which ->
                scope.whichOnDismissBlock(EmptyDialogInterface, which)
            }
        }
    }

    /**
     * Maps server buttons onto the platform's three dialog slots and reports the pressed button
     * back as an AppButton.
     */
    fun createAlert(
        appAlert: AppAlert,
        reversedAppAlertButtons: Boolean = true,
        onPostCreateDecorator: (AlertDialog.() -> Unit) = {},
        customAction: (Int, AppButton) -> Unit,
    ) {
        // Not persistent. The key comes from title plus text, so two alerts with the same wording
        // share a key.
        showAlert(uniqueAlertKey(appAlert.title, appAlert.text), persistent = false) {
            builder {
                appAlert.title?.let(this::setTitle)
                appAlert.text?.let(this::setMessage)
            }

            // Buttons are added after create rather than on the builder, because setButton takes
            // an explicit slot code. Index 0 becomes -1 (positive), index 1 becomes -2 (negative),
            // and index 2 becomes -3 (neutral).
            onPostCreate { postAction ->
                appAlert.buttons
                    .filterIsInstance<AppButton>()
                    .let { if (reversedAppAlertButtons) it.reversed() else it }
                    .forEachIndexed { index, button ->
                        setButton(-(index + 1), button.text) { _, which -> postAction(which) }
                    }
            }

            onPostShow(onPostCreateDecorator)

            // Reverses the slot mapping: which = -2 gives index abs(-2) - 1 = 1 in the same
            // ordering used when the buttons were added. With reversal on, the last server button
            // ends up in the positive slot.
            onDismiss { _, which ->
                val appAlertButton = appAlert.buttons
                    .let { if (reversedAppAlertButtons) it.reversed() else it }
                    .get(abs(which) - 1) as AppButton
                customAction(which, appAlertButton)
            }
        }
    }

    /**
     * Reduces the button choice to yes or anything else. Only an exact id match with yesButtonId
     * calls yesButtonCallback. If no else callback is given, other buttons do nothing.
     */
    private fun createAlert(
        appAlert: AppAlert,
        yesButtonId: String = BUTTON_ID_YES,
        yesButtonCallback: () -> Unit,
        elseButtonCallback: (() -> Unit)? = null,
    ) {
        createAlert(appAlert) { _, appAlertButton ->
            if (appAlertButton.id == yesButtonId) yesButtonCallback()
            else elseButtonCallback?.invoke()
        }
    }

    /**
     * An unresolved id, or a missing context, gives a null title or message, which then leaves
     * that part of the dialog unset.
     */
    fun show(
        @StringRes titleId: Int? = null,
        @StringRes messageId: Int? = null,
        okHandler: OnClickListener? = null,
    ) {
        show(
            titleId?.let { context()?.getString(it) },
            messageId?.let { context()?.getString(it) },
            okHandler,
        )
    }

    fun show(
        @StringRes titleId: Int? = null,
        @StringRes messageId: Int? = null,
        messageArgs: Array<String>,
        okHandler: OnClickListener? = null,
    ) {
        show(
            titleId?.let { context()?.getString(it) },
            messageId?.let {
                // Fills the resource's format placeholders from messageArgs in order.
                context()?.getString(it, *messageArgs)
            },
            okHandler,
        )
    }

    /**
     * Core plain alert that every String and resource overload funnels into. It is persistent, and
     * its key is built from all four texts. If no context is available, the default positive label
     * is an empty string.
     */
    fun show(
        title: String? = null,
        message: String? = null,
        positiveText: String = context()?.getString(R.string.common_ok_uc) ?: "",
        negativeText: String? = null,
        okHandler: OnClickListener? = null,
    ) {
        // The key includes the button labels, so the same message with different buttons counts as
        // a different alert.
        showAlert(uniqueAlertKey(title, message, positiveText, negativeText), persistent = true) {
            builder { postAction ->
                title?.let(this::setTitle)
                message?.let(this::setMessage)
                // Both buttons report through postAction, so the single okHandler receives the
                // which code and must tell positive and negative apart itself.
                setPositiveButton(positiveText) { _, which -> postAction(which) }
                negativeText?.let { setNegativeButton(it) { _, which -> postAction(which) } }
            }

            onDismiss { dialogInterface, which ->
                okHandler?.onClick(dialogInterface, which)
            }
        }
    }

    fun show(
        title: String? = null,
        message: String? = null,
        okHandler: OnClickListener? = null,
    ) {
        // Named arguments are needed here so this call resolves to the five-parameter overload
        // rather than back to this one.
        show(title, message, negativeText = null, okHandler = okHandler)
    }

    /**
     * Resolves each message id and joins them with " : ", so two ids give "First : Second". An id
     * that cannot be resolved contributes an empty segment.
     */
    fun show(
        @StringRes title: Int? = null,
        message: List<Int>? = null,
        @StringRes positiveText: Int = R.string.common_ok_uc,
        @StringRes negativeText: Int? = null,
        okHandler: OnClickListener? = null,
    ) {
        show(
            title?.let { context()?.getString(it) },
            message?.joinToString(" : ") {
                context()?.getString(it) ?: ""
            },
            context()?.getString(positiveText) ?: "",
            negativeText?.let { context()?.getString(it) },
            okHandler,
        )
    }

    /**
     * Adapts a parameterless dismiss callback. The String overload below wraps it in an
     * OnClickListener that ignores the button.
     */
    fun show(
        @StringRes title: Int? = null,
        message: String?,
        @StringRes positiveText: Int,
        onDismiss: () -> Unit,
    ) {
        show(
            title?.let { context()?.getString(it) },
            message,
            context()?.getString(positiveText) ?: "",
            onDismiss,
        )
    }

    fun show(
        title: String? = null,
        message: String? = null,
        positiveText: String,
        onDismiss: () -> Unit,
    ) {
        show(
            title,
            message,
            positiveText,
            null,
            OnClickListener { _, _ -> onDismiss() },
        )
    }

    /**
     * Passing null for negativeText keeps this a one-button alert. The listener fires for
     * whichever code comes back.
     */
    fun show(
        @StringRes title: Int? = null,
        message: List<Int>? = null,
        @StringRes positiveText: Int,
        onDismiss: () -> Unit,
    ) {
        show(
            title,
            message,
            positiveText,
            null,
            OnClickListener { _, _ -> onDismiss() },
        )
    }

    fun showDevicePassNeededAlert() {
        show(
            titleId = R.string.common_devicePassNeeded_title,
            messageId = R.string.common_devicePassNeeded_message,
            okHandler = null,
        )
    }

    /**
     * Keeps server order, so the first button takes the positive slot. The message is made bold
     * after the dialog is shown, once the platform message view exists.
     */
    fun createFeedbackAlert(
        appAlert: AppAlert,
        serverVersion: String = "",
        appStateContainerResource: AppStateContainerResource,
    ) {
        createAlert(
            appAlert,
            reversedAppAlertButtons = false,
            onPostCreateDecorator = {
                findViewById<TextView>(android.R.id.message)?.run {
                    setTypeface(typeface, Typeface.BOLD)
                }
            },
        ) { _, appAlertButton ->
            when (appAlertButton.id) {
                // Opens the app's store page through a generic view intent. Nothing happens if no
                // context is available.
                BUTTON_ID_OPEN_PLAY_STORE_FEEDBACK ->
                    context()?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.quavodex.ses.scspt"),
                        ),
                    )

                BUTTON_ID_OPEN_EMAIL_FEEDBACK -> {
                    context()?.run {
                        // Builds a mailto send intent. The subject comes from the resource, and
                        // the body is the localized text followed by device maker, model, OS
                        // release, a fixed app version line and the server version.
                        startActivity(
                            Intent(
                                Intent.ACTION_SENDTO,
                                Uri.parse("mailto:"),
                            ).apply {
                                putExtra(
                                    Intent.EXTRA_EMAIL,
                                    arrayOf("mobile-feedback@company.example"),
                                )
                                putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    appStateContainerResource.customerFeedbackEmailSubject,
                                )
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "${context.themedContext?.getString(R.string.settings_customerFeedback_emailBody)}" +
                                        "\n\n${Build.MANUFACTURER} ${Build.MODEL}" +
                                        "\nANDROID ${Build.VERSION.RELEASE}" +
                                        "\nv17.1.2\n" +
                                        serverVersion,
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Reports true only for the yes-id button. Any other button reports false.
     */
    fun createLogoutAlert(
        appAlert: AppAlert,
        callback: (Boolean) -> Unit,
    ) {
        createAlert(
            appAlert,
            yesButtonCallback = { callback(true) },
            elseButtonCallback = { callback(false) },
        )
    }

    /**
     * Without a cache directory the method returns before showing anything. Both answers run on
     * coroutineScope and end by deleting the log directory.
     */
    fun createStateContainerAlert(
        appAlert: AppAlert,
        appStateContainer: AppStateContainer,
        dataManagerProvider: DataManagerProvider,
    ) {
        val cacheDir = context()?.cacheDir ?: return
        val logCacheDirectory = File(cacheDir, "log")

        createAlert(
            appAlert,
            yesButtonCallback = {
                coroutineScope.launch {
                    // make the logging upload panel visible
                    appStateContainer.mobileLoggingUploadPanel?.let { panel ->
                        val latestPanel = panel.latest() ?: panel
                        // Shows the newest state of the upload panel by marking it visible and
                        // adding it back to the container decorator.
                        JSONParser.getInstance().appContainerDecorator.apply {
                            (latestPanel as AppStatePanel).visible = true
                            addAppContainer(latestPanel)
                        }
                    }

                    // Chunks are uploaded one at a time in emission order. The directory is
                    // deleted only after the flow completes.
                    sendLogFileInChunks(logCacheDirectory).collect {
                        dataManagerProvider.dataManager.uploadLogFile(it)
                    }

                    logCacheDirectory.deleteRecursively()
                }
            },
            elseButtonCallback = {
                coroutineScope.launch {
                    logCacheDirectory.deleteRecursively()
                }
            },
        )
    }

    /**
     * Emits the current log file as byte chunks. If there is no file, it emits a single empty
     * array. If the rename fails, it emits nothing.
     */
    private fun sendLogFileInChunks(
        logCacheDirectory: File,
    ): Flow<ByteArray> =
        channelFlow {
            // Each line loses its separator when read, so it is added back after every line.
            val lineSeparatorByteArray: ByteArray = System.lineSeparator().toByteArray()

            // Determine the log file to send
            val lastLogFile = File(logCacheDirectory, "com.quavodex.ses.scspt.csv")
            val logFile =
                if (lastLogFile.exists()) {
                    val newLogFile =
                        File(
                            logCacheDirectory,
                            "com.quavodex.ses.scspt_${System.currentTimeMillis()}.csv",
                        )
                    // The file is renamed to a timestamped name before reading, so lines appended
                    // to com.quavodex.ses.scspt.csv during the upload go to a new file instead of the
                    // one being read.
                    if (!lastLogFile.renameTo(newLogFile)) {
                        // On failure the flow ends without emitting, so the caller uploads nothing
                        // and then still deletes the directory.
                        Timber.e("failed to rename log file to ${newLogFile.name}")
                        close()
                        return@channelFlow
                    }
                    newLogFile
                } else {
                    // The collector still gets one empty chunk, so uploadLogFile is called once
                    // even when no log exists.
                    trySendBlocking(byteArrayOf())
                    Timber.i("no log file found")
                    close()
                    return@channelFlow
                }

            // Read and send the log file in chunks of about 5 MB, never splitting before a continuation line
            ByteArrayOutputStream().let { buffer ->
                logFile.forEachLine { line ->
                    val lineBytes: ByteArray = line.toByteArray()
                    // Flushes before a line that would push the buffer past 5 * 1024 * 1024 =
                    // 5,242,880 bytes. A line containing " <br> " is never split off, so a chunk
                    // can end up larger than that limit.
                    if (buffer.size() + lineBytes.size > 5 * 1024 * 1024 && !line.contains(" <br> ")) {
                        trySendBlocking(buffer.toByteArray())
                        buffer.reset()
                    }
                    buffer.apply {
                        write(lineBytes)
                        write(lineSeparatorByteArray)
                    }
                }
                // The remainder is always sent. An empty log file therefore yields one empty
                // chunk.
                trySendBlocking(buffer.toByteArray())
            }
            close()
        }

    /**
     * Only the store-id button opens the store page. Other buttons just close the alert.
     */
    private fun AppAlert.showOpenInStoreAlert() {
        createAlert(
            this,
            BUTTON_ID_OPEN_PLAY_STORE_YES,
            yesButtonCallback = {
                context()?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.quavodex.ses.scspt"),
                    ),
                )
            },
        )
    }

    /**
     * An alert counts as an open-in-store alert when any button has the store id, whatever its
     * position.
     */
    private val AppAlert.isOpenInStoreAlert
        get() = buttons.any {
            it.id == BUTTON_ID_OPEN_PLAY_STORE_YES
        }

    /**
     * Drops null parts and concatenates the rest. An all-null or blank result gives no key.
     * Otherwise the key is the Base64 text of the joined string's bytes.
     */
    private fun uniqueAlertKey(vararg components: String?): String? {
        return components.filterNotNull().joinToString("").takeIf { it.isNotBlank() }?.let {
            Base64.encodeToString(
                it.toByteArray(),
                Base64.DEFAULT,
            )
        }
    }

    /**
     * Builder DSL for one alert. Each function only records a block, and the overlay window
     * decides when to call it.
     */
    interface AlertDialogScope {
        /**
         * The block receives the postAction callback, which each button listener should call with
         * its which code.
         */
        fun builder(builder: AlertDialog.Builder.((Int) -> Unit) -> Unit)

        fun onDismiss(which: (DialogInterface, Int) -> Unit)

        fun onPostCreate(alert: AlertDialog.((Int) -> Unit) -> Unit)

        fun onPostShow(alert: AlertDialog.() -> Unit)
    }

    /**
     * Every block defaults to a no-op, so an alert may declare any subset of them.
     */
    class AlertDialogScopeImpl : AlertDialogScope {
        var builderBlock: AlertDialog.Builder.((Int) -> Unit) -> Unit = {}
        var onPostCreateBlock: AlertDialog.((Int) -> Unit) -> Unit = {}
        var onPostShowBlock: AlertDialog.() -> Unit = {}
        var whichOnDismissBlock: (DialogInterface, Int) -> Unit = { _, _ -> }

        override fun builder(builder: AlertDialog.Builder.((Int) -> Unit) -> Unit) {
            this.builderBlock = builder
        }

        override fun onDismiss(which: (DialogInterface, Int) -> Unit) {
            this.whichOnDismissBlock = which
        }

        override fun onPostCreate(alert: AlertDialog.((Int) -> Unit) -> Unit) {
            this.onPostCreateBlock = alert
        }

        override fun onPostShow(alert: AlertDialog.() -> Unit) {
            this.onPostShowBlock = alert
        }
    }

    object EmptyDialogInterface : DialogInterface {
        override fun cancel() {
        }

        override fun dismiss() {
        }
    }

    /**
     * Server button ids compared against AppButton.id to choose an action.
     */
    companion object {
        const val BUTTON_ID_OPEN_EMAIL_FEEDBACK = "_MCF_ALRT_BTN_N_"
        const val BUTTON_ID_OPEN_PLAY_STORE_FEEDBACK = "_MCF_ALRT_BTN_Y_"
        const val BUTTON_ID_OPEN_PLAY_STORE_YES = "_MUR_ALRT_BTN_OST_"
        const val BUTTON_ID_YES = "BTN_Y"
    }
}
