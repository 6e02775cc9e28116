/*
 * Sets up app-wide services when the process starts, using members that Hilt injects into this
 * Application. Hilt fills the lateinit fields inside super.onCreate(), so onCreate only touches
 * them after that call. There it registers the app-state service point factory, links the network
 * manager to its context and plants the logging trees. Afterwards, configuration changes go to the
 * dispatcher, Coil takes its singleton loader from the image interactor, and WorkManager gets the
 * injected worker factory.
 */
package com.quavodex.ses.scspt

import android.content.Context
import android.util.Log
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerContext
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerImpl
import com.quavodex.ses.scspt.communication.ServiceSender
import com.quavodex.ses.scspt.communication.services.servicePoints.AppStateServicePointImpl
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor
import com.quavodex.ses.scspt.domain.interactor.CoilImageInteractor
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor
import com.quavodex.ses.scspt.log.plantTrees
import com.quavodex.ses.scspt.model.LoggingManager
import com.quavodex.ses.scspt.parser.android_generated_dtos.services.AppStateServicePoint
import com.quavodex.ses.scspt.parser.context.AamDTOContextManager
import com.quavodex.ses.scspt.ui.util.configuration.ConfigurationChangedDispatcher
import dagger.hilt.android.HiltAndroidApp
import androidx.work.Configuration
import androidx.work.WorkerFactory
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.theapache64.rebugger.RebuggerConfig
import javax.inject.Inject
import java.util.concurrent.Executors

@HiltAndroidApp
class SCSPApplication : Hilt_SCSPApplication(), Configuration.Provider, ImageLoaderFactory {

    @Inject
    lateinit var imageInteractor: CoilImageInteractor

    @Inject
    lateinit var loggingManager: LoggingManager

    @Inject
    lateinit var serviceSender: ServiceSender

    @Inject
    lateinit var workerFactory: WorkerFactory

    @Inject
    lateinit var pinTimeoutInteractor: PinTimeoutInteractor

    @Inject
    lateinit var networkConnectionManagerImpl: NetworkConnectionManagerImpl

    @Inject
    lateinit var networkConnectionManagerContext: NetworkConnectionManagerContext

    @Inject
    lateinit var activityLifecycleAwareInteractor: ActivityLifecycleAwareInteractor

    @Inject
    lateinit var configurationChangedDispatcher: ConfigurationChangedDispatcher

    /**
     * 5 * 60 * 1000 = 300,000 milliseconds, which is five minutes, converted to Long.
     */
    val timeout = (5 * 60 * 1000).toLong()

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        // Hilt performs member injection here, so reading any injected field before this call
        // would throw UninitializedPropertyAccessException.
        super.onCreate()
        AamDTOContextManager.context.factories.apply {
            // A null name becomes an empty string, and every instance shares the injected
            // serviceSender.
            registerFactory(AppStateServicePoint::class) { name -> AppStateServicePointImpl(name.orEmpty(), serviceSender) }
            //Add custom provided ServicePoint Implementations here
        }
        // The manager receives its context only after injection, so it cannot use ctx before
        // onCreate has run.
        networkConnectionManagerImpl.ctx = networkConnectionManagerContext

        // Logging trees are planted after injection because they depend on the injected logging
        // manager.
        plantTrees(loggingManager)

        RebuggerConfig.tag = REBUGGER
        // Rebugger output is sent to Logcat at info level under the "Rebugger" tag.
        RebuggerConfig.logger = { tag, message -> Log.i(tag, message) }
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // The framework handles the change first, and then the dispatcher forwards newConfig.
        configurationChangedDispatcher.dispatch(newConfig)
    }

    // Coil's singleton loader is the app's own, which resolves AppImage / ImageSource data.
    override fun newImageLoader(): ImageLoader = imageInteractor.createImageLoader()

    override val workManagerConfiguration: Configuration
        get() {
            val builder = Configuration.Builder()
            builder.setWorkerFactory(workerFactory)
            builder.setExecutor(Executors.newSingleThreadExecutor())
            return builder.build()
        }

    companion object {
        const val REBUGGER = "Rebugger"
    }
}
