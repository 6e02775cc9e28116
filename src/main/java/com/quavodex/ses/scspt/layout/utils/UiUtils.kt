/*
 * Collects Android view and Compose helpers used by the layout code: resource lookups, a tiled
 * dashed-line drawable, keyboard show and hide, responsive-visibility checks, a bottom-sheet
 * scroll connection and loading image bytes through an online form data manager. Touch events
 * enter through handleFocus and reach a process-wide single-tap detector, which passes each
 * confirmed tap on to the listeners registered with it. resolveAppImage reads state from the
 * scsptFile of an image, checking its in-memory content and its in-progress flag before it asks
 * the server.
 */
package com.quavodex.ses.scspt.layout.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.core.view.GestureDetectorCompat
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.log.LogTemplate
import com.quavodex.ses.scspt.log.trace
import com.quavodex.ses.scspt.model.scsptFile
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppImage
import com.quavodex.ses.scspt.parser.generated_dtos.IAppResponsiveContext
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

object UiUtils {

    /** The dimension resource [id] in dp. */
    @Composable
    fun getDimensionInDp(@DimenRes id: Int): Dp = dimensionResource(id)

    /** The integer resource [id]. */
    @Composable
    fun getLocalInteger(@IntegerRes id: Int): Int = integerResource(id)

