/*
 * Semantics modifiers and helpers that describe app widgets to accessibility services such as
 * screen readers: tappable elements, buttons, checkboxes, expandable containers, tables, drawers,
 * dropdowns, calendar entries and transition bands. Nearly every function delegates to
 * accessibilityElement2 with a semantics block that sets the description, role and state, then
 * either registers a click action or marks the node disabled. Label text comes from callbacks
 * returning lists of strings, passed through textLabels, or from label models built by
 * rememberAccessibilityLabelSupport. That function must run in composition, so composable wrappers
 * such as accessibilityCheckBox obtain the model and hand it to a non-composable variant.
 */
package com.quavodex.ses.scspt.layout.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSourceImpl
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Style
import com.quavodex.ses.scspt.domain.model.ExpandButtonModel
import com.quavodex.ses.scspt.domain.model.accessibility.AccessibilityCheckBox
import com.quavodex.ses.scspt.domain.model.accessibility.CheckBoxA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.AccessibilitySupport
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.DateGanttA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.DropDownMenuA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.TransitionBandA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.buildTextLabels
import com.quavodex.ses.scspt.domain.model.accessibility.labelsFor
import com.quavodex.ses.scspt.domain.model.accessibility.textLabels
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.ConcreteAppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import com.quavodex.ses.scspt.ui.compose.applyEither

/**
 * The description is text followed by componentKind; a null componentKind adds nothing. A null
 * descendantsStrategy becomes NONE, not the CLEAR default, so callers must pass null explicitly to
 * keep child semantics. When enabled, onClick is registered with the action labels as its label,
 * or an empty label when no action is given. When disabled, no click action is registered.
 */
fun Modifier.accessibilityTappable(text: () -> List<String>, componentKind: (() -> List<String>)? = null, role: Role? = null,
                          enabled: Boolean = true, action: (() -> List<String>)? = null, descendantsStrategy: DescendantsStrategy? = DescendantsStrategy.CLEAR,
                          extras: SemanticsPropertyReceiver.() -> Unit = {}, onClick: (() -> Boolean)?): Modifier {
    return this.accessibilityElement2(descendantsStrategy = descendantsStrategy ?: DescendantsStrategy.NONE) {
        role?.let { this.role = it }
        contentDescription = buildTextLabels { text() + componentKind?.invoke().orEmpty() }.textLabels()
        if (!enabled) {
            disabled()
        } else {
            onClick(label = action?.invoke()?.textLabels() ?: "", action = onClick)
        }
        // extras runs last, so it can overwrite any property set above, including role or
        // contentDescription.
        extras(this)
    }
}

/**
 * Wraps each plain string in a one-element list lambda. An empty action becomes null, so the
 * lambda variant labels the click with an empty string.
 */
@Suppress("DEPRECATION")
@Deprecated(DEPRECATION_MESSAGE, ReplaceWith("accessibilityTappable"))
fun Modifier.accessibilityTappable(text: String, componentKind: String? = null, role: Role? = null,
                                   enabled: Boolean = true, action: String = "", descendantsStrategy: DescendantsStrategy? = DescendantsStrategy.CLEAR,
                                   extras: SemanticsPropertyReceiver.() -> Unit = {},
                                   onClick: (() -> Boolean)?): Modifier =
    this.accessibilityTappable(text = { listOf(text) }, componentKind = componentKind?.let { { listOf(it) } },
            role = role, enabled = enabled, action = action.ifEmpty { null }?.let { { listOf(it) } },
            descendantsStrategy = descendantsStrategy, extras = extras, onClick = onClick)

/**
 * Without onClick, this falls back to the plain accessibilityElement with only the Button role, so
 * no click action or componentKind is added.
 */
@Suppress("DEPRECATION_ERROR","DEPRECATION")
@Deprecated(DEPRECATION_MESSAGE, ReplaceWith("accessibilityButton"))
fun Modifier.accessibilityButton(text: String, componentKind: String? = null, enabled: Boolean = true, action: String = "", onClick: (() -> Boolean)? = null): Modifier =
    if (onClick != null)
        this.accessibilityTappable(text = text, componentKind = componentKind, role = Role.Button, enabled = enabled, action = action, onClick = onClick)
    else
        this.accessibilityElement(text) { role = Role.Button }

/**
 * Without onClick, the node still gets an unlabelled click action that does nothing and returns
 * true, so it is announced as an actionable button. componentKind and action are ignored on this
 * path.
 */
