package com.quavodex.ses.scspt.layout.utils

import com.quavodex.ses.scspt.domain.model.TextFont

/**
 * Raw resource ids inlined as constants; they match only the build that generated them, so
 * changing resources can silently repoint them.
 */
object States {

    object ErrorSelected {
        /**
         * Each value is an Android color or dimension resource id, resolved through a Context at
         * use, not a color value itself.
         */
        const val background = 2131099740
    }

    object SuccessSelected {
        const val background = 2131099752
    }

    object UnSelected {
        const val background = 2131099754
    }

    object Focused {
        object InputAndroid {
            const val fontColor = 2131099776
            const val borderColor = 2131099765
        }
    }

    object Empty {
        object Disabled {
            /**
             * Shares its id with Readonly.Cell and OnTouch.Default backgrounds, so a change here
             * does not follow to those.
             */
            const val background = 2131099730
        }

        object ListMobile {
            /**
             * Icon is named by string key, unlike the integer resource ids around it.
             */
            const val icon = "ICON_AQUARIUM"
            const val iconColor = 2131099795
            const val iconSize = 2131166085
            const val iconBottomMargin = 2131166105
            val headlineFontStyle = TextFont.FontTitleRegular
            /**
             * Plain value, unlike its const neighbours; holds 4 rather than a resource id.
             */
            val centered = 4
            const val headlineBottomMargin = 2131166110
            val textFontStyle = TextFont.FontSmallDetailEmph
        }
    }

    object Readonly {
        object Input {
            val fontStyle = TextFont.FontTextDefault
            /**
             * Readonly input, picker and checkradio all use the same background id.
             */
            const val background = 2131099760
        }

        object Picker {
            val fontStyle = TextFont.FontTextDefault
            val prefixFontStyle = TextFont.FontCategoryLabel
            const val background = 2131099760
            const val intervalsSpacing = 2131166105
            const val prefixSpacing = 2131166109
        }

        object Cell {
            const val background = 2131099730
            const val fontColor = 2131099774
        }

        object Checkradio {
            const val background = 2131099760
        }
    }

    object Error {
        object InputAndroid {
            const val borderColor = 2131099763
            const val fontColor = 2131099780
        }

        object Attachment {
            const val icon = "ICON_ERROR"
            const val fontColor = 2131099780
        }

        object Check {
            const val iconColor = 2131099793
        }

        object TimelineEntry {
            const val background = 2131099748
            const val fontColor = 2131099780
        }
    }

    object Disabled {
        /**
         * Dimension resource id, not a 0 to 1 alpha; it must be read from resources before use as
         * opacity.
         */
        const val opacity = 2131166039
    }

    object OnTouch {
        object Secondary {
            const val background = 2131099728
        }
        object Highlight {
            const val background = 2131099742
            const val fontColor = 2131099778
            const val iconColor = 2131099791
        }
        object Default {
            const val background = 2131099730
        }
        object ButtonTabAndroid {
            const val background = 2131099742
            const val opacity = 2131166034
        }
    }

    object SelectedTertiary {
        const val background = 2131099743
        const val fontColor = 2131099774
        const val iconColor = 2131099787
    }

    object Selected {
        object CheckedAndroid {
            const val background = 2131099742
        }

        object Primary {
            /**
             * Named backgroundColor while sibling objects use background; callers must use this
             * exact name.
             */
            const val backgroundColor = 2131099742
            const val borderColor = 2131099764
            const val fontColor = 2131099778
            const val iconColor = 2131099791
        }
        object ButtonTabAndroid {
            const val fontColor = 2131099775
            const val borderColor = 2131099764
        }

        object BarElement {
            const val fontColor = 2131099775
            const val iconColor = 2131099788
        }
    }
}
