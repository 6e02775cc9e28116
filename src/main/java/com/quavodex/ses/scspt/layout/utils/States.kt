/*
 * Collects, per UI state, Android color and dimen resource ids plus text font styles and icon
 * names in nested singleton objects, so a component reads a path such as
 * States.Error.InputAndroid.borderColor instead of naming a resource itself. The fields hold ids,
 * not resolved values, so the caller still has to turn a color or dimen id into an actual color,
 * size or opacity through a Context or a Compose resource call. Every field is a val, so the
 * objects can be read from anywhere in any order.
 */
package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.TextFont

object States {

    object ErrorSelected {
        const val background = R.color.state_background_default
    }

    object SuccessSelected {
        const val background = R.color.state_background_secondary
    }

    object UnSelected {
        const val background = R.color.surface_background
    }

    object Focused {
        object InputAndroid {
            const val fontColor = R.color.font_input
            const val borderColor = R.color.focused_indicator
        }
    }

    /**
     * Empty.Disabled is separate from the top-level Disabled object, and inside Empty the short
     * name Disabled resolves to this nested one.
     */
    object Empty {
        object Disabled {
            const val background = R.color.surface_highlight_background
        }

        object ListMobile {
            /**
             * Unlike most entries, the icon is a string name rather than a drawable resource id,
             * so it has to be looked up by that name before it can be shown.
             */
            const val icon = "ICON_AQUARIUM"
            const val iconColor = R.color.month_picker_icon
            const val iconSize = R.dimen.state_icon_size
            const val iconBottomMargin = R.dimen.spacing_16
            val headlineFontStyle = TextFont.FontTitleRegular
            val centered = 4
            const val headlineBottomMargin = R.dimen.spacing_2
            val textFontStyle = TextFont.FontSmallDetailEmph
        }
    }

    object Readonly {
        object Input {
            val fontStyle = TextFont.FontTextDefault
            /**
             * The interval_background color is shared by Readonly Input, Picker and Checkradio, so
             * editing that resource restyles all three; point a single entry at another color to
             * change only one.
             */
            const val background = R.color.interval_background
        }

        object Picker {
            val fontStyle = TextFont.FontTextDefault
            val prefixFontStyle = TextFont.FontCategoryLabel
            const val background = R.color.interval_background
            const val intervalsSpacing = R.dimen.spacing_16
            const val prefixSpacing = R.dimen.spacing_12
        }

        object Cell {
            const val background = R.color.surface_highlight_background
            const val fontColor = R.color.font_primary
        }

        object Checkradio {
            const val background = R.color.interval_background
        }
    }

    object Error {
        object InputAndroid {
            const val borderColor = R.color.error_indicator
            const val fontColor = R.color.font_error
        }

        object Attachment {
            /**
             * Like the empty-list icon, this is a string name, not a drawable id.
             */
            const val icon = "ICON_ERROR"
            const val fontColor = R.color.font_error
        }

        object Check {
            const val iconColor = R.color.icon_error
        }

        object TimelineEntry {
            const val background = R.color.error_fill
            const val fontColor = R.color.font_error
        }
    }

    object Disabled {
        /**
         * This is a dimen resource id, not the opacity itself, and the caller must read the value
         * from resources before applying it.
         */
        const val opacity = R.dimen.opacity_disabled
    }

    object OnTouch {
        object Secondary {
            const val background = R.color.button_surface_background
        }
        object Highlight {
            /**
             * primary_fill also backs OnTouch.ButtonTabAndroid, Selected.CheckedAndroid and
             * Selected.Primary, so these pressed and selected states change together.
             */
            const val background = R.color.primary_fill
            const val fontColor = R.color.font_on_primary
            const val iconColor = R.color.icon_on_primary
        }
        object Default {
            const val background = R.color.surface_highlight_background
        }
        object ButtonTabAndroid {
            const val background = R.color.primary_fill
            const val opacity = R.dimen.opacity_pressed
        }
    }

    object SelectedTertiary {
        const val background = R.color.state_background_disabled
        const val fontColor = R.color.font_primary
        const val iconColor = R.color.icon_default_color
    }

    object Selected {
        object CheckedAndroid {
            const val background = R.color.primary_fill
        }

        object Primary {
            /**
             * This entry is named backgroundColor while the other states use background, so
             * callers must use the exact name here.
             */
            const val backgroundColor = R.color.primary_fill
            const val borderColor = R.color.border_default
            const val fontColor = R.color.font_on_primary
            const val iconColor = R.color.icon_on_primary
        }
        object ButtonTabAndroid {
            const val fontColor = R.color.font_disabled
            const val borderColor = R.color.border_default
        }

        object BarElement {
            const val fontColor = R.color.font_disabled
            const val iconColor = R.color.checked_color
        }
    }
}
