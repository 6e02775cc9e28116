/*
 * Shows or hides the whole attachment table root from an observed Boolean.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import android.view.View
import androidx.lifecycle.Observer
import com.quavodex.ses.scspt.databinding.FileattachmentTableBinding

class FileAttachmentVisibilityObserver(
    private val binding: FileattachmentTableBinding
) : Observer<Any?> {
    override fun onChanged(isVisible: Any?) {
        // The cast throws for null or any non-Boolean value, so the source must emit only
        // Booleans.
        isVisible as Boolean

        binding.root.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
