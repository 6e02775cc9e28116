// Stand-in for the subsampling PDF decoder library (not served by the registry; the subsampling image view itself is): renders the PDF's
// pages, stacked top to bottom, through android.graphics.pdf.PdfRenderer.
package de.number42.subsampling_pdf_decoder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder
import java.io.File

class PDFRegionDecoder(
    private val position: Int,
    private val file: File,
    private val scale: Float,
) : ImageRegionDecoder {
    private var descriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null
    private var pageWidth = 0
    private var pageHeight = 0

    override fun init(context: Context, uri: Uri): Point {
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdf = PdfRenderer(fd)
        descriptor = fd
        renderer = pdf
        pdf.openPage(position).use { page ->
            pageWidth = (page.width * scale).toInt()
            pageHeight = (page.height * scale).toInt()
        }
        return Point(pageWidth, pageHeight * (pdf.pageCount - position))
    }

    override fun decodeRegion(sRect: Rect, sampleSize: Int): Bitmap {
        val pdf = checkNotNull(renderer) { "init first" }
        val result = Bitmap.createBitmap(
            (sRect.width() / sampleSize).coerceAtLeast(1),
            (sRect.height() / sampleSize).coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        val first = position + sRect.top / pageHeight
        val last = minOf(pdf.pageCount - 1, position + (sRect.bottom - 1) / pageHeight)
        for (index in first..last) {
            pdf.openPage(index).use { page ->
                val pageBitmap = Bitmap.createBitmap(
                    (pageWidth / sampleSize).coerceAtLeast(1),
                    (pageHeight / sampleSize).coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888
                )
                pageBitmap.eraseColor(Color.WHITE)
                page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                val top = ((index - position) * pageHeight - sRect.top) / sampleSize
                canvas.drawBitmap(pageBitmap, (-sRect.left / sampleSize).toFloat(), top.toFloat(), null)
                pageBitmap.recycle()
            }
        }
        return result
    }

    override fun isReady(): Boolean = renderer != null

    override fun recycle() {
        renderer?.close()
        descriptor?.close()
        renderer = null
        descriptor = null
    }
}
