/*
 * Bundles many small zero-argument callbacks into one function object, where the integer c picks
 * the branch and q supplies its input. Each branch casts q to the type it expects, so a mismatched
 * q fails with a ClassCastException when invoked. The largest branch, 1, decodes an image stream
 * in two passes. A bounds-only pass feeds mime type, size and config into the options for the real
 * decode. The decoded bitmap is then flipped or rotated by its EXIF orientation and returned
 * wrapped in a drawable together with a flag saying whether it was resized. Most other branches
 * are short callbacks that read a value, toggle state or walk child nodes.
 */
package A3

import C0.L_2
import D.M0_2
import D.o1_2
import J.m0_2
import K2.N_2
import K2.O_2
import M0.j0_2
import N.c1_2
import N.z0_2
import O0.I_2
import O0.Q_2
import O0.h0_2
import P0.A0_2
import P0.X0_2
import P0.Z_2
import P0.a0_2
import P0.u0_2
import Q.M_2
import Q.P0_2
import Q.U_2
import V6.K_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.ranges.RangesKt

class m_2(
    @JvmField val q: Any?,
    @JvmField val c: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Branches 0 to 28 are listed; any other value of c, negative ones included, falls to the
     * final else.
     */
    override fun invoke(): Any? = when (c) {
        0 -> (q as u_2).H.value as J3.h_2
        1 -> {
            // One Options object serves both decode passes: fields written by the bounds pass
            // (outWidth, outHeight, outMimeType, outConfig) are read when configuring the second
            // pass.
            val options = BitmapFactory.Options()
            val request = q as B3.e_2
            val imageSource = request.a
            val rawSource = imageSource.g()
            val exceptionCatchingSource = B3.b_2(rawSource)
            val bufferedSource = y7.A_2(exceptionCatchingSource)

            // Read the image bounds without decoding the pixels.
            options.inJustDecodeBounds = true
            // The bounds pass reads through a separate wrapper built over bufferedSource, and
            // bufferedSource itself is decoded again at 193.
            val peeked = y7.A_2(y7.y_2(bufferedSource))
            BitmapFactory.decodeStream(y7.g_2(peeked, 1), null, options)
            (exceptionCatchingSource.r as Exception?)?.let { throw it }
            // Left true, the second decodeStream would return no bitmap and end at the error on
            // 196.
            options.inJustDecodeBounds = false

            val mimeType = options.outMimeType
            val orientationPolicy = v.k_2.g(request.d)

            // Read the EXIF orientation only when the policy allows it.
            val decodeResult = when (orientationPolicy) {
                0 -> B3.h_2.c
                1, 2 -> if (orientationPolicy == 1 && (mimeType == null || !B3.k_2.a.contains(mimeType))) {
                    B3.h_2.c
                } else {
                    val exif = m2.g_2(B3.i(y7.g_2(y7.A_2(y7.y_2(bufferedSource)), 1)))
                    val flipAttribute = exif.c("Orientation")
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.e(exif.f)
                        } catch (ex: NumberFormatException) {
                            // An unparsable orientation falls back to 1, which gives no flip and 0
                            // degrees.
                            1
                        }
                    } else {
                        1
                    }
                    // Orientation values 2, 4, 5 and 7 are the mirrored ones, so only those set
                    // the flip.
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                        flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exif.c("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.e(exif.f)
                        } catch (ex: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // For example value 6 gives 90 degrees unflipped, and value 4 gives a flip
                    // plus 180 degrees.
                    val rotationDegrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    B3.h_2(rotationDegrees, isFlipped)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            (exceptionCatchingSource.r as Exception?)?.let { throw it }

            // Decode the stream.
            options.inMutable = false
            val requestOptions = request.b

            // Apply the requested config.
            if (requestOptions.c != null) {
                options.inPreferredColorSpace = requestOptions.c
            }
            options.inPremultiplied = requestOptions.h
            val rotation = decodeResult.b
            val isFlipped = decodeResult.a
            var config = requestOptions.b
            // A rotated or flipped result is redrawn through a software Canvas at 227, so an unset
            // or HARDWARE config is replaced with ARGB_8888 in that case.
            if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // When flag g is set, JPEG data, which carries no alpha, is decoded at 16 bits per
            // pixel instead of 32.
            if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // A source whose bounds pass reported RGBA_F16 keeps that config unless HARDWARE was
            // requested.
            options.inPreferredConfig =
                if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

            val precision = requestOptions.e
            val size = imageSource.a()
            val context = requestOptions.a
            val targetSize = requestOptions.d
            // For a B3.n_2 size combined with target K3.f_2.c, no sampling is done; density
            // scaling from size.b to the display dpi is used instead.
            if (size is B3.n_2 && targetSize == K3.f_2.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = size.b
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val srcWidth = options.outWidth
                val srcHeight = options.outHeight
                // Unreadable or empty bounds leave the bitmap unsampled and unscaled.
                if (srcWidth <= 0 || srcHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // Width and height are swapped for 90 and 270 degrees so the target is
                    // compared against the upright image, e.g. 4000x3000 rotated 90 is treated as
                    // 3000x4000.
                    val (rawSrcWidth, rawSrcHeight) = if (rotation == 90 || rotation == 270) {
                        srcHeight to srcWidth
                    } else {
                        srcWidth to srcHeight
                    }
                    val dstWidth = if (targetSize == K3.f_2.c) rawSrcWidth else N3.d_2.d(targetSize.a, precision)
                    val dstHeight = if (targetSize == K3.f_2.c) rawSrcHeight else N3.d_2.d(targetSize.b, precision)

                    // Calculate the image's sample size.
                    val widthPercent = Integer.highestOneBit(rawSrcWidth / dstWidth)
                    val heightPercent = Integer.highestOneBit(rawSrcHeight / dstHeight)
                    val precisionMapping = B3.g_2.`$EnumSwitchMapping$0`
                    options.inSampleSize = when (precisionMapping[v.k_2.g(precision)]) {
                        1 -> min(widthPercent, heightPercent)
                        2 -> max(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }.coerceAtLeast(1)

                    // Calculate the remaining scale to fill the target dimensions.
                    val sampleSize = options.inSampleSize.toDouble()
                    // Continuing the example with sample 2, the sampled image is 2000x1500, giving
                    // fractions 0.5 and 0.667; mode 1 takes 0.667 and mode 2 takes 0.5.
                    val widthFraction = dstWidth / (rawSrcWidth / sampleSize)
                    val heightFraction = dstHeight / (rawSrcHeight / sampleSize)
                    var scale = when (precisionMapping[v.k_2.g(precision)]) {
                        1 -> max(widthFraction, heightFraction)
                        2 -> min(widthFraction, heightFraction)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (requestOptions.f) {
                        scale = RangesKt.a(scale)
                    }

                    // Apply the remaining scale to the target density to scale the loaded bitmap to match
                    // the requested dimensions.
                    options.inScaled = !(scale == 1.0)
                    // BitmapFactory scales by inTargetDensity/inDensity; pinning one side to
                    // Int.MAX_VALUE keeps that ratio precise, e.g. scale 0.5 gives target about
                    // Int.MAX_VALUE/2.
                    if (options.inScaled) {
                        if (scale > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                        }
                    }
                }
            }
            // use closes bufferedSource once the full decode finishes, whether it succeeds or
            // throws.
            val decodedBitmap = bufferedSource.use {
                BitmapFactory.decodeStream(y7.g_2(bufferedSource, 1), null, options)
            }
            (exceptionCatchingSource.r as Exception?)?.let { throw it }
            val rawBitmap = decodedBitmap ?: error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the " +
                    "image data read from the input source (e.g. network, disk, or memory) as it's not encoded " +
                    "as a valid image format.")
            // Matching the display density lets BitmapDrawable at 233 draw the bitmap at its pixel
            // size rather than rescaling it.
            rawBitmap.density = context.resources.displayMetrics.densityDpi

            // Apply any required transformations.
            var outBitmap = rawBitmap
            // postScale runs before postRotate, so a mirrored orientation such as 4 is flipped
            // first and then turned 180 degrees.
            if (isFlipped || rotation > 0) {
                val matrix = Matrix()
                val pivotX = rawBitmap.width / 2.0f
                val pivotY = rawBitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1f, 1f, pivotX, pivotY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), pivotX, pivotY)
                }

                val convertedBitmap: Bitmap
                val mappedBounds = RectF(0f, 0f, rawBitmap.width.toFloat(), rawBitmap.height.toFloat())
                matrix.mapRect(mappedBounds)
                // Rotating around the centre can move the bounds off the origin, e.g. 400x200
                // turned 90 degrees maps to left 100, top -100, so the image is shifted by (-100,
                // 100) into the 200x400 output.
                if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                    matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                }
                if (rotation == 90 || rotation == 270) {
                    // The output swaps width and height for quarter turns, and a bitmap with no
                    // config is given ARGB_8888.
                    convertedBitmap = Bitmap.createBitmap(rawBitmap.height, rawBitmap.width, rawBitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    convertedBitmap = Bitmap.createBitmap(rawBitmap.width, rawBitmap.height, rawBitmap.config ?: Bitmap.Config.ARGB_8888)
                }

                // Draw the input bitmap into the output bitmap using the multiplied matrix.
                Canvas(convertedBitmap).drawBitmap(rawBitmap, matrix, B3.j.a)

                // Release the source bitmap and continue with the transformed one.
                rawBitmap.recycle()
                outBitmap = convertedBitmap
            }
            val outDrawable = BitmapDrawable(context.resources, outBitmap)
            // The flag is true for any density scaling, including upscaling, not only for sample
            // sizes above 1.
            val isSampled = options.inSampleSize > 1 || options.inScaled
            B3.f_2(outDrawable, isSampled)
        }
        2 -> {
            val state = q as L_2
            // x.k is called only while A equals the current x.j() value.
            if (state.A == state.x.j()) {
                state.x.k(state.x.j() + 1)
            }
            Unit
        }
        3 -> {
            val node = q as o1_2
            val density = G0.c_2.k(node, A0_2.f) as l1.d_2
            node.Q.a = v.z_2(f1.h_2(density))
            Unit
        }
        4 -> (q as H0.d_2).c
        5 -> (q as H0.g_2).X0()
        6 -> {
            // m3.r_2.H runs only when the state's j_2 is non-null; otherwise the branch does
            // nothing.
            val lazyState = q as androidx.compose.foundation.lazy.layout.a_2
            val node = lazyState.j_2
            if (node != null) {
                m3.r_2.H(node)
            }
            Unit
        }
        7 -> m0_2(q as m0.j, emptyMap())
        8 -> {
            val view = q as K2.y_2
            K2.y_2.g(view) ?: O_2(view.context, K2.y_2.l(view))
        }
        9 -> {
            val toggle = q as L.e_2
            toggle.X.invoke(!toggle.W)
            Unit
        }
        10 -> {
            // Last item whose offset does not exceed the computed limit.
            val finder = q as L6.b_2
            ((finder.a.h() as H.x_2).j as Iterable<*>).asSequence()
                .map(L6.a_2.c)
                .lastOrNull { item ->
                    val candidate = item as L6.c_2
                    (candidate.a as H.y_2).p <= (finder.b.invoke(finder, candidate) as Number).toInt()
                } as L6.c_2?
        }
        11 -> {
            val measureState = (q as j0_2).a()
            val root = measureState.c
            val childCount = root.p().size
            // Work happens only when the stored count C differs from the root's current child
            // count; equal counts leave every entry untouched.
            if (measureState.C != childCount) {
                measureState.u.values.forEach { (it as M0.B_2).d = true }
                if (!root.M.d) {
                    I_2.U(root, false, 7)
                }
            }
            Unit
        }
        12 -> {
            (q as N_2).z()
            Unit
        }
        13 -> q as X0.f_2
        14 -> (q as z0_2).d()
        15 -> c1_2(q as M0_2, 0.0f)
        16 -> {
            val size = q as l1.k_2
            l1.j(k7.r_2.d(size.a, size.b))
        }
        17 -> {
            val manager = q as N0.d_2
            // The f flag is cleared before the registrations are processed.
            manager.f = false
            // A HashSet means a node reached through several registrations has Z0 called once.
            val invalidated = HashSet<O0.d_2>()

            // Collect the nodes affected through the registered layout nodes.
            val layoutNodes = manager.d
            val layoutNodeCount = layoutNodes.r
            val layoutNodeKeys = manager.e
            if (layoutNodeCount > 0) {
                val nodes = layoutNodes.c
                var i = 0
                do {
                    val layoutNode = nodes[i] as I_2
                    // Nodes and keys are parallel lists, so the key at index i belongs to the node
                    // at index i.
                    val key = layoutNodeKeys.c[i] as N0.h_2
                    val head = layoutNode.L.e
                    // Only heads whose B_3 is true are passed on; the do-while runs only after the
                    // count check, so empty lists skip it.
                    if (head.B_3) {
                        N0.d_2.b(head, key, invalidated)
                    }
                } while (++i < layoutNodeCount)
            }
            layoutNodes.h()
            layoutNodeKeys.h()

            // Collect the nodes affected through the registered modifier nodes.
            val modifierNodes = manager.b
            val modifierNodeCount = modifierNodes.r
            val modifierNodeKeys = manager.c
            if (modifierNodeCount > 0) {
                val nodes = modifierNodes.c
                var i = 0
                do {
                    val modifierNode = nodes[i] as O0.d_2
                    val key = modifierNodeKeys.c[i] as N0.h_2
                    if (modifierNode.B_3) {
                        N0.d_2.b(modifierNode, key, invalidated)
                    }
                } while (++i < modifierNodeCount)
            }
            modifierNodes.h()
            modifierNodeKeys.h()

            // Z0 runs only after both registration passes, over the combined set.
            for (node in invalidated) {
                node.Z0()
            }
            Unit
        }
        18 -> {
            val delegate = (q as I_2).M
            delegate.r.L = true
            delegate.s?.I = true
            Unit
        }
        19 -> {
            val measureDelegate = q as O0.O_2
            val layoutState = measureDelegate.W

            // Remember each child's previous place order and reset it.
            layoutState.k = 0
            val children = layoutState.a.v()
            val childCount = children.r
            if (childCount > 0) {
                val nodes = children.c
                var i = 0
                do {
                    val child = (nodes[i] as I_2).M.r
                    // The old w is saved in v_3 before w is set to Int.MAX_VALUE, so a child still
                    // reporting Int.MAX_VALUE after placement can be recognised at 393.
                    child.v_3 = child.w
                    child.w = Int.MAX_VALUE
                    child.I = false
                    if (child.z == 2) {
                        child.z = 3
                    }
                } while (++i < childCount)
            }

            // The placement calls are bracketed by Q with O0.f_2.v before and O0.f_2.w after.
            measureDelegate.Q(O0.f_2.v)
            measureDelegate.e().K0().k()

            // Children whose place order changed invalidate the parent.
            val parent = measureDelegate.W.a
            val placedChildren = parent.v()
            val placedCount = placedChildren.r
            if (placedCount > 0) {
                val nodes = placedChildren.c
                var i = 0
                do {
                    val node = nodes[i] as I_2
                    // A child whose t() differs from the saved v_3 triggers L and z on the parent,
                    // and C0 on the child when it still holds Int.MAX_VALUE.
                    if (node.M.r.v_3 != node.t()) {
                        parent.L()
                        parent.z()
                        if (node.t() == Int.MAX_VALUE) {
                            node.M.r.C0()
                        }
                    }
                } while (++i < placedCount)
            }
            measureDelegate.Q(O0.f_2.w)
            Unit
        }
        20 -> {
            val delegate = q as Q_2
            delegate.a().s(delegate.t)
            Unit
        }
        21 -> {
            (q as h0_2).E?.h1()
            Unit
        }
        22 -> {
            K_2.b((q as Z_2).r, null)
            Unit
        }
        23 -> {
            (q as a0_2).b = null
            Unit
        }
        24 -> (q as u0_2).b.value as X0_2
        25 -> P3.a_2(q as P3.b_2, 0)
        // The value of c() is embedded in quotes inside a descriptive string.
        26 -> "createInputConnection(value=\"${(q as P0_2).c()}\")"
        27 -> (q as Q.A_2).a()
        // A null system service gives null because of the nullable cast, rather than throwing.
        28 -> ((q as M_2).c as View).context.getSystemService("input_method") as InputMethodManager?
        else -> BaseInputConnection((q as U_2).a, false)
    }
}
