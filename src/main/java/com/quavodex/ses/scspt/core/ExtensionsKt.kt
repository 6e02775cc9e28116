/*
 * Top-level helpers shared across the app, covering range-string parsing, a work-profile check,
 * calendar and label helpers, Compose layout modifiers, flow throttling, popover anchoring and
 * DataStore observation. Both range helpers go through splitRange, so they share its
 * caret-separated two-part format. trackPopoverTarget records a component's window bounds and
 * measured size in the container's technicalAttributes map and pushes them to state flows found
 * under fixed keys there. observePreferenceChange relies on handlePreferenceError to turn read
 * failures into empty preferences or rethrown errors.
 */
package com.quavodex.ses.scspt.core

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Build
import android.os.UserManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.interactor.AnchorPosition
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDateInterval
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.io.IOException
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Each side that is empty falls back to the current time on its own, so "a^" parses the start and
 * uses now for the end. A null receiver, null value or a string without exactly two parts gives an
 * interval whose start and end are the same Calendar object.
 */
fun DAppDateInterval?.toDateInterval(dateFormatterManager: DateFormatterManager): DateInterval = this?.value?.splitRange()?.let {
    DateInterval(
        it.first.takeIf { first -> first.isNotEmpty() }?.let { first -> dateFormatterManager.toDate(first) } ?: Calendar.getInstance(),
        it.second.takeIf { second -> second.isNotEmpty() }?.let { second -> dateFormatterManager.toDate(second) } ?: Calendar.getInstance()
    )
} ?: Calendar.getInstance().let { DateInterval(it, it) }

/**
 * Exactly two parts are required, so "a^b^c" and "a" give null, while "^" gives an empty string on
 * both sides.
 */
fun String?.splitRange(): Pair<String, String>? =
    this?.split('^')?.takeIf { it.size == 2 }?.let { it[0] to it[1] }

/**
 * Worked cases: "5^10" gives 5 to 10, "x^7" gives 0 to 7, and null or an unsplittable string gives
 * 0 to 0.
 */
fun String?.parseRangeBounds(): Pair<Int, Int> {
    this?.splitRange()?.let { (first, second) ->
        val min = first.toIntOrNull() ?: 0
        val max = second.toIntOrNull() ?: 0
        return min to max
    }
    return 0 to 0
}

fun Context.isManagedProfile(): Boolean {
    // From API 30 the UserManager flag is read directly. On older versions the check passes when
    // any active admin's package is a profile owner. A missing service yields false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ContextCompat.getSystemService(this, UserManager::class.java)?.isManagedProfile ?: false
    } else {
        val devicePolicyManager = ContextCompat.getSystemService(this, DevicePolicyManager::class.java)
        devicePolicyManager?.activeAdmins?.any { componentName -> devicePolicyManager.isProfileOwnerApp(componentName.packageName) } ?: false
    }
}

/**
 * Only day-of-year and year are compared, so time of day is ignored. Each calendar's fields are
 * read in its own time zone.
 */
fun Calendar.isSameDay(calendar: Calendar) = this[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR] &&
        this[Calendar.YEAR] == calendar[Calendar.YEAR]

fun String.appendAsterisk(addAsterisk: Boolean) = "$this${if (addAsterisk) "*" else ""}"

/**
 * The composed block lets dimensionResource be read during composition. Spacing values are treated
 * as dimension resource IDs via toInt. Start and end default to 0.dp.
 */
fun Modifier.applyPadding(spacing: SpacingModel?) = composed {
    padding(
        PaddingValues(
            start = spacing?.start?.let { dimensionResource(it.toInt()) } ?: 0.dp,
            end = spacing?.end?.let { dimensionResource(it.toInt()) } ?: 0.dp,
            // Top and bottom fall back to the default spacing dimension resource
            top = spacing?.top?.let { dimensionResource(it.toInt()) } ?: dimensionResource(R.dimen.spacing_section),
            bottom = spacing?.bottom?.let { dimensionResource(it.toInt()) } ?: dimensionResource(R.dimen.spacing_section),
        )
    )
}

