/*
 * Provides static helpers for a Compose-based Android UI: searches over a layout node's modifier
 * chain, composable bodies for a context-menu area and a navigation host, packed text-range
 * arithmetic, an alternating key/value array, precondition checks, and font-file I/O. Every
 * composable helper follows one protocol. It opens a restart group, folds per-parameter change
 * bits into a dirty mask, and then either skips or emits. It then closes the group and registers a
 * restarter holding its arguments. Several helpers are layered: composeLayoutNode draws
 * renderStateContent inside its box, navHostWithStartDestination builds a graph and calls navHost,
 * copyResourceToFile feeds copyToFile, and constrainRange reuses packTextRange.
 */
package app.compose.util

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import apierrors.ApiException
import apierrors.ResolvableApiException
import appcontext.ContextUtils
import boxlayout.BoxMeasurePolicies
import callbacks.IndexedCallback
import checks.Checks
import collection.MutableVector
import com.quavodex.ses.scspt.communication.StringConcat
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.v_2
import components.ComponentLookup
import composekit.AnimatedContents
import composekit.ComposeFunctions
import composekit.SaveableStateHolders
import contextmenu.ContextMenuAreaRestarter
import contextmenu.ContextMenuGestureBlock
import contextmenu.ContextMenuOpen
import contextmenu.ContextMenuPointerKey
import contextmenu.ContextMenuPopupRestarter
import contextmenu.ContextMenuPopups
import contextmenu.ContextMenuPositionProvider
import app.compose.lambdas.ContextMenuState
import contextmenu.ContextMenuStatus
import derived.IndexedProducer
import disposables.DisposableEffectBlock
import drawing.DrawHandle
import drawtarget.DrawTarget
import entrypoints.GetContextFixEntryPoint
import fonts.FontVariationSettings
import fonts.FontWeight
import fonts.ResourceFont
import graphics.CanvasHandle
import graphics.PathHandle
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import modifier.Alignment
import modifier.AlignmentCompanion
import modifier.ComposedModifiers
import modifier.Modifier
import modifier.ModifierCompanion
import modifier.ModifierNode
import navcompose.ComposeNavigator
import navcompose.DialogNavigator
import navcompose.NavContentKey
import navcompose.NavEntryContent
import navcompose.NavHostRestarter
import navcompose.NavHostRouteRestarter
import navcompose.NavTransitionEffect
import navcompose.NavTransitionFactory
import navcompose.NavTransitionSpec
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavGraphBuilder
import navigation.NavHostController
import navigation.NavType
import navparts.NavHostParts
import node.ComposeUiNodes
import node.DelegatableNode
import node.DelegatableNodes
import node.DelegatingNode
import node.LayoutNode
import node.SemanticsModifierNode
import org.xmlpull.v1.XmlPullParserException
import pager.InitialPageFactory
import pager.PagerState
import pointer.PointerInputs
import runtime.Applier
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.Effects
import runtime.ObservableState
import runtime.RuntimeFunctions
import semantics.SemanticsNode
import tasks.TaskCompletion
import textbuild.Builders
import textlayout.TextRanges
import textstate.EditingBuffer
import transition.Transitions
import vector.VectorImage
import viewmodel.ViewModelStoreOwners
import viewtree.ViewTreeLambdas
import viewtree.ViewTreeOwner
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The three abstract callbacks are left to subclasses; no helper in the companion calls them, and
 * the companion needs no instance.
 */
abstract class ComposeUtils {

    abstract fun onError(throwable: Throwable)

    abstract fun onMessageReceived(message: v_2)

    abstract fun onDragDelta(target: DrawTarget, x: Float, y: Float)

