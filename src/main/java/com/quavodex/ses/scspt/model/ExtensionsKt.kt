/*
 * Holds extension helpers that read and change the parsed AppContainer tree, turn its changes into
 * flows, and handle keyboard, date, time, resource-id and Compose test-tag work. Many container
 * properties are kept as entries in each container's technicalAttributes map rather than as
 * fields. Most changes go through the registry from
 * JSONParser.getInstance().appContainerDecorator: latest() fetches the registered instance for a
 * uuid, the code changes it, and then passes it back to addAppContainer. flow() takes that same
 * registry's flow for the uuid, and onPropertiesChangeFlow maps each container it emits to one
 * selected value.
 */
@file:JvmName("ExtensionsKt")

package com.quavodex.ses.scspt.model

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.IBinder
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.ScsptFile
import com.quavodex.ses.scspt.communication.model.ArdRequest
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalIntervalReceiver
import com.quavodex.ses.scspt.domain.model.ImageSource
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.layout.utils.isInPreview
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.AppTestSupport
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppFeatures
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppImage
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabelSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppPrefixTextSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableNavigationBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTablePaginationSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand
import com.quavodex.ses.scspt.parser.generated_dtos.AutoDisableSupport
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDataValidationState
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDateInterval
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDateType
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTimeInterval
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.staticProperties

/**
 * Picks the visibility rule by the server version stored on the nearest AppDesktop ancestor. With
 * no desktop or no features the version is 0, so the older rule applies. Below 1600 the block
 * counts as observed when any direct child is an AppViewTransitionBand; from 1600 on, its modal
 * flag decides.
 */
val AppBlockViewContainer.observeVisible: Boolean
    get() {
        val desktop = findAncestorByType<AppDesktop>()
        val version = desktop?.appFeaturesServer?.version ?: 0

        return if (version < 1600) {
            children.any { it is AppViewTransitionBand }
        } else {
            this.modal
        }
    }

/**
 * True only when the manufacturer matches, ignoring case, and Build.MODEL appears verbatim in
 * problematicSamsungDevices; both checks are needed.
 */
fun Fragment.isSamsung() =
    Build.MANUFACTURER.equals("samsung", ignoreCase = true) &&
            problematicSamsungDevices.contains(Build.MODEL)

/**
 * Uses the given view's window token, or the content root's token when no view is given or the
 * view has no token. The !! throws if neither is attached to a window.
 */
fun Activity.hideKeyboard(fromView: View? = null) =
    hideKeyboard((fromView?.windowToken ?: getRootView().windowToken)!!)

/**
 * Flags 0 asks the input method manager to hide the keyboard with no extra conditions.
 */
fun Activity.hideKeyboard(windowToken: IBinder) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.isKeyboardOpen(fromView: View? = null) = (fromView ?: getRootView()).isKeyboardOpen()

/**
 * Returns false while the view is detached, because rootWindowInsets is null then. For example, an
 * IME inset of 0 against a 48px navigation bar reads as closed, while 800 against 48 reads as
 * open.
 */
fun View.isKeyboardOpen(): Boolean {
    val insets = rootWindowInsets ?: return false
    val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, this)
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // Before API 30 the keyboard counts as open when the IME inset exceeds the navigation bar
        val navigationBarsBottom =
            insetsCompat.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom
        insetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom > navigationBarsBottom
    } else {
        insetsCompat.isVisible(WindowInsetsCompat.Type.ime())
    }
}

/**
 * Height in px of the IME inset at the bottom, or 0 when the view has no window insets.
 */
val View.keyboardBottomPx: Int
    get() = rootWindowInsets?.let {
        WindowInsetsCompat.toWindowInsetsCompat(it, this).getInsets(WindowInsetsCompat.Type.ime()).bottom
    } ?: 0

/**
 * A distinct JVM name, so Java callers get a method that does not clash with the property getter.
 */
@JvmName("getKeyboardBottomPxOf")
fun View.getKeyboardBottomPx(): Int = keyboardBottomPx

/**
 * The android.R.id.content frame, which holds the activity's own layout.
 */
fun Activity.getRootView(): View = findViewById<View>(android.R.id.content)!!

/**
 * In one-step mode an open keyboard is hidden first, and back runs 150 ms later, posted on
 * fromView. If fromView is null that post is skipped, so only the keyboard is hidden. In the
 * default mode each call does one thing: it hides an open keyboard, or else it goes back.
 */
fun Activity.onBackPressedAndKeyboardClose(fromView: View?, doBothAtOnce :Boolean = false) {
    val isKeyboardVisible = isKeyboardOpen(fromView)

    if (doBothAtOnce) {
        if (isKeyboardVisible == true) {
            hideKeyboard(fromView)
            fromView?.postDelayed({
                onBackPressed()
            }, 150)
        } else {
            onBackPressed()
        }
    } else {
        if (isKeyboardVisible == true) {
            hideKeyboard(fromView)
        } else {
            onBackPressed()
        }
    }
}

/**
 * Blank strings such as "  " are skipped; the result is null when the list is empty or all entries
 * are blank.
 */
fun List<String>.getFirstNonEmptyValue(): String? = firstOrNull {
    it.isNotBlank()
}

/**
 * Matched exactly against Build.MODEL by isSamsung, with no prefix or case folding.
 */
val problematicSamsungDevices = listOf(
    "SM-G950F",
    "SM-G950FD",
    "SM-G950U",
    "SM-G950A",
    "SM-G950P",
    "SM-G950T",
    "SM-G950V",
    "SM-G950R4",
    "SM-G950W",
    "SM-G950S",
    "SM-G950K",
    "SM-G950L",
    "SM-G9500",
    "SM-G955F",
    "SM-G955FD",
    "SM-G955W",
    "SM-G955A",
    "SM-G955P",
    "SM-G955T",
    "SM-G955V",
    "SM-G955R4",
    "SM-G955U",
    "SM-G955S",
    "SM-G955K",
    "SM-G955L",
    "SM-G9550",
    "SM-G960F",
    "SM-G960F",
    "SM-G960DS",
    "SM-G960U",
    "SM-G960W",
    "SM-G9600",
    "SM-G965F",
    "SM-G965F",
    "SM-G065DS",
    "SM-G965U",
    "SM-G965W",
    "SM-G9650",
)

/**
 * Applies the pairs in order, each to the result of the previous one, so a later pair sees earlier
 * replacements. For example, "ab" with ("a" to "b", "b" to "c") gives "cc".
 */
