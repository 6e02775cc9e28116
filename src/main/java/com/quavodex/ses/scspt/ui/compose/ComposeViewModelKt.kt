/*
 * Composables that set up view-model plumbing for one subtree of the UI. Each AssistedFactory
 * provider fetches an assisted factory from the Hilt entry point's maps, using the reified class F
 * as the key. It wraps that factory in a ViewModelProvider.Factory bound to a single input and
 * publishes the wrapper through LocalViewModelProviderFactory. The store-owner providers give
 * their content a fresh ViewModelStore tied to a container or component, and clear that store when
 * the key changes or the provider leaves composition.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.quavodex.ses.scspt.di.assisted.GenericViewModelAssistedFactoryEntryPoint
import com.quavodex.ses.scspt.domain.model.BaseComponent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement
import dagger.hilt.android.EntryPointAccessors
import kotlin.reflect.full.functions

/**
 * A static local has no default factory, so it reads null unless a provider sits above. Changing
 * its value recomposes the whole provided content rather than only the readers.
 */
internal val LocalViewModelProviderFactory = staticCompositionLocalOf<ViewModelProvider.Factory?> { null }

@Composable
internal inline fun <reified F : AssistedFactoryViewModel<*, *>> AssistedFactoryViewModelProvider(
    container: AppContainer,
    noinline content: @Composable () -> Unit
) {
    // Hilt entry points are resolved from the application component, so only the application
    // context is needed.
    val context = LocalContext.current.applicationContext
    // Remembered without keys, so the map lookup runs once while this call stays in composition.
    // The function is inline only so that F can be reified for the lookup.
    val assistedFactory = remember {
        EntryPointAccessors.fromApplication(
            context,
            GenericViewModelAssistedFactoryEntryPoint::class.java
        ).stateFactory.get(F::class.java) as F
    }
    // A new container yields a new factory. However, ViewModelProvider reuses any view model
    // already in the store, so the new factory only matters once the store is empty, for example
    // after the container-keyed store owner below has been replaced.
    val viewModelFactory = remember(container) {
        AssistedFactoryViewModelProviderFactory(assistedFactory, container)
    }
    CompositionLocalProvider(LocalViewModelProviderFactory provides viewModelFactory) {
        content()
    }
}

@Composable
internal fun LocalViewModelStoreOwnerProvider(container: AppContainer, content: @Composable () -> Unit) {
    // Each distinct container gets its own store owner, so view models are not shared across
    // containers.
    val viewModelStoreOwner = remember(container) {
        ComposeViewModelStoreOwner()
    }
    // When the key changes, the disposal from the previous effect runs with the owner that was
    // captured at that time. That clears the old store and calls onCleared on its view models,
    // while the new owner starts empty. The same happens when the provider leaves composition.
    DisposableEffect(container) {
        onDispose {
            viewModelStoreOwner.viewModelStore.clear()
        }
    }

    CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
        content()
    }
}

/**
 * Same lifecycle as the container overload, but keyed on a BaseComponent and callable from outside
 * the module.
 */
@Composable
fun LocalViewModelStoreOwnerProvider(component: BaseComponent, content: @Composable () -> Unit) {
    val viewModelStoreOwner = remember(component) {
        ComposeViewModelStoreOwner()
    }
    DisposableEffect(component) {
        onDispose {
            viewModelStoreOwner.viewModelStore.clear()
        }
    }

    CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
        content()
    }
}


/**
 * Variant for a DAppBase: the factory comes from the factoryProvider map and is wrapped in an
 * anonymous ViewModelProvider.Factory.
 */
@Composable
internal inline fun <reified F : AssistedFactoryAppBaseViewModel<*, *>> AssistedFactoryViewModelProvider(
    appBase: DAppBase,
    noinline content: @Composable () -> Unit
) {
    val context = LocalContext.current.applicationContext
    val assistedFactory = remember {
        EntryPointAccessors.fromApplication(
            context,
            GenericViewModelAssistedFactoryEntryPoint::class.java
        ).factoryProvider.get(F::class.java) as F
    }
    val viewModelFactory = remember(appBase) {
        object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Builds the view model through the assisted factory's first function via reflection
                val function = AssistedFactoryAppBaseViewModel::class.functions.first()
                // Unlike the container variants, appBase is passed as given, with no latest()
                // substitution.
                return function.call(assistedFactory, appBase) as T
            }

            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T = create(modelClass)
        }
    }
    CompositionLocalProvider(LocalViewModelProviderFactory provides viewModelFactory) {
        content()
    }
}

@Composable
internal inline fun <reified F : AssistedFactoryInfoElementViewModel<*, *>> AssistedFactoryViewModelProvider(
    element: DAppInfoElement,
    noinline content: @Composable () -> Unit
) {
    val context = LocalContext.current.applicationContext
    // Element variant: the factory comes from the entryFactory map, and the wrapper is rebuilt
    // whenever the element changes.
    val assistedFactory = remember {
        EntryPointAccessors.fromApplication(
            context,
            GenericViewModelAssistedFactoryEntryPoint::class.java
        ).entryFactory.get(F::class.java) as F
    }
    val viewModelFactory = remember(element) {
        object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Builds the view model through the assisted factory's first function via reflection
                val function = AssistedFactoryInfoElementViewModel::class.functions.first()
                return function.call(assistedFactory, element) as T
            }

            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T = create(modelClass)
        }
    }
    CompositionLocalProvider(LocalViewModelProviderFactory provides viewModelFactory) {
        content()
    }
}

@Composable
internal inline fun <reified F : AssistedFactoryViewModelArg<*, *, *>> AssistedFactoryViewModelArgProvider(
    appContainer: AppContainer,
    arg: Any?,
    noinline content: @Composable () -> Unit
) {
    val context = LocalContext.current.applicationContext
    val assistedFactory = remember {
        EntryPointAccessors.fromApplication(
            context,
            GenericViewModelAssistedFactoryEntryPoint::class.java
        ).viewModelFactory.get(F::class.java) as F
    }
    // Only appContainer is a key. A later arg with the same container therefore keeps the wrapper
    // that captured the earlier arg.
    val viewModelFactory = remember(appContainer) {
        object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Builds the view model through the assisted factory's first function via reflection
                val function = AssistedFactoryViewModelArg::class.functions.first()
                // The third argument arg is forwarded unchanged, and it may be null.
                return function.call(assistedFactory, appContainer.latest() ?: appContainer, arg) as T
            }

            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T = create(modelClass)
        }
    }
    CompositionLocalProvider(LocalViewModelProviderFactory provides viewModelFactory) {
        content()
    }
}

@Composable
internal inline fun <reified F : AssistedFactoryStatusMessageViewModel<*, *>> AssistedFactoryViewModelArgStatusMessageProvider(
    support: AppStatusMessageSupport,
    noinline content: @Composable () -> Unit
) {
    val context = LocalContext.current.applicationContext
    // Status-message variant: the factory comes from the handleFactory map, and the
    // AppStatusMessageSupport is passed straight through.
    val assistedFactory = remember {
        EntryPointAccessors.fromApplication(
            context,
            GenericViewModelAssistedFactoryEntryPoint::class.java
        ).handleFactory.get(F::class.java) as F
    }
    // Keyed on support, so a different support object produces a new wrapper.
    val viewModelFactory = remember(support) {
        object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Builds the view model through the assisted factory's first function via reflection
                val function = AssistedFactoryStatusMessageViewModel::class.functions.first()
                return function.call(assistedFactory, support) as T
            }

            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T = create(modelClass)
        }
    }
    CompositionLocalProvider(LocalViewModelProviderFactory provides viewModelFactory) {
        content()
    }
}