    companion object {

        const val NONE = 0

        // JvmField makes these shared nullable handles and cached images plain static fields for
        // Java callers. They start null and none of the helpers here read or write them.
        @JvmField
        var sharedPath: PathHandle? = null

        @JvmField
        var sharedCanvas: CanvasHandle? = null

        @JvmField
        var sharedDrawHandle: DrawHandle? = null

        @JvmField
        var cachedImage: VectorImage? = null

        @JvmField
        var cachedSecondaryImage: VectorImage? = null

        // Searches the node chain for the first semantics node that merges its descendants.
        @JvmStatic
        fun findMergingSemanticsNode(layoutNode: LayoutNode): SemanticsModifierNode? {
            // Kind bit 8 is the bit both semantics searches test. The head's aggregateChildKindSet
            // covers the whole chain, so a clear bit there skips the walk and the method returns
            // null.
            val head = layoutNode.nodes.head
            var found: SemanticsModifierNode? = null
            if ((head.aggregateChildKindSet and 8) != 0) {
                var node: ModifierNode? = head
                search@ while (node != null) {
                    // Nodes whose own kindSet lacks bit 8 are passed over, but the outer walk
                    // continues to their children.
                    if ((node.kindSet and 8) != 0) {
                        var current: ModifierNode? = node
                        var stack: MutableVector<ModifierNode>? = null
                        // This inner loop walks one node and its delegates depth-first, using the
                        // lazily created stack only when a delegating node has two or more
                        // matching delegates.
                        while (current != null) {
                            // A semantics node that does not merge descendants is not searched
                            // further: the else-branch below is not taken for it, so its delegates
                            // are never examined and the walk pops the next stacked node.
                            if (current is SemanticsModifierNode) {
                                if (current.shouldMergeDescendantSemantics()) {
                                    found = current
                                    break@search
                                }
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                // Only delegates carrying bit 8 count. With exactly one, the loop
                                // descends straight into it without touching the stack. For
                                // example, delegates A (match), B (no match) and C (match) push A
                                // and then C, leave current null, and let the pop below choose the
                                // next node.
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            // On the second match, the first match held in current
                                            // is moved onto the stack so that it is not lost when
                                            // current is cleared.
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // Exactly one matching delegate was already assigned to current,
                                // so the loop restarts on it instead of popping.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached after a leaf, after a non-merging semantics node, or after
                            // several delegates were pushed; DelegatableNodes.pop supplies the
                            // next node from the stack, which may be null.
                            current = DelegatableNodes.pop(stack)
                        }
                    }
                    // Stops the chain walk once no node past this one carries bit 8, so the tail
                    // of the chain is never visited.
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            return found
        }

        // Creates an empty file in the app cache directory and returns it, or null when there is
        // no cache directory or all 100 names are taken or fail.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir
            if (cacheDir == null) {
                return null
            }

            // The process and thread ids in the prefix keep concurrent callers in different
            // processes or threads on separate name ranges, e.g. ".font1234-5678-0" through
            // ".font1234-5678-99".
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            // Up to 100 attempts to find a file name that is not taken yet.
            for (count in 0 until 100) {
                val file = File(cacheDir, prefix + count)
                try {
                    // createNewFile creates atomically and returns false when the name already
                    // exists; that case and an IOException both move on to the next index.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }

            return null
        }

        // Returns the 5-bit segment of the value at the given shift.
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            // Example: value 0x3E0 with shift 5 gives (0x3E0 shr 5) and 0x1f = 0x1f = 31; any bits
            // above the five are dropped.
            return (value shr shift) and 0x1f
        }

        // Reads the multibinding of @DisableFragmentGetContextFix values through the application's
        // entry point. It allows at most one binding and returns true when none is bound.
        @JvmStatic
        fun isFragmentGetContextFixDisabled(context: Context): Boolean {
            val disableFragmentGetContextFix: Set<*> = (ComponentLookup.entryPoint(
                GetContextFixEntryPoint::class.java,
                ContextUtils.getApplication(context.applicationContext)
            ) as GetContextFixEntryPoint).disableFragmentGetContextFix
            // Checks.checkState rejects a set with two or more values using the message shown,
            // before any value is read.
            Checks.checkState(
                disableFragmentGetContextFix.size <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once."
            )
            if (disableFragmentGetContextFix.isEmpty()) {
                return true
            }
            // With exactly one binding, its value is returned after a cast to Boolean.
            return disableFragmentGetContextFix.iterator().next() as Boolean
        }

        // True unless the byte is a UTF-8 continuation byte.
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean {
            // Kotlin bytes are signed, so continuation bytes 0x80..0xBF appear as -128..-65. For
            // example, 0xBF is -65 and returns false, while 0xC3 is -61 and ASCII 0x41 is 65, and
            // both return true.
            return value > -65
        }

        // Substitutes only the literal "%s" placeholders, in order, and never throws on a
        // mismatched count. For example, ("a %s b %s", 1) gives "a 1 b %s", and ("x %s", 1, 2)
        // gives "x 1 [2]".
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The args array is reused as scratch space: each element is overwritten with its
            // string form, so a Java caller passing its own array sees it changed.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var argIndex = 0
            for (i in values.indices) {
                val arg = values[i]
                // Null arguments become the text "null" rather than failing.
                if (arg == null) {
                    values[i] = "null"
                } else {
                    // A toString that throws Exception is logged at WARNING and replaced by text
                    // such as "<com.x.Foo@1a2b threw java.lang.IllegalStateException>", so
                    // formatting always completes.
                    values[i] = try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        StringConcat.builderOf("<", objectToString, " threw ").append(e.javaClass.name)
                            .append(">").toString()
                    }
                }
            }
            // The initial capacity guesses about 16 characters per argument on top of the template
            // length.
            val builder = StringBuilder(values.size * 16 + template.length)
            var start = 0
            // The loop ends at whichever runs out first, arguments or placeholders; start always
            // points just past the last consumed "%s".
            while (argIndex < values.size) {
                val placeholder = template.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, start, placeholder)
                builder.append(values[argIndex])
                start = placeholder + 2
                argIndex++
            }
            // Appends the template's tail. When the arguments ran out first, this tail keeps any
            // remaining "%s" placeholders as they are.
            builder.append(template, start, template.length)
            // Arguments left without a placeholder are appended in square brackets, separated by
            // ", ".
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (i in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // Maps the content behind the uri read-only into memory, or returns null on failure.
        @JvmStatic
        fun mmap(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            return try {
                // openFileDescriptor can return null, in which case the whole expression yields
                // null. Both use blocks close the descriptor and the stream after mapping.
                contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // The mapping covers the whole file from offset 0. Per java.nio, a mapping
                        // stays valid after its channel is closed, so the buffer outlives the use
                        // blocks.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                // Any IOException, including a missing file, becomes a null result; other
                // exception types are not caught here.
                null
            }
        }

        // Bit 1 of defaults marks initialPage as not supplied, in which case page 0 is used. For
        // example, rememberPagerState(5, composer, 1) starts at page 0.
        @JvmStatic
        fun rememberPagerState(initialPage: Int, composer: Composer, defaults: Int): PagerState {
            val composerImpl = composer as ComposerImpl
            // The outer replaceable group is closed by the second end(false) just before the
            // return, so the remember block and the rememberSaveable call sit inside it.
            composerImpl.startReplaceableGroup(1352421093)
            var page = initialPage
            if ((defaults and 1) != 0) {
                page = 0
            }
            val inputs = arrayOfNulls<Any>(0)
            val saver = PagerState.SAVER
            val key: Any = page
            // The InitialPageFactory is remembered keyed on page: a different page or an empty
            // slot creates a new factory, and otherwise the stored one is reused.
            composerImpl.startReplaceableGroup(1157296644)
            val changedKey = composerImpl.changed(key)
            var factory = composerImpl.rememberedValue()
            if (changedKey || factory === ComposerCompanion.Empty) {
                factory = InitialPageFactory(page, 0)
                composerImpl.updateRememberedValue(factory)
            }
            composerImpl.end(false)
            // The empty inputs array, PagerState.SAVER and the factory go to rememberSaveable,
            // which returns the PagerState that is handed back.
            val pagerState = ComposeFunctions.rememberSaveable(
                inputs, saver, null, factory as Function0<*>, composerImpl, 72, 4
            ) as PagerState
            composerImpl.end(false)
            return pagerState
        }

        // Stores the owner, or clears it with null, under one fixed tag key on the view.
        @JvmStatic
        fun setOwnerTag(view: View, owner: ViewTreeOwner?) {
            view.setTag(2131301070, owner)
        }

        // Completes the task with the result when status.c is zero or less. Otherwise it fails the
        // task with ResolvableApiException when status.r is non-null and with ApiException when it
        // is null.
        @JvmStatic
        fun setResultOrApiException(status: Status, result: Any?, completion: TaskCompletion<Any?>) {
            if (status.c <= 0) {
                completion.setResult(result)
                return
            }
            completion.setException(if (status.r != null) ResolvableApiException(status) else ApiException(status))
        }

        // The packed range's bounds come from TextRanges.getMin and getMax, and the characters
        // between them are copied into a new String.
        @JvmStatic
        fun substringOf(range: Long, text: CharSequence): String {
            return text.subSequence(TextRanges.getMin(range), TextRanges.getMax(range)).toString()
        }

        // Looks up one attribute in the platform Animation_Activity style and returns its resource
        // id, or -1 when the attribute has no resource.
        @JvmStatic
        fun getAnimationResource(context: Context, attr: Int): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            // TypedArray must be recycled after use; the id was already read, so returning after
            // recycle is fine.
            array.recycle()
            return resourceId
        }

        // Shows the context-menu popup only while state.status holds a ContextMenuOpen. Each
        // parameter owns a three-bit slot in changed and dirty: state uses bits 1-2, onDismiss
        // bits 4-5, modifier bits 7-8 and builder bits 10-11. The composer reports a changed
        // argument as 4 and an unchanged one as 2, shifted into that slot.
        @JvmStatic
        fun renderStateContent(
            state: ContextMenuState,
            onDismiss: Function0<*>,
            modifier: Modifier?,
            builder: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(645832757)
            // A slot already filled by the caller is kept; only empty slots are probed with
            // composer.changed, e.g. an unchanged state sets 2.
            val dirtyState = if ((changed and 6) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            // The modifier slot is always forced to 0x180, so the modifier argument never causes
            // recomposition on its own.
            var dirty = (if ((changed and 0x30) == 0) {
                dirtyState or (if (composerImpl.changedInstance(onDismiss)) 32 else 16)
            } else {
                dirtyState
            }) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(builder)) 2048 else 1024)
            }
            // Skipping needs every slot's low "unchanged" bit set and bit 0 clear: dirty and 0x493
            // must equal 0x492, which is 2 + 16 + 128 + 1024. Any slot reporting 4 misses its bit
            // and forces the body to run.
            val currentModifier: Modifier?
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                // While the body runs, the modifier used is always the companion's default
                // instance, not the modifier argument; the restarter is later given that default.
                currentModifier = ModifierCompanion.Instance
                val status = state.status.value as ContextMenuStatus
                // When the menu is not open, the group is closed and a restarter is registered
                // before returning, so a later status change can recompose this scope.
                if (status !is ContextMenuOpen) {
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.block = ContextMenuPopupRestarter(state, onDismiss, currentModifier, builder, changed, 0)
                    }
                    return
                }
                // The position provider is remembered per status. It is rebuilt from the status
                // offset, rounded to whole pixels, whenever the open status changes.
                val changedStatus = composerImpl.changed(status)
                var positionProvider = composerImpl.rememberedValue()
                if (changedStatus || positionProvider === ComposerCompanion.Empty) {
                    positionProvider = ContextMenuPositionProvider(ComposeFunctions.roundToIntOffset(status.offset))
                    composerImpl.updateRememberedValue(positionProvider)
                }
                // The mask 0x1ff0 passes on the slots for onDismiss, modifier and builder in their
                // own positions and clears the state slot, since the popup's first argument is the
                // position provider.
                ContextMenuPopups.popup(
                    positionProvider as ContextMenuPositionProvider,
                    onDismiss,
                    currentModifier,
                    builder,
                    composerImpl,
                    dirty and 0x1ff0
                )
            }
            // The normal path and the skip path both end here and register a restarter with the
            // same arguments.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ContextMenuPopupRestarter(state, onDismiss, currentModifier, builder, changed, 1)
            }
        }

        // Emits one box layout node. It attaches a pointer-input modifier when enabled, composes
        // content inside the box, and then renderStateContent. Slots: state at bit 1, onDismiss at
        // bit 4, builder at bit 7, modifier at bit 10, enabled at bit 13 and content at bit 16.
        @JvmStatic
        fun composeLayoutNode(
            state: ContextMenuState,
            onDismiss: Function0<*>,
            builder: Function1<*, *>,
            modifier: Modifier?,
            enabled: Boolean,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-84584070)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 32 else 16)
            }
            // The modifier slot is forced to 0xc00, so only state, onDismiss, builder, enabled and
            // content can make dirty report a change.
            dirty = (if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.changedInstance(builder)) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 131072 else 65536)
            }
            // Skipping requires dirty and 0x12493 to equal 0x12492, which is 2 + 16 + 128 + 1024 +
            // 8192 + 65536: every slot unchanged and bit 0 clear.
            val currentModifier: Modifier?
            if ((0x12493 and dirty) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val defaultModifier = ModifierCompanion.Instance
                // With enabled false the box keeps the default modifier, so no gesture handling is
                // attached; the pointer input is keyed by ContextMenuPointerKey.KEY.
                val inputModifier = if (enabled) {
                    PointerInputs.pointerInput(
                        defaultModifier,
                        ContextMenuPointerKey.KEY,
                        ContextMenuGestureBlock(state, null)
                    )
                } else {
                    defaultModifier
                }
                // The box aligns content to the top start; the second argument to boxMeasurePolicy
                // is true.
                val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(AlignmentCompanion.TopStart, true)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composerImpl, inputModifier)
                val constructor = ComposeUiNodes.Constructor
                // Emitting needs an applier of type Applier; otherwise
                // RuntimeFunctions.invalidApplier is called before startNode.
                if (composerImpl.applier !is Applier) {
                    RuntimeFunctions.invalidApplier()
                }
                composerImpl.startNode()
                // During insertion a new node comes from ComposeUiNodes.Constructor; on
                // recomposition the node already in the slot table is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.updateNode(composerImpl, measurePolicy, ComposeUiNodes.SetMeasurePolicy)
                RuntimeFunctions.updateNode(composerImpl, localMap, ComposeUiNodes.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNodes.SetCompositeKeyHash
                // The call below runs only for a new node or when the remembered value differs
                // from the current compound key hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    kotlin.collections.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                RuntimeFunctions.updateNode(composerImpl, materialized, ComposeUiNodes.SetModifier)
                // Shifting dirty right by 15 moves content's slot from bits 16-18 down to bits
                // 1-3. For example, an unchanged content (65536) arrives as 2.
                content.invoke(composerImpl, (dirty shr 15) and 0xe)
                // The state and onDismiss slots (and 0x7e) keep their positions. The builder slot
                // moves from bits 7-9 to bits 10-12 via shl 3 and 0x1c00, matching
                // renderStateContent's layout. Its modifier slot stays 0 because null is passed.
                renderStateContent(
                    state,
                    onDismiss,
                    null,
                    builder,
                    composerImpl,
                    (dirty and 0x7e) or ((dirty shl 3) and 0x1c00)
                )
                // end(true) closes the node group opened by startNode, so the popup is emitted
                // inside the box.
                composerImpl.end(true)
                currentModifier = defaultModifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ContextMenuAreaRestarter(state, onDismiss, builder, currentModifier, enabled, content, changed)
            }
        }

        // Bit 2 of defaults selects FontWeight.NORMAL and bit 4 selects style 0. For example,
        // defaults 6 ignores both weight and style.
        @JvmStatic
        fun createFont(resId: Int, weight: FontWeight?, style: Int, defaults: Int): ResourceFont {
            val fontWeight = if ((defaults and 2) != 0) FontWeight.NORMAL else weight
            val fontStyle = if ((defaults and 4) != 0) 0 else style
            return ResourceFont(resId, fontWeight, fontStyle, FontVariationSettings(), 0)
        }

        @JvmStatic
        fun packIntIntoHigh32(value: Int): Long {
            // The right operand is always zero, so the result holds value in the high 32 bits and
            // zeros below, e.g. 3 gives 0x300000000.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        // The navigation host body follows this order. It consumes the lifecycle owner, requires a
        // ViewModelStoreOwner, and binds the store and graph to the controller. It then animates
        // the last visible entry through the "composable" navigator, and finally hosts dialogs
        // through the "dialog" navigator.
        @JvmStatic
        fun navHost(
            navController: NavHostController,
            graph: NavGraph,
            modifier: Modifier?,
            contentAlignment: Alignment?,
            enterTransition: Function1<*, *>,
            exitTransition: Function1<*, *>,
            popEnterTransition: Function1<*, *>,
            popExitTransition: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1818191915)
            val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner) as LifecycleOwner
            val viewModelStoreOwner = ViewModelStoreOwners.current(composerImpl)
            // A missing LocalViewModelStoreOwner aborts composition with IllegalStateException
            // before the controller is touched.
            if (viewModelStoreOwner == null) {
                throw IllegalStateException(
                    "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
                )
            }
            // The store and graph are set before any navigator lookup, on every composition of
            // this body.
            navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
            navController.setGraph(graph)
            val navigator = navController.navigatorProvider.getNavigator("composable")
            // Without a ComposeNavigator the function ends its group early with a restarter and
            // shows neither entries nor dialogs.
            val composeNavigator: ComposeNavigator? = if (navigator is ComposeNavigator) navigator else null
            if (composeNavigator == null) {
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.block = NavHostRestarter(
                        navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, changed, 1
                    )
                }
                return
            }
            // The back handler is enabled only while the navigator's back stack holds more than
            // one entry, e.g. size 2 enables it and size 1 does not.
            NavHostParts.backHandler(
                (RuntimeFunctions.collectAsState(composeNavigator.state.backStack, composerImpl, 8).value as List<*>).size > 1,
                IndexedCallback(navController, 12),
                composerImpl,
                0
            )
            // This effect is keyed on the lifecycle owner, so it is disposed and recreated when
            // the owner changes.
            Effects.disposableEffect(lifecycleOwner, DisposableEffectBlock(11, navController, lifecycleOwner), composerImpl)
            val stateHolder = SaveableStateHolders.rememberHolder(composerImpl)
            val visibleEntries = RuntimeFunctions.collectAsState(navController.visibleEntries, composerImpl, 8)
            // The derived list of visible entries is remembered once, with no keys, so it is
            // created on first composition only and then reused.
            composerImpl.startReplaceableGroup(-492369756)
            var rememberedEntries = composerImpl.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (rememberedEntries === empty) {
                rememberedEntries = RuntimeFunctions.derivedStateOf(IndexedProducer(3, visibleEntries))
                composerImpl.updateRememberedValue(rememberedEntries)
            }
            composerImpl.end(false)
            val visibleEntriesState = rememberedEntries as ObservableState<*>
            // The entry shown is the last visible one; an empty list yields null and skips the
            // animated content block.
            val backStackEntry = (visibleEntriesState.value as List<*>).lastOrNull()
            // zIndices is a LinkedHashMap remembered once. It is shared by the transition spec and
            // the launched effect below, so both see the same map.
            composerImpl.startReplaceableGroup(-492369756)
            var rememberedMap = composerImpl.rememberedValue()
            if (rememberedMap === empty) {
                rememberedMap = LinkedHashMap<Any?, Any?>()
                composerImpl.updateRememberedValue(rememberedMap)
            }
            composerImpl.end(false)
            @Suppress("UNCHECKED_CAST")
            val zIndices = rememberedMap as MutableMap<Any?, Any?>
            composerImpl.startReplaceableGroup(1822177954)
            if (backStackEntry != null) {
                composerImpl.startReplaceableGroup(1618982084)
                // Each transition factory is rebuilt whenever the navigator or either of its two
                // transition lambdas changes. The final argument, 0 for enter and 1 for exit, is
                // the only difference in how they are built.
                val enterChanged = composerImpl.changed(composeNavigator) or
                    composerImpl.changed(popEnterTransition) or
                    composerImpl.changed(enterTransition)
                var enterFactory = composerImpl.rememberedValue()
                if (enterChanged || enterFactory === empty) {
                    enterFactory = NavTransitionFactory(composeNavigator, popEnterTransition, enterTransition, 0)
                    composerImpl.updateRememberedValue(enterFactory)
                }
                composerImpl.end(false)
                val finalEnter = enterFactory as Function1<*, *>
                composerImpl.startReplaceableGroup(1618982084)
                val exitChanged = composerImpl.changed(composeNavigator) or
                    composerImpl.changed(popExitTransition) or
                    composerImpl.changed(exitTransition)
                var exitFactory = composerImpl.rememberedValue()
                if (exitChanged || exitFactory === empty) {
                    exitFactory = NavTransitionFactory(composeNavigator, popExitTransition, exitTransition, 1)
                    composerImpl.updateRememberedValue(exitFactory)
                }
                composerImpl.end(false)
                val finalExit = exitFactory as Function1<*, *>
                // The transition is driven by the back-stack entry itself, so switching to a
                // different entry starts a new animation.
                val transition = Transitions.updateTransition(backStackEntry, "entry", composerImpl, 56, 0)
                val transitionSpec = NavTransitionSpec(zIndices, composeNavigator, finalEnter, finalExit, visibleEntriesState, 0)
                val entryContent = ComposableLambdas.composableLambda(
                    -1440061047,
                    composerImpl,
                    NavEntryContent(stateHolder, visibleEntriesState)
                )
                // The flags move the modifier slot from bits 7-9 to bits 4-6, keep
                // contentAlignment's slot at bits 10-12, and mark the content-key and content
                // slots with 0x36000 (6 at bit 13 and 6 at bit 16).
                AnimatedContents.animatedContent(
                    transition,
                    modifier,
                    transitionSpec,
                    contentAlignment,
                    NavContentKey.KEY,
                    entryContent,
                    composerImpl,
                    ((changed shr 3) and 0x70) or 0x36000 or (changed and 0x1c00)
                )
                // The launched effect restarts whenever the transition's current state or target
                // state changes.
                Effects.launchedEffect(
                    transition.currentState(),
                    transition.targetStateHolder.value,
                    NavTransitionEffect(transition, zIndices, visibleEntriesState, composeNavigator, null),
                    composerImpl
                )
                // The disposable effect's key is the constant TRUE, so it is created once; its
                // remembered block is rebuilt only when visibleEntriesState or the navigator
                // changes.
                val key = java.lang.Boolean.TRUE
                composerImpl.startReplaceableGroup(511388516)
                val effectChanged = composerImpl.changed(visibleEntriesState) or composerImpl.changed(composeNavigator)
                var effect = composerImpl.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = DisposableEffectBlock(12, visibleEntriesState, composeNavigator)
                    composerImpl.updateRememberedValue(effect)
                }
                composerImpl.end(false)
                Effects.disposableEffect(key, effect as Function1<*, *>, composerImpl)
            }
            composerImpl.end(false)
            // The entry content is already emitted, so a missing DialogNavigator only skips the
            // dialog host and ends with its own restarter.
            val dialogCandidate = navController.navigatorProvider.getNavigator("dialog")
            val dialogNavigator: DialogNavigator? = if (dialogCandidate is DialogNavigator) dialogCandidate else null
            if (dialogNavigator == null) {
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.block = NavHostRestarter(
                        navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, changed, 2
                    )
                }
                return
            }
            NavHostParts.dialogHost(dialogNavigator, composerImpl, 0)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = NavHostRestarter(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, changed, 0
                )
            }
        }

        // Builds a NavGraph from startDestination and builder, then delegates to navHost. The
        // contentAlignment given to navHost and to the restarter is always
        // AlignmentCompanion.Center.
        @JvmStatic
        fun navHostWithStartDestination(
            navController: NavHostController,
            startDestination: String,
            modifier: Modifier?,
            contentAlignment: Alignment?,
            route: String?,
            enterTransition: Function1<*, *>,
            exitTransition: Function1<*, *>,
            popEnterTransition: Function1<*, *>,
            popExitTransition: Function1<*, *>,
            builder: (NavGraphBuilder) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(410432995)
            val center = AlignmentCompanion.Center
            composerImpl.startReplaceableGroup(1618982084)
            // The graph is remembered keyed on null, startDestination and builder, so it is
            // rebuilt only when one of them changes.
            val invalid = composerImpl.changed(null) or
                composerImpl.changed(startDestination) or
                composerImpl.changed(builder)
            var remembered = composerImpl.rememberedValue()
            if (invalid || remembered === ComposerCompanion.Empty) {
                val navigatorProvider = navController.navigatorProvider
                // The builder lambda runs against a fresh NavGraphBuilder on every rebuild.
                val graphBuilder = NavGraphBuilder(navigatorProvider, startDestination, null)
                builder.invoke(graphBuilder)
                val builtGraph = graphBuilder.build() as NavGraph
                // Null entries in the builder's destinations list are skipped; each non-null one
                // is added to the built graph.
                @Suppress("UNCHECKED_CAST")
                for (destination in graphBuilder.destinations as ArrayList<NavDestination?>) {
                    if (destination == null) {
                        continue
                    }
                    builtGraph.addDestination(destination)
                }
                // A rebuild without a start destination route throws IllegalStateException, with
                // the message chosen by whether the builder has a route.
                val startDestinationRoute = graphBuilder.startDestinationRoute
                if (startDestinationRoute == null) {
                    if (graphBuilder.route != null) {
                        throw IllegalStateException("You must set a start destination route")
                    }
                    throw IllegalStateException("You must set a start destination id")
                }
                builtGraph.setStartDestination(startDestinationRoute)
                composerImpl.updateRememberedValue(builtGraph)
                remembered = builtGraph
            }
            composerImpl.end(false)
            val graph = remembered as NavGraph
            val shifted = changed shr 3
            // The caller's slots map onto navHost's: modifier and contentAlignment keep their
            // bits, and 0x48 is set for the first two slots. Each transition shifts down one slot
            // (shr 3) because startDestination and route are absent from navHost's parameters,
            // e.g. enterTransition moves from bits 16-18 to bits 13-15.
            navHost(
                navController, graph, modifier, center, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composerImpl,
                (changed and 0x380) or 0x48 or (changed and 0x1c00) or (0xe000 and shifted) or
                    (0x70000 and shifted) or (0x380000 and shifted) or (shifted and 0x1c00000)
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = NavHostRouteRestarter(
                    navController, startDestination, modifier, center, null, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, builder, changed
                )
            }
        }

        // Builds the semantics node from the first semantics modifier found in the node chain.
        @JvmStatic
        fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
            // Unlike findMergingSemanticsNode, this walk takes the first SemanticsModifierNode of
            // any kind, with the same stack-based delegate search.
            val head = layoutNode.nodes.head
            var found: SemanticsModifierNode? = null
            if ((head.aggregateChildKindSet and 8) != 0) {
                var node: ModifierNode? = head
                search@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: ModifierNode? = node
                        var stack: MutableVector<ModifierNode>? = null
                        while (current != null) {
                            // Any semantics node ends the search, merging or not.
                            if (current is SemanticsModifierNode) {
                                found = current
                                break@search
                            }
                            if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = DelegatableNodes.pop(stack)
                        }
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Precondition: the chain must hold a semantics node and collapsedSemantics must be
            // non-null; otherwise the !! operators throw NullPointerException.
            val semanticsNode = (found!! as ModifierNode).node
            val config = layoutNode.collapsedSemantics()
            return SemanticsNode(semanticsNode, mergingEnabled, layoutNode, config!!)
        }

        // Packs the start into the high 32 bits and the end into the low 32 bits, e.g. (2, 5)
        // gives 0x0000000200000005. A start greater than end is accepted.
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            }
            // Masking with 0xffffffffL keeps the end from sign-extending into the start's bits;
            // both values are already known to be non-negative here.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        // keys holds alternating key and value entries, so an entry takes two cells. Precondition:
        // index is between 0 and keys.size.
        @JvmStatic
        fun insertEntryAtIndex(keys: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val newKeys = arrayOfNulls<Any?>(keys.size + 2)
            // Example: [k0, v0, k1, v1] with index 2 becomes [k0, v0, key, value, k1, v1]; the
            // tail moves two cells right.
            keys.copyInto(newKeys, endIndex = index)
            keys.copyInto(newKeys, index + 2, index, keys.size)
            newKeys[index] = key
            newKeys[index + 1] = value
            return newKeys
        }

        /**
         * Returns the first node in the child chain of [delegatable] whose kind set matches [mask],
         * stopping at the first layout node.
         */
        @JvmStatic
        fun findNextMaskedNode(delegatable: DelegatableNode, mask: Int): ModifierNode? {
            // The walk starts at the child after delegatable's own node. A first child whose
            // aggregate kind set lacks mask ends the search at once with null.
            var child = (delegatable as ModifierNode).node.child
            val result: ModifierNode? = null
            if (child != null && (child.aggregateChildKindSet and mask) != 0) {
                while (child != null) {
                    val kindSet = child.kindSet
                    // Kind bit 2 stops the walk before the mask test, so a node carrying both bit
                    // 2 and the mask returns null rather than itself.
                    if ((kindSet and 2) != 0) {
                        return result
                    }
                    if ((kindSet and mask) != 0) {
                        return child
                    }
                    child = child.child
                }
                return result
            }
            return result
        }

        // Drops the two cells at index and index + 1. Example: [k0, v0, k1, v1, k2, v2] with index
        // 2 gives [k0, v0, k2, v2]. Precondition: index + 2 is at most keys.size.
        @JvmStatic
        fun removeEntryAtIndex(index: Int, keys: Array<Any?>): Array<Any?> {
            val newKeys = arrayOfNulls<Any?>(keys.size - 2)
            keys.copyInto(newKeys, endIndex = index)
            keys.copyInto(newKeys, index, index + 2, keys.size)
            return newKeys
        }

        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        // Reconciles a type already inferred for an argument with the expected one. A null navType
        // adopts expectedType, and the same instance passes, because identity is compared.
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkNavType(
            value: TypedValue,
            navType: NavType<*>?,
            expectedType: NavType<*>,
            argType: String?,
            foundType: String?
        ): NavType<*> {
            // A different type throws XmlPullParserException with text such as "Type is X but
            // found Y: 7", where the number is value.data.
            if (navType != null && navType !== expectedType) {
                throw XmlPullParserException(
                    Builders.builderOf("Type is ", argType, " but found ", foundType, ": ").append(value.data)
                        .toString()
                )
            }
            return navType ?: expectedType
        }

        // Null throws NullPointerException with message, and an empty string throws
        // IllegalArgumentException through checkArgument.
        @JvmStatic
        fun checkNotEmpty(value: String?, message: String?) {
            checkNotNullValue(value, message)
            checkArgument(message, !TextUtils.isEmpty(value))
        }

        @JvmStatic
        fun checkNotNullValue(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Null is allowed here; only a non-null value must be non-empty.
        @JvmStatic
        fun checkNotEmptyIfPresent(value: String?, message: String?) {
            if (value != null) {
                checkNotEmpty(value, message)
            }
        }

        // Null is ignored and an IOException from close is swallowed; any other exception from
        // close still propagates.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        // Unpacks the packPackTextRange layout, start high and end low, and clamps both to
        // 0..length. Example: length 4 and (2, 9) gives (2, 4), while (1, 3) comes back as the
        // same value.
        @JvmStatic
        fun constrainRange(length: Int, range: Long): Long {
            val start = (range shr 32).toInt()
            val constrainedStart = start.coerceIn(0, length)
            val end = (0xffffffffL and range).toInt()
            val constrainedEnd = end.coerceIn(0, length)
            // When neither bound changes, the input is returned without repacking.
            if (constrainedStart == start && constrainedEnd == end) {
                return range
            }
            return packTextRange(constrainedStart, constrainedEnd)
        }

        // Replaces the active composition, or the selection when there is none, with text, and
        // then collapses the selection to a cursor positioned by newCursorPosition.
        @JvmStatic
        fun commitText(buffer: EditingBuffer, text: String, newCursorPosition: Int) {
            val compositionStart = buffer.compositionStart
            var cursor = -1
            // A compositionStart of -1 means no composition is active.
            if (compositionStart != -1) {
                buffer.replace(compositionStart, buffer.compositionEnd, text)
            } else {
                buffer.replace(buffer.selectionStart, buffer.selectionEnd, text)
            }
            val selectionStart = buffer.selectionStart
            val selectionEnd = buffer.selectionEnd
            // The cursor base is the collapsed selection point after the replace. If the selection
            // is not collapsed, the base stays -1 and only the clamp below bounds the result.
            if (selectionStart == selectionEnd) {
                cursor = selectionEnd
            }
            // A positive value counts from the end of the inserted text and zero or less from its
            // start. Example: "abc" inserted so that the cursor sits at 8 gives 8 for 1, 5 for 0
            // and 4 for -1, all clamped to 0..buffer length.
            val newCursor = (if (newCursorPosition > 0) {
                cursor + newCursorPosition - 1
            } else {
                cursor + newCursorPosition - text.length
            }).coerceIn(0, buffer.gapBuffer.length())
            buffer.setSelection(newCursor, newCursor)
        }

        // The raw resource stream is closed in finally whether or not the copy succeeds; if
        // openRawResource throws, stream stays null and closeQuietly skips it.
        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, resId: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(resId)
                return copyToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        // Overwrites file with the rest of stream and returns true, or logs and returns false on
        // IOException. The input stream is left open for the caller to close.
        @JvmStatic
        fun copyToFile(file: File, stream: InputStream): Boolean {
            // Disk writes are allowed for this thread for the duration of the copy; the previous
            // policy is restored in finally, even on failure.
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                // Append is false, so existing file contents are truncated first.
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                // The output stream is closed before the StrictMode policy is restored.
                closeQuietly(output)
                StrictMode.setThreadPolicy(policy)
            }
        }

        @JvmStatic
        fun sameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun sameCode(first: Int, second: Int): Boolean {
            return first == second
        }

        // The search starts at the parent, so the node itself is never tested; the nearest
        // matching ancestor is returned, or null at the root.
        @JvmStatic
        fun findAncestorMatching(layoutNode: LayoutNode, predicate: (LayoutNode) -> Boolean): LayoutNode? {
            var parent = layoutNode.parent()
            while (parent != null) {
                if (predicate.invoke(parent)) {
                    return parent
                }
                parent = parent.parent()
            }
            return null
        }

        // Starts at view itself and follows ViewTreeLambdas.PARENT until it yields null. The lazy
        // sequence stops at the first view for which ViewTreeLambdas.OWNER returns non-null.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun findOwnerOfView(view: View): ViewTreeOwner? {
            return generateSequence(view, ViewTreeLambdas.PARENT as (View) -> View?)
                .mapNotNull(ViewTreeLambdas.OWNER as (View) -> ViewTreeOwner?)
                .firstOrNull()
        }
    }
}