fun String.replace(vararg replacements: Pair<String, String>): String {
    var result = this
    replacements.forEach { (oldValue, newValue) ->
        result = result.replace(oldValue, newValue)
    }
    return result
}

/**
 * The state is kept per receiver, and the effect restarts when the receiver changes. It reads
 * false until the collector sets it from hasErrorNow on each emission of statusMessages().
 */
val AppStatusMessageSupport.hasError: Boolean
    @JvmName("getHasError")
    @Composable
    get() {
        var hasError by remember(this) { mutableStateOf(false) }

        LaunchedEffect(this) {
            statusMessages().collect { hasError = hasErrorNow }
        }

        return hasError
    }

/**
 * Only a receiver that is also an AppContainer yields a flow; it carries hasErrorNow of each
 * emitted instance and skips repeats. A null receiver or one that is not an AppContainer gives an
 * empty flow.
 */
fun AppStatusMessageSupport?.statusMessages(): Flow<Any?> = (this as? AppContainer)?.onPropertiesChangeFlow {
    (this as? AppStatusMessageSupport)?.hasErrorNow
} ?: emptyFlow()

/**
 * True when at least one current message has type ERROR; an empty list gives false.
 */
val AppStatusMessageSupport.hasErrorNow: Boolean
    get() = statusMessages.any { it.type == AppMessageTypeSupport.MessageType.ERROR }

/**
 * Strips colons and reads the digits as HHMM, so "12:30" becomes 1230 and formats as 12:30.
 * Unparsable input becomes 0, shown as "00:00". Minutes above 59 carry one hour: "0875" gives 8
 * hours 75 minutes, which shows as 09:15.
 */
@Suppress("SwallowedException")
fun String.toDisplayTimeFormat(): String {
    val t = try {
        replace(":", "").toInt()
    } catch (e: Exception) {
        0
    }
    val hours: Int
    val minutes: Int

    hours = t / 100
    minutes = t % 100

    val h = if (minutes > 59) hours + 1 else hours
    val m = if (minutes > 59) minutes - 60 else minutes

    return String.format("%02d:%02d", h, m)
}

/**
 * Converts "HH:mm" to minutes since midnight, so "01:30" becomes "90". Non-numeric parts throw
 * NumberFormatException.
 */
fun String.toServerTimeFormat(): String {
    val hours = split(":").first().toInt()
    val min = split(":").last().toInt()
    return (hours * 60 + min).toString()
}

/**
 * Reads the colon-stripped digits as a count of minutes, so "90" becomes "01:30"; unparsable input
 * becomes "00:00".
 */
fun String.toTime(): String {
    val t = try {
        replace(":", "").toInt()
    } catch (e: Exception) {
        0
    }
    val hours: Int
    val minutes: Int

    hours = t / 60
    minutes = t % 60

    return String.format("%02d:%02d", hours, minutes)
}

/**
 * The calendar uses the default time zone and locale, with its instant set from this date.
 */
fun Date.toGregorianCalendar(): GregorianCalendar {
    return GregorianCalendar().apply {
        time = this@toGregorianCalendar
    }
}

/**
 * body runs only when all three values are non-null, and receives them as non-null types;
 * otherwise the result is null.
 */
infix fun <T : Any, U : Any, V : Any, R> Triple<T?, U?, V?>.tripleNotNull(body: (T, U, V) -> R): R? {
    val first = this.first
    val second = this.second
    val third = this.third
    return if (first != null && second != null && third != null) body(first, second, third) else null
}

/**
 * A known pageState decides: only NEXT_PAGE means more pages. With no pageState, more pages are
 * assumed while no async load is running.
 */
val AppTable.hasMorePages: Boolean
    get() = pageState?.let {
        it == AppTablePaginationSupport.PaginationStateType.NEXT_PAGE
    } ?: !isAsyncDataLoading

val AppTableCalendar.hasMorePages: Boolean
    get() = pageState?.let {
        it == AppTablePaginationSupport.PaginationStateType.NEXT_PAGE
    } ?: !isAsyncDataLoading

/**
 * Loading is either an async fetch in progress or the pagination state LOADING.
 */
val AppTable.isDataLoading
    get() = isAsyncDataLoading || pageState == AppTablePaginationSupport.PaginationStateType.LOADING

/**
 * Uses the display value of the first child when that child is a non-null-valued AppDataLabel;
 * with no children, another first child or a null value, it falls back to the row's uuid.
 */
val AppTableRow.generatedUUID
    get() = children.firstOrNull()
        ?.let { (it as? AppDataLabel)?.displayValue ?: this.uuid }
        ?: run { this.uuid }

/**
 * Any missing or non-Boolean entry reads as false. The setter writes only this instance's map and
 * does not call addAppContainer.
 */
var AppBlockContainer.expandState: Boolean
    get() = technicalAttributes["EXPAND_STATE"]?.let { it as? Boolean } ?: false
    set(expandState) { technicalAttributes["EXPAND_STATE"] = expandState }

/**
 * Same storage rule as expandState: false when unset, and the setter does not re-register the
 * band.
 */
var AppTableFeaturesBand.shouldCollapseKpi: Boolean
    get() = (technicalAttributes["SHOULD_COLLAPSE_KPI"] as? Boolean) ?: false
    set(value) {
        technicalAttributes["SHOULD_COLLAPSE_KPI"] = value
    }

/**
 * A separate JVM name so Java callers can set the flag without clashing with the property setter.
 */
@JvmName("setShouldCollapseKpiOf")
fun AppTableFeaturesBand.setShouldCollapseKpi(value: Boolean) {
    shouldCollapseKpi = value
}

/**
 * Tri-state: setting null removes the key, so the getter reads null again rather than false.
 */
var AppKeyFigureBand.shouldCollapse: Boolean?
    get() = technicalAttributes["SHOULD_COLLAPSE"]?.let { it as? Boolean }
    set(value) {
        value?.let { technicalAttributes["SHOULD_COLLAPSE"] = value }
            ?: technicalAttributes.remove("SHOULD_COLLAPSE")
    }

/**
 * Defaults to false when unset.
 */
var AppTableRow.useGeneratedUUID: Boolean
    get() = (technicalAttributes["USE_GENERATED_UUID"] as? Boolean) ?: false
    set(value) {
        technicalAttributes["USE_GENERATED_UUID"] = value
    }

/**
 * Emits the prefix text of each registered instance of this container, skipping repeats; the flow
 * is empty for null or non-container receivers.
 */
