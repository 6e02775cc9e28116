/*
 * Builds AppInputTouchA11yModel instances for date, time, day-duration and minute-duration inputs.
 * All of them share the same input model, mandatory model, local data source and container
 * decorator. The builders differ only in the lambda that maps action keys to labels: it fetches a
 * generated resource from the decorator by class name, reads one binding and wraps it as a single
 * label. Keys that a builder does not handle, and resources or bindings that are missing, yield
 * null, so the model falls back to the default missing label.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppResourceContainerResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResource

class AppInputTouchA11yModelProvider(
    private val inputModel: AppInputUIModel,
    private val mandatory: MandatoryComponentA11yModel,
    private val local: AccessibilityLabelsLocalDataSource,
    private val remote: AppContainerDecorator
) {

    /**
     * Answers only OPEN_ACTION, using the date resource's picker-open binding; the other keys get
     * null.
     */
    fun getAppDate(): AppInputTouchA11yModel {
        return AppInputTouchA11yModel(
            inputModel = inputModel,
            appContainerDecorator = remote,
            localDataSource = local,
            mandatoryModel = mandatory
        ) { key ->
            when (key) {
                AppInputTouchA11yModel.Key.OPEN_ACTION -> {
                    // Each ?. step turns a missing resource, bindings map or entry into a null
                    // label rather than an error.
                    getResourceFromType<AppDateResource>()
                        ?.abyBindings
                        ?.get(AppDateResource.AppDateAbyBindingsKey.DATE_PICKER_OPEN)
                        ?.singleLabel()
                }

                else -> null
            }
        }
    }

    /**
     * Answers the open action and both switch actions from the time-of-day resource, and fetches
     * the resource again on every lookup.
     */
    fun getAppTime(): AppInputTouchA11yModel {
        return AppInputTouchA11yModel(
            inputModel = inputModel,
            appContainerDecorator = remote,
            localDataSource = local,
            mandatoryModel = mandatory
        ) { key ->
            when (key) {
                AppInputTouchA11yModel.Key.OPEN_ACTION -> {
                    getResourceFromType<AppTimeOfDayResource>()
                        ?.abyBindings
                        ?.get(AppTimeOfDayResource.AppTimeOfDayAbyBindingsKey.TIME_PICKER_OPEN)
                        ?.singleLabel()
                }

                // Reads the binding for switching the picker to text input.
                AppInputTouchA11yModel.Key.SWITCH_TO_INPUT_ACTION -> {
                    getResourceFromType<AppTimeOfDayResource>()
                        ?.abyBindings
                        ?.get(AppTimeOfDayResource.AppTimeOfDayAbyBindingsKey.TIME_PICKER_SWITCH_INPUT_MODE)
                        ?.singleLabel()
                }

                // Reads the binding for switching back to the picker widget.
                AppInputTouchA11yModel.Key.SWITCH_TO_WIDGET_ACTION -> {
                    getResourceFromType<AppTimeOfDayResource>()
                        ?.abyBindings
                        ?.get(AppTimeOfDayResource.AppTimeOfDayAbyBindingsKey.TIME_PICKER_SWITCH_PICKER_MODE)
                        ?.singleLabel()
                }

                else -> null
            }
        }
    }

    /**
     * The open label is the container resource's duration-picker template, with {0} filled by the
     * day count from the days-duration resource.
     */
    fun getAppDurationDays(): AppInputTouchA11yModel {
        return AppInputTouchA11yModel(
            inputModel = inputModel,
            appContainerDecorator = remote,
            localDataSource = local,
            mandatoryModel = mandatory
        ) { key ->
            when (key) {
                AppInputTouchA11yModel.Key.OPEN_ACTION -> {

                    // For example, a template "Pick {0} days" with a day value of "5" reads "Pick
                    // 5 days".
                    getResourceFromType<AppResourceContainerResource>()
                        ?.abyBindings
                        ?.get(AppResourceContainerResource.AppResourceContainerAbyBindingsKey.DURATION_PICKER_OPEN)
                        ?.singleLabel()
                        ?.let { template ->
                            template.formatPlaceholders(getResourceFromType<AppDaysDurationResource>()?.daysDurationDays ?: "")
                        }
                }

                else -> null
            }
        }
    }

    /**
     * Works like the day version, but fills {0} with the minute value from the minutes-duration
     * resource.
     */
    fun getAppDurationMinutes(): AppInputTouchA11yModel {
        return AppInputTouchA11yModel(
            inputModel = inputModel,
            appContainerDecorator = remote,
            localDataSource = local,
            mandatoryModel = mandatory
        ) { key ->
            when (key) {
                AppInputTouchA11yModel.Key.OPEN_ACTION -> {

                    getResourceFromType<AppResourceContainerResource>()
                        ?.abyBindings
                        ?.get(AppResourceContainerResource.AppResourceContainerAbyBindingsKey.DURATION_PICKER_OPEN)
                        ?.singleLabel()
                        ?.let { template ->
                            template.formatPlaceholders(getResourceFromType<AppMinutesDurationResource>()?.minutesDurationMinutes ?: "")
                        }
                }

                else -> null
            }
        }
    }

    /**
     * Asks the decorator for a resource under the simple class name of T, such as AppDateResource,
     * and casts the result to T.
     */
    private inline fun <reified T : Any> getResourceFromType(): T? {
        val name = T::class.simpleName ?: ""
        // The trimmed result is discarded; the lookup uses the full simple name.
        name.removeSuffix("Resource")
        // A null result stays null, and an object of another type makes the reified cast throw
        // ClassCastException.
        return remote.getResourceFromType(name) as T?
    }
}
