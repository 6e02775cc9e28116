package com.quavodex.ses.scspt.testhost

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Test host: Android's PdfRenderer, whose PDF engine is native code that a device has and Robolectric lacks (its
 * Java part ends in libcore's file-descriptor ownership, which the JVM lacks). Stand-in for the device: it reads the
 * document's page objects and the first page's media box, and renders blank pages. Registered in robolectric.properties.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    /**
     * Without a MediaBox, pages are 612 × 792.
     */
    private var pageCount = 0
    private var pageSize = 612 to 792

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 maps each byte to one character, so binary streams survive the conversion and
        // the regexes can scan them.
        val pdf = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        // The \b keeps "/Pages" from counting as a page.
        pageCount = Regex("/Type\\s*/Page\\b").findAll(pdf).count()
        // Only the first media box counts. For example, [0 0 595.28 841.89] gives 595 × 841, as
        // toInt truncates.
        Regex("/MediaBox\\s*\\[\\s*(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+([^\\s\\]]+)").find(pdf)?.groupValues?.drop(1)
            ?.map { it.toFloat().toInt() }?.let { (left, bottom, right, top) -> pageSize = right - left to top - bottom }
    }

    @Implementation
    fun getPageCount() = pageCount

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType, index))

    @Implementation
    fun close() {}

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private var size = 0 to 0

        @Implementation
        fun __constructor__(renderer: PdfRenderer, index: Int) {
            // Every page takes the first page's size.
            size = Shadow.extract<ShadowPdfRenderer>(renderer).pageSize
        }

        @Implementation
        fun getWidth() = size.first

        @Implementation
        fun getHeight() = size.second

        /**
         * Draws nothing; the destination bitmap keeps its pixels.
         */
        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {}

        @Implementation
        fun close() {}
    }
}
