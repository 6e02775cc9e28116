/*
 * Builds one detail text line for a status row as a MaterialTextView bound to the DTO through
 * LiveData observers tied to the given lifecycle owner. The text follows the DTO's text data. When
 * the DTO's parent is a status entry, the entry's message type chooses between the error color and
 * the plain detail style.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.google.android.material.textview.MaterialTextView

/**
 * @see com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail
 */
internal object AppTableRowStatusDetailComponent {

    fun generateView(context: Context, owner: LifecycleOwner, dto: AppTableRowStatusDetail): View {
        return MaterialTextView(context).apply {
            id = context.getResourceIdentifier(dto)
            layoutParams = GridLayout.LayoutParams().apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Starts at column 0, spans nrOfColumns columns with FILL alignment and weight 1,
                // so the line stretches across the whole grid row.
                columnSpec = GridLayout.spec(
                    0, context.resources.getInteger(R.integer.nrOfColumns), GridLayout.FILL, 1f
                )
            }
            isEnabled = dto.enabled
            ellipsize = TextUtils.TruncateAt.END
            setTextAppearance(R.style.fontSmallDetail)
            dto.mldText.observe(owner) {
                text = it
            }
            (dto.parent as? AppTableRowStatusEntry)?.mldType?.observe(owner) {
                when (it) {
                    AppMessageTypeSupport.MessageType.ERROR -> {
                        // Only ERROR recolors the text, using the color named by the type's
                        // iconColor.
                        setTextColor(ColorUtil.getColorByName(context, it.iconColor))
                    }
                    else -> {
                        // Re-applying the style replaces a color set by an earlier ERROR value, so
                        // the line returns to its normal look when the entry leaves the error
                        // state.
                        setTextAppearance(R.style.fontSmallDetail)
                    }
                }
            }
        }
    }
}