fun Modifier.accessibilityButton(text: () -> List<String>, componentKind: (() -> List<String>)? = null,
                                 enabled: Boolean = true, action: (() -> List<String>)? = null,
                                 extras: SemanticsPropertyReceiver.() -> Unit = {},
                                 onClick: (() -> Boolean)? = null): Modifier =
    if (onClick != null)
        this.accessibilityTappable(text = text, componentKind = componentKind,
                role = Role.Button, enabled = enabled, action = action,
                extras = extras, onClick = onClick)
    else
        this.accessibilityElement2 {
            contentDescription = text().textLabels()
            role = Role.Button
            onClick(label = null) { true }
            extras(this)
        }

/**
 * Exposes buttons as custom actions. Only enabled and visible buttons are kept, and for duplicate
 * ids the first wins. Numbering is 1-based and counted after filtering: for [A enabled, B
 * disabled, C enabled] the labels are "A / 1" and "C / 2". Each action returns whatever onTap
 * returns.
 */
internal fun Modifier.accessibilityActions(
    actions: List<AppButton>,
    onTap: (AppButton) -> Boolean,
): Modifier = this.accessibilityElement2 {
    customActions = if(actions.isEmpty()) listOf() else actions
        .asSequence()
        .filter { it.enabled }
        .filter { it.visible }
        .distinctBy { it.id }
        .mapIndexed { index, button ->
            CustomAccessibilityAction(label = "${button.text} / ${index+1}", action = { onTap(button) })
        }.toList()
}

/**
 * Composable only because the default box is remembered through rememberAccessibilityLabelSupport.
 * Callers outside composition must pass a model to accessibilityCheckBoxNonComposable.
 */
@Composable
fun Modifier.accessibilityCheckBox(text: () -> List<String>,
                                   box: AccessibilityCheckBox = rememberAccessibilityLabelSupport { _, localDataSource -> CheckBoxA11yModel(localDataSource) },
                                   checked: Boolean, enabled: Boolean, onClick: () -> Boolean = { true }): Modifier =
    this.accessibilityCheckBoxNonComposable(text, box, checked, enabled, onClick)

internal fun Modifier.accessibilityCheckBoxNonComposable(text: () -> List<String>,
                                   model: AccessibilityCheckBox,
                                   checked: Boolean, enabled: Boolean, onClick: () -> Boolean = { true }): Modifier =
        this.accessibilityElement2(descendantsStrategy = DescendantsStrategy.CLEAR) {
            role = Role.Checkbox
            // The toggle state and the spoken state text are chosen from the same checked flag, so
            // they always agree.
            toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
            stateDescription = (if (checked) model.checkedLabels else model.uncheckedLabels).textLabels()
            contentDescription = text().textLabels()
            if (!enabled) {
                disabled()
            } else {
                // The toggle label comes from the model, so the spoken action is the same whether
                // the box is checked or not.
                onClick(label = model.toggleActionLabels.textLabels(), action = onClick)
            }
        }

/**
 * One onClick serves both directions: an expanded container offers only collapse, a collapsed one
 * only expand. Null action labels are passed through unchanged. When disabled, neither action is
 * offered, but heading still applies.
 */
fun Modifier.accessibilityExpandableContainer(isExpanded: Boolean, enabled: Boolean = true,
                                              expandAction: String? = null, collapseAction: String? = null,
                                              asHeading: Boolean = false,
                                              text: (() -> List<String>)? = null,
                                              onClick: (() -> Boolean)?): Modifier =
        this.accessibilityElement2(text) {
            if (asHeading) heading()
            if (enabled) {
                if (isExpanded) {
                    collapse(label = collapseAction, action = onClick)
                } else {
                    expand(label = expandAction, action = onClick)
                }
            } else disabled()
        }

fun Modifier.accessibilityHeading(): Modifier =
    this.accessibilityElement2 { heading() }

@Suppress("DEPRECATION")
fun Modifier.accessibilityStatusBar(
    text: String,
    enabled: Boolean = true,
    action: String = "",
    onClick: (() -> Boolean)? = null
): Modifier =
    if (onClick != null)
        /**
         * "Status Bar" is the fixed component kind appended to the text in both branches.
         */
        accessibilityTappable(text, "Status Bar", enabled = enabled, action = action, onClick = onClick)
    else
        accessibilityTextMultiline(arrayOf(text, "Status Bar"), descendantsStrategy = DescendantsStrategy.CLEAR)

