/*
 * Converts a parsed AppCheckbox into one of four CheckBox variants chosen by its mold.
 * createCheckBox first normalizes the shared inputs: label, size style, checked value, events and
 * status messages. It maps any info-icon-title data through the injected InfoIconTitleTextMapper.
 * It then picks a color pair from the error state and the mold, and passes all of these into the
 * chosen variant's constructor. Molds other than the three handled ones fall through to
 * DefaultCheckBox.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport

class AppCheckBoxMapper(val mapper: InfoIconTitleTextMapper) {

    fun createCheckBox(checkbox: AppCheckbox): CheckBox {
        // Missing label text becomes an empty string; only the panel and default variants receive
        // it.
        val label = checkbox.labelText ?: ""

        // A missing size style falls back to DEFAULT for every variant.
        val sizeStyleType = checkbox.sizeStyle ?: AppSizeStyleSupport.SizeStyleType.DEFAULT
        // Only the InfoIconCheckBox variant receives this, and it stays null when there is no
        // info-icon-title data.
        val infoIconTitleText = checkbox.infoIconTitleText?.let { mapper.toPanelModel(it) }
        val value = checkbox.value.toBoolean()
        val registeredEvents = checkbox.registeredEvents
        val isModifiable = checkbox.isModifiable
        val statusMessages = checkbox.statusMessages
        // Only the first status message decides the icon color; the value is null when there are
        // no messages or the first one has no type.
        val statusMessageIconColor =
            statusMessages.firstOrNull()?.type?.iconColor

        // Any ERROR message, at any position, switches both colors to body_color whatever the
        // mold. Otherwise the first color is blue for the info-icon-title mold and white for the
        // others, and the second is blue.
        val mixedState = statusMessages.any { it.type == AppMessageTypeSupport.MessageType.ERROR }
        val colors = if (mixedState) {
            CheckBox.Colors(
                R.color.body_color,
                R.color.body_color
            )
        } else {
            CheckBox.Colors(
                if (checkbox.mold == AppCheckbox.Mold.INFO_ICON_TITLE_TEXT) R.color.blue else R.color.white,
                R.color.blue,
            )
        }
        return when (checkbox.mold) {
            AppCheckbox.Mold.PANEL_BUTTON -> {
                CheckBox.PanelCheckBox(
                    colors = colors,
                    dto = checkbox,
                    sizeStyle = sizeStyleType,
                    label = label,
                    uuid = checkbox.uuid,
                    registeredEvents = registeredEvents,
                    isChecked = value,
                    isEnabled = checkbox.enabled,
                    isModifiable = isModifiable,
                )
            }

            AppCheckbox.Mold.INFO_ICON_TITLE_TEXT -> {
                CheckBox.InfoIconCheckBox(
                    colors = colors,
                    infoIconTitleText = infoIconTitleText,
                    dto = checkbox,
                    uuid = checkbox.uuid,
                    isChecked = value,
                    isEnabled = checkbox.enabled,
                    isModifiable = isModifiable,
                    sizeStyle = sizeStyleType,
                    registeredEvents = registeredEvents
                )
            }

            AppCheckbox.Mold.INFO_ICON_TOGGLE -> {
                CheckBox.InfoIconToggleCheckBox(
                    colors = colors,
                    sizeStyle = sizeStyleType,
                    icon = checkbox.iconToggle?.let {
                        // The icon follows the checked state: iconTrue when checked, iconFalse
                        // otherwise; a checkbox without iconToggle gets an empty string.
                        if (value) it.iconTrue else it.iconFalse
                    } ?: "",
                    uuid = checkbox.uuid,
                    dto = checkbox,
                    registeredEvents = registeredEvents,
                    isChecked = value,
                    isEnabled = checkbox.enabled,
                    isModifiable = isModifiable,
                )
            }

            else -> {
                CheckBox.DefaultCheckBox(
                    label = label,
                    statusMessageColor = statusMessageIconColor,
                    statusMessages = statusMessages,
                    dto = checkbox,
                    uuid = checkbox.uuid,
                    colors = colors,
                    isChecked = value,
                    isEnabled = checkbox.enabled,
                    isModifiable = isModifiable,
                    sizeStyle = sizeStyleType,
                    registeredEvents = registeredEvents,
                )
            }
        }
    }
}