@Suppress("EXTENSION_SHADOWS_MEMBER")
fun AppPrefixTextSupport?.prefixTextFlow(): Flow<Any?> =
    (this as? AppContainer)?.onPropertiesChangeFlow { (this as? AppPrefixTextSupport)?.prefixText } ?: emptyFlow()

@Suppress("EXTENSION_SHADOWS_MEMBER")
fun AppLabelSupport?.labelFlow(): Flow<Any?> =
    (this as? AppContainer)?.onPropertiesChangeFlow { (this as? AppLabelSupport)?.label } ?: emptyFlow()

fun AppLabelSupport?.label2Flow(): Flow<Any?> =
    (this as? AppContainer)?.onPropertiesChangeFlow { (this as? AppLabelSupport)?.label2 } ?: emptyFlow()

/**
 * Defaults to false when unset; writes go to this instance only.
 */
var AppContainer.newModal: Boolean
    get() = technicalAttributes["NEW_MODAL"] as? Boolean ?: false
    set(newModal) {
        technicalAttributes["NEW_MODAL"] = newModal
    }

/**
 * The getter reads this object's map, while the setter writes to the registered instance from
 * latest(), falling back to this. It then passes that instance to addAppContainer. Null removes
 * the entry.
 */
var AppTableCalendar.selectedUUID: String?
    get() = technicalAttributes["SELECTED_UUID"] as? String
    set(value) {
        val container = latest() ?: this
        val decorator = JSONParser.getInstance().appContainerDecorator
        value?.let {
            container.technicalAttributes["SELECTED_UUID"] = it
        } ?: container.technicalAttributes.remove("SELECTED_UUID")
        decorator.addAppContainer(container)
    }

/**
 * Null removes the stored calendar; the calendar object is stored as given.
 */
var AppTableCalendar.startingDate: Calendar?
    get() = technicalAttributes["STARTING_DATE"] as? Calendar
    set(calendar) {
        calendar?.let {
            technicalAttributes["STARTING_DATE"] = it
        } ?: technicalAttributes.remove("STARTING_DATE")
    }

/**
 * Null removes the entry; writes affect this instance only.
 */
var AppTableCalendar.lastIndex: Int?
    get() = technicalAttributes["LAST_INDEX"] as? Int
    set(value) {
        value?.let {
            technicalAttributes["LAST_INDEX"] = it
        } ?: technicalAttributes.remove("LAST_INDEX")
    }

/**
 * A JVM-named setter for Java callers.
 */
@JvmName("setLastIndexOf")
fun AppTableCalendar.setLastIndex(value: Int?) {
    lastIndex = value
}

/**
 * Null removes the entry, so the getter returns null again.
 */
var AppTableCalendar.lastOffset: Int?
    get() {
        return technicalAttributes["LAST_OFFSET"] as? Int
    }

    set(value) {
        value?.let {
            technicalAttributes["LAST_OFFSET"] = it
        } ?: technicalAttributes.remove("LAST_OFFSET")
    }

/**
 * A JVM-named setter for Java callers.
 */
@JvmName("setLastOffsetOf")
fun AppTableCalendar.setLastOffset(value: Int?) {
    lastOffset = value
}

/**
 * Resolves the navigation band through the registry by its uuid. The result is null when the table
 * has no band uuid, the uuid is not registered, or the entry is not an AppTableNavigationBand.
 */
val AppTable.nextButton: AppButton?
    get() {
        val uuidTableNavigationBand = tableNavigationBandUuid ?: return null
        val decorator = JSONParser.getInstance().appContainerDecorator
        return decorator.getAppContainer(uuidTableNavigationBand)
            .let { it as? AppTableNavigationBand }?.nextButton
    }

/**
 * Same lookup as nextButton, but returns the band's previous-page button.
 */
val AppTable.prevButton: AppButton?
    get() {
        val uuidTableNavigationBand = tableNavigationBandUuid ?: return null
        val decorator = JSONParser.getInstance().appContainerDecorator
        return decorator.getAppContainer(uuidTableNavigationBand)
            .let { it as? AppTableNavigationBand }?.prevButton
    }

// Calendar
var AppTableCalendar.nextState: Int?
    get() = technicalAttributes["NEXT_STATE"] as? Int
    set(nextState) {
        // Stored under NEXT_STATE, a different key from the BottomSheetStatus nextState on
        // AppContainer, which uses DISMISS.
        nextState?.let {
            technicalAttributes["NEXT_STATE"] = it
        } ?: technicalAttributes.remove("NEXT_STATE")
    }

/**
 * Same loading rule as AppTable.isDataLoading.
 */
val AppTableCalendar.isDataLoading
    get() = isAsyncDataLoading || pageState == AppTablePaginationSupport.PaginationStateType.LOADING

/**
 * Reads Creating while unset. The setter writes to the registered instance, falling back to this,
 * then re-registers it with addAppContainer.
 */
var AppContainer.nextState: BottomSheetStatus
    get() = technicalAttributes["DISMISS"] as? BottomSheetStatus ?: BottomSheetStatus.Creating
    set(value) {
        val container = latest() ?: this
        val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
        container.technicalAttributes["DISMISS"] = value
        appContainerDecorator.addAppContainer(container)
    }

/**
 * JVM-named accessors, so Java code can reach this extension property.
 */
@JvmName("getNextStateOf")
fun AppContainer.getNextState(): BottomSheetStatus = nextState

@JvmName("setNextStateOf")
fun AppContainer.setNextState(value: BottomSheetStatus) {
    nextState = value
}

/**
 * With an AppTableCalendar receiver, nextState resolves to the Int? extension because that
 * receiver is more specific. It therefore writes NEXT_STATE, not DISMISS.
 */
@JvmName("setCalendarNextStateOf")
fun AppTableCalendar.setNextState(value: Int?) {
    nextState = value
}

/**
 * The raw per-uuid flow of registered instances, with no selection or filtering.
 */
fun <T : AppContainer> T.onPropertiesChangeFlow(): Flow<T> = flow()

/**
 *an appcontainer has property, which is changeable,
 * we observe them in some flows, which updates content of views when property
 * which is represented by lambda expression is changed
 * */

fun <T : AppContainer, V> T.onPropertiesChangeFlow(
    distinctUntilChanged: Boolean = true,
    select: T.() -> V
): Flow<V> {
    // Only a SharedFlow from flow() is mapped; anything else, including the empty flow for an
    // unregistered uuid, gives an empty flow. select runs on each emitted instance, not on this.
    // With distinctUntilChanged, re-registering without changing the selected value emits nothing.
    @Suppress("UNCHECKED_CAST")
    return (this.flow() as? SharedFlow<T>)?.map {
        select.invoke(it)
    }?.let {
        if (distinctUntilChanged) it.distinctUntilChanged() else it
    } ?: emptyFlow()
}

