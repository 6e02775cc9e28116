/*
 * Exposes a row's status detail as a StateFlow. Property changes on the DTO are debounced by 100
 * ms and handed to the interactor, which maps them into models. A burst of changes inside that
 * window yields only the last one.
 */
package com.quavodex.ses.scspt.layout.components.tableRowStatusDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.TableRowStatusDetailInteractor
import com.quavodex.ses.scspt.domain.model.TableRowStatusDetailModel
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn

class TableRowStatusDetailViewModel(
    dto: AppTableRowStatusDetail,
    interactor: TableRowStatusDetailInteractor,
) : ViewModel() {
    private val _state: Flow<TableRowStatusDetailModel> =
        interactor.getDetailModel(
            dto
                .onPropertiesChangeFlow()
                .debounce(100),
            dto,
        )

    /**
     * Eager sharing starts collection as soon as the view model is built. The interactor's mapping
     * of the DTO as it is now serves as the initial value, so the first frame has content before
     * any change arrives.
     */
    val state: StateFlow<TableRowStatusDetailModel> = _state.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        interactor.mapDetail(dto),
    )
}
