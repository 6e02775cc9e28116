/*
 * Parses one frame of days durations and times of day, then feeds them to DaysDurationMapper and
 * TimeOfDayMapper, built by hand around the app's formatter managers and the shared status-message
 * mapper. setUp installs a JSONParser bound to the test's AppContainersManager, parses the frame
 * and indexes the desktop's children by uuid. The mapper helpers read their resources from that
 * map whenever they are called. Each test then checks the display text and the picker model that
 * the mapper builds.
 */
package com.quavodex.ses.scspt.domain

import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSourceImpl
import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper
import com.quavodex.ses.scspt.domain.mapper.time.DaysDurationMapper
import com.quavodex.ses.scspt.domain.mapper.time.TimeOfDayMapper
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProvider
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory
import com.quavodex.ses.scspt.domain.model.accessibility.MandatoryComponentA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModelFactory
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.model.DaysDurationFormatterManager
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResource
import com.quavodex.ses.scspt.parser.processRelationships
import com.quavodex.ses.scspt.singletons.AppContainersManager
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Days durations and times of day as the server sends them, mapped to the input and picker models
 * with the app's formatter managers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeMappersTest {

    /**
     * Dispatchers.Unconfined runs launched coroutines in the calling thread up to their first
     * suspension.
     */
    private val decorator = AppContainersManager(CoroutineScope(Dispatchers.Unconfined))
    private val local = AccessibilityLabelsLocalDataSourceImpl(ApplicationProvider.getApplicationContext())
    /**
     * Each mapper receives this factory and calls it with the input model it builds; every
     * provider shares the same label source and container manager.
     */
    private val a11yFactory = object : AppInputTouchA11yModelProviderFactory {
        override fun create(inputModel: AppInputUIModel) =
            AppInputTouchA11yModelProvider(inputModel, MandatoryComponentA11yModel(local), local, decorator)
    }
    private lateinit var components: Map<String, AppContainer>

    @Before
    fun setUp() {
        // The parser is swapped in before parsing, so getInstance returns one bound to this test's
        // container manager.
        JSONParser.changeInstance(JSONParser(decorator))
        val command = JSONParser.getInstance().parseJsonResponse(
            """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
              {"type":"AppDesktop","uuid":"d1","props":{},"comps":[
                {"type":"AppDaysDurationResource","uuid":"res1","props":{"daysDurationDay":"day","daysDurationDays":"days","durationPickerTitle":"Duration"}},
                {"type":"AppTimeOfDayResource","uuid":"res2","props":{"outputFormatPattern":"HH:mm","timePickerTitle":"Time","todayText":"today","tomorrowText":"tomorrow","yesterdayText":"yesterday","use12hoursFormat":false}},
                {"type":"AppDaysDuration","uuid":"dd1","props":{"value":"150","step":50,"validationState":{"minimumValue":"0","maximumValue":"300","maxDecimals":"1"}}},
                {"type":"AppDaysDuration","uuid":"dd2","props":{"value":"","step":50,"validationState":{"minimumValue":"50","maximumValue":"300","maxDecimals":"1"}}},
                {"type":"AppDaysDuration","uuid":"dd3","props":{"value":"abc"}},
                {"type":"AppTimeOfDay","uuid":"t1","props":{"value":"510"}},
                {"type":"AppTimeOfDay","uuid":"t2","props":{"value":""}}]}}]}"""
        ).ardResponseCommands.single() as InitDesktopCommand
        val desktop = command.ardComponent.appContainer
        processRelationships(desktop, command.ardComponent.comps)
        // Components are looked up by their frame uuid.
        components = desktop.children.associateBy { it.uuid }
    }

    /**
     * The formatter manager gets a lambda, so it reads res1 each time it needs the resource.
     */
    private fun daysMapper() = DaysDurationMapper(
        DaysDurationFormatterManager { components["res1"] as AppDaysDurationResource },
        AppStatusMessageMapper,
        a11yFactory,
    )

    /**
     * The resource supplier defaults to res2, and a test can pass { null } for a resource that has
     * not arrived; Calendar.getInstance supplies the current time.
     */
    private fun timeOfDayMapper(resource: () -> AppTimeOfDayResource? = { components["res2"] as AppTimeOfDayResource }) = TimeOfDayMapper(
        TimeOfDayFormatterManager(resource, { Calendar.getInstance() }),
        AppStatusMessageMapper,
        a11yFactory,
        object : TimePickerA11yModelFactory {
            override fun createTimePickerModel(model: AppInputTouchA11yModel) = TimePickerA11yModel(local, model)
        },
    )

    @Test
    fun daysDurationShowsDaysAndOffersTheStepsBetweenTheBounds() {
        // dd1 holds 150 in hundredths of a day; position 1 is passed in and comes back unchanged.
        val model = daysMapper().map(components["dd1"] as AppDaysDuration, 1, IntervalArrangement.ADAPTIVE, false)

        assertEquals("1.5 days", model.input.displayValue)
        assertEquals("Duration", model.picker.title)
        assertEquals("days", model.picker.label)
        // Step 50 between 0 and 300 gives seven values, 0 to 3 by 0.5, and 1.5 sits at index 3.
        assertEquals(listOf("0", "0.5", "1", "1.5", "2", "2.5", "3"), model.picker.days.displayValues)
        assertEquals(3, model.picker.days.valueIndex)
        assertEquals(1, model.positionInInterval)
        assertFalse(model.input.isMandatory)
    }

    @Test
    fun emptyDaysDurationIsBlankAndStartsThePickerAtTheMinimum() {
        // dd2 is empty with a minimum of 50, so the display is blank and the picker starts at 0.5.
        val model = daysMapper().map(components["dd2"] as AppDaysDuration, -1, IntervalArrangement.ADAPTIVE, false)

        assertEquals("", model.input.displayValue)
        assertEquals("0.5", model.picker.days.displayValues[model.picker.days.valueIndex])
    }

    @Test
    fun aNonNumericDaysDurationIsRejected() {
        assertThrows(NumberFormatException::class.java) {
            // The value abc cannot be parsed as a number, and the exception propagates out of map.
            daysMapper().map(components["dd3"] as AppDaysDuration, -1, IntervalArrangement.ADAPTIVE, false)
        }
    }

    @Test
    fun timeOfDayIsFormattedAndSplitIntoHoursAndMinutes() {
        // 510 minutes is 8 × 60 + 30, formatted with HH:mm.
        val model = timeOfDayMapper().mapTimeOfDay(components["t1"] as AppTimeOfDay, false)

        assertEquals("08:30", model.input.displayValue)
        assertEquals(8, model.picker.hours.value.toInt())
        assertEquals(30, model.picker.minutes.value.toInt())
        // use12hoursFormat is false in res2.
        assertTrue(model.picker.is24Hours)
        assertTrue(model.picker.isClearEnabled)
        assertEquals(TimeOfDayModel.HasTimeFrameSelection.NO, model.picker.hasTimeFrameSelection)
    }

    @Test
    fun timeOfDayBeforeItsResourceArrivesIsMappedWithoutText() {
        // Without the resource there is no text, but the picker still takes its hours from the
        // value.
        val model = timeOfDayMapper { null }.mapTimeOfDay(components["t1"] as AppTimeOfDay, false)

        assertEquals("", model.input.displayValue)
        assertEquals(8, model.picker.hours.value.toInt())
    }

    @Test
    fun emptyTimeOfDayShowsNothingAndOpensThePickerAtMidnight() {
        // An empty value opens the picker at hour 0 and leaves nothing to clear.
        val model = timeOfDayMapper().mapTimeOfDay(components["t2"] as AppTimeOfDay, false)

        assertEquals("", model.input.displayValue)
        assertEquals(0, model.picker.hours.value.toInt())
        assertFalse(model.picker.isClearEnabled)
    }
}
