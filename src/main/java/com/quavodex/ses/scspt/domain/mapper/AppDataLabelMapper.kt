/*
 * Turns a parsed AppDataLabel into one DataLabel UI variant. A DataLabelDecorator wrapped around
 * the label supplies the derived text and styling values, which fill one shared DataLabelModel.
 * The label's mold then picks the DataLabel subtype that wraps the model, with extra fields per
 * subtype, and every variant gets the source label as its status message support. Molds without
 * their own branch become a KPI label when a technical attribute holds a KPI type, or else a
 * default label with phone, mail and hyperlink flags.
 */
package com.quavodex.ses.scspt.domain.mapper

import android.util.Patterns
import com.quavodex.ses.scspt.domain.model.DataLabelModel
import com.quavodex.ses.scspt.domain.model.InfoKPILAbelColumnsUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand
import java.util.UUID

class AppDataLabelMapper {

    operator fun invoke(appDataLabel: AppDataLabel): DataLabel {
        // Inside this block, unqualified names such as label, displayValue and textStyle resolve
        // on the decorator, while fields of the source label are read through appDataLabel
        // explicitly.
        return with(DataLabelDecorator(appDataLabel)) {
            // A label counts as horizontal only for the HORIZONTAL arrange type, and as a
            // subheader only when its direct parent is an AppInnerFormBand.
            val model = DataLabelModel(
                uuid = appDataLabel.uuid,
                label = label,
                displayValue = displayValue,
                textStyle = textStyle,
                titleStyle = titleStyle,
                textColor = textColor,
                ellipseSize = truncateAtEnd,
                minSize = minSize,
                padding = labelPadding,
                maxLines = maxLines,
                keyword = keyword,
                isHorizontalArrangement = appDataLabel.labelArrange == AppArrangeSupport.ArrangeType.HORIZONTAL,
                isHighlighted = isHighlighted,
                isSubheader = appDataLabel.parent is AppInnerFormBand,
                isEnabled = appDataLabel.enabled,
                isVisible = appDataLabel.visible,
            )
            when (appDataLabel.mold) {
                AppDataLabel.Mold.INFO_ICON_TEXT ->
                    DataLabel.InfoIconText(
                        dataLabelModel = model,
                        text = text,
                        icon = icon,
                        iconColor = iconColor,
                        statusMessageSupport = appDataLabel
                    )

                AppDataLabel.Mold.INFO_ICON_TITLE_TEXT -> {
                    DataLabel.InfoIconTitleText(
                        dataLabelModel = model,
                        text = text,
                        title = title,
                        icon = icon,
                        iconColorAny = iconColorAny,
                        statusMessageSupport = appDataLabel
                    )
                }

                AppDataLabel.Mold.TABLE_COLUMN_OUTPUT -> DataLabel.TableColumnOutput(
                    dataLabelModel = model,
                    statusMessageSupport = appDataLabel
                )

                AppDataLabel.Mold.TABLE_COLUMN_OUTPUT_AS_FIELD -> DataLabel.TableColumnOutputAsField(
                    dataLabelModel = model,
                    statusMessageSupport = appDataLabel
                )

                // An existing infoEmployee gets this label as its parent if it has none. The
                // following let is not a safe call, so a null infoEmployee still produces an
                // InfoEmployee with a null element.
                AppDataLabel.Mold.INFO_EMPLOYEE -> appDataLabel.infoEmployee?.apply {
                    if (parent == null) {
                        parent = appDataLabel
                    }
                }.let {
                    DataLabel.InfoEmployee(
                        dataLabelModel = model,
                        element = it,
                        statusMessageSupport = appDataLabel
                    )
                }

                // Each mapping draws a fresh random version string, so mapping the same label
                // twice gives InfoMessage values with different versions.
                AppDataLabel.Mold.INFO_MESSAGE -> DataLabel.InfoMessage(
                    dataLabelModel = model,
                    version = UUID.randomUUID().toString(),
                    statusMessageSupport = appDataLabel
                )

                AppDataLabel.Mold.BULLET -> DataLabel.Bullet(
                    dataLabelModel = model,
                    statusMessageSupport = appDataLabel,
                )

                else -> {
                    // The attribute is used only when it is an InfoKPILAbelColumnsUIModel.Type. A
                    // missing key or any other value falls through to the default label.
                    val singleKpiData = appDataLabel.technicalAttributes["single_calendar_kpi_label"]
                    if (singleKpiData is InfoKPILAbelColumnsUIModel.Type) {
                        DataLabel.KpiLabel(
                            dataLabelModel = model,
                            type = singleKpiData,
                            text = displayValue,
                            statusMessageSupport = appDataLabel
                        )
                    } else {
                        // This is true only for the PHONE_NUMBER mold with a non-null displayValue
                        // matching the platform phone pattern. A null displayValue gives false,
                        // and so does "abc" on a PHONE_NUMBER label.
                        val isPhoneAndValid = displayValue?.let {
                            appDataLabel.mold == AppDataLabel.Mold.PHONE_NUMBER &&
                                    Patterns.PHONE.matcher(it).matches()
                        } ?: false
                        // The same rule applies to MAIL_ADDRESS with the platform email pattern.
                        // matches() requires the whole string to fit, so surrounding text makes it
                        // false.
                        val isMailAndValid = displayValue?.let {
                            appDataLabel.mold == AppDataLabel.Mold.MAIL_ADDRESS &&
                                    Patterns.EMAIL_ADDRESS.matcher(it).matches()
                        } ?: false
                        // The hyperlink flag depends only on the mold, not on the format of the
                        // value.
                        val isHyperlink = appDataLabel.mold == AppDataLabel.Mold.HYPERLINK
                        DataLabel.Default(
                            dataLabelModel = model,
                            isPhoneNumberValid = isPhoneAndValid,
                            isMailValid = isMailAndValid,
                            isHyperlink = isHyperlink,
                            statusMessageSupport = appDataLabel
                        )
                    }
                }
            }
        }
    }
}
