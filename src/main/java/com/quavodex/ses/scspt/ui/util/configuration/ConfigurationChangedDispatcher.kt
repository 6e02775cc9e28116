/*
 * Keeps the latest configuration in a shared flow that replays one value. It is seeded at
 * construction with the system configuration, so every collector has a starting value. dispatch
 * calls the listeners first, then emits the new configuration.
 */
package com.quavodex.ses.scspt.ui.util.configuration

import android.content.res.Configuration
import android.content.res.Resources
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ConfigurationChangedDispatcher {
    private val listeners = mutableListOf<OnConfigurationChanged>()

    private val _configurationChangedFlow = MutableSharedFlow<Configuration>(replay = 1)
    val configurationChangedFlow: SharedFlow<Configuration>
        get() = _configurationChangedFlow.asSharedFlow()

    private var oldConfiguration: Configuration

    init {
        oldConfiguration = Resources.getSystem().configuration
        // With no subscribers yet, tryEmit stores the value in the one-slot replay cache.
        _configurationChangedFlow.tryEmit(oldConfiguration)
    }

    fun dispatch(newConfiguration: Configuration) {
        listeners.forEach {
            it.onChanged()
        }

        _configurationChangedFlow.tryEmit(newConfiguration)
        oldConfiguration = newConfiguration
    }
}