/**
 * Sets only the description from text and clears descendants, so the loading content is announced
 * as a single node.
 */
fun Modifier.accessibilityLoading(text: (() -> List<String>)?): Modifier =
    this.accessibilityElement2(text, DescendantsStrategy.CLEAR) {}

fun Modifier.accessibilitySelectable(text: Array<String>, selected: Boolean, enabled: Boolean, onClick: () -> Boolean): Modifier =
    this.accessibilityElement2(descendantsStrategy = DescendantsStrategy.CLEAR) {
        role = Role.RadioButton
        this.selected = selected
        // Every entry, including the last, is followed by a newline: ["Mon", "9:00"] becomes
        // "Mon\n9:00\n".
        val textBuilder = AnnotatedString.Builder()
        text.forEach {
            textBuilder.append(it)
            textBuilder.append('\n')
        }
        contentDescription = textBuilder.toAnnotatedString().text
        // The click is registered without a label and returns whatever onClick returns.
        if (!enabled) disabled() else onClick(label = null, action = onClick)
    }

fun Modifier.accessibilitySelectableGroup(): Modifier =
    accessibilityElement { selectableGroup() }

/**
 * columnCount defaults to 1, which suits single-column lists indexed with
 * accessibilityTableEntry's default columnIndex of 0.
 */
fun Modifier.accessibilityTable(rowCount: Int, columnCount: Int = 1): Modifier =
    this.accessibilityElement2 {
        // Marking the table as a traversal group keeps its rows together in reading order.
        isTraversalGroup = true
        collectionInfo = CollectionInfo(rowCount = rowCount, columnCount = columnCount)
    }

fun Modifier.accessibilityTableEntry(rowIndex: Int, columnIndex: Int = 0): Modifier =
    this.accessibilityElement2 {
        // Each entry covers exactly one cell. Indices must match the rowCount and columnCount
        // given to the enclosing accessibilityTable.
        collectionItemInfo = CollectionItemInfo(rowIndex = rowIndex, rowSpan = 1, columnIndex = columnIndex, columnSpan = 1)
    }

fun Modifier.accessibilityDrawer(isShowing: Boolean, label: () -> List<String>, actionLabel: () -> List<String>, onDispose: (() -> Boolean)?): Modifier =
        // Negative traversal index so the drawer is read before the content behind it
        this.accessibilityElement2(readOrder = -100) {
            // The pane title is set even while the drawer is hidden; only the dismiss action
            // depends on isShowing.
            paneTitle = label().textLabels()
            if (isShowing) {
                dismiss(label = actionLabel().textLabels()) {
                    // A missing onDispose still reports the dismiss as handled.
                    onDispose?.invoke() ?: true
                }
            }
        }

/**
 * Modifiable inputs become actionable nodes with a description and an open action, or are marked
 * disabled. Read-only inputs expose the same text as node text, with no action and no disabled
 * state.
 */
fun SemanticsPropertyReceiver.accessibilityInputTouchOverlay(info: AccessibilityInputTouchInfo, onTouch: () -> Boolean) {
    if (info.model.inputModel.isModifiable) {
        contentDescription = info.model.accessibilityText.textLabels()
        if (info.model.inputModel.isEnabled) {
            onClick(label = info.model.labelsFor(AppInputTouchA11yModel.Key.OPEN_ACTION).textLabels(), action = onTouch)
        } else {
            disabled()
        }
    } else {
        text = info.model.accessibilityText.toAnnotatedString()
    }
}

fun SemanticsPropertyReceiver.accessibilityInputClearOverlay(context: Context, enabled: Boolean, onTouch: () -> Boolean) {
    role = Role.Button
    contentDescription = "Clear EditBox"
    // The click label and the description are fixed English strings rather than resources.
    // onTouch's result is ignored and the action always reports handled.
    if (enabled) {
        onClick(label = "Clear Field") { onTouch(); true }
    } else {
        disabled()
    }
}

/**
 * readOrder follows the row index, so rows are read top to bottom. All rows share column 1.
 */
internal fun Modifier.accessibilityDateGanttEntry(index: Int, accessibilityModel: DateGanttA11yModel,
                                                  accessibleExpandModel: ExpandButtonModel?, accessibleVisibleRow: Int,
                                                  accessibleExpandClick: () -> Unit): Modifier =
    this.accessibilityElement2(text = { accessibilityModel.readRow(index) },
            descendantsStrategy = DescendantsStrategy.CLEAR, readOrder = index) {
        collectionItemInfo = CollectionItemInfo(rowIndex = index, rowSpan = 1, columnIndex = 1, columnSpan = 1)
        // The expand action is offered on the last visible row while collapsed
        if (accessibleExpandModel != null && index == accessibleVisibleRow-1 && !accessibleExpandModel.isExpanded) {
            onClick(label = accessibleExpandModel.label, action = { accessibleExpandClick(); true })
        }
    }

