/*
 * Exposes UI state for one key-figure DTO by turning the interactor's flow into a StateFlow in
 * viewModelScope.
 */
package com.quavodex.ses.scspt.layout.components.apptablekeyfigure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppTableKeyFigureInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigure
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AppTableKeyFigureViewModel(
	private val dto: AppTableKeyFigure,
	val interactor: AppTableKeyFigureInteractor
) : ViewModel() {

	private val _state =
		interactor.getAppTableKeyFigure(dto)

	/**
	 * Collection starts at construction; the initial value is mapped straight from the dto, so
	 * readers get content before the first emission.
	 */
	val state =
		_state
			.stateIn(
				scope = viewModelScope,
				started = SharingStarted.Eagerly,
				initialValue = interactor.toTableKeyFigureUIModel(dto)
			)
}
