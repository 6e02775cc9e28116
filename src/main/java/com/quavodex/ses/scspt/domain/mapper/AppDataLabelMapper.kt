package com.quavodex.ses.scspt.domain.mapper

import android.util.Patterns
import com.quavodex.ses.scspt.domain.model.DataLabelModel
import com.quavodex.ses.scspt.domain.model.InfoKPILAbelColumnsUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand
import java.util.UUID

/**
 * Maps a parsed AppDataLabel to the DataLabel variant chosen by its mold, and all variants share
 * one DataLabelModel.
 */
object AppDataLabelMapper {

    operator fun invoke(appDataLabel: AppDataLabel): DataLabel {
        return with(DataLabelDecorator(appDataLabel)) {
            // Label, style and value fields come from DataLabelDecorator, and identity and state
            // flags are read straight from the DTO.
            val model = DataLabelModel(
                uuid = appDataLabel.uuid,
                label = label,
                displayValue = displayValue,
                textStyle = textStyle,
                titleStyle = titleStyle,
                textColor = textColor,
                truncateAtEnd = truncateAtEnd,
                minSize = minSize,
                padding = labelPadding,
                maxLines = maxLines,
                required = keyword,
                isVerticalDataLabel = appDataLabel.labelArrange == AppArrangeSupport.ArrangeType.HORIZONTAL,
                isHighlighted = isHighlighted,
                isDataLabelInInnerFormBand = appDataLabel.parent is AppInnerFormBand,
                enabled = appDataLabel.enabled,
                visible = appDataLabel.visible,
            )
            when (appDataLabel.mold) {
                AppDataLabel.Mold.INFO_ICON_TEXT ->
                    DataLabel.InfoIconText(
                        model = model,
                        infoIconText = text,
                        icon = icon,
                        iconColor = iconColor,
                        rawData = appDataLabel
                    )

                // This variant takes iconColorAny, where INFO_ICON_TEXT uses iconColor.
                AppDataLabel.Mold.INFO_ICON_TITLE_TEXT -> {
                    DataLabel.InfoIconTitleText(
                        model = model,
                        infoIconTitleText = text,
                        infoTitle = title,
                        icon = icon,
                        iconColor = iconColorAny,
                        rawData = appDataLabel
                    )
                }

                AppDataLabel.Mold.TABLE_COLUMN_OUTPUT -> DataLabel.TableColumnOutput(
                    model = model,
                    rawData = appDataLabel
                )

                AppDataLabel.Mold.TABLE_COLUMN_OUTPUT_AS_FIELD -> DataLabel.TableColumnOutputAsField(
                    model = model,
                    rawData = appDataLabel
                )

                // An employee with no parent gets this label as its parent, and an existing parent
                // is kept. If infoEmployee is null, InfoEmployee is still built with a null value.
                AppDataLabel.Mold.INFO_EMPLOYEE -> appDataLabel.infoEmployee?.apply {
                    if (parent == null) {
                        parent = appDataLabel
                    }
                }.let {
                    DataLabel.InfoEmployee(
                        model = model,
                        infoEmployee = it,
                        rawData = appDataLabel
                    )
                }

                // Each mapping produces a fresh random tooltip id, so two mappings of the same
                // label never share one.
                AppDataLabel.Mold.INFO_MESSAGE -> DataLabel.InfoMessage(
                    model = model,
                    tooltip = UUID.randomUUID().toString(),
                    rawData = appDataLabel
                )

                AppDataLabel.Mold.BULLET -> DataLabel.Bullet(
                    model = model,
                    rawData = appDataLabel,
                )

                else -> {
                    // A KPI label is picked by the type of this technical attribute, not by mold,
                    // and only for molds not matched above.
                    val singleKpiData = appDataLabel.technicalAttributes["single_calendar_kpi_label"]
                    if (singleKpiData is InfoKPILAbelColumnsUIModel.Type) {
                        DataLabel.KpiLabel(
                            model = model,
                            data = singleKpiData,
                            text = displayValue,
                            rawData = appDataLabel
                        )
                    } else {
                        // This is true only for PHONE_NUMBER molds whose display value matches the
                        // platform phone pattern. A null value gives false.
                        val isPhoneAndValid = displayValue?.let {
                            appDataLabel.mold == AppDataLabel.Mold.PHONE_NUMBER &&
                                    Patterns.PHONE.matcher(it).matches()
                        } ?: false
                        // This is true only for MAIL_ADDRESS molds with a display value that
                        // matches the email pattern. A null value gives false.
                        val isMailAndValid = displayValue?.let {
                            appDataLabel.mold == AppDataLabel.Mold.MAIL_ADDRESS &&
                                    Patterns.EMAIL_ADDRESS.matcher(it).matches()
                        } ?: false
                        val isHyperlink = appDataLabel.mold == AppDataLabel.Mold.HYPERLINK
                        DataLabel.Default(
                            model = model,
                            isPhoneAndValid = isPhoneAndValid,
                            isMailAndValid = isMailAndValid,
                            isHyperlink = isHyperlink,
                            rawData = appDataLabel
                        )
                    }
                }
            }
        }
    }
}
