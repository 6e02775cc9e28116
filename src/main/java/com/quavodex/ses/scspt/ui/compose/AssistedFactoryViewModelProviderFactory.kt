/*
 * Adapts an assisted factory to ViewModelProvider.Factory, so every view model request becomes one
 * reflective call on that factory with the app container.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import kotlin.reflect.full.functions

class AssistedFactoryViewModelProviderFactory(
    private val assistedFactory: AssistedFactoryViewModel<*, *>,
    private val appContainer: AppContainer
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds the view model through the assisted factory's first function via reflection
        val function = AssistedFactoryViewModel::class.functions.first()
        // Passes the container's latest() result when it is non-null, otherwise the container
        // itself; neither modelClass nor extras affect what is built.
        return function.call(assistedFactory, appContainer.latest() ?: appContainer) as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)
}
