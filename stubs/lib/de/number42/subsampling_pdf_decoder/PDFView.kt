// Stand-in for the subsampling PDF decoder library (not served to this build): a
// SubsamplingScaleImageView that shows a PDF file through PDFRegionDecoder.
package de.number42.subsampling_pdf_decoder

import android.content.Context
import android.util.AttributeSet
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.File

class PDFView(context: Context, attrs: AttributeSet?) : SubsamplingScaleImageView(context, attrs) {
    private var file: File? = null
    private var scale = 8f

    fun setPDF(file: File): PDFView = apply { this.file = file }

    fun setScale(scale: Float): PDFView = apply { this.scale = scale }

    fun show() {
        val pdf = file ?: return
        val source = ImageSource.uri(pdf.path)
        setRegionDecoderFactory { PDFRegionDecoder(0, pdf, scale) }
        setImage(source)
    }
}