/**
 * Emits the validation info of each registered instance, skipping repeats.
 */
fun <T : AppDataComponent> T.validationInfoFlow(): Flow<Any?> =
    onPropertiesChangeFlow {
        validationInfo
    }

/**
 * Emits whether each registered instance is modifiable, skipping repeats.
 */
fun <T : AppDataComponent> T.isModifiableFlow(): Flow<Any?> =
    onPropertiesChangeFlow {
        isModifiable
    }

/**
 * Emits the value of each registered instance, skipping repeats.
 */
fun <T : AppDataComponent> T.valueFlow(): Flow<Any?> =
    onPropertiesChangeFlow {
        value
    }

/**
 * Emits the visible flag of each registered instance, skipping repeats.
 */
fun <T : AppContainer> T.visibleFlow(): Flow<Any?> =
    onPropertiesChangeFlow {
        this.visible
    }

/**
 * Forwards every emission of the parent container's whole flow, whatever changed, so it does not
 * narrow to one property. With no parent it is empty.
 */
fun <T : DAppInfoElement> T.onPropertiesChangeFlow(
    vararg ignore: KProperty<*>
): Flow<Any?> {
    return parent?.onPropertiesChangeFlow() ?: emptyFlow()
}

/**
 * Only "true", in any letter case, gives true; null, empty and every other text give false.
 */
fun String?.stringToBoolean() = this?.lowercase(Locale.getDefault()).orEmpty().ifEmpty { "false" }.equals("true")

/**
 * The millis are first placed in the given zone, or the default zone when null, so the day passed
 * on is the day in that zone.
 */
fun Long.toBlDate(appDateFormatterManager: DateFormatterManager, timeZoneId: String? = null) =
    toCalendar(timeZoneId).toBlDate(appDateFormatterManager)

/**
 * Calendar.MONTH is zero-based (January is 0), and it is passed on to toBl unchanged.
 */
fun Calendar.toBlDate(appDateFormatterManager: DateFormatterManager) = appDateFormatterManager.toBl(
    get(Calendar.YEAR), get(Calendar.MONTH), get(
        Calendar.DAY_OF_MONTH)
)

/**
 * A null id keeps the default zone. TimeZone.getTimeZone falls back to GMT for an id it does not
 * recognise.
 */
fun Long.toCalendar(timeZoneId: String? = null) = Calendar
    .getInstance().apply {
        timeZoneId?.let {
            timeZone = TimeZone.getTimeZone(it)
        }
        timeInMillis = this@toCalendar
    }

/**
 * Same zone handling as Long.toCalendar, with the instant taken from this date.
 */
fun Date.toCalendar(timeZoneId: String? = null) = Calendar
    .getInstance().apply {
        timeZoneId?.let {
            timeZone = TimeZone.getTimeZone(it)
        }
        time = this@toCalendar
    }

/**
 * Returns the current instant as a Date; a Date holds only the instant, not a zone.
 */
fun now(timeZoneId: String? = null) = Calendar
    .getInstance().apply {
        timeZoneId?.let {
            timeZone = TimeZone.getTimeZone(it)
        }
}.time

/**
 * The result is -1 when there is no parent or this is not among the parent's subComponents.
 */
val AppContainer.subcomponentIndex: Int
    get() = parent?.subComponents?.indexOf(this) ?: -1

/**
 * JVM-named accessors for Java, one as an extension and one taking the container as a parameter.
 */
@JvmName("getSubcomponentIndexOf")
fun AppContainer.getSubcomponentIndex(): Int = subcomponentIndex

@JvmName("getSubcomponentIndexOfContainer")
fun getSubcomponentIndex(container: AppContainer): Int = container.subcomponentIndex

/**
 * Searches from this container upward, this one included. If no offline block is found the result
 * is false; otherwise onBlockFound decides, and by default it returns true.
 */
inline fun AppContainer.isPartOfOfflineForm(
    onBlockFound: (block: AppFrameOfflineBlockContainer) -> Boolean = { true }
): Boolean = findAncestorByType<AppFrameOfflineBlockContainer>()?.let(onBlockFound) ?: false

/**
 * Only checks that an offline block id is set; it does not walk the tree.
 */
val AppContainer.isOfflineComponent: Boolean
    get() = offlineBlockContainerId != null

/**
 * The registry's current instance for this uuid, cast to the receiver's type. It is null when the
 * uuid is unregistered or the stored object has another type.
 */
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun <T : AppContainer> T.latest() = JSONParser.getInstance().appContainerDecorator.getAppContainer(uuid) ?. let { it as? T }

/**
 * Uses the default time zone; the pattern uses only dashes between the fields.
 */
fun getFileNameSuffix() = SimpleDateFormat("HH-mm-ss-dd-MM-yyyy").format(Date())

/**
 * Fetches the container before unregistering it, because its children and subComponents are
 * reached through that object. It then recurses depth-first. Null subComponents entries are
 * skipped.
 */
fun AppContainerDecorator.removeAppContainerRecursive(uuid: String) {
    val container = getAppContainer(uuid)
    removeAppContainer(uuid)
    container?.children?.forEach { removeAppContainerRecursive(it.uuid) }
    container?.subComponents?.forEach { it?.let { removeAppContainerRecursive(it.uuid) } }
}

// Looks up the name of the R.id field holding this view id
private val Int.name: String
    get() = R.id::class.staticProperties.firstOrNull { it.call() == this }?.name ?: ""

/**
 * Memoizes the reflective scan in Int.name per view id; an id with no match is cached as "".
 */
private val cachedTestIds = mutableMapOf<Int, String>()

/**
 * The difference, this minus other, in calendar days, ignoring time of day. It adds the
 * day-of-year difference to the full lengths of the years in between. Example: this is day 1 of
 * year Y+1 and other is day 366 of leap year Y. The year sum is +366, giving 1 - 366 + 366 = 1.
 */
fun Calendar.diffDays(other: Calendar): Int {
    val thisYear = get(Calendar.YEAR)
    val otherYear = other.get(Calendar.YEAR)
    val y = (minOf(thisYear, otherYear) until maxOf(thisYear, otherYear))
        .sumOf { if (GregorianCalendar().isLeapYear(it)) 366 else 365 } * (if (thisYear < otherYear) -1 else 1)
    return (get(Calendar.DAY_OF_YEAR) - other.get(Calendar.DAY_OF_YEAR)) + y
}

