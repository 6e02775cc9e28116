/*
 * Collects every Timber record into one shared flow and fans it out to two file writers: a
 * user-started local log in the local_log folder of the external cache, and a container-driven log
 * in the log folder of the internal cache. The second writer's threshold follows the active mobile
 * logging level of the current AppStateContainer. startDiskLogging, resumeLocalLogging and
 * stopLocalLogging drive the local writer through initLocalLogging, and localLoggerStarted is the
 * switch that its collector and its Logger adapter share. prepareContainer binds a container,
 * sends device details when the container asks for them, and watches the repository so that a
 * return to OFF raises the upload alert. The local file name is kept in preferences so that a
 * later instance can resume or export it.
 */
package com.quavodex.ses.scspt.model

import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.os.StatFs

import androidx.core.content.FileProvider

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.log.LogFileFormatStrategy
import com.quavodex.ses.scspt.log.LoggingLevel
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionProperties
import com.quavodex.ses.scspt.ui.util.DiskLogHandler
import com.quavodex.ses.scspt.ui.util.IScspPreference
import com.quavodex.ses.scspt.utils.safeBoolean

import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.DiskLogStrategy
import com.orhanobut.logger.Logger

import timber.log.Timber

/**
 * Planted as a Timber tree, it receives records through log and only forwards them; the collectors
 * it launches run in coroutineScope.
 */
