/*
 * Shows a date interval by wrapping the AppDateInterval in an assisted-factory view model
 * provider. Inside it, the view composable collects the view model's UI model state and passes it,
 * with the view model's checkbox data, to a private renderer. The renderer turns the optional
 * unlimited check, from part and to part into nullable composable slots and hands them to
 * AppIntervalCommons.AppInterval. The checkbox data reaches the unlimited check through its
 * modifier: withCheckboxData attaches it, and extractCheckboxData reads it back by folding over
 * the modifier chain.
 */
package com.quavodex.ses.scspt.layout.components.appdateinterval

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.di.assisted.AppDateIntervalViewModelAssistedFactory
import com.quavodex.ses.scspt.domain.model.date.AppDateIntervalUIModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.appInterval.AppIntervalCommons
import com.quavodex.ses.scspt.layout.components.appdateinterval.AppCheckboxModifier.Data
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModelProvider
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.withData

@Composable
fun AppDateIntervalComponent(modifier: Modifier, appDateInterval: AppDateInterval) {
    // AppDateIntervalComponentView takes its default view model from
    // LocalViewModelProviderFactory.current, so it is called inside this provider block, keyed by
    // appDateInterval.
    AssistedFactoryViewModelProvider<AppDateIntervalViewModelAssistedFactory>(appDateInterval) {
        AppDateIntervalComponentView(modifier)
    }
}

@Composable
private fun AppDateIntervalComponent(modifier: Modifier, unlimitedCheckData: Data, model: AppDateIntervalUIModel) {
    val heading = model.heading
    val unlimitedCheck = model.unlimitedCheck
    val firstComponent = model.firstComponent
    val secondComponent = model.secondComponent
    // Each slot is null when its part is absent, so AppInterval receives null rather than an empty
    // composable; only the unlimited check gets the checkbox data added to its modifier.
    val suffixComposable: (@Composable (Modifier) -> Unit)? = unlimitedCheck?.let {
        @Composable { modifier: Modifier ->
            unlimitedCheck.asComposable(modifier.withCheckboxData(unlimitedCheckData))
        }
    }
    val appIntervalFromComposable: (@Composable (Modifier) -> Unit)? = firstComponent?.let {
        @Composable { modifier: Modifier ->
            firstComponent.asComposable(modifier)
        }
    }
    val appIntervalToComposable: (@Composable (Modifier) -> Unit)? = secondComponent?.let {
        @Composable { modifier: Modifier ->
            secondComponent.asComposable(modifier)
        }
    }
    AppIntervalCommons.AppInterval(modifier, heading, suffixComposable, appIntervalFromComposable, appIntervalToComposable, model.statusMessages,model.testId)
}

@Composable
fun AppDateIntervalComponentView(modifier: Modifier = Modifier, model: AppDateIntervalViewModel = viewModel(factory = LocalViewModelProviderFactory.current)) {
    // Recomposes on each new UI model; the first frame uses the StateFlow's current value, so it
    // never waits for an emission.
    val uiModel by model.state.collectAsState<AppDateIntervalUIModel>()
    AppDateIntervalComponent(modifier, model.checkData, uiModel)
}

// Todo: Refactor these util functions
fun Modifier.extractCheckboxData(): Data {
    // foldIn walks elements from outermost to innermost, and each AppCheckboxModifier replaces the
    // accumulator, so the innermost one wins: for padding then checkbox(a) then checkbox(b) the
    // result is b's data. With no checkbox element, a default Data is returned. The exact class
    // check means subclasses do not match.
    val outData = Data()
    return this.foldIn(outData) { acc, element ->
        when {
            element.javaClass == AppCheckboxModifier::class.java -> (element as AppCheckboxModifier).data
            acc == outData -> outData
            else -> acc
        }
    }
}

fun Modifier.withCheckboxData(data: Data): Modifier = this.withData(data) { AppCheckboxModifier(data) }