    fun generateDashedLine(context: Context, dashGap: Int, dashWidth: Int, width: Int, rgbColor: Int): Drawable {
        // pxHeight is 1dp in pixels, and the line is drawn at half of it; for example, a density
        // of 3 gives pxHeight 3 and y = 1.5.
        val pxHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
        val mDashForm = dashGap + dashWidth
        // The bitmap is one dash period wide and `width` pixels tall; for example, dashGap 4 and
        // dashWidth 2 give a 6-pixel-wide tile.
        val bitmap = Bitmap.createBitmap(mDashForm, width, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        // DashPathEffect reads the array as on-length then off-length, so the first dashGap pixels
        // are painted and the next dashWidth pixels stay blank, and phase 0 starts the pattern at
        // x = 0.
        paint.pathEffect = DashPathEffect(floatArrayOf(dashGap.toFloat(), dashWidth.toFloat()), 0F)
        paint.strokeWidth = width.toFloat()
        paint.style = Paint.Style.STROKE
        paint.color = rgbColor
        canvas.drawColor(Color.TRANSPARENT)
        canvas.drawLine(0F, pxHeight / 2, mDashForm.toFloat(), pxHeight / 2, paint)
        // Horizontal REPEAT tiling repeats this single period across whatever width the drawable
        // is given.
        val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
        (drawable as BitmapDrawable).tileModeX = Shader.TileMode.REPEAT
        return drawable
    }

    fun handleFocus(ev: MotionEvent?, currentFocus: View?) {
        // Events that are null, or that arrive with no focused view, are ignored, so the detector
        // is not created until both a real event and a view are present.
        if (ev != null && currentFocus != null) {
            GlobalSingleTapDetector.handle(ev, currentFocus)
        }
    }

    fun hasStyle(styles: Set<String>, style: Style): Boolean {
        return styles.contains(style.text)
    }

    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isVisibleInResponsiveContext(
        appComponent: AppComponent,
        responsiveContextValue: IAppResponsiveContext.ResponsiveContextValue
    ): Boolean {
        // Only the first entry whose value matches is used; when no entry matches, the component
        // counts as visible.
        val result = appComponent.responsiveContexts.firstOrNull { it.value == responsiveContextValue }
        return result?.visible ?: true
    }

    /**
     * The opt-in is required because ModalBottomSheetState belongs to the experimental material
     * API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    fun nestedScrollConnection(state: ModalBottomSheetState): NestedScrollConnection {
        return object : NestedScrollConnection {
            private fun Float.toOffset(): Offset {
                return Offset(0f, this)
            }

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y < 0) {
                    throw NullPointerException()
                }
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                available.y
                return throw NullPointerException()
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return throw NullPointerException()
            }
        }
    }

    suspend fun OnlineFormDataManager.resolveAppImage(appImage: AppImage, timeoutMillis: Long): Result<ByteArray> {
        val scsptFile = appImage.scsptFile

        val logTemplate = LogTemplate("$scsptFile uiUtils- img:${appImage.uuid}")

        // withTimeoutOrNull yields null if timeoutMillis passes before the block finishes, and the
        // block also returns null when the image has no source; both cases end as a failure below.
        val byteArray: ByteArray? = withTimeoutOrNull(timeoutMillis) {
            logTemplate.trace("<<<<<<<Resolve AppImage>>>>>>>>>")
            val uuid = appImage.uuid
            val originalSrc = appImage.source ?: return@withTimeoutOrNull null
            // prevent multiple calls for same resource:
            if (scsptFile.content.isNotEmpty()) {
                logTemplate.log2("content already available in memory")
                scsptFile.content
            } else if (scsptFile.contentContinuationInProgress || scsptFile.content.isNotEmpty()) {
                logTemplate.trace("content download in progress, awaiting it")
                // The download in progress publishes the content to the flow; no second call is made.
                scsptFile.contentFlow.first { it.isNotEmpty() }
            } else {
                logTemplate.trace("proceed to call server for content")
                // call the server
                val b64: ByteArray = scsptFile.awaitForContent {
                    this@resolveAppImage.doFileDownload(uuid, originalSrc, null)
                }
                logTemplate.trace("content received: ${b64.size}")
                b64
            }
        }

        // Null covers both a timeout and a missing source, and both are traced as "Timeout"; an
        // empty array, such as a 0-byte reply, is traced as "Empty". Either case returns a failed
        // Result that carries an IOException.
        return if (byteArray == null || byteArray.isEmpty()) {
            logTemplate.trace("Failed to receive content. Reason: ${if (byteArray == null) "Timeout" else "Empty"}")
            Result.failure(IOException("Error while resolving image data for ${appImage.uuid}"))
        } else Result.success(byteArray)
    }

    fun showKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as implicit rather than one the user asked for directly.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A single shared instance serves the whole process, and its detector is built from the
     * application context rather than from the view's own context.
     */
    object GlobalSingleTapDetector : GestureDetector.SimpleOnGestureListener() {

        private var gestureDetectorCompat: GestureDetectorCompat? = null
        /**
         * Listeners are kept in a set, so the same lambda instance registered twice is stored
         * once, and removal needs that same instance.
         */
        private val singleTapListeners: MutableSet<(MotionEvent) -> Unit> = mutableSetOf()

        fun addSingleTapListener(singleTapListener: (MotionEvent) -> Unit) {
            singleTapListeners.add(singleTapListener)
        }

        fun handle(ev: MotionEvent?, currentFocus: View) {
            if (gestureDetectorCompat == null) {
                gestureDetectorCompat = GestureDetectorCompat(currentFocus.context.applicationContext, this)
            }
            // GestureDetectorCompat calls onSingleTapConfirmed back on this object when a tap is
            // not followed by a second tap.
            ev?.let { e -> gestureDetectorCompat?.onTouchEvent(e) }
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Each listener gets its own copy made with MotionEvent.obtain; returning false
            // reports the event as not consumed.
            singleTapListeners.forEach { key -> key.invoke(MotionEvent.obtain(e)) }
            return false
        }
        fun removeSingleTapListener(singleTapListener: (MotionEvent) -> Unit) {
            singleTapListeners.remove(singleTapListener)
        }
    }

    /**
     * The text of each constant equals its name, and hasStyle matches on this text against the
     * style strings.
     */
    enum class Style(val text: String) {
        NEGATIVE_VALUE("NEGATIVE_VALUE"),
        POSITIVE_VALUE("POSITIVE_VALUE"),
        HIGHLIGHTED("HIGHLIGHTED"),
        MARKED("MARKED"),
        DEFAULT("DEFAULT"),
        SMALL("SMALL"),
    }
}

/** The dimension resource [id] in dp. */
@Composable
fun getDimensionInDp(@DimenRes id: Int): Dp = dimensionResource(id)
