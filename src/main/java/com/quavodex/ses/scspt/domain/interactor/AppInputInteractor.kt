/*
 * Connects AppInput DTOs to UI models and to the data manager. getAppInput re-maps an input
 * whenever its properties change. setValueAndValidate writes a new value into the DTO in place,
 * runs validateAppInput against the decorator and attaches the resulting messages. The event
 * methods forward a value to the data manager only for events the DTO declares, and
 * setValueAndNotifyChanging always sets and validates before it may call onChanging.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.mapper.AppInputMapper
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.log.LogTemplate
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.model.addMessageAndNotify
import com.quavodex.ses.scspt.model.hasEvent
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents.AppEvent
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.validation.validateAppInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppInputInteractor(
    private val mapper:                 AppInputMapper,
    private val dataManagerProvider:    DataManagerProvider,
    private val appContainerDecorator:  AppContainerDecorator
) {

    val log: LogTemplate by               newTemplate()

    /**
     * Maps each value the property-change flow emits, not a captured DTO, through toUiModel.
     */
    fun getAppInput(input: AppInput): Flow<AppInputUIModel> = input.onPropertiesChangeFlow().map { toUiModel(it) }

    fun toUiModel(input: AppInput): AppInputUIModel =      mapper.toInputUIModel( input )

    /**
     * The value is assigned first, so validation sees the new value. The result is the negation of
     * addMessageAndNotify's Boolean, so it is true only when that call returns false.
     */
    fun setValueAndValidate(dto: AppInput,
                            newValue: String)   : Boolean =     // set the current value and attach validation messages
        dto.also {
                        it.value =              newValue

                    }.run {
                        addMessageAndNotify( validateAppInput( appContainerDecorator ) )     // simply add validation messages
                    }.run { !this }

    suspend fun dispatchValueEvents(
        dto:      AppInput,
        newValue: String,
    ) {

        // Branches are checked in order, so an input declaring both ON_CHANGE and ON_SYNC gets
        // only onChange, and one declaring neither sends nothing.
        when {
            dto.hasEvent(AppEvent.ON_CHANGE)    -> dataManagerProvider.dataManager.onChange(dto.uuid, newValue)
            dto.hasEvent(AppEvent.ON_SYNC)      -> dataManagerProvider.dataManager.dispatchNamedEvent(dto.uuid, AppEvent.ON_SYNC.name, newValue)
            else                                -> return
        }

    }

    suspend fun setValueAndNotifyChanging(
        dto:          AppInput,
        newValue:     String,
    ) {

        // The && evaluates setValueAndValidate first, so the value is always set and validated,
        // but onChanging is sent only when that returns true and ON_CHANGING is declared.
        if ( setValueAndValidate(dto, newValue) && dto.hasEvent(AppEvent.ON_CHANGING) )
            { dataManagerProvider.dataManager.onChanging(dto.uuid, newValue) }

    }

}