/**
 * Converts the millisecond difference with truncation toward zero, so 36 hours gives 1 and a
 * 23-hour gap gives 0.
 */
fun Date.diffDays(other: Date): Int = TimeUnit.DAYS.convert(time - other.time, TimeUnit.MILLISECONDS).toInt()

/**
 * Each calendar's fields are read in its own time zone.
 */
infix fun Calendar.isSameDay(given: Calendar) = get(Calendar.YEAR) == given.get(Calendar.YEAR) &&
        get(Calendar.MONTH) == given.get(Calendar.MONTH) &&
        get(Calendar.DAY_OF_MONTH) == given.get(Calendar.DAY_OF_MONTH)

/**
 * Compares only the MONTH field, so the same month in different years does not count as out of
 * range.
 */
fun Calendar.isOutOfMonthRange(other: Calendar) = get(Calendar.MONTH) != other.get(Calendar.MONTH)

/**
 * Inclusive at both ends, at millisecond precision.
 */
@Suppress("FunctionMaxLength")
infix fun Calendar.isWithinRange(range: Period) = (time.after(range.start.time) || timeInMillis == range.start.timeInMillis) &&
        (time.before(range.end.time) || timeInMillis == range.end.timeInMillis)

/**
 * Checks that the parent lists this container among its subComponents.
 */
val AppContainer.isSubcomponent: Boolean
    get() {
        return (this.parent as? AppContainer)?.subComponents?.contains(this) ?: false
    }

/**
 * When the periods overlap or touch, in the sense that an endpoint of one lies within the other,
 * the result spans the earlier start to the later end. Example: [1..5] with [4..9] gives [1..9],
 * while [1..2] with [5..6] returns [1..2] unchanged. A null other also returns this.
 */
infix fun Period.getMaximumRange(other: Period?): Period =
    if (other != null && (start isWithinRange other || end isWithinRange other ||
                other.start isWithinRange this || other.end isWithinRange this)) {
        Period(
            if (start.time < other.start.time) start else other.start,
            if (end.time > other.end.time) end else other.end
        )
    } else {
        this
    }

/**
 * A null or blank uuid gives null. Because T is erased, a wrong type surfaces as
 * ClassCastException where the caller uses the result.
 */
@Suppress("UNCHECKED_CAST")
@Throws(ClassCastException::class)
fun <T> String?.toAppContainerOrNull(appContainersManager: AppContainerDecorator): T? =
    if (this.isNullOrBlank()) null
    else appContainersManager.getAppContainer(this) as T?

inline fun <T : AppContainer> T.update(
    onlyWhen: T.() -> Boolean = { true },
    emit: Boolean = true,
    updateBlock: T.() -> Unit = {}
): T {
    // Works on the registered instance when one exists, so changes land on the object the registry
    // holds. onlyWhen is checked against this, and a false result returns that instance untouched
    // and not re-registered. With emit false, the change is applied but addAppContainer is not
    // called.
    val container = this.latest() ?: this
    val appContainerDecorator = JSONParser.getInstance().appContainerDecorator

    if (!onlyWhen(this)) return container

    container.updateBlock()

    if (emit) {
        appContainerDecorator.addAppContainer(container)
    }

    return container
}

/**
 * Turns a dashed server id into camelCase: "top-bar-title" becomes "TopBarTitle", then
 * "topBarTitle". getIdentifier returns 0 when there is no such resource, so null appears only if
 * an exception is thrown.
 */
fun Context.getResourceIdentifier(fromServerIdentifier: String, type: String = "id"): Int? =
    runCatching {
        val appIdentifier = fromServerIdentifier.split("-").joinToString("") {
            it.replaceFirstChar { firstChar -> firstChar.uppercase() }
        }
        val resName = appIdentifier.replaceFirstChar { firstChar -> firstChar.lowercase() }
        resources.getIdentifier(resName, type, packageName)
    }.getOrNull()

/**
 * With no test properties, or with no MOBILE_ID or an unknown one, it uses defaultID. Without
 * defaultID it generates a new id on each call, so that result differs between calls.
 */
fun Context.getResourceIdentifier(component: AppContainer, defaultID: Int? = null): Int =
    if (component.testProperty.isEmpty()) {
        defaultID ?: View.generateViewId()
    } else {
        val mobileId = component.testProperty[AppTestSupport.AppTestProperty.MOBILE_ID] as String?
        mobileId ?.let {
            resources.getIdentifier(mobileId, "id", packageName).let {
                if (it != 0) it else defaultID ?: View.generateViewId()
            }
        } ?: defaultID ?: View.generateViewId()
    }

/**
 * Uses the icon name as both the test id and the icon-name key.
 */
fun Modifier.testIconId(iconName: String) = this.testIconId(iconName, iconName)

/**
 * Returns the modifier unchanged in accessibility builds. Otherwise composed is needed to read the
 * icon font manager from the composition, which maps iconName to its code.
 */
fun Modifier.testIconId(iconName: String, testId: String): Modifier =
    if (buildHasAccessibility) this else composed {
        testIconCodeId(testId, LocalIconFontManager.current.getIconCode(iconName))
    }

/**
 * The icon code becomes the test tag, and the iconName argument becomes the content description.
 * testTagsAsResourceId exposes the tag as a resource id to UI automation.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testIconCodeId(iconName: String, iconCode: String): Modifier =
    if (buildHasAccessibility) this else testTag(iconCode).semantics {
        role = Role.Image
        contentDescription = iconName
        testTagsAsResourceId = true
    }

// The test id is not applied; the modifier is returned unchanged
fun Modifier.testId(testId: String, resourceId: String = testId, hasIdPrefix: Boolean = true): Modifier = this

/**
 * The id is chosen in this order: the MOBILE_ID test property, then fallbackId, then a random
 * UUID.
 */
fun Modifier.testId(testSupport: AppTestSupport, fallbackId: String? = null): Modifier {
    if (buildHasAccessibility) return this
    val id = testSupport.mobileTestId ?: fallbackId
    return testId(id ?: UUID.randomUUID().toString())
}

/**
 * The R.id field name for defaultId comes from the cache. An unknown id gives "", and because ""
 * is not null it is used as the fallback instead of a random UUID.
 */
fun Modifier.testId(
    testSupport: AppTestSupport,
    defaultId: Int
): Modifier {
    if (buildHasAccessibility) return this
    val name = cachedTestIds.computeIfAbsent(defaultId) { defaultId.name }
    return testId(testSupport, name)
}

