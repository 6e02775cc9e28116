/*
 * Wraps an AppStatusMessage for display, deriving an id, icon name and colour resource ids from
 * it. Equality and hashing compare only uuid, visible, text and icon, so messages differing just
 * in type or context compare equal.
 */
package com.quavodex.ses.scspt.model

import android.content.Context
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage

data class StatusMessageModel(
    private val context: Context,
    val model: AppStatusMessage,
) {
    override fun equals(other: Any?): Boolean {
        if (other is StatusMessageModel) {
            if (other.model.uuid == this.model.uuid
                && other.model.visible == this.model.visible
                && other.model.text == this.model.text
                && other.model.icon == this.model.icon
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int =
        listOf(model.uuid, model.visible, model.text, model.icon).hashCode()

    val id: String
        get() = this.model.uuid
    val icon: String
        get() = this.model.type?.iconValue ?: "ICON_GLOBE"
    /**
     * Resolves the type's colour name to a resource id at runtime, and getIdentifier returns 0
     * when no such colour exists. The brand colour is used only when the type is null.
     */
    val iconColor: Int
        get() = this.model.type?.let {
            val resId = context.resources.getIdentifier(
                it.iconColor,
                "color",
                context.packageName
            )
            resId
        } ?: R.color.brand_S_SPT
    val textColor: Int
        get() = if (this.model.type == AppMessageTypeSupport.MessageType.ERROR) {
            R.color.warning
        } else {
            R.color.text_main
        }

}
