/*
 * Runs minutes durations, days durations and the three interval kinds through interactors and view
 * models taken from the generated singleton component, with every component parsed from FRAME by
 * DomainGraph. Interactor calls write the new value straight into the parsed DTO, and each event
 * that leaves the app is recorded in app.sent as event, uuid and value. For the interval tests a
 * view model is created first and not kept. After each change the main looper is idled, so work
 * posted to it has run before the DTO, its status messages and app.sent are checked.
 */
package com.quavodex.ses.scspt.domain

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.domain.interactor.time.AppDaysDurationInteractor
import com.quavodex.ses.scspt.domain.interactor.time.AppTimeOfDayInteractor
import com.quavodex.ses.scspt.domain.interactor.time.AppTimeOfDayIntervalInteractor
import com.quavodex.ses.scspt.domain.interactor.time.MinutesDurationInteractor
import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit
import com.quavodex.ses.scspt.layout.components.time.daysdurationinterval.AppDaysDurationIntervalViewModel
import com.quavodex.ses.scspt.layout.components.time.minutesdurationInterval.AppMinutesDurationIntervalViewModel
import com.quavodex.ses.scspt.layout.components.time.ofdayinterval.AppTimeOfDayIntervalViewModel
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayInterval
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

/**
 * Minutes durations and time-of-day intervals from the app's Dagger graph: the picker model, picked
 * and cleared values written back and sent, the mandatory mark, the interval's automatic "to" on the
 * next day, an interval's bounds out of order or missing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DurationsAndIntervalsTest {

    /**
     * JUnit creates a fresh instance for every test, so each test gets its own graph and app.sent
     * starts empty.
     */
    private val app = DomainGraph(FRAME)

    @Test
    fun aMinutesDurationOffersItsStepsAndSendsThePickedValueWithinItsBounds() = runBlocking {
        // app.get with a provider getter of SingletonCImpl returns the instance that getter
        // provides; app.get with a uuid, or app[uuid], returns the parsed component.
        val interactor = app.get<MinutesDurationInteractor>(SingletonCImpl::getMinutesDurationInteractorProvider)
        val duration = app.get<AppMinutesDuration>("md1")
        val model = interactor.mapToModel(duration)

        // md1 holds 135 minutes, which is 2 × 60 + 15, shown with the plural and short words from
        // resource r1.
        assertEquals("2 hours 15 min", model.input.displayValue)
        assertEquals("Duration", model.picker.title)
        // The hour wheel runs from 0 to 10 because the maximum is 600 minutes; the minute wheel
        // steps by md1's step of 15.
        assertEquals((0..10).toList(), model.picker.hours.availableValues.map { it.unwrapHour() })
        assertEquals(listOf(0, 15, 30, 45), model.picker.minutes.availableValues.map { it.unwrapMinute() })
        assertEquals(2 to 15, model.picker.hours.value.unwrapHour() to model.picker.minutes.value.unwrapMinute())
        // A duration that stands outside any interval gets -1 here.
        assertEquals(-1, model.positionInInterval)

        // 12 hours lie above the maximum of 600 minutes: the maximum is taken
        interactor.pickMinutesDuration(duration, 12, 0)
        // The clamped value of 600 is written back as a string.
        assertEquals("600", duration.value)
        // md2 holds 60 minutes, so the singular hour word is used.
        assertEquals("1 hour 0 min", interactor.mapToModel(app["md2"]).input.displayValue)
        interactor.clearAndSave(duration)
        // Picking and clearing each send an ON_CHANGE, in that order; the cleared one carries an
        // empty value.
        assertEquals(listOf("ON_CHANGE md1 600", "ON_CHANGE md1 "), app.sent)
        // An empty value maps to an empty display.
        assertEquals("", interactor.mapToModel(duration).input.displayValue)
    }

    @Test
    fun onlyAModifiableDurationInAMandatoryBondIsMarkedMandatory() {
        val interactor = app.get<MinutesDurationInteractor>(SingletonCImpl::getMinutesDurationInteractorProvider)
        // md3 and md4 are both fields of the MANDATORY bond in helper h1; md3 is modifiable, so it
        // is mandatory and its heading gets an asterisk.
        val mandatory = interactor.mapToModel(app["md3"]).input
        assertTrue(mandatory.isMandatory)
        assertEquals("Break*", mandatory.heading)

        // md4 has modifiable false, which drops the mandatory mark even though it is in the same
        // bond.
        val readOnly = interactor.mapToModel(app["md4"]).input
        assertFalse(readOnly.isMandatory)
        assertEquals("Break", readOnly.heading)
    }

    @Test
    fun aToBeforeTheFromOfAnAutomaticIntervalMovesToTheNextDay() = runBlocking {
        val interval = app.get<AppTimeOfDayInterval>("ti1")
        // ti1 runs from 480 (08:00) to 360 (06:00) with AUTOMATIC day selection.
        val viewModel = AppTimeOfDayIntervalViewModel(
            interval,
            app.get<AppTimeOfDayIntervalInteractor>(SingletonCImpl::getAppTimeOfDayIntervalInteractorProvider),
            app.get<AppIntervalInteractorDispatcher>(SingletonCImpl::getAppIntervalInteractorDispatcherProvider),
        )
        val timeOfDay = app.get<AppTimeOfDayInteractor>(SingletonCImpl::getAppTimeOfDayInteractorProvider)

        // Setting the from to 22:00 writes 22 × 60 = 1320 minutes.
        timeOfDay.setPickerValue(interval.timeOfDayFrom!!, 22, 0, TimeOfDayFormatterManager.TimeView.CURRENT_DAY)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1320", interval.timeOfDayFrom!!.value)
        // The to of 360 now lies before the from, so it moves a day on: 360 + 1440 = 1800.
        assertEquals("1800", interval.timeOfDayTo!!.value)
        assertEquals("1320^1800", interval.value)
        // A single ON_CHANGE goes out for the interval with both ends, and none for tf or tt.
        assertEquals(listOf("ON_CHANGE ti1 1320^1800"), app.sent)
        // The view model's first and second components are the from and the to, in that order.
        assertEquals(listOf("tf", "tt"), listOf(viewModel.state.value.firstComponent?.uuid, viewModel.state.value.secondComponent?.uuid))
    }

    @Test
    fun aDaysDurationIntervalWithItsMinimumAboveItsMaximumIsMarkedAndNotSent() = runBlocking {
        val interval = app.get<AppDaysDurationInterval>("di1")
        AppDaysDurationIntervalViewModel(
            interval,
            app.get(SingletonCImpl::getAppDaysDurationIntervalInteractorProvider),
            app.get(SingletonCImpl::getAppIntervalInteractorDispatcherProvider),
        )
        val days = app.get<AppDaysDurationInteractor>(SingletonCImpl::getAppDaysDurationInteractorProvider)

        // Days durations are stored in hundredths of a day, so 4 days becomes 400, which is above
        // the maximum of 300.
        days.setDaysDuration(interval.daysDurationMin!!, PickerTimeUnit.Day(4))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("400^300", interval.value)
        // The text comes from the message with code 9229 in resource r5; while it is shown,
        // nothing is sent.
        assertEquals(listOf("From after to"), interval.statusMessages.map { it.text })
        assertEquals(emptyList<String>(), app.sent)

        // 5.5 days becomes 550, so 400^550 is in order, the message goes away and the interval is
        // sent.
        days.setDaysDuration(interval.daysDurationMax!!, PickerTimeUnit.Day(5.5))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), interval.statusMessages.map { it.text })
        assertEquals(listOf("ON_CHANGE di1 400^550"), app.sent)
    }

    @Test
    fun aMinutesDurationIntervalWithoutItsLowerBoundIsMarkedAndNotSent() = runBlocking {
        val interval = app.get<AppMinutesDurationInterval>("mi1")
        AppMinutesDurationIntervalViewModel(
            interval,
            app.get(SingletonCImpl::getMinutesDurationIntervalInteractorProvider),
            app.get(SingletonCImpl::getAppIntervalInteractorDispatcherProvider),
        )
        val minutes = app.get<MinutesDurationInteractor>(SingletonCImpl::getMinutesDurationInteractorProvider)

        // Clearing mmin leaves only the upper bound of 120.
        minutes.clearAndSave(interval.minutesDurationMin!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("^120", interval.value)
        // The G037 message of r6 marks the missing bound, and nothing is sent.
        assertEquals(listOf("Both needed"), interval.statusMessages.map { it.text })
        assertEquals(emptyList<String>(), app.sent)

        // 1 hour and 0 minutes gives 60, so both bounds are set and in order.
        minutes.pickMinutesDuration(interval.minutesDurationMin!!, 1, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), interval.statusMessages.map { it.text })
        assertEquals(listOf("ON_CHANGE mi1 60^120"), app.sent)
    }

    @Test
    fun aMinutesDurationIntervalIsNotCheckedWhileOnlyItsLowerBoundIsPicked() = runBlocking {
        val interval = app.get<AppMinutesDurationInterval>("mi2")
        AppMinutesDurationIntervalViewModel(
            interval,
            app.get(SingletonCImpl::getMinutesDurationIntervalInteractorProvider),
            app.get(SingletonCImpl::getAppIntervalInteractorDispatcherProvider),
        )
        val minutes = app.get<MinutesDurationInteractor>(SingletonCImpl::getMinutesDurationInteractorProvider)

        // the lower bound picked twice, the upper one still empty: the interval is not complete yet
        minutes.pickMinutesDuration(interval.minutesDurationMin!!, 1, 0)
        shadowOf(Looper.getMainLooper()).idle()
        minutes.pickMinutesDuration(interval.minutesDurationMin!!, 2, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The second pick replaces the first: 2 hours is 120 minutes.
        assertEquals("120", interval.minutesDurationMin!!.value)
        // With the upper bound still empty, no message is raised and nothing is sent.
        assertEquals(emptyList<String>(), interval.statusMessages.map { it.text })
        assertEquals(emptyList<String>(), app.sent)
    }

    private companion object {
        /**
         * r1 to r6 supply texts and messages keyed by their code. The interval components carry
         * serverBondValidation and ON_CHANGE, and their bounds are nested components with their
         * own uuids.
         */
        const val FRAME = """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
            {"type":"AppDesktop","uuid":"desk","props":{},"comps":[
              {"type":"AppMinutesDurationResource","uuid":"r1","props":{"durationPickerTitle":"Duration","minutesDurationHour":"hour",
                "minutesDurationHours":"hours","minutesDurationMinute":"minute","minutesDurationMinutes":"minutes","minutesDurationMinuteShort":"min"}},
              {"type":"AppTimeOfDayResource","uuid":"r2","props":{"outputFormatPattern":"HH:mm","timePickerTitle":"Time","todayText":"today",
                "tomorrowText":"tomorrow","yesterdayText":"yesterday","use12hoursFormat":false}},
              {"type":"AppTimeOfDayIntervalResource","uuid":"r3","props":{}},
              {"type":"AppDaysDurationResource","uuid":"r4","props":{"daysDurationDay":"day","daysDurationDays":"days","durationPickerTitle":"Days"}},
              {"type":"AppDaysDurationIntervalResource","uuid":"r5","props":{"messages":{
                "9229":{"type":"AppStatusMessage","uuid":"m1","props":{"code":"9229","text":"From after to","type":"ERROR"}},
                "G037":{"type":"AppStatusMessage","uuid":"m2","props":{"code":"G037","text":"Both needed","type":"ERROR"}}}}},
              {"type":"AppDaysDurationInterval","uuid":"di1","props":{"registeredEvents":["ON_CHANGE"],"validationInfo":{"serverBondValidation":true},
                "daysDurationMin":{"type":"AppDaysDuration","uuid":"dmin","props":{"value":"100"}},
                "daysDurationMax":{"type":"AppDaysDuration","uuid":"dmax","props":{"value":"300"}}}},
              {"type":"AppMinutesDuration","uuid":"md1","props":{"value":"135","step":15,"registeredEvents":["ON_CHANGE"],
                "validationState":{"minimumValue":"0","maximumValue":"600"}}},
              {"type":"AppMinutesDuration","uuid":"md2","props":{"value":"60"}},
              {"type":"AppValidationHelperContainer","uuid":"h1","props":{"bonds":[{"id":"bond1","type":"MANDATORY","fields":["md3","md4"]}]}},
              {"type":"AppMinutesDuration","uuid":"md3","props":{"value":"30","label":"Break","validationInfo":{"helpers":["h1"]}}},
              {"type":"AppMinutesDuration","uuid":"md4","props":{"value":"30","label":"Break","modifiable":false,"validationInfo":{"helpers":["h1"]}}},
              {"type":"AppMinutesDurationIntervalResource","uuid":"r6","props":{"messages":{
                "9229":{"type":"AppStatusMessage","uuid":"m3","props":{"code":"9229","text":"From after to","type":"ERROR"}},
                "G037":{"type":"AppStatusMessage","uuid":"m4","props":{"code":"G037","text":"Both needed","type":"ERROR"}}}}},
              {"type":"AppMinutesDurationInterval","uuid":"mi1","props":{"registeredEvents":["ON_CHANGE"],"validationInfo":{"serverBondValidation":true},
                "minutesDurationMin":{"type":"AppMinutesDuration","uuid":"mmin","props":{"value":"30"}},
                "minutesDurationMax":{"type":"AppMinutesDuration","uuid":"mmax","props":{"value":"120"}}}},
              {"type":"AppMinutesDurationInterval","uuid":"mi2","props":{"registeredEvents":["ON_CHANGE"],"validationInfo":{"serverBondValidation":true},
                "minutesDurationMin":{"type":"AppMinutesDuration","uuid":"mmin2","props":{}},
                "minutesDurationMax":{"type":"AppMinutesDuration","uuid":"mmax2","props":{}}}},
              {"type":"AppTimeOfDayInterval","uuid":"ti1","props":{"registeredEvents":["ON_CHANGE"],"daySelectionOptionCalculated":"AUTOMATIC",
                "timeOfDayFrom":{"type":"AppTimeOfDay","uuid":"tf","props":{"value":"480"}},
                "timeOfDayTo":{"type":"AppTimeOfDay","uuid":"tt","props":{"value":"360"}}}}]}}]}"""
    }
}
