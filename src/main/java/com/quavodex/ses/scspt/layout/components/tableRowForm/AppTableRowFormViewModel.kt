/*
 * Holds a table row form's model for the UI. The state starts with the interactor's synchronous
 * conversion of the DTO. It is then replaced by each model that the interactor's flow emits. That
 * flow is collected on the IO dispatcher within viewModelScope, so collection stops when the
 * ViewModel is cleared.
 */
package com.quavodex.ses.scspt.layout.components.tableRowForm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.TableRowFormInteractor
import com.quavodex.ses.scspt.domain.model.TableRowFormModel
import com.quavodex.ses.scspt.parser.AppTestSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppTableRowFormViewModel(
  private val dto: AppTableRowForm,
  private val interactor: TableRowFormInteractor,
) : ViewModel() {

  /**
   * Seeding the state here gives observers a usable model before the flow's first emission.
   */
  private val _state = MutableStateFlow(State(interactor.toFormModel(dto)))
  val state: StateFlow<State> = _state.asStateFlow()
  val testId: AppTestSupport = dto

  init {
    viewModelScope.launch(Dispatchers.IO) {
      interactor.getTableRowForm(dto).collect { model ->
        _state.update { it.copy(model = model) }
      }
    }
  }

  data class State(val model: TableRowFormModel)
}