/**
 * Only in the expanded state is a button added, reading row 0 and calling onClick. Collapsed, the
 * modifier is returned unchanged, because expanding is offered by accessibilityDateGanttEntry
 * instead.
 */
internal fun Modifier.accessibilityDateGanttCollapseAction(accessibilityModel: DateGanttA11yModel,
                                                         expandButton: ExpandButtonModel,
                                                         onClick: () -> Unit): Modifier =
    applyEither(expandButton.isExpanded) {
        accessibilityButton(text = { accessibilityModel.readRow(0) },
                onClick = { onClick(); true })
    }.otherwise { this }

@Composable
internal fun Modifier.accessibilityDropdownMenu(label: String, selectedText: String, enabled: Boolean = true,
                                       support: AccessibilitySupport<DropDownMenuA11yModel.Key> = rememberAccessibilityLabelSupport { _, localDataSource -> DropDownMenuA11yModel(localDataSource) },
) : Modifier {
    // The lambda is remembered with all four inputs as keys, so it is rebuilt whenever the label,
    // selection, enabled flag or support changes.
    val extras = remember(label, selectedText, enabled, support) {
        { textBuilder: SemanticsPropertyReceiver ->
            with(textBuilder) {
                role = Role.DropdownList
                with (AnnotatedString.Builder()) {
                    append(label)
                    append('\n')
                    append(selectedText)
                    append('\n')
                    // The node text is "label\nselected\n"; it is set as text, not
                    // contentDescription.
                    textBuilder.text = toAnnotatedString()
                    if (enabled) {
                        onClick(action = { true }, label = support.labelsFor(DropDownMenuA11yModel.Key.COMBO_BOX_OPEN).textLabels())
                    } else disabled()
                }
            }
        }
    }
    return accessibilityElement2(descendantsStrategy = DescendantsStrategy.CLEAR, properties = extras)
}


/**
 * Entries get semantics only when columnCount is above zero; otherwise the modifier is returned
 * unchanged.
 */
internal fun Modifier.accessibilityElementDISFlexEntry(enabled : Boolean,
                                                       columnCount: Int,
                                                       readFlexEntries : (() -> Pair<Int, List<String>>)?,
                                                       onFlexEntryClicked: (Int) -> Unit): Modifier =
        applyEither(columnCount>0) {
            accessibilityElement2(descendantsStrategy = DescendantsStrategy.CLEAR) {
                // readFlexEntries is called inside the semantics block, so its result is read when
                // the semantics are built, not when the modifier is created.
                val flexEntries = readFlexEntries?.invoke()
                if (flexEntries != null) {
                    contentDescription = flexEntries.second.textLabels()
                    // The pair's first value is both the column index and the value passed to
                    // onFlexEntryClicked, so the two always match.
                    collectionItemInfo = CollectionItemInfo(rowIndex = 1, rowSpan = 1, columnIndex = flexEntries.first, columnSpan = 1)
                    if (!enabled) {
                        disabled()
                    } else {
                        onClick(label = null) { onFlexEntryClicked(flexEntries.first);true }
                    }
                } else {
                    // A missing callback or a null result leaves an empty description, and no
                    // action is registered.
                    contentDescription = ""
                }
            }
        }.otherwise { this }

/**
 * A null entryHidden yields a null token, so such entries are not exposed either.
 */
internal fun Modifier.accessibilityElementDISEntry(entry: Day.Entry,
                                      readEntry: (Day.Entry) -> Pair<Int, List<String>>?,
                                      onEntryClicked: (Day.Entry) -> Unit,
): Modifier = applyEither(entry.entryHidden?.token.let { token ->
    // Only entries with a token that is not one of the hidden markers are exposed
    token != null && token != Style.Token.HiddenPrev && token != Style.Token.HiddenNext && token != Style.Token.HiddenPrevNext
}) {
    accessibilityElement2(descendantsStrategy = DescendantsStrategy.CLEAR) {
        val placementAndText : Pair<Int, List<String>>? = readEntry(entry)
        if (placementAndText != null) {
            contentDescription = placementAndText.second.textLabels()
            // Unlike the flex entries, this always reports column 0 and ignores the placement
            // value in the pair.
            collectionItemInfo = CollectionItemInfo(rowIndex = 1, rowSpan = 1, columnIndex = 0, columnSpan = 1)
            // No enabled flag exists here, so every exposed entry with text is clickable.
            onClick(label = null) { onEntryClicked(entry);true }
        } else {
            contentDescription = ""
        }
    }
}.otherwise {
    this
}

