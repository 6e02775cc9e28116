/*
 * Keeps a compound data component and its data subcomponents in step while the given scope is
 * active. Three coroutines are launched. Two push the compound's enabled and isModifiable values
 * down to each subcomponent whose value differs. The third republishes the compound whenever any
 * subcomponent's statusMessages change. Each change writes the component's latest() version, or
 * the component itself when latest() is null, through the parser singleton's
 * appContainerDecorator.
 */
package com.quavodex.ses.scspt.domain.interactor

import kotlinx.coroutines.CoroutineScope
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.JSONParser
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

object AppCompoundInteractorBindings {

    @JvmStatic
    fun bindAppCompound(
        scope: CoroutineScope,
        appCompound: AppDataComponent,
        vararg appComponents: AppComponent?
    ) {
        // Null entries and components that are not AppDataComponent are dropped, so only data
        // subcomponents are bound.
        val subcomponentsList = appComponents.filterIsInstance<AppDataComponent>()

        scope.launch {
            appCompound.onPropertiesChangeFlow { enabled }
                .collect {
                    // Subcomponents with disabledByClient set are skipped, so the compound never
                    // overrides their enabled value; the isModifiable binding below has no such
                    // exclusion.
                    subcomponentsList
                        .filterNot { it.disabledByClient }
                        .forEach {
                            it.apply {
                                // The check reads the captured subcomponent, but the write goes to
                                // its latest() version when one exists.
                                if (it.enabled != appCompound.enabled) {
                                    val latestComponent = latest() ?: this
                                    latestComponent.enabled = appCompound.enabled
                                    JSONParser.getInstance().appContainerDecorator.addAppContainer(latestComponent)
                                }
                            }
                        }
                }
        }

        scope.launch {
            appCompound.onPropertiesChangeFlow { isModifiable }
                .collect {
                    subcomponentsList.forEach {
                        it.apply {
                            if (it.isModifiable != appCompound.isModifiable) {
                                val latestComponent = latest() ?: this
                                latestComponent.isModifiable = appCompound.isModifiable
                                JSONParser.getInstance().appContainerDecorator.addAppContainer(latestComponent)
                            }
                        }
                    }
                }
        }

        scope.launch {
            // Builds one statusMessages change flow per subcomponent, so any single change
            // republishes the compound; with no subcomponents, nothing is ever collected.
            val statusMessagesFlows = subcomponentsList.map { it.onPropertiesChangeFlow { statusMessages } }
            merge(*statusMessagesFlows.toTypedArray()).collect {
                JSONParser.getInstance().appContainerDecorator.addAppContainer(appCompound.latest() ?: appCompound)
            }
        }
    }
}
