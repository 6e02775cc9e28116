/*
 * Hides the attachment table view when the observed list is empty and shows it otherwise.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import android.view.View
import androidx.lifecycle.Observer
import com.quavodex.ses.scspt.databinding.FileattachmentTableBinding

class FileAttachmentTableVisibilityObserver(
    private val binding: FileattachmentTableBinding
) : Observer<Any?> {
    override fun onChanged(children: Any?) {
        // The cast throws for null or any non-list value, so the source must emit only lists.
        children as List<*>
        binding.fileAttachmentTable.visibility =
            if (children.isEmpty()) View.GONE else View.VISIBLE
    }
}