class LoggingManager(
    val context: Context,
    val oAuth: OAuth,
    private val coroutineScope: CoroutineScope,
    private val alertManager: AlertManager,
    private val appContainerRepository: AppContainerRepository,
    private val connConfig: ConnConfig,
    private val scspPreference: IScspPreference
) : Timber.Tree() {

    /**
     * Held weakly; prepareContainer uses it only to find the previously bound container, set that
     * container's level to OFF and cancel its watch.
     */
    private var container: WeakReference<AppStateContainer>? = null
    private var logFile: File? = null
    /**
     * The DiskLogHandler of the current local log; the next initLocalLogging passes it a message
     * whose obj is true before replacing it.
     */
    private var logHandler: Handler? = null
    private var observer: Job? = null
    private var timberLogPipelineLocalJob: Job? = null
    private var timberLogPipeLineTAIJob: Job? = null
    /**
     * With no replay and 100 extra slots, tryEmit never suspends; records emitted with no
     * collector are discarded, and records that arrive while a collector is 100 behind are
     * dropped.
     */
    private val timberLogPipeline = MutableSharedFlow<TimberLog>(extraBufferCapacity = 100)
    /**
     * Level from the last repository emission, shared across containers; because it starts at OFF,
     * an initial OFF emission raises no alert.
     */
    private var latestState = AppStateContainer.MobileLoggingLevel.OFF
    /**
     * Set only after initLocalLogging in start and resume; cleared by stopLocalLogging or when the
     * current local collector ends.
     */
    internal var localLoggerStarted: Boolean by safeBoolean()
        private set
    /**
     * Minute resolution, so two fresh starts within the same minute produce the same default file
     * name.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd_HH-mm")

    init {
        // A blank stored name means no local log is known, so resumeLocalLogging has nothing to
        // reopen.
        val path = scspPreference.getStringWithDefault("local_log_file", "")

        // The stored name is resolved against the local_log subfolder of the external cache, where
        // initLocalLogging writes.
        this.logFile = if (path.isNotBlank()) File(File(context.getExternalCacheDir(), "local_log"), path) else null
    }

    /**
     * Also stores a blank name, so a restarted instance does not resolve the deleted file again.
     */
    private fun deleteLog() {
        logFile?.delete()
        setLogFile(null)
    }

    /**
     * Removes the folder that prepareContainer's writer uses; the local log in the external cache
     * is left alone.
     */
    fun cleanLogs() {
        val dir = File(context.cacheDir, "log")
        dir.deleteRecursively()
    }

    /**
     * Cancels the repository watch started by prepareContainer.
     */
    fun cleanObserver(appStateContainer: AppStateContainer? = null) {
        observer?.cancel()
    }

    /**
     * Returns used RAM in whole MiB, e.g. total 4294967296 and available 1073741824 give
     * 3221225472 / 1048576 = "3072".
     */
    internal fun getDeviceMemory(context: Context): String {
        val memInfo = ActivityManager.MemoryInfo()
        val actManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        actManager.getMemoryInfo(memInfo)
        val usedMemory = (memInfo.totalMem - memInfo.availMem) / 1048576L
        return "$usedMemory"
    }

    internal fun getDeviceName(): String {
        return "${Build.MANUFACTURER} ${Build.MODEL}"
    }

    /**
     * Free space on the data partition in whole MiB, truncated: 1000 blocks of 4096 bytes give
     * 4096000 / 1048576 = "3".
     */
    internal fun getDiskSpace(): String {
        val stat = StatFs(Environment.getDataDirectory().path)
        val freeSPace = stat.availableBlocksLong * stat.blockSizeLong / 1048576
        return "$freeSPace"
    }

    /**
     * Same measurement as getDiskSpace, but formatted with a unit for the log header.
     */
    private fun getDiskSpaceForLog(): String {
        val stat = StatFs(Environment.getDataDirectory().path)
        return humanReadableByteCountBin(stat.availableBlocksLong * stat.blockSizeLong)
    }

    /**
     * Takes an expiry in seconds and multiplies by 1000 for Calendar, so 60 becomes 60000 ms; a
     * null expiry gives an empty string.
     */
    internal fun getRefreshTokenValidity(refreshTokenExpirationTime: Long?): String {
        return refreshTokenExpirationTime?.let {
            val cal = Calendar.getInstance()
            cal.timeInMillis = it * 1000
            return@let cal.time.toString()
        }
            ?: ""
    }

    /**
     * Height comes first, e.g. "2400 X 1080", taken from the system Resources display metrics.
     */
    internal fun getScreenResolution(): String {
        return "${Resources.getSystem().displayMetrics.heightPixels} X ${Resources.getSystem().displayMetrics.widthPixels}"
    }

    /**
     * Negative input gives "N/A" and anything under 1024 prints raw, e.g. 512 gives "512 B".
     * Larger values pick a unit by comparing against the constant shifted right by 40, 30, 20 or
     * 10 bits. The PB and EB branches shift bytes right before dividing so the divisor stays
     * within Long.
     */
    private fun humanReadableByteCountBin(bytes: Long): String {
        return when {
            bytes == Long.MIN_VALUE || bytes < 0 -> "N/A"
            bytes < 1024L -> "$bytes B"
            bytes <= 0xfffccccccccccccL shr 40 -> String.format("%.2f KB", bytes.toDouble() / 1024)
            bytes <= 0xfffccccccccccccL shr 30 -> String.format("%.2f MB", bytes.toDouble() / (1024 * 1024))
            bytes <= 0xfffccccccccccccL shr 20 -> String.format("%.2f GB", bytes.toDouble() / (1024 * 1024 * 1024))
            bytes <= 0xfffccccccccccccL shr 10 -> String.format("%.2f TB", bytes.toDouble() / (1024L * 1024 * 1024 * 1024))
            bytes <= 0xfffccccccccccccL -> String.format("%.2f PB", (bytes shr 10).toDouble() / (1024L * 1024 * 1024 * 1024))
            else -> String.format("%.2f EB", (bytes shr 20).toDouble() / (1024L * 1024 * 1024 * 1024))
        }
    }

    enum class LoggingConstants(val value: String) {
        MOBILE_LOGGING_BUTTON("_ML_BTN_")
    }

    /**
     * Opens a local log file and wires it to the pipeline; callers set localLoggerStarted
     * afterwards, because nothing is written until that flag is true.
     */
    private fun initLocalLogging(fileName: String = "scmLocalLog_${formatter.format(Date())}.log", resumed: Boolean = false) {
        logHandler?.handleMessage(Message().also { it.obj = true })
        val diskHandler = DiskLogHandler(File(context.getExternalCacheDir(), "local_log").absolutePath, fileName, null)
        logHandler = diskHandler
        // Records the handler's file so that exportLog, deleteLog and a later resume find it.
        setLogFile(DiskLogHandler.getHandlerLogFile(diskHandler))

        // A resumed file already carries this header, so it is written only for a new log.
        if (!resumed) {
            diskHandler.handleMessage(Message().also { it.obj = "################# APP & DEVICE INFO ###################" })
            diskHandler.handleMessage(Message().also { it.obj = "App version: 17.1.2" })
            diskHandler.handleMessage(Message().also { it.obj = "Android version: ${Build.VERSION.RELEASE}" })
            diskHandler.handleMessage(Message().also { it.obj = "Device: ${getDeviceName()}" })
            diskHandler.handleMessage(Message().also { it.obj = "RAM usage: ${getDeviceMemory(context)} MB" })
            diskHandler.handleMessage(Message().also { it.obj = "Free disk space: ${getDiskSpaceForLog()}" })
            diskHandler.handleMessage(Message().also { it.obj = "Screen resolution: ${getScreenResolution()}" })
            diskHandler.handleMessage(Message().also { it.obj = "#######################################################\n" })
        }

        // The collector below and the Logger adapter both write through this one strategy, so both
        // sources land in the same file.
        val fileLogger = LogFileFormatStrategy(DiskLogStrategy(diskHandler))

        // Cancels the previous collector so that only one local writer reads the pipeline.
        timberLogPipelineLocalJob?.cancel()
        timberLogPipelineLocalJob = coroutineScope.launch {
            timberLogPipeline.collect { log ->
                if (localLoggerStarted) {
                    fileLogger.log(log.priority, log.tag, log.message)
                }
            }
        }.also { job ->
            // An end of the current collector, such as a cancel from stopLocalLogging, clears the
            // started flag; a collector already replaced here leaves it as it is.
            job.invokeOnCompletion {
                if (timberLogPipelineLocalJob === job) {
                    localLoggerStarted = false
                }
            }
        }

        // Each call registers another adapter with Logger, and each one is gated by the shared
        // flag.
        Logger.addLogAdapter(object : DiskLogAdapter(fileLogger) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return localLoggerStarted
            }
        })
    }

    /**
     * Only the name is persisted; init resolves it against the local_log folder again.
     */
    private fun setLogFile(value: File?) {
        logFile = value
        scspPreference.putString("local_log_file", value?.name ?: "")
    }

    /**
     * Opens a mail composer with device details in the body and, when a local log exists, that
     * file attached.
     */
    fun exportLog() {
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // Required because the context may not be an Activity.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.system_mailSubject))
        val platform = "${Build.MANUFACTURER} ${Build.MODEL}"
        val systemVersion = "ANDROID ${Build.VERSION.RELEASE}"
        emailIntent.putExtra(Intent.EXTRA_TEXT, "${context.getString(R.string.system_mailText)}\n\n$platform\n$systemVersion\nv17.1.2") // body

        // With no logFile the URI stays null, and the mail is sent without an attachment.
        var uri: Uri? = null
        logFile?.let { logFile ->
            uri = FileProvider.getUriForFile(context, context.packageName + ".provider", logFile)
        }

        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // ClipData together with the read-grant flag lets the receiving mail app open the content
        // URI; EXTRA_STREAM names it as the attachment.
        uri?.let { _uri ->
            emailIntent.clipData = ClipData.newUri(context.contentResolver, logFile?.name ?: "", _uri)
            emailIntent.putExtra(Intent.EXTRA_STREAM, _uri)
        }
        context.startActivity(emailIntent)
    }

    fun isLocalLoggerRunning(): Boolean {
        return localLoggerStarted
    }

    /**
     * One Timber record as it travels through the shared flow to both writers.
     */
    data class TimberLog(val priority: Int, val tag: String?, val message: String)

    /**
     * Called for every record; it only emits, so file writing happens in the collectors'
     * coroutines rather than on the logging thread.
     */
    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        timberLogPipeline.tryEmit(TimberLog(priority, tag, message))
    }

    fun prepareContainer(appStateContainer: AppStateContainer, dataManagerProvider: DataManagerProvider) {
        if (appStateContainer.registeredEvents.any { it == "ON_UPDATE_SESSION_PROPERTIES" }) {
            // Blocks the calling thread until the session properties are sent and, on non-shared
            // devices, until the form reload finishes.
            runBlocking {
                dataManagerProvider.dataManager.onUpdateSessionProperties(appStateContainer.uuid, DAppEventSessionProperties().apply {
                    this.appVersion = "17.1.2"
                    this.operatingSystem = "ANDROID ${Build.VERSION.RELEASE}"
                    this.device = getDeviceName()
                    this.diskSpace = getDiskSpace()
                    this.memory = getDeviceMemory(context)
                    this.screenResolution = getScreenResolution()
                    this.refreshTokenValidTo = getRefreshTokenValidity(oAuth.getTokenExpiry())
                })
                if (!connConfig.isSharedDevice()) {
                    dataManagerProvider.dataManager.onFormReloaded()
                }
            }
        }

        // Raises the container's upload alert when it defines one; used by the watcher and by the
        // disk handler's callback.
        val loggingUploadAlert = {
            appStateContainer.mobileLoggingUploadAlert?.let { alert ->
                alertManager.createStateContainerAlert(alert, appStateContainer, dataManagerProvider)
            }
            Unit
        }

        // Switches off the previously bound container so that only the new one drives the
        // container log.
        container?.get()?.let { existingContainer ->
            cleanObserver(existingContainer)
            existingContainer.activeMobileLoggingLevel = AppStateContainer.MobileLoggingLevel.OFF
        }

        container = WeakReference(appStateContainer)
        // Alerts once on each change into OFF: emissions of another level and then OFF alert,
        // while two OFF emissions in a row do not.
        observer = coroutineScope.launch {
            appContainerRepository.watchAppContainer(appStateContainer.uuid).filterIsInstance<AppStateContainer>().collect {
                if (it.activeMobileLoggingLevel != latestState && it.activeMobileLoggingLevel == AppStateContainer.MobileLoggingLevel.OFF) {
                    loggingUploadAlert()
                }
                latestState = it.activeMobileLoggingLevel
            }
        }

        // Uses a fixed file name in the internal log folder, which cleanLogs removes; the handler
        // is given loggingUploadAlert as its callback.
        val fileLogger = LogFileFormatStrategy(DiskLogStrategy(DiskLogHandler(File(context.cacheDir, "log").absolutePath, "com.quavodex.ses.scspt", { loggingUploadAlert() })))
        timberLogPipeLineTAIJob?.cancel()
        timberLogPipeLineTAIJob = coroutineScope.launch {
            timberLogPipeline.collect { log ->
                val priority = appStateContainer.activeMobileLoggingLevel
                // An active mobile logging level of the container ends local logging
                if (priority != AppStateContainer.MobileLoggingLevel.OFF) {
                    // Runs on every record while the level is active, deleting the local log,
                    // clearing the flag and cancelling the local collector.
                    stopLocalLogging(shouldUploadLog = false)
                    // Every MobileLoggingLevel name other than OFF must also exist in
                    // LoggingLevel, or valueOf throws IllegalArgumentException; a record is kept
                    // when its priority reaches that level's logLevel.
                    if (log.priority >= LoggingLevel.valueOf(priority.name).logLevel) {
                        fileLogger.log(log.priority, log.tag, log.message)
                    }
                }
            }
        }

        // Applies the same gate as the collector to records that go through Logger.
        Logger.addLogAdapter(object : DiskLogAdapter(fileLogger) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                val loggingPriority = appStateContainer.activeMobileLoggingLevel
                return loggingPriority != AppStateContainer.MobileLoggingLevel.OFF && priority >= LoggingLevel.valueOf(loggingPriority.name).logLevel
            }
        })
    }

    /**
     * Reopens the remembered file without a header; if no file is known, nothing starts.
     */
    fun resumeLocalLogging() {
        logFile?.name?.also { fileName ->
            initLocalLogging(fileName, resumed = true)
            localLoggerStarted = true
        }
    }

    fun startDiskLogging() {
        // Prevents a second start from opening a new file while one is running.
        if (localLoggerStarted) {
            return
        }

        initLocalLogging()
        localLoggerStarted = true
    }

    /**
     * With shouldUploadLog, a running log asks the user whether to delete or send it; with false,
     * the log is deleted at once without asking.
     */
    fun stopLocalLogging(shouldUploadLog: Boolean = true) {
        if (localLoggerStarted && shouldUploadLog) {
            alertManager.show(
                R.string.logging_stopConfirmationTitle,
                listOf(R.string.logging_stopConfirmationMessage),
                R.string.logging_deleteMobileLog,
                R.string.generic_buttonSend
            ) { alertDialog, which ->
                localLoggerStarted = false
                // The flag is cleared whichever button is pressed; buttons other than these two
                // only dismiss the dialog.
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> deleteLog()
                    DialogInterface.BUTTON_POSITIVE -> this@LoggingManager.exportLog()
                }

                alertDialog.dismiss()
            }
        } else if (!shouldUploadLog) {
            deleteLog()
            localLoggerStarted = false
        }
        // Runs immediately, even while the dialog is still open, so no more records reach the
        // local file.
        timberLogPipelineLocalJob?.cancel()
    }
}
