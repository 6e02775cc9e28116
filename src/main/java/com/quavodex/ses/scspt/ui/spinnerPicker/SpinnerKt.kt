/*
 * Draws a vertical picker whose entries repeat without end, reports the entry that comes to rest
 * in the centre row, and lets the user type a value to jump to. Spinner feeds a LazyColumn of
 * Int.MAX_VALUE items that map back onto the entries by modulo. Once scrolling stops, it derives a
 * settled key from the layout and uses it both to call onStoppedAt and as the anchor for scrollTo.
 * SpinnerEdit lays a text field over the centre row, and its Search action hands the typed text to
 * scrollTo, which finds a matching entry and scrolls it into the centre. Rows and field share
 * spinnerTextStyle so the overlay matches the row it covers.
 */
package com.quavodex.ses.scspt.ui.spinnerPicker

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.accessibilityClear
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.ui.compose.scaledValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Full height of one row before scaling; SpinnerEntry splits it into padding plus text height, and
 * the dividers sit half of it above and below the centre.
 */
private val spinnerEntryFullHeight = 50.dp
private val spinnerEntryPadding = 10.dp
private val spinnerWidth = 75.dp
/**
 * Unscaled height of the spinner, just under three 50 dp rows (150 dp), so about three rows are
 * visible at once.
 */
private val spinnerHeight = 149.dp

