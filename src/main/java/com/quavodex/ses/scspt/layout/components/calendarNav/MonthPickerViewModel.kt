/*
 * A month-and-year picker view model holds the selected date in a state flow and reads optional
 * lower and upper bounds from the previous back-stack entry's saved state. Both bounds must be set
 * before isMonthEnabled or isYearEnabled reject anything. changeMonth, changeYear and setToday
 * update the state with a compare-and-set loop. setMonth writes the chosen date under "date" in
 * that saved state and navigates up.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.core.formatter
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.model.isWithinRange
import com.quavodex.ses.scspt.model.toCalendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Calendar

public class MonthPickerViewModel public constructor(
  public val navigationInteractor: NavigationInteractor,
  public val accessibility: MonthPickerA11yModel,
) : ViewModel() {
  /**
   * Starts on the first day of the current month; isMonthEnabled and setMonth reuse this state's
   * day when building dates.
   */
  private val _state: MutableStateFlow<MonthPickerUIModel> =
      MutableStateFlow(MonthPickerUIModel(Calendar.getInstance().apply {
    set(Calendar.DAY_OF_MONTH, 1)
  }))

  public val state: StateFlow<MonthPickerUIModel> = _state.stateIn(viewModelScope,
      SharingStarted.Eagerly, MonthPickerUIModel(calendar =
      Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }))

  /**
   * Stays null until a non-blank saved value parses; while either bound is null every month and
   * year counts as enabled.
   */
  private var minValue: Calendar? = null
  private var maxValue: Calendar? = null

  init {
    val navController = navigationInteractor.currentNavController
    val savedStateHandle = navController?.previousBackStackEntry?.savedStateHandle

    // Lower bound: day 0 rolls back to the last day of the previous month
    viewModelScope.launch {
      savedStateHandle?.getStateFlow<String>("min_value", "")?.filter { it.isNotBlank() }?.collect {
        // For a parsed date in March, this gives the last day of February.
        minValue = formatter.parse(it)?.let{ date -> date.toCalendar()?.apply{ set(Calendar.DAY_OF_MONTH, 0)}}
      }
    }

    // Upper bound: last day of the given month
    viewModelScope.launch {
      savedStateHandle?.getStateFlow<String>("max_value", "")?.filter { it.isNotBlank() }?.collect {
        // For February 2024, getActualMaximum gives 29.
        maxValue = formatter.parse(it)?.let{ date -> date.toCalendar()?.apply{ set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))}}
      }
    }
  }

  public fun changeMonth(month: Int) {
    // Retries if another update replaced the value between the read and compareAndSet, so no
    // concurrent change is lost.
    while (true) {
      val oldState = _state.value
      val newState = oldState.copy(month = month)
      if (_state.compareAndSet(oldState, newState)) return
    }
  }

  public fun changeYear(year: Int) {
    while (true) {
      val oldState = _state.value
      val newState = oldState.copy(year = year)
      if (_state.compareAndSet(oldState, newState)) return
    }
  }

  /**
   * The inner return exits the method with the range check only when both bounds exist; otherwise
   * the elvis yields true.
   */
  public fun isMonthEnabled(monthIndex: Int, year: Int): Boolean {
    val month = Calendar.getInstance().apply {
      set(year, monthIndex, state.value.day)
    }
    return minValue?.let { min ->
      maxValue?.let { max ->
        return month.isWithinRange(Period(min, max))
      }
    } ?: true
  }

  public fun isYearEnabled(year: Int): Boolean {
    // With bounds in 2020 and 2023, year 2021 gives true and 2024 gives false.
    val isWithinMinMax =
        minValue?.let { min -> maxValue?.let { max -> max.get(Calendar.YEAR) >= year && year >= min.get(Calendar.YEAR) } } == true
    return minValue?.let { maxValue?.let { isWithinMinMax } } ?: true
  }

  public fun setMonth(month: Int = _state.value.month) {
    val navController = navigationInteractor.currentNavController
    navController?.previousBackStackEntry?.savedStateHandle?.apply {
      set("date", "")
      set("date",
          formatter.format(Calendar.getInstance().apply { set(_state.value.year, month, _state.value.day) }.time))
    }
    // Navigates only after writing "date", so the previous screen can read it from its saved
    // state.
    navController?.navigateUp()
  }

  public fun setToday() {
    while (true) {
      val oldState = _state.value
      // Replaces the whole state with today, day included, unlike changeMonth and changeYear;
      // setMonth then uses today's month by default.
      val newState = MonthPickerUIModel(calendar = Calendar.getInstance())
      if (_state.compareAndSet(oldState, newState)) break
    }
    setMonth()
  }
}
