/*
 * Top-level helpers for theme colors, byte and array hashing and copying, carry-less polynomial
 * arithmetic, Compose state and launcher setup, text-field icon tinting, and a few small
 * conversions. The polynomial functions build on each other: gfMultiply calls gfReduce, and both
 * measure degrees with highestBitIndex. Several composable helpers share one caching pattern: they
 * call composerImpl.R(), and only when it returns the sentinel held in d0.n_2.a, or a change flag
 * is set, do they build a new object and pass it to n0. applyIconTint and refreshIconDrawableState
 * tint with the same merged drawable-state array. getArrowBackIcon keeps its vector in the mutable
 * top-level arrowBackIcon.
 */
package ui.helpers

import D.I0_2
import D.M0_2
import G.u0_2
import M0.g0_2
import O0.T_2
import O0.h0_2
import P0.A0_2
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.b0_2
import androidx.room.P_2
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import d0.C0_2
import d0.i0_2
import d0.j0_2
import d0.r0_2
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KProperty0
import u.Z_2
import w0.Y

/** Lazily built "AutoMirrored.Filled.ArrowBack" vector. */
var arrowBackIcon: C0.f_2? = null

var cachedIcon: C0.f_2? = null

/**
 * Returns defaultColor only when G0.c_2.F gives no TypedValue. A value that carries a non-zero
 * resourceId is resolved through F1.b_2.a; otherwise its inline data is used as the color.
 */
fun getThemeColor(context: Context, attr: Int, defaultColor: Int): Int
{
    val value: TypedValue? = G0.c_2.F(context, attr)
    val color: Int?
    if (value != null)
    {
        val resourceId = value.resourceId
        color = if (resourceId != 0) F1.b_2.a(context, resourceId) else value.data
    }
    else
    {
        color = null
    }
    return color ?: defaultColor
}

/**
 * Resolves a color the same way as getThemeColor, but has no fallback. The attribute lookup goes
 * through G0.c_2.I, which also receives the view class's canonical name.
 */
fun getThemeColorOrThrow(view: View, attr: Int): Int
{
    val context = view.context
    val value: TypedValue = G0.c_2.I(attr, view.context, view.javaClass.canonicalName)
    val resourceId = value.resourceId
    return if (resourceId != 0) F1.b_2.a(context, resourceId) else value.data
}

/**
 * Maps the ASN.1 tag-class values 64, 128 and 192 to their labels. Any other tagClass, including
 * 0, is labelled UNIVERSAL. The tag number, the prefix and "]" are then passed to A1.i.j.
 */
fun describeTag(tagClass: Int, tagNo: Int): String
{
    val prefix = when (tagClass)
    {
        64 -> "[APPLICATION "
        128 -> "[CONTEXT "
        192 -> "[PRIVATE "
        else -> "[UNIVERSAL "
    }
    return A1.i.j(tagNo, prefix, "]")
}

/**
 * Returns 0 for null and 1 for an empty array. Otherwise it folds from the last byte back to the
 * first, starting from size + 1. Worked example: [1] starts at 2, and 2 * 257 = 514, xor 1 = 515.
 * Bytes are sign-extended, so a byte of -1 flips every bit of the running hash.
 */
fun hashBytes(bytes: ByteArray?): Int
{
    if (bytes == null)
    {
        return 0
    }
    var index = bytes.size
    var hash = index + 1
    while (--index >= 0)
    {
        hash = (hash * 257) xor bytes[index].toInt()
    }
    return hash
}

/**
 * Uses the same fold as hashBytes over whole ints: null gives 0, and the starting value is size +
 * 1.
 */
fun hashInts(values: IntArray?): Int
{
    if (values == null)
    {
        return 0
    }
    var index = values.size
    var hash = index + 1
    while (--index >= 0)
    {
        hash = (hash * 257) xor values[index]
    }
    return hash
}

/**
 * Only the low 8 bits of each short enter the hash. For example, 0x1234 and 0x5634 contribute the
 * same value. Worked example: [0x1234] gives 2 * 257 = 514, xor 0x34 = 566.
 */
fun hashShorts(values: ShortArray?): Int
{
    if (values == null)
    {
        return 0
    }
    var index = values.size
    var hash = index + 1
    while (--index >= 0)
    {
        hash = (hash * 257) xor (values[index].toInt() and 0xff)
    }
    return hash
}

/**
 * Combines the rows in forward order as hash * 257 + row hash, starting from 0. A null row adds 0,
 * and an empty outer array gives 0.
 */
fun hashShortArrays(values: Array<ShortArray?>): Int
{
    var hash = 0
    var index = 0
    while (index != values.size)
    {
        hash = hash * 257 + hashShorts(values[index])
        index++
    }
    return hash
}

/**
 * Extracts a 5-bit field, so the result is between 0 and 31. Example: 704 (binary 1011000000)
 * shifted by 5 gives 22.
 */
fun extractBits(value: Int, shift: Int): Int
{
    return (value shr shift) and 0x1f
}

/**
 * Takes the Context from the value composerImpl.k returns for
 * AndroidCompositionLocals_androidKt.b, then reads the integer resource from it.
 */
fun getLocalInteger(composer: d0.o_2, resId: Int): Int
{
    val context = (composer as d0.s_2).k(AndroidCompositionLocals_androidKt.b) as Context
    return context.resources.getInteger(resId)
}

