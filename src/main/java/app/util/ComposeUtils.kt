/*
 * Groups unrelated helpers: bounds from a packed offset and size, a switch that resolves its
 * defaults and emits a widget node through a slot composer, constraint-layout child mapping,
 * remembered measure strategies, packed float values, HTTP and TLS name checks, a work-database
 * file move, a scoped suspend call and index checks. toggleSwitch fills in defaults, wraps the
 * callback in a CallbackAction keyed by composition position and hands off to toggleSwitchElement,
 * which creates or reuses the node and pushes each property to it. The composer helpers keep state
 * in slots, treat SlotMarkers.EMPTY as a first composition, and end every group they start, in
 * reverse order.
 */
package app.util

import action.ActionModifier
import action.CallbackAction
import android.content.Context
import appwidget.SwitchSetters
import appwidget.ToggleColors
import callbacks.RemeasureCallback
import color.ResourceColor
import constraints.ConstraintParentData
import constraints.ConstraintSpec
import constraints.ConstraintState
import constraints.LayoutMeasurer
import constraints.LayoutScope
import constraints.ScopeMeasureStrategy
import constraints.ScopeSpec
import constraints.SpecMeasureStrategy
import coroutines.ScopeBuilders
import factory.IndexedFactory
import geometry.Bounds
import geometry.OffsetMath
import geometry.SizeMath
import ids.GeneratedId
import java.io.File
import layout.MeasurableChild
import layout.MeasureStrategy
import logging.WorkLog
import restart.SwitchRestarter
import runtime.ComposerSupport
import runtime.SlotComposer
import runtime.SlotComposerImpl
import runtime.SlotMarkers
import runtime.ValueHolder
import scoped.OwnedCancellation
import scoped.ScopedTask
import scoped.ScopedTaskRunner
import scoped.TaskInput
import solver.ConstraintRef
import switches.SwitchNodeFactory
import text.TextAppearance
import theme.ThemeColors
import units.UnitTypes
import widget.EmptyModifier
import widget.WidgetApplier
import widget.WidgetLocals
import widget.WidgetModifier
import workdb.NoBackupPaths
import workdb.WorkDatabasePaths

/**
 * Right and bottom are the offset plus the size, so offset (10, 20) with size (30, 40) gives
 * Bounds(10, 20, 40, 60).
 */
fun toRect(offset: Long, size: Long): Bounds {
    val left = OffsetMath.x(offset)
    val top = OffsetMath.y(offset)
    val right = SizeMath.width(size) + OffsetMath.x(offset)
    val bottom = SizeMath.height(size) + OffsetMath.y(offset)
    return Bounds(left, top, right, bottom)
}

