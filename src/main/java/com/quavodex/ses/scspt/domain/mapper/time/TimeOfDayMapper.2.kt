package com.quavodex.ses.scspt.domain.mapper.time

import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

private const val HAS_TIME_FRAME_SELECTION_LABEL_ONLY_ATTRIBUTE = "HAS_TIME_FRAME_SELECTION_LABEL_ONLY_ATTRIBUTE"

/**
 * An active day selection always yields YES, whatever the stored attribute says.
 */
fun AppTimeOfDay.readHasTimeFrameSelection(): TimeOfDayModel.HasTimeFrameSelection {
    return if (daySelectionActive) {
        TimeOfDayModel.HasTimeFrameSelection.YES
    } else {
        // A missing or non-Int attribute falls back to NO's value, which then goes through the
        // same mapping below.
        val valueFromAttributes = technicalAttributes[HAS_TIME_FRAME_SELECTION_LABEL_ONLY_ATTRIBUTE] as? Int
            ?: TimeOfDayModel.HasTimeFrameSelection.NO.value

        when (valueFromAttributes) {
            0 -> TimeOfDayModel.HasTimeFrameSelection.YES
            1 -> TimeOfDayModel.HasTimeFrameSelection.YES_LABEL_ONLY
            else -> TimeOfDayModel.HasTimeFrameSelection.NO
        }
    }
}

/**
 * Emits the current selection first, then re-reads it from this object on every update of the
 * container with the same uuid.
 */
fun AppTimeOfDay.hasTimeFrameSelectionFlow(
    repository: AppContainerRepository
): Flow<TimeOfDayModel.HasTimeFrameSelection> {
    return repository
        .observeContainer(uuid)
        .map { readHasTimeFrameSelection() }
        .distinctUntilChanged()
        .onStart { emit(readHasTimeFrameSelection()) }
}

/**
 * Writes only the attribute; daySelectionActive is not changed, so while it is true the read still
 * returns YES.
 */
fun AppTimeOfDay.saveHasTimeFrameSelection(hasSelection: TimeOfDayModel.HasTimeFrameSelection) {
    technicalAttributes[HAS_TIME_FRAME_SELECTION_LABEL_ONLY_ATTRIBUTE] = hasSelection.value
}