/** Converts the color to XYZ and reports whether its luminance is above one half. */
fun isLightColor(color: Int): Boolean
{
    // A color of 0 returns false straight away. The alpha channel is never read, so only the RGB
    // channels decide the result.
    if (color != 0)
    {
        // Reuses one three-slot array per thread, created on first use, instead of allocating one
        // for each call.
        @Suppress("UNCHECKED_CAST")
        val cache = I1.a_2.a as ThreadLocal<DoubleArray?>
        var xyz = cache.get()
        if (xyz == null)
        {
            xyz = DoubleArray(3)
            cache.set(xyz)
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        if (xyz.size != 3)
        {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // These are the sRGB linearization steps. Worked example: a grey of 128 normalizes to
        // 0.502 and linearizes to about 0.216 on every channel, so Y is about 21.6 and the result
        // is false. White gives Y = 100 and true.
        val redNormalized = red / 255.0
        val redLinear = if (redNormalized < 0.04045)
        {
            redNormalized / 12.92
        }
        else
        {
            Math.pow((redNormalized + 0.055) / 1.055, 2.4)
        }
        val greenNormalized = green / 255.0
        val greenLinear = if (greenNormalized < 0.04045)
        {
            greenNormalized / 12.92
        }
        else
        {
            Math.pow((greenNormalized + 0.055) / 1.055, 2.4)
        }
        val blueNormalized = blue / 255.0
        val blueLinear = if (blueNormalized < 0.04045)
        {
            blueNormalized / 12.92
        }
        else
        {
            Math.pow((blueNormalized + 0.055) / 1.055, 2.4)
        }
        xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
        xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
        val luminance = xyz[1]
        xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
        // The strict comparison means a luminance of exactly 50 counts as dark.
        if (luminance / 100.0 > 0.5)
        {
            return true
        }
    }
    return false
}

/**
 * A negative index throws, and any other index is checked against 2^bits. For example, with bits =
 * 4, index 15 passes and index 16 fails. Long shl uses its shift modulo 64, so the rule holds only
 * for bits from 0 to 62.
 */
fun isValidIndex(bits: Int, index: Long): Boolean
{
    if (index < 0L)
    {
        throw IllegalStateException("index must not be negative")
    }
    return index < (1L shl bits)
}

fun isGlobalFlagSet(): Boolean
{
    return s7.d_2.d
}

/**
 * Returns null for a null list, and also for a list that leaves the set empty.
 */
fun joinScopes(scopes: List<String?>?): String?
{
    if (scopes == null)
    {
        return null
    }
    // The LinkedHashSet drops duplicates but keeps the order in which scopes were first seen.
    // Example: ["a", "b", "a"] joins to "a b".
    val set: MutableSet<String?> = LinkedHashSet()
    for (scope in scopes)
    {
        // Each scope is passed to y6.c_2.l together with the result of its emptiness check before
        // it is added.
        y6.c_2.l("individual scopes cannot be null or empty", !TextUtils.isEmpty(scope))
        set.add(scope)
    }
    if (set.isEmpty())
    {
        return null
    }
    return TextUtils.join(" ", set)
}

fun layerColor(background: Int, alpha: Float, overlay: Int): Int
{
    // Scales the overlay's own alpha by the factor before combining it with background. For
    // example, an alpha of 200 with a factor of 0.5 rounds to 100.
    return I1.a_2.b(I1.a_2.d(overlay, Math.round(Color.alpha(overlay) * alpha)), background)
}

/** Carry-less multiplication of two polynomials reduced by the modulus polynomial. */
fun gfMultiply(x: Int, y: Int, modulus: Int): Int
{
    // Both operands are reduced first, so the shift loop below only works on remainders.
    var left = gfReduce(x, modulus)
    var right = gfReduce(y, modulus)
    var product = 0
    if (right != 0)
    {
        // After each left shift of right, a value that reaches 2^degree of the modulus is folded
        // back by xoring the modulus in. Worked example with modulus 11 (x^3 + x + 1), x = 3 and y
        // = 6: the product is 6, then right becomes 12 xor 11 = 7, and the product becomes 6 xor 7
        // = 1.
        val limit = 1 shl highestBitIndex(modulus)
        while (left != 0)
        {
            if ((left and 1).toByte().toInt() == 1)
            {
                product = product xor right
            }
            left = left ushr 1
            right = right shl 1
            if (right >= limit)
            {
                right = right xor modulus
            }
        }
    }
    return product
}

/**
 * Works only when the button has a drawable and tintList is stateful. It merges the layout's
 * drawable state with the button's, picks the one color that matches the combined state, and
 * passes that single color to J1.a_2.h on a mutated copy of the drawable.
 */
fun refreshIconDrawableState(layout: TextInputLayout, button: CheckableImageButton, tintList: ColorStateList?)
{
    val drawable = button.drawable
    if (button.drawable != null && tintList != null && tintList.isStateful)
    {
        val layoutState = layout.drawableState
        val buttonState = button.drawableState
        val length = layoutState.size
        // Layout states come first and button states are appended after them, so the tint reacts
        // to both sets of states.
        val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
        val colorForState = tintList.getColorForState(mergedState, tintList.defaultColor)
        // mutate() keeps the new tint from reaching other drawables that share the same constant
        // state.
        val mutated = drawable.mutate()
        J1.a_2.h(mutated, ColorStateList.valueOf(colorForState))
        button.setImageDrawable(mutated)
    }
}

/** Remainder of the polynomial division of value by modulus. */
fun gfReduce(value: Int, modulus: Int): Int
{
    // A zero modulus prints to stderr and returns 0 instead of looping forever.
    if (modulus == 0)
    {
        System.err.println("Error: to be divided by 0")
        return 0
    }
    var remainder = value
    // Each pass cancels the remainder's top bit by xoring in the modulus aligned to it. Example:
    // 13 (binary 1101) with modulus 11 (binary 1011) gives 13 xor 11 = 6, whose degree 2 is below
    // 3, so the result is 6. A value of 0 has degree -1 and is returned unchanged.
    while (highestBitIndex(remainder) >= highestBitIndex(modulus))
    {
        remainder = remainder xor (modulus shl (highestBitIndex(remainder) - highestBitIndex(modulus)))
    }
    return remainder
}

/**
 * Finds a registry owner, keeps a c.a_2 holder and a c.g_2 wrapper across passes, and rebuilds the
 * registering effect when the registry, key or contract flags a change. The method returns the
 * c.g_2 wrapper.
 */
fun rememberLauncher(contract: b0_2, onResult: Function1<*, *>, composer: d0.o_2): c.g_2
{
    val composerImpl = composer as d0.s_2
    composerImpl.e0(-1408504823)
    d0.e_2.I(contract, composerImpl)
    // onResult is not among the flags checked below. The effect only receives currentOnResult, the
    // value d0.e_2.I returns for it.
    val currentOnResult: i0_2 = d0.e_2.I(onResult, composerImpl)
    val key = k7.r_2.p(arrayOf<Any?>(), null, null, c.b_2.q, composerImpl, 3080, 6) as String
    composerImpl.e0(1418020823)
    var registryOwner = composerImpl.k(c.e_2.a) as e.i?
    if (registryOwner == null)
    {
        // Walk up the context wrappers until a registry owner is found
        var context: Context? = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        // The walk stops at the first ContextWrapper that is an e.i. Reaching a context that is
        // not a ContextWrapper gives null, which leads to the exception below.
        while (true)
        {
            if (context is ContextWrapper)
            {
                if (context !is e.i)
                {
                    context = context.baseContext
                    continue
                }
            }
            else
            {
                context = null
            }
            registryOwner = context as e.i?
            break
        }
    }
    composerImpl.s(false)
    if (registryOwner == null)
    {
        throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    }
    val activityResultRegistry: e.h_2 = registryOwner.activityResultRegistry
    composerImpl.e0(-3687241)
    // The holder and the wrapper are each built only the first time R() yields the sentinel, so
    // later passes get the same objects back from R().
    var launcherRef = composerImpl.R()
    val empty: j0_2 = d0.n_2.a
    if (launcherRef === empty)
    {
        launcherRef = c.a_2()
        composerImpl.n0(launcherRef)
    }
    composerImpl.s(false)
    val launcherHolder = launcherRef as c.a_2
    composerImpl.e0(-3687241)
    var managedRef = composerImpl.R()
    if (managedRef === empty)
    {
        managedRef = c.g_2(launcherHolder)
        composerImpl.n0(managedRef)
    }
    composerImpl.s(false)
    val managedLauncher = managedRef as c.g_2
    val registerEffect = M2.q_2(launcherHolder, activityResultRegistry, key, contract, currentOnResult, 5)
    // Uses a non-short-circuit or, so composerImpl.f is called for the registry, the key and the
    // contract on every pass.
    val keysChanged = composerImpl.f(activityResultRegistry) or composerImpl.f(key)
    val invalid = composerImpl.f(contract) or keysChanged
    var effectRef = composerImpl.R()
    if (invalid || effectRef === empty)
    {
        effectRef = d0.J_2(registerEffect)
        composerImpl.n0(effectRef)
    }
    composerImpl.s(false)
    return managedLauncher
}

/**
 * Optional arguments are switched on by the defaults bits: 4 resets the padding to 0, 8 takes the
 * decay spec from Z_2.a, and 0x10 uses L6.n_2.a as the spring spec. The L6.k_2 result is rebuilt
 * whenever any of its four inputs reports a change.
 */
fun H.I_2.rememberSizedState(
    snapOffsetForItem: Function2<*, *, *>,
    endContentPadding: Float,
    decayAnimationSpec: v.z_2?,
    springAnimationSpec: v.n_2?,
    snapIndex: Function3<*, *, *, *>,
    composer: d0.o_2,
    defaults: Int
): L6.k_2
{
    val composerImpl = composer as d0.s_2
    composerImpl.e0(-632875458)
    var padding = endContentPadding
    if ((defaults and 4) != 0)
    {
        padding = 0f
    }
    var decay = decayAnimationSpec
    if ((defaults and 8) != 0)
    {
        decay = Z_2.a(composerImpl)
    }
    var spring = springAnimationSpec
    if ((defaults and 0x10) != 0)
    {
        spring = L6.n_2.a
    }
    composerImpl.e0(-1050829263)
    composerImpl.e0(-3686552)
    // The layout info is rebuilt when either the receiver or snapOffsetForItem reports a change.
    val layoutInfoChanged = composerImpl.f(this) or composerImpl.f(snapOffsetForItem)
    var layoutInfoRef = composerImpl.R()
    val empty: j0_2 = d0.n_2.a
    if (layoutInfoChanged || layoutInfoRef === empty)
    {
        layoutInfoRef = L6.b_2(this, snapOffsetForItem)
        composerImpl.n0(layoutInfoRef)
    }
    composerImpl.s(false)
    val keys = arrayOfNulls<Any>(4)
    val layoutInfo = layoutInfoRef as L6.b_2
    val endPaddingPx = (composerImpl.k(A0_2.f) as l1.d_2).r0(padding)
    val endPaddingState: r0_2 = layoutInfo.c
    keys[0] = layoutInfo
    keys[1] = decay
    keys[2] = spring
    keys[3] = snapIndex
    // The padding is converted by the density's r0 and written into the layout info's state on
    // every pass, even when no object is rebuilt.
    endPaddingState.setValue(endPaddingPx)
    composerImpl.s(false)
    composerImpl.e0(-632874525)
    composerImpl.e0(-3685570)
    var index = 0
    var changed = false
    // Every key is checked so that each one's composerImpl.f call runs, and the results are
    // combined with or.
    while (index < 4)
    {
        val key = keys[index]
        index++
        changed = changed or composerImpl.f(key)
    }
    var behaviorRef = composerImpl.R()
    if (changed || behaviorRef === empty)
    {
        behaviorRef = L6.k_2(layoutInfo, decay, spring, snapIndex)
        composerImpl.n0(behaviorRef)
    }
    composerImpl.s(false)
    val behavior = behaviorRef as L6.k_2
    composerImpl.s(false)
    composerImpl.s(false)
    return behavior
}

/**
 * Returns Unit when node.c.B_3 is false or no responder exists. Otherwise it returns whatever
 * responder.P gives: COROUTINE_SUSPENDED is passed through so the caller suspends, and any other
 * value is replaced by Unit.
 */
fun scrollIntoView(node: O0.n_2, rect: v0.d_2?, continuation: Continuation<*>): Any?
{
    val result: Any?
    if (!(node as p0.q_2).c.B_3)
    {
        result = Unit
    }
    else
    {
        val coordinator: h0_2 = O0.o_2.e(node)
        val responder: K.a_2?
        if (!(node as p0.q_2).c.B_3)
        {
            responder = null
        }
        else
        {
            // A responder found from the node through m3.r_2.u is preferred. When none is found, a
            // new K.l_2 is built for this node.
            val found = m3.r_2.u(node, K.k_2.E) as K.a_2?
            responder = found ?: K.l_2(node)
        }
        if (responder == null)
        {
            result = Unit
        }
        else
        {
            var value = responder.P(coordinator, I.k_2(1, rect, coordinator), continuation)
            if (value !== COROUTINE_SUSPENDED)
            {
                value = Unit
            }
            result = value
        }
    }
    return result
}

/**
 * The button is focusable if it has click listeners or a long-click listener is given. The
 * listener is only tested for null and is not attached here.
 */
fun updateIconClickability(button: CheckableImageButton, listener: View.OnLongClickListener?)
{
    val hasOnClickListeners = button.hasOnClickListeners()
    val longClickable = listener != null
    val focusable = hasOnClickListeners || longClickable
    button.isFocusable = focusable
    button.isClickable = hasOnClickListeners
    button.setPressable(hasOnClickListeners)
    button.isLongClickable = longClickable
    // Uses the Android constants 1 (important for accessibility) and 2 (not important), so a
    // button with no listeners is hidden from accessibility services.
    button.importantForAccessibility = if (!focusable) 2 else 1
}

/**
 * Writes the value big-endian, with the low byte placed last. Example: length 2 with 0x1234 gives
 * [0x12, 0x34]. Lengths above 8 get zero leading bytes, and lengths below 8 drop the high bytes.
 */
fun longToBytes(length: Int, value: Long): ByteArray
{
    val bytes = ByteArray(length)
    var remaining = value
    for (index in length - 1 downTo 0)
    {
        bytes[index] = remaining.toByte()
        remaining = remaining ushr 8
    }
    return bytes
}

fun X6.A_2.sendBlocking(element: Any?)
{
    // Only when p returns an X6.o_2 does the call go on to the blocking path below. Any other
    // result ends the call at once.
    val result = this.p(element)
    if (result is X6.o_2)
    {
        // The channel is full: block until the element is sent
        (V6.M_2.l(EmptyCoroutineContext, X6.r_2(this, element, null)) as X6.p_2).a
    }
}

/** Reports, depth first, every visible scrollable semantics node below the given one. */
fun findScrollableNodes(node: V0.r_2, depth: Int, onFound: U0.k_2)
{
    // The stack starts with room for 16 nodes. Children are popped from its end, so the walk is
    // depth first.
    val stack = f0.d_2(arrayOfNulls<V0.r_2>(16))
    var children = node.g(false, false, false)
    outer@ while (true)
    {
        stack.e(stack.r, children)
        while (stack.m())
        {
            val child = stack.o(stack.r - 1) as V0.r_2
            val coordinator: h0_2? = child.c()
            // A node is skipped when it has a coordinator whose i1() is true. A node without a
            // coordinator goes on to the checks below, which then throw.
            if (coordinator == null || !coordinator.i1())
            {
                val config: V0.l_2 = child.d
                // A node whose configuration holds V0.u_2.n is dropped together with its subtree.
                // A node holding V0.u_2.j is also skipped without its children being pushed.
                if (!config.c.containsKey(V0.u_2.n))
                {
                    if (config.c.containsKey(V0.u_2.j))
                    {
                        continue
                    }
                    val childCoordinator: h0_2 = child.c() ?: run {
                        r4.a_2.c0("Expected semantics node to have a coordinator.")
                        throw NullPointerException()
                    }
                    val bounds: l1.k_2 = k7.t_2.s(g0_2.f(childCoordinator))
                    // Zero-area bounds (left >= right or top >= bottom) leave the node and its
                    // subtree out.
                    if (bounds.a < bounds.c && bounds.b < bounds.d)
                    {
                        val scrollBy = x5.b_2.M(config, V0.k_2.e) as Function2<*, *, *>?
                        val scrollAxisRange = x5.b_2.M(config, V0.u_2.q) as V0.j?
                        if (scrollBy != null && scrollAxisRange != null &&
                            (scrollAxisRange.b.invoke() as Number).toFloat() > 0.0f)
                        {
                            // depth only increases below a reported node, so unscrollable nodes
                            // between two scrollable ones do not add to it.
                            val nextDepth = depth + 1
                            onFound.invoke(U0.m_2(child, nextDepth, bounds, childCoordinator))
                            findScrollableNodes(child, nextDepth, onFound)
                            continue
                        }
                        // Pushes the children of a visible but unscrollable node onto the same
                        // stack and goes on popping.
                        children = child.g(false, false, false)
                        continue@outer
                    }
                }
            }
        }
        return
    }
}

/**
 * Uses the interceptor of a transaction element already present in the coroutine context, found
 * under key androidx.room.Z_2.r. Without one, the block is dispatched to transactionExecutor and
 * the caller waits on a cancellable continuation.
 */
fun androidx.room.N_2.runInTransaction(block: Function1<*, *>, continuation: Continuation<*>): Any?
{
    var interceptor: ContinuationInterceptor? = null
    val transactionBlock = androidx.room.S_2(null, block)
    val transactionElement = continuation.context.get(androidx.room.Z_2.r) as androidx.room.Z_2?
    if (transactionElement != null)
    {
        interceptor = transactionElement.c
    }
    val result: Any?
    if (interceptor != null)
    {
        result = V6.M_2.p(continuation, interceptor, transactionBlock)
    }
    else
    {
        val context: CoroutineContext = continuation.context
        // u() is called before the task is submitted, and t() supplies the returned result, either
        // a suspension marker or a value.
        val cancellable = V6.k_2(1, continuation.intercepted())
        cancellable.u()
        try
        {
            transactionExecutor.execute(P_2(context, cancellable, this, transactionBlock))
        }
        catch (exception: RejectedExecutionException)
        {
            // A rejected submission resumes the continuation with an IllegalStateException that
            // wraps the rejection, instead of leaving it waiting.
            cancellable.r(
                IllegalStateException("Unable to acquire a thread to perform the database transaction.", exception)
            )
        }
        result = cancellable.t()
    }
    return result
}

/**
 * Each parameter gets a three-bit slot in changed, starting at bit 1: slot value 4 is recorded
 * when composerImpl.f (or g/h) is true, and 2 when it is false. content is the only parameter
 * tracked in changed1. Cached objects are rebuilt only for the slots they depend on.
 */
fun lazyGrid(
    modifier: p0.r_2,
    state: I.G_2,
    slots: I.c_2,
    contentPadding: u0_2,
    reverseLayout: Boolean,
    flingBehavior: I0_2,
    userScrollEnabled: Boolean,
    verticalArrangement: G.h_2,
    horizontalArrangement: G.f_2,
    content: Function1<*, *>,
    composer: d0.o_2,
    changed: Int,
    changed1: Int
)
{
    val composerImpl = composer as d0.s_2
    composerImpl.f0(-649686062)
    var dirty: Int
    if ((changed and 6) == 0)
    {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    }
    else
    {
        dirty = changed
    }
    if ((changed and 0x30) == 0)
    {
        dirty = dirty or if (composerImpl.f(state)) 32 else 16
    }
    if ((changed and 0x180) == 0)
    {
        // The top bit of the slots slot (0x200) chooses whether composerImpl.h is called instead
        // of composerImpl.f.
        dirty = dirty or if (if ((changed and 0x200) == 0) composerImpl.f(slots) else composerImpl.h(slots)) 256 else 128
    }
    if ((changed and 0xc00) == 0)
    {
        dirty = dirty or if (composerImpl.f(contentPadding)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0)
    {
        dirty = dirty or if (composerImpl.g(reverseLayout)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0)
    {
        // The constant true takes the sixth slot, so the arguments after it sit one slot higher.
        dirty = dirty or if (composerImpl.g(true)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0)
    {
        dirty = dirty or if (composerImpl.f(flingBehavior)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0)
    {
        dirty = dirty or if (composerImpl.g(userScrollEnabled)) 8388608 else 4194304
    }
    if ((changed and 0x6000000) == 0)
    {
        dirty = dirty or if (composerImpl.f(verticalArrangement)) 67108864 else 33554432
    }
    if ((changed and 0x30000000) == 0)
    {
        dirty = dirty or if (composerImpl.f(horizontalArrangement)) 536870912 else 268435456
    }
    val dirty1: Int
    if ((changed1 and 6) == 0)
    {
        dirty1 = changed1 or (if (composerImpl.h(content)) 4 else 2)
    }
    else
    {
        dirty1 = changed1
    }
    // The body is skipped only when bit 0 of dirty is clear, the low bit of each of the ten slots
    // is set (0x12492492 = 306783378), content's low bit is set, and G() is true.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.G())
    {
        composerImpl.W()
    }
    else
    {
        composerImpl.Y()
        val empty: j0_2 = d0.n_2.a
        if ((changed and 1) != 0 && !composerImpl.E())
        {
            composerImpl.W()
        }
        composerImpl.t()
        val shifted3 = dirty shr 3
        val stateBits = shifted3 and 0xe
        // Moves the state slot down to bits 1 to 3 and content's slot to bits 4 to 6 for the
        // provider check. Within a slot, 2 (shifted) means changed, 1 or 3 means unchanged, and
        // any other value is decided by composerImpl.f.
        val providerFlags = stateBits or ((dirty1 shl 3) and 0x70)
        val latestContent: i0_2 = d0.e_2.I(content, composerImpl)
        val providerInvalid = ((providerFlags and 0xe) xor 6) > 4 && composerImpl.f(state) ||
            (providerFlags and 6) == 4
        var itemProviderRef = composerImpl.R()
        if (providerInvalid || itemProviderRef === empty)
        {
            val structural = j0_2.c
            val contentState: d0.I_2 = d0.e_2.v(structural, H.p_2(1, latestContent))
            val providerState: d0.I_2 = d0.e_2.v(structural, I.k_2(0, contentState, state))
            itemProviderRef = H.o_2(providerState, 1)
            composerImpl.n0(itemProviderRef)
        }
        val itemProvider = itemProviderRef as KProperty0<*>
        val shifted9 = dirty shr 9
        // shifted9 brings the reverseLayout slot (bits 13 to 15) into bits 4 to 6, next to the
        // state slot.
        val semanticsFlags = stateBits or (shifted9 and 0x70)
        val stateChanged = ((semanticsFlags and 0xe) xor 6) > 4 && composerImpl.f(state) ||
            (semanticsFlags and 6) == 4
        val semanticsInvalid = (((semanticsFlags and 0x70) xor 0x30) > 32 && composerImpl.g(reverseLayout) ||
            (semanticsFlags and 0x30) == 32) or stateChanged
        var semanticsRef = composerImpl.R()
        if (semanticsInvalid || semanticsRef === empty)
        {
            semanticsRef = I.I_2(state)
            composerImpl.n0(semanticsRef)
        }
        val semanticsState = semanticsRef as I.I_2
        val scopeRef = composerImpl.R()
        val coroutineScope: V6.J_2 = ((if (scopeRef === empty)
            v.k_2.c(d0.N_2.h(EmptyCoroutineContext, composerImpl), composerImpl)
        else
            scopeRef) as d0.B_2).c
        val graphicsContext = composerImpl.k(A0_2.e) as w0.C_2
        // Keeps bits 4 to 18 in place, moves the horizontalArrangement slot into bits 19 to 21,
        // and moves the verticalArrangement slot into bits 22 to 24. The checks below then test
        // each argument at its new position.
        val measureFlags = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted3 and 0x1c00000)
        val stateInvalid = ((measureFlags and 0x70) xor 0x30) > 32 && composerImpl.f(state) ||
            (measureFlags and 0x30) == 32
        val paramsInvalid = (((measureFlags and 0x380) xor 0x180) > 256 && composerImpl.f(slots) ||
            (measureFlags and 0x180) == 256) or stateInvalid or
            (((measureFlags and 0x1c00) xor 0xc00) > 2048 && composerImpl.f(contentPadding) ||
                (measureFlags and 0xc00) == 2048) or
            (((0xe000 and measureFlags) xor 0x6000) > 16384 && composerImpl.g(reverseLayout) ||
                (measureFlags and 0x6000) == 16384) or
            (((0x70000 and measureFlags) xor 0x30000) > 131072 && composerImpl.g(true) ||
                (measureFlags and 0x30000) == 131072) or
            (((measureFlags and 0x380000) xor 0x180000) > 1048576 && composerImpl.f(horizontalArrangement) ||
                (measureFlags and 0x180000) == 1048576)
        val measureInvalid = (((0x1c00000 and measureFlags) xor 0xc00000) > 8388608 &&
            composerImpl.f(verticalArrangement) || (measureFlags and 0xc00000) == 8388608) or paramsInvalid or
            composerImpl.f(graphicsContext)
        var measurePolicyRef = composerImpl.R()
        // The measure policy is also rebuilt when the graphics context reports a change.
        if (measureInvalid || measurePolicyRef === empty)
        {
            val policy = I.r_2(
                state, contentPadding, reverseLayout, itemProvider, slots, verticalArrangement,
                horizontalArrangement, coroutineScope as a7.f_2, graphicsContext
            )
            composerImpl.n0(policy)
            measurePolicyRef = policy
        }
        val measurePolicy = measurePolicyRef as Function2<*, *, *>
        val orientation = M0_2.Vertical
        val semanticsModifier: p0.r_2 = androidx.compose.foundation.lazy.layout.c_2.a(
            modifier.then(state.i).then(state.j), itemProvider, semanticsState, orientation, userScrollEnabled,
            reverseLayout
        )
        // Uses the same state slot as the provider check, so a state change also rebuilds the
        // beyond-bounds state.
        val beyondBoundsInvalid = (stateBits xor 6) > 4 && composerImpl.f(state) || (shifted3 and 6) == 4
        var beyondBoundsRef = composerImpl.R()
        if (beyondBoundsInvalid || beyondBoundsRef === empty)
        {
            beyondBoundsRef = I.d_2(state)
            composerImpl.n0(beyondBoundsRef)
        }
        val beyondBoundsState = beyondBoundsRef as I.d_2
        val layoutDirection = composerImpl.k(A0_2.l) as l1.m_2
        J.L_2.c(
            itemProvider,
            k7.E_2.o(
                J.L_2.m(
                    semanticsModifier, beyondBoundsState, state.l, reverseLayout, layoutDirection, orientation,
                    userScrollEnabled, composerImpl, (shifted3 and 0x1c00) or 0x200 or (shifted3 and 0x380000)
                ).then(state.k.k),
                state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.d, composerImpl
            ),
            state.m, measurePolicy, composerImpl, 0
        )
    }
    // When w() returns a scope, its d receives an I.e_2 that holds every argument and both flag
    // words.
    val scope: C0_2? = composerImpl.w()
    if (scope != null)
    {
        scope.d = I.e_2(
            modifier, state, slots, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
            verticalArrangement, horizontalArrangement, content, changed, changed1
        )
    }
}

/**
 * Returns Int.MIN_VALUE when the line cannot be found. A missing child calls r4.a_2.b0 and then
 * throws.
 */
fun alignmentLinePosition(placeable: T_2, line: M0.q_2): Int
{
    val child: T_2 = placeable.C0() ?: run {
        r4.a_2.b0("Child of " + placeable + " cannot be null when calculating alignment line")
        throw NullPointerException()
    }
    // A position already recorded in the placeable's K0().j() map wins, and the child is never
    // asked.
    val containsKey = placeable.K0().j().containsKey(line)
    var position = Int.MIN_VALUE
    if (containsKey)
    {
        val value = placeable.K0().j().get(line) as Int?
        if (value != null)
        {
            position = value
        }
    }
    else
    {
        // A line the child reports is shifted by the child's packed M0() offset: the low 32 bits
        // for a horizontal line, the high 32 bits otherwise.
        val childPosition = child.c0(line)
        if (childPosition != Int.MIN_VALUE)
        {
            // Mark both as placing for alignment while re-placing the parent
            child.v = true
            placeable.w = true
            placeable.O0()
            child.v = false
            placeable.w = false
            position = childPosition + (if (line is androidx.compose.ui.layout.HorizontalAlignmentLine) child.M0() and 0xffffffffL else child.M0() shr 32).toInt()
        }
    }
    return position
}

/**
 * Compares keyCode with the high 32 bits of the value G0.c_2.w reads from the event.
 */
fun isKeyCode(keyCode: Int, event: KeyEvent): Boolean
{
    return (G0.c_2.w(event) shr 32).toInt() == keyCode
}

/**
 * With an owner, the callback goes to dispatcher.a together with that owner. Otherwise
 * dispatcher.b receives it alone.
 */
fun addBackCallback(dispatcher: androidx.activity.B_2, owner: androidx.lifecycle.x_2?, onBackPressed: Function1<*, *>)
{
    val callback = K2.x_2(onBackPressed, true)
    if (owner != null)
    {
        dispatcher.a(owner, callback)
    }
    else
    {
        dispatcher.b(callback)
    }
}

fun applyIconTint(
    layout: TextInputLayout,
    button: CheckableImageButton,
    tintList: ColorStateList?,
    mode: PorterDuff.Mode?
)
{
    var drawable: Drawable? = button.drawable
    if (drawable != null)
    {
        // The drawable is mutated even when no tint list is given, so the tint change stays on
        // this button.
        drawable = drawable.mutate()
        if (tintList != null && tintList.isStateful)
        {
            val layoutState = layout.drawableState
            val buttonState = button.drawableState
            val length = layoutState.size
            val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
            J1.a_2.h(drawable, ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor)))
        }
        else
        {
            // A stateless or null tint list is passed through as it is.
            J1.a_2.h(drawable, tintList)
        }
        if (mode != null)
        {
            J1.a_2.i(drawable, mode)
        }
    }
    // The drawable is set again only when mutate() returned a different object.
    if (button.drawable !== drawable)
    {
        button.setImageDrawable(drawable)
    }
}

/**
 * This is the inverse of longToBytes: it reads the first length bytes big-endian as unsigned
 * values. Example: [0x12, 0x34] with length 2 gives 0x1234. Lengths above 8 shift the earliest
 * bytes out.
 */
fun bytesToLong(length: Int, bytes: ByteArray?): Long
{
    if (bytes == null)
    {
        throw NullPointerException("in == null")
    }
    var value = 0L
    for (index in 0 until length)
    {
        value = (value shl 8) or (bytes[index].toInt() and 0xff).toLong()
    }
    return value
}

/**
 * A cause that is already a CancellationException is used as it is. Any other cause, including
 * null, is wrapped as the cause of a new one.
 */
fun cancelChannel(channel: X6.z_2, cause: Throwable?)
{
    var exception = cause as? CancellationException
    if (exception == null)
    {
        exception = CancellationException("Channel was consumed, consumer had failed")
        exception.initCause(cause)
    }
    channel.g(exception)
}

fun checkForNull(value: Any?, message: String)
{
    if (value == null)
    {
        throw NullPointerException(message)
    }
}

/**
 * null stays null, and any other array gets a shallow copy of the same length.
 */
fun cloneBytes(bytes: ByteArray?): ByteArray?
{
    return bytes?.clone()
}

fun cloneShorts(values: ShortArray?): ShortArray?
{
    return values?.clone()
}

/**
 * Unlike cloneBytes, a null array throws instead of giving null.
 */
fun copyBytes(bytes: ByteArray?): ByteArray
{
    if (bytes == null)
    {
        throw NullPointerException("in == null")
    }
    val copy = ByteArray(bytes.size)
    System.arraycopy(bytes, 0, copy, 0, bytes.size)
    return copy
}

/** Deep copy; throws if the array or any of its rows is null. */
fun Array<ByteArray?>?.checkForNull(): Array<ByteArray?>
{
    // A null outer array also falls through to the same exception.
    if (this != null)
    {
        var hasNull = false
        for (row in this)
        {
            if (row == null)
            {
                hasNull = true
                break
            }
        }
        if (!hasNull)
        {
            // Each row gets a new array, so writes to the copy never reach the source rows.
            val copy = arrayOfNulls<ByteArray>(this.size)
            for (index in this.indices)
            {
                val target = ByteArray(this[index]!!.size)
                copy[index] = target
                val source = this[index]!!
                System.arraycopy(source, 0, target, 0, source.size)
            }
            return copy
        }
    }
    throw NullPointerException("in has null pointers")
}

/**
 * Creates the d0.e_2.D state and the F.s_2 effect only when R() yields the sentinel. Later passes
 * reuse both even if the receiver changes, although the receiver is still passed to d0.N_2.d each
 * time.
 */
fun F.m_2.rememberObservedState(composer: d0.o_2): i0_2
{
    val composerImpl = composer as d0.s_2
    var stateRef = composerImpl.R()
    val empty: j0_2 = d0.n_2.a
    if (stateRef === empty)
    {
        stateRef = d0.e_2.D(false, j0_2.e)
        composerImpl.n0(stateRef)
    }
    val isActive = stateRef as i0_2
    var effectRef = composerImpl.R()
    if (effectRef === empty)
    {
        effectRef = F.s_2(this, isActive, null)
        composerImpl.n0(effectRef)
    }
    d0.N_2.d(composerImpl, this, effectRef as Function2<*, *, *>)
    return isActive
}

/**
 * All four edges count as inside. Example: with a = b = 0 and c = d = 10, the point (10, 10) is
 * contained.
 */
fun rectContains(rect: v0.d_2, x: Float, y: Float): Boolean
{
    val left = rect.a
    return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
}

/**
 * The codes 0 to 3, 5 and 6 map to their scale types. 4 and every other value give CENTER.
 */
fun toScaleType(scaleType: Int): ImageView.ScaleType
{
    return when (scaleType)
    {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }
}

fun copyBytesAt(offset: Int, destination: ByteArray, source: ByteArray?)
{
    if (source == null)
    {
        throw NullPointerException("src == null")
    }
    if (offset < 0)
    {
        throw IllegalArgumentException("offset hast to be >= 0")
    }
    // Example: an 8-byte destination takes 3 source bytes at offset 5, but offset 6 throws.
    if (source.size + offset > destination.size)
    {
        throw IllegalArgumentException("src length + offset must not be greater than size of destination")
    }
    for (index in source.indices)
    {
        destination[offset + index] = source[index]
    }
}

/**
 * from greater than to throws. A to past the end of bytes leaves the tail zero-filled. Example: 4
 * bytes with from 2 and to 6 give 4 bytes, of which the last 2 are zero.
 */
fun copyRange(bytes: ByteArray, from: Int, to: Int): ByteArray
{
    val newLength = to - from
    if (newLength < 0)
    {
        val buffer = StringBuffer().append(from).append(" > ").append(to)
        throw IllegalArgumentException(buffer.toString())
    }
    val copy = ByteArray(newLength)
    System.arraycopy(bytes, from, copy, 0, Math.min(bytes.size - from, newLength))
    return copy
}

/** Index of the highest set bit, or -1 for zero. */
fun highestBitIndex(value: Int): Int
{
    var bits = value
    var index = -1
    // Uses ushr, so any negative value gives 31. Example: 8 gives 3.
    while (bits != 0)
    {
        index++
        bits = bits ushr 1
    }
    return index
}

/** Deletes everything below the directory, rethrowing the first failure after trying all entries. */
fun deleteContents(fileSystem: y7.m_2, directory: y7.x_2)
{
    // A missing directory counts as already empty. The directory itself is never deleted.
    val children = try
    {
        fileSystem.f(directory)
    }
    catch (exception: FileNotFoundException)
    {
        return
    }
    var firstException: IOException? = null
    @Suppress("UNCHECKED_CAST")
    for (child in children as List<y7.x_2>)
    {
        try
        {
            // When fileSystem.g(child).c is true, the child's own contents are removed first, then
            // the child is passed to fileSystem.d.
            if (fileSystem.g(child).c)
            {
                deleteContents(fileSystem, child)
            }
            fileSystem.d(child)
        }
        catch (exception: IOException)
        {
            // Only the first failure is kept and any later ones are dropped.
            if (firstException == null)
            {
                firstException = exception
            }
        }
    }
    if (firstException != null)
    {
        throw firstException
    }
}

/**
 * The stream comes from Y7.v_2, which is given the expected type.
 */
@Throws(IOException::class, ClassNotFoundException::class)
fun readObjectOfClass(bytes: ByteArray, type: Class<*>): Any?
{
    val input = ByteArrayInputStream(bytes)
    val objectInput: ObjectInputStream = Y7.v_2(type, input)
    val value = objectInput.readObject()
    // Trailing bytes after the single object are treated as an error.
    if (objectInput.available() != 0)
    {
        throw IOException("unexpected data found at end of ObjectInputStream")
    }
    // A decoded object of the wrong class is reported as an IOException rather than returned.
    if (!type.isInstance(value))
    {
        throw IOException("unexpected class found in ObjectInputStream")
    }
    return value
}

/**
 * getDimension returns pixels, and the result is divided by density.b(). For example, if b()
 * returns 3.0, 48 px gives 16.
 */
fun getDimensionInDp(composer: d0.o_2, id: Int): Float
{
    val composerImpl = composer as d0.s_2
    val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
    val density = composerImpl.k(A0_2.f) as l1.d_2
    return context.resources.getDimension(id) / density.b()
}

/**
 * Wraps transform in h2.h_2 and passes it to dataStore.a with the caller's continuation.
 */
fun editPreferences(dataStore: d2.i, transform: Function2<*, *, *>, continuation: Continuation<*>): Any?
{
    return dataStore.a(h2.h_2(transform, null), continuation)
}

fun intsEqual(first: Int, second: Int): Boolean
{
    return first == second
}

fun codesEqual(first: Int, second: Int): Boolean
{
    return first == second
}

/**
 * Copies length bytes starting at offset. Example: offset 2 with length 3 needs a source of at
 * least 5 bytes. A length of 0 gives an empty array.
 */
fun extractBytes(offset: Int, source: ByteArray?, length: Int): ByteArray
{
    if (source == null)
    {
        throw NullPointerException("src == null")
    }
    if (offset < 0)
    {
        throw IllegalArgumentException("offset hast to be >= 0")
    }
    if (length < 0)
    {
        throw IllegalArgumentException("length hast to be >= 0")
    }
    if (offset + length > source.size)
    {
        throw IllegalArgumentException("offset + length must not be greater then size of source array")
    }
    val result = ByteArray(length)
    for (index in 0 until length)
    {
        result[index] = source[offset + index]
    }
    return result
}

fun getArrowBackIcon(): C0.f_2
{
    // The first call builds the vector and stores it in arrowBackIcon, and every later call
    // returns that stored object.
    val cached = arrowBackIcon
    if (cached != null)
    {
        return cached
    }
    val builder = C0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    // The path is filled with w0.w_2.b wrapped in Y.
    val fill = Y(w0.w_2.b)
    val path = C0.g_2(0)
    path.j(20.0f, 11.0f)
    val nodes = path.c
    nodes.add(C0.m_2(7.83f))
    path.i(5.59f, -5.59f)
    path.h(12.0f, 4.0f)
    path.i(-8.0f, 8.0f)
    path.i(8.0f, 8.0f)
    path.i(1.41f, -1.41f)
    path.h(7.83f, 13.0f)
    nodes.add(C0.m_2(20.0f))
    path.o(-2.0f)
    path.d()
    C0.e_2.a(builder, nodes, fill)
    val icon = builder.b()
    arrowBackIcon = icon
    return icon
}