// The optional arguments are replaced by their defaults whenever the group is not skipped.
fun toggleSwitch(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    modifier: WidgetModifier,
    text: String,
    style: TextAppearance?,
    colors: ToggleColors,
    maxLines: Int,
    composer: SlotComposer,
    changed: Int,
) {
    // Each parameter owns a three-bit field starting at bit 1: checked 0xe, callback 0x70,
    // modifier 0x380, text 0x1c00, style 0xe000, colors 0x70000, maxLines 0x380000. A field the
    // caller left at zero is filled from the composer, 2 for changed or 1 for unchanged in field
    // units, so 4 or 2 for checked.
    val composerImpl = composer as SlotComposerImpl
    composerImpl.startRestartGroup(982465051)
    val checkedFlags = if ((changed and 0xe) == 0) {
        (if (composerImpl.changedBoolean(checked)) 4 else 2) or changed
    } else {
        changed
    }
    // 0x180 puts the value 3 in the modifier field, low bit set and top bit clear, so the modifier
    // alone never blocks the skip test below.
    var callbackFlags = (if ((changed and 0x70) == 0) checkedFlags or (if (composerImpl.changed(onCheckedChange)) 32 else 16) else checkedFlags) or 0x180
    if ((changed and 0x1c00) == 0) {
        callbackFlags = callbackFlags or (if (composerImpl.changed(text)) 2048 else 1024)
    }
    // Style and maxLines get 0x6000 and 0x180000, likewise the value 3 in their fields; colors
    // gets 0x10000, the unchanged value, only when the caller left its field empty.
    val dirty = 0x180000 or (if ((0x70000 and changed) == 0) 0x16000 or callbackFlags else callbackFlags or 0x6000)
    val actualModifier: WidgetModifier
    val actualStyle: TextAppearance?
    val actualColors: ToggleColors
    var actualMaxLines = maxLines
    // Nothing changed since the last composition: reuse the previous output.
    if ((0x2db6db and dirty) == 599186 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
        actualModifier = modifier
        actualStyle = style
        actualColors = colors
    } else {
        composerImpl.startDefaults()
        val defaultsFlags: Int
        // When bit 0 of changed is set and the composer's defaults are still valid, the passed
        // arguments are kept and the default block is skipped; both branches clear the colors
        // field from the flags passed on.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            actualModifier = modifier
            actualStyle = style
            actualColors = colors
            defaultsFlags = dirty and 0x70000.inv()
        } else {
            // Defaults are an empty modifier, resource-backed colors, no style and unlimited
            // lines; any theme other than ThemeColors.DYNAMIC throws IllegalArgumentException
            // before colors are built.
            actualModifier = EmptyModifier.INSTANCE
            composerImpl.startReplaceableGroup(494460634)
            val colorsLocal = WidgetLocals.colors
            if ((composerImpl.consume(colorsLocal) as ThemeColors) != ThemeColors.DYNAMIC) {
                val onPrimary = (composerImpl.consume(colorsLocal) as ThemeColors).onPrimary
                val outline = (composerImpl.consume(colorsLocal) as ThemeColors).outline
                val primary = (composerImpl.consume(colorsLocal) as ThemeColors).primary
                val surfaceVariant = (composerImpl.consume(colorsLocal) as ThemeColors).surfaceVariant
                composerImpl.startReplaceableGroup(-1578571870)
                throw IllegalArgumentException("Cannot provide resource-backed ColorProviders to SwitchColors")
            }
            actualColors = ToggleColors(ResourceColor(2131099882), ResourceColor(2131099883))
            composerImpl.end(false)
            actualStyle = null
            defaultsFlags = dirty and 0x70000.inv()
            actualMaxLines = Int.MAX_VALUE
        }
        composerImpl.endDefaults()
        composerImpl.startReplaceableGroup(-242680581)
        // The key is the composer's compound key hash, so the CallbackAction is tied to this
        // call's position in the composition, not to the lambda instance.
        val actionKey = composerImpl.compoundKeyHash.toString()
        val action = CallbackAction(actionKey, onCheckedChange)
        composerImpl.end(false)
        // The callee uses the same field layout: checked, modifier, text, style and maxLines are
        // copied, the action field is set to 0x40 whatever the callback's bits were, and the
        // colors field is dropped.
        toggleSwitchElement(
            checked,
            action,
            actualModifier,
            text,
            actualStyle,
            actualColors,
            actualMaxLines,
            composerImpl,
            (defaultsFlags and 0xe) or 0x40 or (defaultsFlags and 0x380) or (defaultsFlags and 0x1c00) or
                (0xe000 and defaultsFlags) or (defaultsFlags and 0x380000)
        )
    }
    // A scope comes back only when the group can restart; its block gets the resolved arguments
    // and the original changed flags, not the dirty ones.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = SwitchRestarter(checked, onCheckedChange, actualModifier, text, actualStyle, actualColors, actualMaxLines, changed, 1)
    }
}

