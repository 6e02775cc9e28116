/*
 * Keeps a checkbox's UI state in step with its DTO and records user toggles. state follows the
 * DTO's property-change flow through the interactor and starts from the mapped current dto.
 * onCheckChanged writes the new value as a string onto the latest node and re-registers that node
 * with the parser's container decorator. It then has the interactor send the change in a
 * coroutine.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import kotlinx.coroutines.flow.SharingStarted

import com.quavodex.ses.scspt.domain.interactor.AppCheckBoxInteractor
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderContextInjector
import com.quavodex.ses.scspt.domain.mapper.CheckBox
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppCheckBoxStateHolderImpl(
    private val interactor: AppCheckBoxInteractor
) : AppContainerStateHolderContextInjector<AppCheckbox>(), AppCheckBoxStateHolder {

    override val state: StateFlow<CheckBox> by lazy {
        val i = interactor
        val d = dto
        i.getAppCheckBox(d.onPropertiesChangeFlow()).stateIn(stateHolderScope, SharingStarted.Eagerly, interactor.toCheckBox(dto))
    }

    fun onCheckChanged(uuid: String, registeredEvents: Set<String>, newValue: Boolean) {

        val latestWasLoaded = dto.latest()
        // If no newer node has been loaded, dto itself is updated.
        val node = latestWasLoaded ?: dto

        val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
        // Store the new value on the most recent node before sending the change
        (node as AppCheckbox).value = newValue.toString()
        appContainerDecorator.addAppContainer(node)
        stateHolderScope.launch {
            // The interactor gets the original dto, not node, with the value as a string such as
            // "true".
            interactor.onCheckChanged(dto, uuid, registeredEvents, newValue.toString())
        }
    }
}