internal fun Modifier.accessibilityElementDISDay(day: Day,
                                    enabled : Boolean,
                                    readDay : () -> List<String>,
                                    action: () -> List<String>,
                                    onClick: () -> Unit): Modifier =
        accessibilityElement2(descendantsStrategy = DescendantsStrategy.CLEAR) {
            contentDescription = readDay().textLabels()
            // Each day occupies the column given by day.index in row 1, the same row used by the
            // entry modifiers.
            collectionItemInfo = CollectionItemInfo(rowIndex = 1, rowSpan = 1, columnIndex = day.index, columnSpan = 1)
            // A traversal index of 0 places day cells ahead of siblings with higher indices, such
            // as Gantt rows after the first.
            traversalIndex = 0f
            if (enabled) {
                onClick(label = action().textLabels()) { onClick();true }
            } else {
                disabled()
            }
        }

internal fun Modifier.accessibilityTransitionBands(bands: List<TransitionBandA11yModel>,
                                                   onTap: (AppButton) -> Unit): Modifier =
    this.accessibilityElement2(descendantsStrategy = DescendantsStrategy.CLEAR) {
        // An empty list still yields a node with cleared descendants but no description or action.
        if (bands.isEmpty()) return@accessibilityElement2
        // The last band is read and tapped as the main element.
        val top = bands.last()
        // Candidates run from the second band to the end, so the top band itself is included when
        // its back button is enabled. Only bands with an enabled back button are kept.
        val subElements = if (bands.size > 1) bands.subList(1, bands.size).filter { it.backStateButton?.enabled == true } else emptyList()
        contentDescription = top.accessibilityText.textLabels()
        role = Role.Button
        val backStateButton = top.backStateButton
        if (backStateButton != null && backStateButton.enabled) {
            onClick(label = null, action = { onTap(backStateButton); true })
        } else {
            disabled()
        }
        if (subElements.isNotEmpty()) {
            // The filter above ensures every remaining backStateButton is non-null and enabled.
            customActions = subElements.map { b -> CustomAccessibilityAction(label = b.readCustomAction.textLabels()) { onTap(b.backStateButton!!);true } }
        }
    }

/**
 * Order is presence mark, name, each text line, then department. An unknown overlay icon adds an
 * empty string rather than skipping.
 */
fun DAppInfoEmployee.accessibilityReadText(context: Context): List<String> = buildList {
            image?.iconOverlay?.overlayIcon?.let {
                add (
                    when (it) {
                        "ICON_OK" -> context.getString(R.string.accessibility_mark_present)
                        "ICON_MINUS" -> context.getString(R.string.accessibility_mark_absent)
                        else -> ""
                    }
                )
            }
            name?.let { add(it) }
            text.forEach { add(it) }
            department?.let { add(it) }
        }

/**
 * Returns an empty list when no AppDataLabel is found or it has no infoEmployee.
 */
fun AppTableRow.accessibilityReadInfoEmployeeText(context: Context): List<String> =
    (findComponent(true) { dataContent -> dataContent is AppDataLabel } as? AppDataLabel)
        ?.infoEmployee
        ?.accessibilityReadText(context) ?: emptyList()

@Composable
fun <T : AccessibilitySupport<*>> rememberAccessibilityLabelSupport(support: (AppContainerDecorator, AccessibilityLabelsLocalDataSource)->T): T {
    val context = LocalContext.current
    // Previews have no parser set up yet
    if (LocalInspectionMode.current) {
        JSONParser.getInstance(ConcreteAppContainerDecorator())
    }
    // remember has no keys, so the support is built once per composition position. Later changes
    // to the support lambda or to the context are not picked up.
    return remember { support(currentAppContainerDecorator(), AccessibilityLabelsLocalDataSourceImpl(context)) }
}

/**
 * Shared message for the deprecated String-based variants.
 */
private const val DEPRECATION_MESSAGE = "Use variant with AccessibilityLabel"