fun toggleSwitchElement(
    checked: Boolean,
    action: CallbackAction,
    modifier: WidgetModifier,
    text: String,
    style: TextAppearance?,
    colors: ToggleColors,
    maxLines: Int,
    composer: SlotComposer,
    changed: Int,
) {
    val composerImpl = composer as SlotComposerImpl
    composerImpl.startRestartGroup(699312129)
    // The toggle action captures the checked state of this composition and is chained after the
    // caller's modifier.
    val fullModifier = modifier.then(ActionModifier(ToggleAction(action, checked)))
    composerImpl.startReplaceableGroup(1157296644)
    val colorsChanged = composerImpl.changed(colors)
    var remembered = composerImpl.rememberedValue()
    // The node factory is rebuilt only when colors differ from the last composition or on the
    // first one, when the slot still holds SlotMarkers.EMPTY.
    if (colorsChanged || remembered === SlotMarkers.EMPTY) {
        remembered = SwitchNodeFactory(colors, 6)
        composerImpl.updateRememberedValue(remembered)
    }
    composerImpl.end(false)
    val nodeFactory = remembered as Function0<*>
    composerImpl.startReplaceableGroup(-1115894518)
    composerImpl.startReplaceableGroup(1886828752)
    // Emission proceeds only under a WidgetApplier; otherwise invalidApplier is called and a
    // NullPointerException thrown.
    if (composerImpl.applier !is WidgetApplier) {
        ComposerSupport.invalidApplier()
        throw NullPointerException()
    }
    composerImpl.startNode()
    // A node is created from the remembered factory only while inserting; on recomposition the
    // existing node is reused and only the setters below run.
    if (composerImpl.inserting) {
        composerImpl.createNode(IndexedFactory(9, nodeFactory))
    } else {
        composerImpl.useNode()
    }
    ComposerSupport.update(composerImpl, checked, SwitchSetters.CHECKED)
    ComposerSupport.update(composerImpl, text, SwitchSetters.TEXT)
    ComposerSupport.update(composerImpl, fullModifier, SwitchSetters.MODIFIER)
    ComposerSupport.update(composerImpl, style, SwitchSetters.STYLE)
    ComposerSupport.update(composerImpl, colors, SwitchSetters.COLORS)
    // maxLines is compared against its own slot by hand and applied only when it differs or the
    // node is new.
    if (composerImpl.inserting || composerImpl.rememberedValue() != maxLines) {
        composerImpl.updateRememberedValue(maxLines)
        composerImpl.apply(maxLines, SwitchSetters.MAX_LINES)
    }
    // Closes the node, then the two replaceable groups, in reverse order of their starts.
    composerImpl.end(true)
    composerImpl.end(false)
    composerImpl.end(false)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = SwitchRestarter(checked, action, modifier, text, style, colors, maxLines, changed, 2)
    }
}

/**
 * Each measurable's id comes from its layout id, else a GeneratedId; an empty list returns at
 * once, otherwise indices 0 through lastIndex are visited and the function returns after the last.
 */
fun buildMapping(state: ConstraintState, measurables: List<*>) {
    val lastIndex = measurables.size - 1
    if (lastIndex >= 0) {
        var index = 0
        while (true) {
            val nextIndex = index + 1
            val measurable = measurables[index] as MeasurableChild
            var id: Any? = androidx.compose.ui.layout.a_2.a(measurable)
            if (id == null) {
                val parentData = measurable.parentData()
                if ((parentData as? ConstraintParentData) != null) {
                    throw NullPointerException()
                }
                id = GeneratedId(8)
            }
            // When the id resolves to a ConstraintRef, the ref and its widget, if present, are
            // linked back to this measurable.
            val reference = state.reference(id)
            if (reference is ConstraintRef) {
                reference.view = measurable
                val widget = reference.widget
                if (widget != null) {
                    widget.companionWidget = measurable
                }
            }
            val isConstraintChild = measurable.parentData() is ConstraintParentData
            if (nextIndex > lastIndex) {
                return
            }
            index = nextIndex
        }
    }
}

/**
 * xor is zero only when every bit matches, so this is plain equality.
 */