/**
 * Composable because isInPreview needs the composition. A suffix is appended directly, so name
 * "row" with suffix 3 gives "row3".
 */
@Composable
fun Modifier.testId(id: Int, suffix: Int? = null): Modifier {
    if (buildHasAccessibility || isInPreview()) return this
    val name = cachedTestIds.computeIfAbsent(id) { id.name }
    return testId(if (suffix != null) "$name$suffix" else name)
}

/**
 * Does nothing when either side is null. When both support auto-disable, this list is replaced
 * with the online component's list, not merged with it. Then this takes the online uuid.
 */
fun AppContainer?.swapWith(onlineComponent: AppContainer?) {
    if (this == null) return
    onlineComponent ?.let {
        (this as? AutoDisableSupport)?.let { new->
            (onlineComponent as? AutoDisableSupport)?.let { old ->
                new.autoDisableOther.clear()
                new.autoDisableOther.addAll(old.autoDisableOther)
            }
        }

        this.uuid = onlineComponent.uuid
        // the server's later commands for this uuid reach this container, also when it had the uuid already
        JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
    }
}

/**
 * These build-type flags are fixed values; isDevelopBuiltType follows isBetaBuiltType, and
 * isTestBuildType follows isSkipIdpVersion.
 */
val isBenchmarkBuiltType: Boolean
    get() = false

val isBetaBuiltType: Boolean
    get() = false

val isDevelopBuiltType: Boolean
    get() = isBetaBuiltType

val isSkipIdpVersion: Boolean
    get() = false

val isTestBuildType: Boolean
    get() = isSkipIdpVersion

/**
 * Passes the description through only when it is non-null, isTestBuildType is true and
 * accessibility builds are off; otherwise it gives null.
 */
fun testBuildTypeIconContentDesc(contentDesc: String?): String? =
    if (contentDesc == null || !isTestBuildType || buildHasAccessibility) null else contentDesc

/**
 * The user's system font scale, where 1.0 is the default size.
 */
val Context.getFontScale
    get() = resources.configuration.fontScale

/**
 * Null when there is no parent, this is not in the parent's children, or it is the last child.
 */
fun AppContainer.nextSibling(): AppContainer? {
    val index = parent?.children?.indexOf(this) ?: -1
    if (index == -1) return null

    return parent?.children?.getOrNull(index + 1)
}

/**
 * Unwraps context wrappers until the activity (MainActivity) is found and throws for any other base context.
 */
fun Context.getActivityViewModelStoreOwner(): LifecycleOwner = when (this) {
    is androidx.activity.ComponentActivity -> this
    is ContextWrapper -> (this.baseContext as Context).getActivityViewModelStoreOwner()
    else -> throw IllegalStateException("${this::class} LifecycleOwner not found")
}

/**
 * Looks the resource up by the given type string.
 */
fun AppContainerDecorator.getResourceByType(type: String): AppContainer? = getResourceFromType(type)

/**
 * Uses T's simple class name as the type key, or "" for anonymous classes. Because T is reified,
 * the cast is checked and a mismatch throws ClassCastException.
 */
inline fun <reified T> AppContainerDecorator.getResourceByType(): T? {
    val simpleName = T::class.simpleName ?: ""
    simpleName.endsWith("Resource")
    return getResourceFromType(simpleName) as T?
}

/**
 * An unchecked cast, so a mismatch shows up only where the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> AppContainerDecorator.getResourceByType(resourceType: String): T = getResourceFromType(resourceType) as T

/**
 * Expects "start^end". The first and last pieces are parsed and ordered so that start is not after
 * end, so "B^A" with B later gives Period(A, B). Blank input, a missing "^" or a parse failure
 * gives null.
 */
fun DAppDateInterval.parsePeriod(dateFormatter: SimpleDateFormat): Period? = if (!value.isBlank() && value.contains("^")) {
    runCatching {
        val start = dateFormatter.parse(value.split("^").first()).toCalendar()
            .coerceAtMost(dateFormatter.parse(value.split("^").last()).toCalendar())
        val end = dateFormatter.parse(value.split("^").last()).toCalendar()
            .coerceAtLeast(dateFormatter.parse(value.split("^").first()).toCalendar())
        Period(start, end)
    }.getOrNull()
} else {
    null
}

/**
 * Orders minimumValue and maximumValue the same way, but parse errors propagate instead of giving
 * null.
 */
fun DAppDataValidationState.parsePeriod(dateFormatter: SimpleDateFormat): Period {
    val start = dateFormatter.parse(minimumValue).toCalendar()
        .coerceAtMost(dateFormatter.parse(maximumValue).toCalendar())
    val end = dateFormatter.parse(maximumValue).toCalendar()
        .coerceAtLeast(dateFormatter.parse(minimumValue).toCalendar())

    return Period(
        start,
        end
    )
}

/**
 * Matches command names exactly and case-sensitively.
 */
fun ArdRequest.hasEvent(eventName: String): Boolean = mCommands.any { it.cmdName == eventName }

/**
 * Compares the enum constant's name with the registered event strings.
 */
fun AppContainer.hasEvent(event: AppEvents.AppEvent): Boolean = registeredEvents.any { it == event.name }

fun AppContainer.hasEvent(eventName: String): Boolean = registeredEvents.any { it == eventName }

/**
 * All given events must be registered; with no arguments containsAll is true.
 */
fun AppContainer.hasEvents(vararg event: AppEvents.AppEvent): Boolean =
    registeredEvents.containsAll(event.toSet().map { it.name })

fun AppContainer.hasEvents(vararg eventName: String): Boolean =
    registeredEvents.containsAll(eventName.toSet())

/**
 * Reads the feature ids from the nearest AppDesktop ancestor; it is false when there is no
 * desktop, no features or no match.
 */
fun AppContainer.hasServerFeatureId(feature: AppFeatures.AppFeature) = hasServerFeatureIdUnsafe(feature.name)

fun AppContainerDecorator.hasServerFeatureId(feature: AppFeatures.AppFeature) = hasServerFeatureIdUnsafe(feature.name)

fun AppContainer.hasServerFeatureIdUnsafe(featureId: String): Boolean =
    findAncestorByType<AppDesktop>()?.appFeaturesServer?.featureIds?.contains(featureId) ?: false

/**
 * Same check as the container version, but reads the desktop the registry returns.
 */
fun AppContainerDecorator.hasServerFeatureIdUnsafe(featureId: String): Boolean =
    getAppDesktop()?.appFeaturesServer?.featureIds?.contains(featureId) ?: false

