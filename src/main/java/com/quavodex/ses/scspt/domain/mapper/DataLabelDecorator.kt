/*
 * Wraps one parsed AppDataLabel and derives its display settings from the label's mold, its parent
 * container, its style flags and the nested info-icon payloads. Every property is a getter
 * recomputed on each read, so the decorator keeps no state beyond the wrapped label. textStyle and
 * titleStyle read isHighlighted, and titleStyle also reads text. Padding, size and colour values
 * come back as Android resource ids from R, not as pixel or colour values.
 */
package com.quavodex.ses.scspt.domain.mapper

import androidx.compose.ui.text.style.TextOverflow
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.domain.model.TextFont
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFontStyleSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText

class DataLabelDecorator(
    val appDataLabel: AppDataLabel
) {

    val isHighlighted: Boolean
        get() {
            return UiUtils.hasStyle(appDataLabel.styles, UiUtils.Style.HIGHLIGHTED)
        }

    val displayValue: String?
        get() {
            // HYPERLINK labels show moldDetails instead of displayValue.
            return if (appDataLabel.mold == AppDataLabel.Mold.HYPERLINK) {
                appDataLabel.moldDetails
            } else {
                appDataLabel.displayValue
            }
        }

    val icon: String?
        get() {
            // Only the two info-icon molds yield an icon; any other mold gives null even when a
            // payload object is present.
            return when (appDataLabel.mold) {
                AppDataLabel.Mold.INFO_ICON_TEXT -> appDataLabel.infoIconText?.icon
                AppDataLabel.Mold.INFO_ICON_TITLE_TEXT -> appDataLabel.infoIconTitleText?.icon
                else -> null
            }
        }

    val iconColor: String?
        get() {
            return when (appDataLabel.mold) {
                AppDataLabel.Mold.INFO_ICON_TEXT -> appDataLabel.infoIconText?.iconColor
                AppDataLabel.Mold.INFO_ICON_TITLE_TEXT -> appDataLabel.infoIconTitleText?.iconColor
                else -> null
            }
        }

    val iconColorAny: String?
        get() {
            // Only the title-text payload is read here, so INFO_ICON_TEXT labels always give null.
            return if (appDataLabel.mold == AppDataLabel.Mold.INFO_ICON_TITLE_TEXT) {
                appDataLabel.infoIconTitleText?.iconColorAny
            } else {
                null
            }
        }

    val keyword: String?
        get() {
            // The safe cast gives null both when the attribute is absent and when it holds a
            // non-String value.
            return appDataLabel.technicalAttributes["keyword"] as? String
        }

    val label: String?
        get() {
            return appDataLabel.label
        }

    val labelPadding: SpacingModel?
        get() {
            // Each SpacingModel takes four dimen resource ids: a table row gets a quarter base
            // size in all four, while a details band gets the base size in the first two and three
            // halves in the last two. Any other parent gives null.
            return when (appDataLabel.parent) {
                is AppTableRow -> SpacingModel(
                    R.dimen.base_size_quarter,
                    R.dimen.base_size_quarter,
                    R.dimen.base_size_quarter,
                    R.dimen.base_size_quarter
                )
                is AppTableRowDetailsBand -> SpacingModel(
                    R.dimen.base_size,
                    R.dimen.base_size,
                    R.dimen.base_size_three_halfs,
                    R.dimen.base_size_three_halfs
                )

                else -> null
            }
        }

    val maxLines: Int
        get() {
            // Resulting line limits: DEFAULT 1; INFO_ICON_TITLE_TEXT 4 when its payload is TYPE_2,
            // otherwise 1; INFO_ICON_TEXT 1 inside a table row, otherwise 10; BULLET 5; every
            // other mold, such as MULTILINE or HYPERLINK, 10.
            return when {
                appDataLabel.mold != AppDataLabel.Mold.DEFAULT -> {
                    when {
                        appDataLabel.mold == AppDataLabel.Mold.INFO_ICON_TITLE_TEXT -> {
                            when {
                                appDataLabel.infoIconTitleText?.mold == DAppInfoIconTitleText.Mold.TYPE_2 -> 4
                                else -> {
                                    when {
                                        appDataLabel.mold == AppDataLabel.Mold.INFO_ICON_TEXT
                                                && appDataLabel.parent is AppTableRow -> 1

                                        appDataLabel.mold == AppDataLabel.Mold.INFO_ICON_TITLE_TEXT -> 1
                                        appDataLabel.mold == AppDataLabel.Mold.BULLET -> 5
                                        else -> 10
                                    }
                                }
                            }
                        }

                        appDataLabel.mold == AppDataLabel.Mold.INFO_ICON_TEXT
                                && appDataLabel.parent is AppTableRow -> 1

                        appDataLabel.mold == AppDataLabel.Mold.INFO_ICON_TITLE_TEXT -> 1
                        appDataLabel.mold == AppDataLabel.Mold.BULLET -> 5
                        else -> 10
                    }
                }

                else -> 1
            }
        }

    val minSize: Int?
        get() {
            // A parent that is not a table row casts to null, so the mold check below fails and
            // null is returned.
            val parent = appDataLabel.parent as? AppTableRow
            return if (parent?.mold == AppTableRow.Mold.TYPE_3) {
                R.dimen.badge_size
            } else {
                null
            }
        }

    val statusIcon: String?
        get() {
            // A missing employee, image or overlay anywhere along the chain yields null.
            return appDataLabel.infoEmployee?.image?.iconOverlay?.overlayIcon
        }

    val statusIconColor: String?
        get() {
            return appDataLabel.infoEmployee?.image?.iconOverlay?.overlayIconColor
        }

    val text: String?
        get() {
            // Blank entries are dropped before joining, so ["a", " ", "b"] in a table row becomes
            // "a b". A list that is empty after filtering gives "" rather than null.
            return when (appDataLabel.mold) {
                AppDataLabel.Mold.INFO_ICON_TEXT -> {
                    appDataLabel.infoIconText?.text
                        ?.filter { it.isNotBlank() }
                        ?.joinToString(if (appDataLabel.parent is AppTableRow) " " else "\n")
                }

                AppDataLabel.Mold.INFO_ICON_TITLE_TEXT -> {
                    appDataLabel.infoIconTitleText?.text
                        ?.filter { it.isNotBlank() }
                        ?.joinToString(
                            when (appDataLabel.infoIconTitleText?.mold) {
                                // TYPE_2 stacks the text entries on separate lines, which fits its
                                // 4-line limit in maxLines.
                                DAppInfoIconTitleText.Mold.TYPE_2 -> "\n"
                                else -> " "
                            }
                        )
                }

                else -> null
            }
        }

    val textColor: Int
        get() {
            // Green is the fallback, so a label with no styles at all is coloured green.
            return if (UiUtils.hasStyle(appDataLabel.styles, UiUtils.Style.NEGATIVE_VALUE)) {
                R.color.quavodex_bright_red
            } else {
                R.color.quavodex_bright_green
            }
        }

    val textStyle: TextFont?
        get() {
            // Branches that return result keep the initial null, which leaves the style unset.
            var result: TextFont? = null
            when (appDataLabel.mold) {
                AppDataLabel.Mold.INFO_ICON_TITLE_TEXT -> {
                    result = when (appDataLabel.infoIconTitleText?.mold) {
                        // Title-text labels: TYPE_4 gets the default font, TYPE_3 gets small
                        // detail unless highlighted, and other payload molds get small detail only
                        // inside a table row.
                        DAppInfoIconTitleText.Mold.TYPE_4 -> {
                            TextFont.FontTextDefault
                        }

                        DAppInfoIconTitleText.Mold.TYPE_3 -> {
                            if (!isHighlighted) {
                                TextFont.FontSmallDetail
                            } else {
                                result
                            }
                        }

                        else -> {
                            if (appDataLabel.parent is AppTableRow) {
                                TextFont.FontSmallDetail
                            } else {
                                result
                            }
                        }
                    }
                }

                AppDataLabel.Mold.DEFAULT,
                AppDataLabel.Mold.MULTILINE -> {
                    // Inside a table row the choice depends only on highlighting. Outside a row
                    // the label must be both highlighted and bold to get the highlight font;
                    // otherwise the result stays null.
                    result = if (appDataLabel.parent is AppTableRow) {
                        if (isHighlighted) {
                            TextFont.FontTextHighlight
                        } else {
                            TextFont.FontCategoryLabel
                        }
                    } else if (isHighlighted && appDataLabel.fontStyles.contains(AppFontStyleSupport.FontStyle.BOLD)) {
                        TextFont.FontTextHighlight
                    } else {
                        result
                    }
                }

                else -> {}
            }
            return result
        }

    val title: String?
        get() {
            return if (appDataLabel.mold == AppDataLabel.Mold.INFO_ICON_TITLE_TEXT) {
                // Unlike text, blank title entries are not filtered out before joining.
                appDataLabel.infoIconTitleText?.title?.joinToString(" ")
            } else {
                null
            }
        }

    val titleStyle: TextFont?
        get() {
            var result: TextFont? = null
            // This branches on the payload mold alone, not on the label's mold.
            when (appDataLabel.infoIconTitleText?.mold) {
                DAppInfoIconTitleText.Mold.TYPE_4 -> {
                    // Reading text here means a label whose mold is not INFO_ICON_TITLE_TEXT has
                    // null text, so it takes the default font.
                    result = if (text.isNullOrBlank()) TextFont.FontTextDefault
                    else TextFont.FontSmallDetail
                }

                DAppInfoIconTitleText.Mold.TYPE_3 -> {
                    // A highlighted TYPE_3 title is left null.
                    if (!isHighlighted) {
                        result = TextFont.FontTextDefault
                    }
                }

                DAppInfoIconTitleText.Mold.TYPE_2 -> result = TextFont.FontTextHighlight
                else -> Unit
            }
            return result
        }

    val truncateAtEnd: TextOverflow
        get() {
            // Only DEFAULT labels, which maxLines limits to one line, end with an ellipsis; all
            // other molds are clipped.
            return if (appDataLabel.mold == AppDataLabel.Mold.DEFAULT) TextOverflow.Ellipsis else TextOverflow.Clip
        }
}