fun areIntsEqual(x: Int, y: Int): Boolean = x xor y == 0

/**
 * 4294967296L is 1 shl 32: the float's bits fill the low word and bit 32 is set, so 1.5 packs to
 * 0x13FC00000.
 */
fun doubleToPackedFloat(x: Double): Long = packFloatIntoLong(x.toFloat(), 4294967296L)

fun intToPackedFloat(x: Int): Long = packFloatIntoLong(x.toFloat(), 4294967296L)

/**
 * Only bits 32-39 are read; values from the helpers above have bit 32 set and never count as
 * unset, while 0 does.
 */
fun isPackedUnset(value: Long): Boolean {
    val types = UnitTypes.TYPES
    return (value and 0xff00000000L) == 0L
}

fun isSameInt(x: Int, y: Int): Boolean = x xor y == 0

/**
 * The 0xffffffff mask drops the sign extension toLong applies to negative bit patterns; -1f's bits
 * 0xBF800000 would otherwise fill the high word and swamp otherBits.
 */
fun packFloatIntoLong(x: Float, otherBits: Long): Long {
    val v = x.toBits().toLong()
    val resultLong = v and 0xffffffffL or otherBits
    val types = UnitTypes.TYPES
    return resultLong
}

/**
 * Exact, case-sensitive match: only GET and HEAD give false; any other string, lowercase "get"
 * included, gives true.
 */
fun permitsRequestBody(method: String): Boolean {
    return !(method == "GET" ||
            method == "HEAD")
}

/**
 * Only these exact protocol names map; any other name, case variants included, throws
 * IllegalArgumentException.
 */
fun tlsVersionFromString(javaName: String): EditorController {
    return when (javaName) {
        "SSLv3" -> EditorController.SSL_3_0
        "TLSv1" -> EditorController.TLS_1_0
        "TLSv1.1" -> EditorController.TLS_1_1
        "TLSv1.2" -> EditorController.TLS_1_2
        "TLSv1.3" -> EditorController.TLS_1_3
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }
}

fun migrateWorkDatabase(parent: Context) {
    if (parent.getDatabasePath("androidx.work.workdb").exists()) {
        WorkLog.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory")
        val oldDb = parent.getDatabasePath("androidx.work.workdb")
        val newDb = File(NoBackupPaths.INSTANCE.noBackupDirectory(parent), "androidx.work.workdb")
        // Each EXTRA_FILES suffix is appended to both the old and new paths, then the main
        // database pair is added, so one loop moves every file.
        val paths = WorkDatabasePaths.EXTRA_FILES.associate {
            File(oldDb.path + it) to File(newDb.path + it)
        } + (oldDb to newDb)
        for ((source, destination) in paths) {
            // Missing sources are skipped; an existing destination only triggers a warning before
            // renameTo, and a failed rename is logged, not thrown, so the remaining files are
            // still tried.
            if (source.exists()) {
                if (destination.exists()) {
                    WorkLog.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of $destination")
                }
                val renamed = source.renameTo(destination)
                val status: String
                if (renamed) {
                    status = "Migrated $source" + "to $destination"
                } else {
                    status = "Renaming $source to $destination failed"
                }
                WorkLog.get().debug(WorkDatabasePaths.TAG, status)
            }
        }
    }
}

fun rememberValueModifier(
    key: ValueHolder,
    valueSource: ConstraintSpec,
    measurePolicy: LayoutMeasurer,
    composer: SlotComposer,
): MeasureStrategy {
    val composerImpl = composer as SlotComposerImpl
    composerImpl.startReplaceableGroup(-441904452)
    // 257 is the optimization level, used as a remember key
    val level = 257
    val value = key.getValue()
    composerImpl.startReplaceableGroup(-3686095)
    val levelChanged = composerImpl.changed(level)
    // The strategy is rebuilt when key's value, level or valueSource changes, or on first use;
    // measurePolicy is not a key, so a new one alone keeps the old strategy.
    val anyChanged = composerImpl.changed(value) or levelChanged or composerImpl.changed(valueSource)
    var remembered = composerImpl.rememberedValue()
    if (anyChanged || remembered === SlotMarkers.EMPTY) {
        remembered = SpecMeasureStrategy(measurePolicy, valueSource)
        composerImpl.updateRememberedValue(remembered)
    }
    composerImpl.end(false)
    val strategy = remembered as MeasureStrategy
    composerImpl.end(false)
    return strategy
}