/**
 * The raw MOBILE_ID test property, or null when it is not set.
 */
val AppTestSupport.mobileTestId: String?
    get() = testProperty[AppTestSupport.AppTestProperty.MOBILE_ID] as String?

@JvmName("getMobileTestIdOf")
fun AppTestSupport.getMobileTestId(): String? = mobileTestId

/**
 * The list is changed first, then the container's registered instance is re-registered.
 */
@Deprecated("just use add directly in the future", ReplaceWith("this.add(item)"))
fun MutableList<AppStatusMessage>.addAndNotify(item: AppStatusMessage, container: AppContainer) {
    val latestContainer = container.latest() ?: container
    val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
    add(item)
    appContainerDecorator.addAppContainer(latestContainer)
}

@Deprecated("just use remove directly in the future", ReplaceWith("this.remove(item)"))
fun MutableList<AppStatusMessage>.removeAndNotify(item: AppStatusMessage, container: AppContainer) {
    val latestContainer = container.latest() ?: container
    val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
    remove(item)
    appContainerDecorator.addAppContainer(latestContainer)
}

/**
 * Removes every message whose code is a key of items; the map values are not used. filter builds a
 * separate list first, so removeAll does not iterate the list it changes. The container is
 * re-registered even when nothing was removed.
 */
fun MutableList<AppStatusMessage>.removeCommonItemsAndNotify(
    items: Map<String, AppStatusMessage>,
    container: AppContainer
) {
    val latestContainer = container.latest() ?: container
    val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
    removeAll(filter { items.keys.contains(it.code) })
    appContainerDecorator.addAppContainer(latestContainer)
}

/**
 * Null gives false and changes nothing. Duplicates are appended as is. Only receivers that are
 * AppContainers are re-registered.
 */
fun AppStatusMessageSupport.addMessageAndNotify(item: AppStatusMessage?): Boolean {
    if (item == null) return false
    statusMessages.add(item)
    if (this is AppContainer) {
        val container: AppContainer = this
        JSONParser.getInstance().appContainerDecorator.addAppContainer(container.latest() ?: container)
    }
    return true
}

/**
 * Matches by code, not identity, and removes only the first match. With no match nothing is
 * removed, the result is false and the container is not re-registered.
 */
fun AppStatusMessageSupport.removeMessageAndNotify(item: AppStatusMessage?): Boolean {
    if (item == null) return false
    val message = statusMessages.firstOrNull { it.code == item.code }
    val removed = statusMessages.remove(message)
    if (removed && this is AppContainer) {
        val container: AppContainer = this
        JSONParser.getInstance().appContainerDecorator.addAppContainer(container.latest() ?: container)
    }
    return removed
}

/**
 * The uuid of the nearest AppFlyout at or above this band, or null when there is none.
 */
fun AppKeyFigureBand.appFlyoutUUID(): String? = findAncestorByType<AppFlyout>()?.uuid

/**
 * uuid and source are copied once when the object is built. cacheId defaults to the image uuid.
 */
fun AppImage.asImageSource(imageOfflineId: String? = null, imageCacheId: String? = uuid): ImageSource =
    object : ImageSource {
        override val uuid = this@asImageSource.uuid
        override val cacheId = imageCacheId
        override val offlineId = imageOfflineId
        override val source = this@asImageSource.source
    }

/**
 * "30^90" gives (30, 90), and "30^" gives (30, defaultValue). Start is the first non-blank piece,
 * so "^90" gives (90, 90). All-blank input throws NoSuchElementException, and non-numeric text
 * throws NumberFormatException.
 */
fun DAppTimeInterval.asRange(defaultValue: Int = -1): Pair<Int, Int> {
    val start = value.split("^").first { it.isNotBlank() }.toInt()
    val end = value.split("^").last().takeIf { it.isNotBlank() }?.toInt() ?: defaultValue
    return Pair(start, end)
}

/**
 * The receiver's registration lasts as long as the ViewModel: addCloseable removes it when the
 * ViewModel is cleared.
 */
fun AppIntervalInteractorDispatcher.autoRegisterReceiver(
    viewModel: ViewModel,
    receiver: AppIntervalIntervalReceiver
) {
    addReceiver(receiver)
    viewModel.addCloseable { removeReceiver(receiver) }
}

/**
 * onStart emits the current loading flag, so it returns at once when no load is running. Otherwise
 * it suspends until a registered instance reports not loading, so the result is always false.
 */
suspend fun AppTable.awaitToLoad(): Boolean = coroutineScope {
    this@awaitToLoad.onPropertiesChangeFlow { isDataLoading }
        .onStart { emit(this@awaitToLoad.isDataLoading) }
        .filter { !it }
        .first()
}

/**
 * The conversion from the stored value is done by the given formatter.
 */
fun DAppDateType.calendar(formatter: DateFormatterManager) = formatter.toDate(value)

/**
 * Checks the fully-obscured flag on every API level, and the partially-obscured flag only from API
 * 29 on, where it exists.
 */