fun Modifier.applySize(size: ScreenSize) = composed {
    when (size) {
        is FullScreen -> fillMaxSize()
        is Modal -> this.fillMaxWidth().fillMaxHeight()
        is PopOver -> {
            // The PopOver size is converted to dp with the current density, for both height and
            // width.
            val popOverHeight = with(LocalDensity.current) { PopOver.getSize().toDpSize() }.height
            this.width(with(LocalDensity.current) { PopOver.getSize().toDpSize() }.width).height(popOverHeight)
        }
    }
}

// Keeps only the latest value and waits one second before passing each value on
fun <T> Flow<T>.throttleLast(): Flow<T> {
    // While the one-second delay runs, conflate keeps only the newest upstream value, so the
    // collector gets at most about one value per second, always the latest.
    return this.conflate().onEach {
        delay(1000L)
    }
}

fun trackPopoverTarget(
    expandByColumns: Boolean,
    container: AppContainer,
    modifier: Modifier
): Modifier {
    // Only these container kinds get tracked, plus any container when expanding by columns. An
    // input counts only when its parent is a searchable account select.
    val requiresTrackedPosition =
        expandByColumns ||
        container is AppButton ||
        container is AppTableRow ||
        container is AppTableRowForm ||
        container is AppSearchSelect ||
        container is AppSearchSelectAccount ||
        container is AppInput &&
            container.parent is AppSearchSelectAccount

    // Untracked containers get the modifier back unchanged, with no layout callbacks added.
    if (!requiresTrackedPosition) {
        return modifier
    }

    return modifier.onGloballyPositioned { coordinates ->
            val positionInWindow = coordinates.localToWindow(Offset.Zero)
            val size = coordinates.size

            // Bounds are window pixels rounded per edge. For example, x = 10.4 with width 100
            // gives left 10 and right 110.
            val left = positionInWindow.x.roundToInt()
            val top = positionInWindow.y.roundToInt()
            val right = (positionInWindow.x + size.width).roundToInt()
            val bottom = (positionInWindow.y + size.height).roundToInt()

            // The size is ZERO in this anchor. The measured size reaches consumers separately
            // through the target-size flow below.
            val anchorPosition = AnchorPosition.At(left, top, right, bottom, AnchorPosition.At.Size.ZERO)

            // The cast assumes the map value under this key is a MutableStateFlow of
            // AnchorPosition. When the key is absent, a new flow is created and updated, but it is
            // not put into the map.
            @Suppress("UNCHECKED_CAST")
            val anchorPositionFlow = container
                .technicalAttributes.getOrDefault(
                    "ANCHOR_POSITION_FLOW",
                    MutableStateFlow(AnchorPosition.None)
                ) as MutableStateFlow<AnchorPosition>


            container.technicalAttributes["ANCHOR_POSITION"] = anchorPosition
            anchorPositionFlow.value = anchorPosition
        }.onSizeChanged {
            val size = AnchorPosition.At.Size(it.width, it.height)

            @Suppress("UNCHECKED_CAST")
            val anchorPositionTargetSizeFlow = container
                .technicalAttributes.getOrDefault(
                    "ANCHOR_POSITION_TARGET_SIZE_FLOW",
                    MutableStateFlow(AnchorPosition.At.Size.ZERO)
                ) as MutableStateFlow<AnchorPosition.At.Size>

            container.technicalAttributes["ANCHOR_POSITION_TARGET_SIZE"] = size
            anchorPositionTargetSizeFlow.value = size
        }
}

/**
 * This suspends for as long as the data flow runs. An IOException during reading yields empty
 * preferences, so the key reads as null. Null values and repeated equal values never reach
 * onChange.
 */
suspend inline fun <reified T : Any> DataStore<Preferences>.observePreferenceChange(
    key: Preferences.Key<T>,
    crossinline onChange: suspend (T) -> Unit
) {
    this.data
        .catch { e -> handlePreferenceError<T>(e) }
        .map { it[key] }
        .distinctUntilChanged()
        .collect { clientIp -> clientIp?.let { onChange(it) } }
}

/**
 * It is reified so the log line can name T. Any error other than an IOException is rethrown, which
 * ends the collection in observePreferenceChange.
 */
suspend inline fun <reified T : Any> FlowCollector<Preferences>.handlePreferenceError(e: Throwable) {
    when (e) {
        is IOException -> {
            println("IOException occurred as reading the type ${T::class.simpleName}")
            emit(emptyPreferences())
        }

        else -> {
            println("${e.message} occurred as reading the type ${T::class.simpleName}")
            throw e
        }
    }
}
