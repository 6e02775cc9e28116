/*
 * Predicates on an AppButton's info-icon-title mold, size style and parent that the button mapper
 * reads to choose layout flags for info-icon-title buttons.
 */
@file:JvmName("AppButtonMapperKt")

package com.quavodex.ses.scspt.domain.mapper

import android.content.Context
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Column
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardEntry
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText

fun AppButton.isTypeTwo(): Boolean =
    infoIconTitleText?.mold == DAppInfoIconTitleText.Mold.TYPE_2

fun AppButton.isTypeFive(): Boolean =
    infoIconTitleText?.mold == DAppInfoIconTitleText.Mold.TYPE_5

/**
 * True only for TYPE_5 buttons inside an AppTableRowCardEntry when the columns integer resource
 * equals Column.TWELVE.value; that resource can differ by device configuration.
 */
fun AppButton.shouldUseTabletTileVariant(context: Context): Boolean =
    infoIconTitleText?.mold == DAppInfoIconTitleText.Mold.TYPE_5 &&
            parent is AppTableRowCardEntry &&
            context.resources.getInteger(R.integer.columns) == Column.TWELVE.value

fun AppButton.isSmallInfoIconTitle(): Boolean =
    infoIconTitleText != null && sizeStyle == AppSizeStyleSupport.SizeStyleType.SMALL
