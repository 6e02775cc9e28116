package com.quavodex.ses.scspt.data.datasource

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.getSystemService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import com.quavodex.ses.scspt.communication.MDMConfigurationAuthenticator
import com.quavodex.ses.scspt.core.isManagedProfile
import com.quavodex.ses.scspt.data.model.DefaultMDMConfigurationModel
import com.quavodex.ses.scspt.data.model.LoadResult
import com.quavodex.ses.scspt.data.model.mapNonSuccessValues
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.log.trace
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Data source that provides MDM configurations.
 */
class MDMConfigurationDataSource(
    private val context: Context,
    private val activitySource: ActivityLifecycleAwareInteractor,
    private val mdmConfigurationAuthenticator: MDMConfigurationAuthenticator,
    private val coroutineScope: CoroutineScope
) {

    private val log by newTemplate()

    /**
     * Whether [startListeningForManagedConfigurationChanges] is currently active or not.
     */
    private val isListening: AtomicBoolean = AtomicBoolean(false)

    /**
     * Flow used to broadcast all updates to MDMConfiguration, because only one broadcast callback for managed configuration changes should be started.
     */
    private val configurationFlow =
        MutableSharedFlow<LoadResult<DefaultMDMConfigurationModel>>(replay = 1)

    /*
     * function to start listening to MDM configuration changes.
     * Method is idempotent
     * Returns a flow that emits the MDM configuration
     */
    private fun startListening(): Flow<LoadResult<DefaultMDMConfigurationModel>> {
        // only do something if we're not already listening
        if (isListening.compareAndSet(false, true)) {
            // The flag is set before any activity exists, so later calls do not queue a second
            // registration while waiting for the activity callback.
            activitySource.onActivityAvailable { activity ->
                // register the broadcast change callback on the main thread
                coroutineScope.launch(Dispatchers.Main) {
                    startListeningForManagedConfigurationChanges(activity = activity)
                }
            }
        } else {
            log.log("Already started listening for managed configuration changes")
        }

        // Every caller gets the same shared flow. With replay = 1, a new collector immediately
        // receives the latest Loading, Success or Error.
        return configurationFlow
    }

    private fun startListeningForManagedConfigurationChanges(activity: AppCompatActivity) {
        val restrictionsManager =
            activity.getSystemService<RestrictionsManager>()
        // Resetting the flag lets a later collection try to register again. The error is emitted
        // into the replayed flow, so current and later collectors see it.
        if (restrictionsManager == null) {
            log.log("Restriction manager not available")
            // set isListening to false, so the next flow collection can try again.
            isListening.compareAndSet(true, false)
            // emit the error
            configurationFlow.tryEmit(
                LoadResult.Error(
                    IllegalAccessException(
                        "MDM Restriction manager not available"
                    )
                )
            )
            return
        }

        // Emit the current configuration right away, so collectors do not have to wait for a
        // change broadcast to get a value.
        activity.lifecycleScope.launch {
            emitConfiguration(
                restrictionsManager = restrictionsManager
            )
        }
        log.log("Start listening for managed configuration changes")
        // listen for changes of the managed configuration
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                log.log("Managed configuration changed!")
                // emit the new configuration
                activity.lifecycleScope.launch {
                    emitConfiguration(
                        restrictionsManager = restrictionsManager
                    )
                }
            }
        }
        // The receiver is registered on this activity, so it must be unregistered when this same
        // activity is destroyed.
        activity.registerReceiver(
            broadcastReceiver,
            IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED)
        )

        // stop listening for changes when the activity is destroyed
        activity.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // only do something if we're still listening
                        if (isListening.compareAndSet(true, false)) {
                            log.log("Stop listening for managed configuration changes")
                            activity.unregisterReceiver(
                                broadcastReceiver
                            )
                        }
                    }
                    else -> {}
                }
            })
    }

    /**
     * function to load and emit the configuration data freshly from MDM configuration.
     */
    private suspend fun emitConfiguration(restrictionsManager: RestrictionsManager) {
        // Loading is always emitted first. If applicationRestrictions is null, Loading stays the
        // latest replayed value and no Success follows.
        configurationFlow.emit(LoadResult.Loading())
        restrictionsManager.applicationRestrictions?.let {
            val configuration = DefaultMDMConfigurationModel(it)
            log.trace("Managed configuration details: $configuration")
            configurationFlow.emit(LoadResult.Success(configuration))
        }
    }

    val isManagedConfigAvailable: Boolean
        get() = context.isManagedProfile()

    /**
     * Returns the managed configuration once the authenticator reports success, otherwise its non-success result.
     */
    fun getConfiguration(): Flow<LoadResult<DefaultMDMConfigurationModel>> {
        // On a device that is not a managed profile, collectors complete without receiving any
        // value.
        if (!isManagedConfigAvailable) {
            log.log("Managed configuration not available!")
            return emptyFlow()
        }

        // flatMapLatest cancels the previous inner flow on each new authenticator result. A
        // repeated Success does not register again, because startListening is idempotent.
        return mdmConfigurationAuthenticator.getConfiguration().flatMapLatest { result ->
            if (result is LoadResult.Success) {
                startListening()
            } else {
                flowOf(result.mapNonSuccessValues())
            }
        }
    }
}
