/*
 * Before each test, parses a desktop of resources, a validation helper and inputs into this test's
 * container registry. Inputs are then validated the way the app does it: set the value, run the
 * validator, attach the returned message. enter returns that message, or null when the value is
 * valid. Messages are looked up by code in the resources, with {0} and {1} filled from the field's
 * bounds. The tests cover integer ranges, bounds changed later by setAttr, time-of-day ranges
 * shown as HH:mm, and a mandatory bond that enables its button only when both of its fields are
 * filled.
 */
package com.quavodex.ses.scspt.validation

import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.model.addMessageAndNotify
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.ard.SetAttrCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResource
import com.quavodex.ses.scspt.parser.processRelationships
import com.quavodex.ses.scspt.singletons.AppContainersManager
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Validates inputs of a desktop the server sent (resources, a validation helper with a mandatory bond),
 * as AppInputInteractor.setValueAndValidate does: set the value, validate, attach the message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InputValidationTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own registry. setUp
     * installs a parser bound to it.
     */
    private val decorator = AppContainersManager(CoroutineScope(Dispatchers.Unconfined))

    @Before
    fun setUp() {
        JSONParser.changeInstance(JSONParser(decorator))
        // The reply must hold exactly one initDesktop command.
        val command = JSONParser.getInstance().parseJsonResponse(DESKTOP).ardResponseCommands.single() as InitDesktopCommand
        // Links the parsed components before any test looks up an input, a resource or the button.
        processRelationships(command.ardComponent.appContainer, command.ardComponent.comps)
    }

    /**
     * The cast fails if the uuid belongs to something other than an AppInput.
     */
    private fun input(uuid: String) = decorator.getAppContainer(uuid) as AppInput

    private fun enter(uuid: String, value: String) = input(uuid).run {
        // The value is stored first, because the validator reads it from the input.
        this.value = value
        // The message is attached even when it is null, so a valid value replaces an earlier
        // message.
        validateAppInput(decorator).also { addMessageAndNotify(it) }
    }

    @Test
    fun anIntegerOutsideItsBoundsGetsTheRangeMessage() {
        // 42 is above 10, so code N602 is chosen and filled with 1 and 10.
        assertEquals("Between 1 and 10", enter("i1", "42")?.text)
        assertEquals(listOf("N602"), input("i1").statusMessages.map { it.code })

        // a valid value drops the old message
        assertNull(enter("i1", "7"))
        assertTrue(input("i1").statusMessages.isEmpty())
    }

    @Test
    fun boundsChangedBySetAttrApplyToTheNextValidation() {
        // The setAttr command raises i1's maximum to 20 and leaves its minimum unchanged.
        val command = JSONParser.getInstance().parseJsonResponse(
            """{"rid":2,"rs":[{"cmd":"setAttr","uuid":"i1","data":{"validationState":{"maximumValue":"20"}}}]}"""
        ).ardResponseCommands.single() as SetAttrCommand
        // Applies the changed properties to the same registered input that enter reads.
        JSONParser.getInstance().updateInstance(input(command.uuid), command.propertiesToUpdate)

        // 15 is valid under the new range 1..20, and the next message names the new upper bound.
        assertNull(enter("i1", "15"))
        assertEquals("Between 1 and 20", enter("i1", "42")?.text)
    }

    @Test
    fun rangeRulesOfAnInteger() {
        // A value that is not a number gets code 2014 rather than a range message.
        assertEquals("2014", enter("i1", "abc")?.code)
        // i3 has only a minimum, so 2 gets N600 filled with 5. 99999 passes because there is no
        // maximum.
        assertEquals("At least 5", enter("i3", "2")?.text)
        assertNull(enter("i3", "99999"))
        // i4's minimum of 9 exceeds its maximum of 4, so 3 gets code 5050 rather than a range
        // message.
        assertEquals("5050", enter("i4", "3")?.code)
    }

    @Test
    fun theRangeMessageNamesTheBoundsOfEachField() {
        // i1 (1..10) and i5 (20..30) share the resource's message
        assertEquals("Between 1 and 10", enter("i1", "42")?.text)
        // The same N602 text is filled with i5's own bounds.
        assertEquals("Between 20 and 30", enter("i5", "42")?.text)

        // Times are formatted with the resource's HH:mm pattern. The second lambda supplies the
        // current calendar.
        val times = TimeOfDayFormatterManager({ decorator.getAppContainer("tr") as AppTimeOfDayResource }, { Calendar.getInstance() })
        // Sets the value and validates, but does not attach the message.
        fun time(uuid: String, value: String) =
            validateAppTimeOfDay((decorator.getAppContainer(uuid) as AppTimeOfDay).also { it.value = value }, decorator, times)?.text
        // 1200 is past t1's 1020, so N608 shows 480 and 1020 as 08:00 and 17:00.
        assertEquals("From 08:00 to 17:00", time("t1", "1200"))
        // t2's bounds, 600 and 720, read as 10:00 and 12:00.
        assertEquals("From 10:00 to 12:00", time("t2", "1200"))
        // 12:30 is not a minute count, so code 2011 applies.
        assertEquals("No time", time("t1", "12:30"))
    }

    @Test
    fun aTimeWithoutBoundsStillGetsTheMessageForANonNumericValue() {
        val times = TimeOfDayFormatterManager({ decorator.getAppContainer("tr") as AppTimeOfDayResource }, { Calendar.getInstance() })
        val time = (decorator.getAppContainer("t3") as AppTimeOfDay).also { it.value = "12:30" }
        // t3 has no bounds, but a non-numeric value still gets code 2011.
        assertEquals("No time", validateAppTimeOfDay(time, decorator, times)?.text)
    }

    @Test
    fun aMandatoryBondDisablesTheRelatedButtonUntilAllFieldsAreFilled() {
        // b1 is the button listed in the bond's relatedButtons.
        val button = decorator.getAppContainer("b1") as AppButton
        // the first field filled, the second still empty: the bond fails
        assertEquals("Fill both", enter("i6", "x")?.text)
        // disabledByBonds names the failing bond, and the button stays disabled while that set is
        // not empty.
        assertFalse(button.enabled)
        assertEquals(setOf("bond1"), button.validationState!!.disabledByBonds)

        // With both fields filled, the bond returns its success code, B_OK, and releases the
        // button.
        assertEquals("Complete", enter("i7", "y")?.text)
        assertTrue(button.enabled)
        assertTrue(button.validationState!!.disabledByBonds.isEmpty())
    }

    private companion object {
        /**
         * Builds one member of a resource's messages map, keyed by the message code.
         */
        fun msg(uuid: String, code: String, text: String) =
            """"$code":{"type":"AppStatusMessage","uuid":"$uuid","props":{"code":"$code","text":"$text","type":"ERROR"}}"""

        /**
         * extra is appended inside props, straight after the validation state.
         */
        fun integer(uuid: String, state: String, extra: String = "") =
            """{"type":"AppInput","uuid":"$uuid","props":{"valueType":"INTEGER","validationState":$state$extra}}"""

        /**
         * Ties an input to helper h1, with serverBondValidation set to false.
         */
        const val BOND_INFO = ""","validationInfo":{"helpers":["h1"],"serverBondValidation":false}"""

        /**
         * Resources come first, then the helper, the integers i1, i3, i4 and i5, the bond fields
         * i6 and i7, the times t1 to t3, and the button b1.
         */
        val DESKTOP = """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
            {"type":"AppDesktop","uuid":"d1","props":{},"comps":[
              {"type":"AppResourceContainer","uuid":"rc","props":{},"comps":[
                {"type":"AppInputResource","uuid":"ir","props":{"messages":{${msg("m1", "N602", "Between {0} and {1}")},
                  ${msg("m2", "N600", "At least {0}")},${msg("m3", "N601", "At most {0}")},
                  ${msg("m4", "2014", "No number")},${msg("m5", "5050", "Wrong bounds")}}}},
                {"type":"IAppValidationHelperBondResource","uuid":"br","props":{"messages":{
                  ${msg("m6", "B_OK", "Complete")},${msg("m7", "B_FAIL", "Fill both")}}}},
                {"type":"AppTimeOfDayResource","uuid":"tr","props":{"outputFormatPattern":"HH:mm",
                  "todayText":"Today","tomorrowText":"Tomorrow","yesterdayText":"Yesterday","messages":{
                  ${msg("m8", "N608", "From {0} to {1}")},${msg("m9", "2011", "No time")}}}}]},
              {"type":"AppValidationHelperContainer","uuid":"h1","props":{"bonds":[{"id":"bond1","type":"MANDATORY",
                "fields":["i6","i7"],"relatedButtons":["b1"],"displayAttribute":"ENABLED",
                "statusMessageCodeSuccess":"B_OK","statusMessageCodeFailed":"B_FAIL"}]}},
              ${integer("i1", """{"minimumValue":"1","maximumValue":"10"}""")},
              ${integer("i3", """{"minimumValue":"5"}""")},
              ${integer("i4", """{"minimumValue":"9","maximumValue":"4"}""")},
              ${integer("i5", """{"minimumValue":"20","maximumValue":"30"}""")},
              {"type":"AppInput","uuid":"i6","props":{"validationState":{}$BOND_INFO}},
              {"type":"AppInput","uuid":"i7","props":{"validationState":{}$BOND_INFO}},
              {"type":"AppTimeOfDay","uuid":"t1","props":{"validationState":{"minimumValue":"480","maximumValue":"1020"}}},
              {"type":"AppTimeOfDay","uuid":"t2","props":{"validationState":{"minimumValue":"600","maximumValue":"720"}}},
              {"type":"AppTimeOfDay","uuid":"t3","props":{"validationState":{}}},
              {"type":"AppButton","uuid":"b1","props":{"text":"Save","validationState":{}}}]}}]}"""
    }
}