@Deprecated("VSNE-2850 : overlay detection removed")
fun MotionEvent.canBeInterceptedByAnOverlayApp(): Boolean {
    val isObscured = (flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_OBSCURED
    val isPartiallyObscured = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            (flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED
    return isObscured || isPartiallyObscured
}

/**
 * Unregisters each container and all of its descendants, and detaches each from its parent. It
 * iterates over copies of the children and subComponents lists. The final clear() is the list's
 * own member, not this helper.
 */
fun MutableList<out AppContainer>.clear(appContainersManager: AppContainerDecorator) {
    fun removeFromAppContainersManager(container: AppContainer) {
        appContainersManager.removeAppContainer(container.uuid)
        container.parent = null
        container.children.toList().forEach { removeFromAppContainersManager(it) }
        container.subComponents.toList().forEach { child ->
            child?.let { removeFromAppContainersManager(it) }
        }
    }

    forEach { removeFromAppContainersManager(it) }
    clear()
}

/**
 * Each span comes from integer resources. A compact panel takes the grid width minus the compact
 * timeline span. A panel whose parent panel holds both a timeline and a data label gets the
 * timeline span. Other types span the full grid whenever a timeline exists anywhere under the
 * root.
 */
@Composable
fun AppContainer.columnSpan(isFullSpan: Boolean = false, isCompact: Boolean = false): Int = when (this) {
    is AppSelectOne -> integerResource(R.integer.span_wide)
    is AppDataLabel -> if (mold == AppDataLabel.Mold.MULTILINE &&
        labelArrange == AppArrangeSupport.ArrangeType.HORIZONTAL
    ) {
        integerResource(R.integer.span_multiline_label)
    } else if (isFullSpan) {
        integerResource(R.integer.span_wide)
    } else {
        integerResource(R.integer.span_default)
    }
    is AppTableTimeline -> if (isCompact) integerResource(R.integer.span_timeline_compact) else integerResource(R.integer.span_timeline)
    is AppPanel -> if (isCompact) {
        integerResource(R.integer.grid_columns) - integerResource(R.integer.span_timeline_compact)
    } else if (parent is AppPanel &&
        parent?.findComponent { it is AppTableTimeline } != null &&
        parent?.findComponent { it is AppDataLabel } != null
    ) {
        integerResource(R.integer.span_timeline)
    } else {
        integerResource(R.integer.grid_columns)
    }
    else -> if (findRoot()?.findComponent { it is AppTableTimeline } != null) {
        integerResource(R.integer.grid_columns)
    } else if (isFullSpan) {
        integerResource(R.integer.grid_columns)
    } else {
        integerResource(R.integer.span_default)
    }
}

/**
 * Scales by the display density, so 16dp at density 2.0 gives 32px.
 */
fun Context.convertDpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * 135 gives "02:15"; hours do not wrap at 24, so 1500 gives "25:00".
 */
fun Int.convertMinutesToHHmm(): String {
    val hours = this / 60
    val minutes = this % 60
    return String.format("%02d", hours) + ":" + String.format("%02d", minutes)
}

/**
 * Emits the display value of each registered instance, skipping repeats.
 */
fun AppDataComponent.displayValueFlow(): Flow<Any?> = onPropertiesChangeFlow { displayValue }

/**
 * Emits the enabled flag of each registered instance, skipping repeats.
 */
fun AppContainer.enabledFlow(): Flow<Any?> = onPropertiesChangeFlow { enabled }

/**
 * Emits the multi-selection state of each registered row, skipping repeats.
 */
fun AppTableRow.multiSelectedFlow(): Flow<Any?> = onPropertiesChangeFlow { multiSelected }

/**
 * Checks this container first, then walks up the parents; null when no container on the path
 * matches.
 */
fun AppContainer.findAncestor(predicate: (AppContainer) -> Boolean): AppContainer? {
    var current: AppContainer? = this
    while (current != null && !predicate(current)) {
        current = current.parent
    }
    return current
}

/**
 * Includes this container itself; it stops at the first container of type T that passes the
 * predicate.
 */
inline fun <reified T : AppContainer> AppContainer.findAncestorByType(predicate: (T) -> Boolean = { true }): T? {
    var current: AppContainer? = this
    while (current != null) {
        if (current is T && predicate(current)) break
        current = current.parent
    }
    return current as? T
}

/**
 * The default predicate is just a type check against T.
 */
inline fun <reified T : AppContainer> AppContainer.findComponentByType(
    noinline predicate: (AppContainer) -> Boolean = { it is T }
): T? = findComponent(true, predicate) as? T

/**
 * Returns the topmost ancestor. A container with no parent gets null, not itself.
 */
fun AppContainer.findRoot(): AppContainer? {
    var root = parent
    while (root?.parent != null) {
        root = root.parent
    }
    return root
}

/**
 * Waits up to timeoutMillis for the first value matching predicate; a non-null initialValue is
 * tested first. A timeout, a flow that ends without a match or a null match all give recoverValue.
 */
suspend fun <T> Flow<T>.firstWithTimeOut(
    recoverValue: T,
    timeoutMillis: Long,
    initialValue: T? = null,
    predicate: suspend (T) -> Boolean
): T = withTimeoutOrNull(timeoutMillis) {
    initialValue?.let { value ->
        this@firstWithTimeOut.onStart { emit(value) }.firstOrNull(predicate)
    } ?: this@firstWithTimeOut.firstOrNull(predicate)
} ?: recoverValue

/**
 * Returns the registry's flow for this uuid only when it is a SharedFlow; otherwise the flow is
 * empty.
 */
fun <T : AppContainer> T.flow(): Flow<T> {
    @Suppress("UNCHECKED_CAST")
    return (JSONParser.getInstance().appContainerDecorator.getAppContainerFlow<T>(uuid) as? SharedFlow<T>)
        ?: emptyFlow()
}

/**
 * Replaces "{0}", "{1}" and so on with the args by position. Text "Max {0} of {1}" with "5" and
 * "10" becomes "Max 5 of 10". Placeholders with no matching argument stay as they are.
 */
fun AppStatusMessage.format(vararg args: String): AppStatusMessage {
    // a copy: the resource's message keeps its placeholders for the next input that uses it
    val message = AppStatusMessage().also {
        it.code = code; it.delegateUuid = delegateUuid; it.description = description
        it.icon = icon; it.iconColor = iconColor; it.type = type; it.text = text
        it.technicalAttributes.putAll(technicalAttributes)
    }
    args.forEachIndexed { index, arg ->
        message.text = message.text?.replace("{$index}", arg)
    }
    return message
}

/**
 * Uses reflection to list the declared properties whose names end in "Flow".
 */
private val KClass<*>.flowProperties: List<KProperty1<out Any, *>>
    get() = declaredMemberProperties.filter { it.name.endsWith("Flow") }

/**
 * Builds a new calendar on day 1 of this calendar's year and month, then takes its actual maximum
 * day, for example 29 for February in a leap year. The new calendar uses the default time zone.
 */
val Calendar.lastDayOfMonth: Int
    get() {
        val year = get(Calendar.YEAR)
        val month = get(Calendar.MONTH)
        return Calendar.getInstance().run {
            set(year, month, 1)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            get(Calendar.DAY_OF_MONTH)
        }
    }

/**
 * Creates one ScsptFile per container and caches it in technicalAttributes. Locking on the
 * container keeps two callers of this method from creating two files.
 */
internal fun AppContainer.getScsptFile(): ScsptFile = synchronized(this) {
    technicalAttributes.computeIfAbsent("scsptFile") { ScsptFile(uuid) } as ScsptFile
}

/**
 * A property form of getScsptFile, with an explicit JVM name for the getter.
 */
internal val AppContainer.scsptFile: ScsptFile
    @JvmName("scsptFileOf") get() = getScsptFile()

/**
 * True when the value is null or empty.
 */
val AppDataComponent.isValueEmpty: Boolean
    get() = value.isNullOrEmpty()