fun rememberMeasurePolicyPair(
    anchorX: LayoutScope,
    anchorY: ValueHolder,
    size: LayoutMeasurer,
    composer: SlotComposer,
): Pair<*, *> {
    val composerImpl = composer as SlotComposerImpl
    composerImpl.startReplaceableGroup(-441911751)
    composerImpl.startReplaceableGroup(-3687241)
    var state = composerImpl.rememberedValue()
    val empty = SlotMarkers.EMPTY
    // The ScopeSpec is built from anchorX only on first composition and kept afterwards; later
    // anchorX values are ignored.
    if (state === empty) {
        state = ScopeSpec(anchorX)
        composerImpl.updateRememberedValue(state)
    }
    composerImpl.end(false)
    val spec = state as ScopeSpec
    val level = 257
    composerImpl.startReplaceableGroup(-3686930)
    val levelChanged = composerImpl.changed(level)
    var element = composerImpl.rememberedValue()
    // The pair is rebuilt only when level is reported changed or the slot is empty; size and
    // anchorY are not keys, and both members share the same spec and anchorY.
    if (levelChanged || element === empty) {
        element = ScopeMeasureStrategy(size, spec, anchorY) to RemeasureCallback(26, anchorY, spec)
        composerImpl.updateRememberedValue(element)
    }
    composerImpl.end(false)
    val pair = element as Pair<*, *>
    composerImpl.end(false)
    return pair
}

suspend fun invokeSuspending(task: ScopedTask, input: TaskInput): Any? {
    try {
        return ScopeBuilders.runScoped(ScopedTaskRunner(null, task, input))
    } catch (cancellation: OwnedCancellation) {
        // Only cancellations raised on behalf of this task are swallowed.
        if (cancellation.ownerHash != task.hashCode()) {
            throw cancellation
        }
        // A matching cancellation yields null rather than a result.
        return null
    }
}

/**
 * Valid when 0 <= index < size; index 5 with size 5 gives "index (5) must be less than size (5)",
 * a negative index is reported before size is checked, and index 0 with size -1 throws
 * IllegalArgumentException.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        if (index < 0) {
            throw IndexOutOfBoundsException(Messages.format("%s (%s) must not be negative", "index", index))
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        throw IndexOutOfBoundsException(Messages.format("%s (%s) must be less than size (%s)", "index", index, size))
    }
}

fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    // Valid when 0 <= fromIndex <= toIndex <= size; a bad start index is blamed first, from 3 to 2
    // with size 5 reports the end being less than the start, and from 2 to 7 with size 5 uses the
    // end-index bounds message.
    if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
        throw IndexOutOfBoundsException(
            if (fromIndex < 0 || fromIndex > size) outOfBoundsMessage(
                fromIndex,
                size,
                "start index"
            ) else {
                if (toIndex >= 0 && toIndex <= size) {
                    Messages.format("end index (%s) must not be less than start index (%s)", toIndex, fromIndex)
                } else {
                    outOfBoundsMessage(toIndex, size, "end index")
                }
            }
        )
    }
}

/**
 * A negative index message wins over a negative size; a negative size throws
 * IllegalArgumentException here, so callers raise that instead of IndexOutOfBoundsException.
 */
fun outOfBoundsMessage(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return Messages.format("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return Messages.format("%s (%s) must not be greater than size (%s)", desc, index, size)
}