@Composable
fun Spinner(
    modifier: Modifier = Modifier,
    model: SpinnerModel,
    onStoppedAt: (String, Int) -> Unit
) {
    // Only the height is scaled; the width stays fixed at spinnerWidth.
    Box(
        modifier = modifier.size(
            width = spinnerWidth,
            height = spinnerHeight.scaledValue
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // An empty list leaves the box empty, and returning here also keeps every later modulo by
        // entries.size away from a zero divisor.
        if (model.entries.isEmpty()) {
            return
        }
        // The effects below outlive single recompositions, so they read the newest callback
        // through this state instead of the one captured when they started.
        val latestOnStoppedAt by rememberUpdatedState(onStoppedAt)
        // Start near the middle of the (virtually endless) list so it can be scrolled in both directions
        val repeatingScrollState = rememberLazyListState(
            initialFirstVisibleItemIndex = Int.MAX_VALUE / 2 - 1 - Int.MAX_VALUE / 2 % model.entries.size
        )
        // Snapping makes every fling stop with a row aligned, so the centre item read below is a
        // whole entry.
        val flingBehavior = rememberSnapFlingBehavior(lazyListState = repeatingScrollState)

        // Key of the item in the middle of the visible items, NONE while scrolling
        val settledItemKey by remember(model.key) {
            // Because it reads isScrollInProgress and layoutInfo, this recomputes on every scroll
            // frame but only emits a new value when the result changes. For example, three visible
            // items give offsetToCenter 1, so the second visible item is the settled one. The copy
            // records that offset so scrollTo can turn a centre position back into a first-visible
            // position.
            derivedStateOf {
                if (repeatingScrollState.isScrollInProgress) {
                    ItemKey.NONE
                } else {
                    val visibleItems = repeatingScrollState.layoutInfo.visibleItemsInfo
                    val offsetToCenter = visibleItems.size / 2
                    val centerKey = visibleItems.getOrNull(offsetToCenter)?.key as? ItemKey
                    centerKey?.copy(offsetToCenter = offsetToCenter) ?: ItemKey.NONE
                }
            }
        }

        val accessibilityOn = isAccessibilityOn()
        var showEdit by remember(accessibilityOn) { mutableStateOf(accessibilityOn) }

        // Fires once per distinct settled key, so each stop reports a single (model.key, entry
        // index) pair and scroll-in-progress NONE values are skipped.
        LaunchedEffect(settledItemKey) {
            if (settledItemKey.isValid()) {
                latestOnStoppedAt(model.key, settledItemKey.entryIndex)
            }
        }

        val selectedEntry = model.selectedEntry
        // Re-runs whenever the model's selected entry changes, moving the list to that entry. The
        // initial index above already puts entry 0 in the centre: for ten entries it is 1073741823
        // - 1 - 3 = 1073741819, which is entry 9 on top and entry 0 below it.
        LaunchedEffect(selectedEntry) {
            // Waits until the list is laid out: before that the settled key is still NONE.
            val laidOutKey = snapshotFlow { settledItemKey }.first { it.isValid() }
            scrollTo(this, model.selectedEntry, model.entries, laidOutKey, repeatingScrollState)
        }

        // Opaque in the middle and transparent at top and bottom, so rows fade out toward both
        // edges.
        val gradientMaskBrush = Brush.verticalGradient(
            0f to Color.Transparent,
            0.5f to Color.Black,
            0.5f to Color.Black,
            1f to Color.Transparent
        )

        // accessibilityClear is applied to the list itself, and in accessibility mode the
        // always-shown SpinnerEdit below is what the user interacts with.
        LazyColumn(
            modifier = Modifier
                .accessibilityClear()
                .matchParentSize()
                .align(Alignment.Center)
                .fadingEdge(gradientMaskBrush),
            state = repeatingScrollState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            // Each key holds the item's position modulo the entry count, its list position and a
            // zero offset, which the settled-key derivation fills in later.
            items(count = Int.MAX_VALUE, key = { ItemKey(it % model.entries.size, it, 0) }) { listIndex ->
                val entry = model.entries[listIndex % model.entries.size]
                // The settled entry is hidden while the edit field is shown on top of it
                val isEdited = showEdit && settledItemKey.listIndex == listIndex
                // Long press opens the edit field only on the centred row; settledItemKey is read
                // when the press happens, not when the modifier was built.
                SpinnerEntry(
                    modifier = Modifier
                        .pointerInput(Unit) {
                            detectTapGestures(onLongPress = {
                                if (settledItemKey.listIndex == listIndex) {
                                    showEdit = true
                                }
                            })
                        }
                        .alpha(if (isEdited) 0f else 1f),
                    entry = entry
                )
            }
        }

        // This divider and the next sit half a row above and below the centre, framing the settled
        // row.
        SpinnerDivider(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = (-spinnerEntryFullHeight / 2).scaledValue)
        )
        SpinnerDivider(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = (spinnerEntryFullHeight / 2).scaledValue)
        )

        // With accessibility on, showEdit starts true and the field is always shown. The fallback
        // to the first entry covers the time when the settled key does not map to an entry, such
        // as mid-scroll.
        if (accessibilityOn) {
            val scope = rememberCoroutineScope()
            val text = model.entries.getOrNull(settledItemKey.entryIndex) ?: model.entries.first()
            SpinnerEdit(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                keyboardOptions = model.keyboardOptions,
                accessibilityOn = true,
                onFinish = {
                    scrollTo(scope, it, model.entries, settledItemKey, repeatingScrollState)
                }
            )
        } else {
            // The field is shown only while editing was requested and the list is at rest.
            AnimatedVisibility(
                visible = showEdit && settledItemKey.isValid(),
                modifier = Modifier.align(Alignment.Center),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // During the fade-out after a scroll starts, the content is still composed with an
                // invalid key. Resetting showEdit here keeps the field from popping back up when
                // the list settles again.
                if (!settledItemKey.isValid()) {
                    showEdit = false
                } else {
                    val scope = rememberCoroutineScope()
                    SpinnerEdit(
                        text = model.entries[settledItemKey.entryIndex],
                        keyboardOptions = model.keyboardOptions,
                        accessibilityOn = false,
                        onFinish = { entry ->
                            showEdit = false
                            scrollTo(scope, entry, model.entries, settledItemKey, repeatingScrollState)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Offscreen compositing gives the content its own layer, so DstIn multiplies only the list's
 * pixels by the brush alpha instead of what lies beneath the spinner.
 */
private fun Modifier.fadingEdge(brush: Brush): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }

/**
 * Does nothing for null text or when no entry contains the trimmed text. The first containing
 * entry wins, so "0" picks "100000000".
 */
private fun scrollTo(
    coroutineScope: CoroutineScope,
    text: String?,
    entries: ImmutableList<String>,
    settledItemKey: ItemKey,
    state: LazyListState
) {
    if (text != null) {
        val selectedEntryIndex = entries.indexOfFirst { it.contains(text.trim()) }
        if (selectedEntryIndex != -1) {
            // scrollToItem puts the target at the top, so the centre offset is subtracted. For
            // example, from centre list index 1073741820 (entry 0, offset 1), typing "3" gives 2 -
            // 0 - 1 = 1, which scrolls to 1073741821 and puts entry 2 in the centre.
            val scroll = selectedEntryIndex - settledItemKey.entryIndex - settledItemKey.offsetToCenter
            coroutineScope.launch { state.scrollToItem(settledItemKey.listIndex + scroll) }
        }
    }
}

@Composable
private fun SpinnerDivider(@SuppressLint("ModifierParameter") modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .height(2.dp)
            .background(colorResource(R.color.selected_indicator))
            .fillMaxWidth()
    )
}

@Composable
private fun SpinnerEdit(
    modifier: Modifier = Modifier, text: String, keyboardOptions: KeyboardOptions,
    accessibilityOn: Boolean, onFinish: (String) -> Unit
) {
    // Keyed on text, so each newly settled entry resets the field, with all of it selected so
    // typing replaces the whole value.
    val textField = remember(text) {
        mutableStateOf(TextFieldValue(text = text, selection = TextRange(0, text.length)))
    }
    val focusRequester = remember { FocusRequester() }
    // Outside accessibility mode, the field grabs focus each time its text changes. In
    // accessibility mode, focus is cleared once instead, so the always-present field doesn't pull
    // focus when it appears.
    if (!accessibilityOn) {
        LaunchedEffect(text) {
            focusRequester.requestFocus()
        }
    } else {
        val localFocusManager = LocalFocusManager.current
        LaunchedEffect(Unit) {
            localFocusManager.clearFocus(true)
        }
    }
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    var fieldModifier = modifier
        .height(spinnerEntryFullHeight)
        .fillMaxWidth()
    if (!accessibilityOn) {
        fieldModifier = fieldModifier.focusRequester(focusRequester)
    }
    // The IME action is always forced to Search, which is the only action that submits the text.
    BasicTextField(
        value = textField.value, onValueChange = { textField.value = it },
        modifier = fieldModifier,
        textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center).merge(spinnerTextStyle()),
        keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            onFinish(textField.value.text)
            if (accessibilityOn) {
                // Only the accessibility field stays on screen after submitting, so only there is
                // the keyboard hidden explicitly.
                keyboardController?.hide()
            }
        }),
        singleLine = true,
        decorationBox = { innerTextField -> innerTextField() }
    )
}

@Composable
fun SpinnerEntry(modifier: Modifier, entry: String) {
    val padding = spinnerEntryPadding.scaledValue
    // 50 - 2 × 10 = 30 dp of text height, so with vertical padding each row totals the full 50 dp,
    // scaled, matching the divider offsets.
    val height = (spinnerEntryFullHeight - spinnerEntryPadding * 2).scaledValue
    Text(
        text = entry,
        modifier = modifier
            .padding(vertical = padding)
            .height(height)
            .wrapContentHeight(Alignment.CenterVertically),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = spinnerTextStyle()
    )
}

@Composable
private fun spinnerTextStyle(): TextStyle {
    // Shared by rows and the edit field so typed text has the same size as the row it covers.
    return MaterialTheme.typography.body1.copy(fontSize = 20.sp)
}

@Preview(showBackground = true, device = "id:pixel_7")
@Composable
fun SpinnerPreview() {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        val spinnerValue = remember { mutableStateOf("" to "") }
        // The long last entry exercises the single-line ellipsis in SpinnerEntry.
        val listOfEntries = persistentListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "100000000")
        val spinnerModel = SpinnerModel(listOfEntries, key = "A")
        Spinner(model = spinnerModel, onStoppedAt = { s, i -> spinnerValue.value = s to "$i" })
        Text(text = "${spinnerValue.value}")
        TextField(value = "test", onValueChange = {})
    }
}
