/*
 * Turns a nullable functional style token from the generated parser DTOs into a Style that bundles
 * an app-side Token with an optional drawable, color resource, Compose color and opacity. Callers
 * go through fromToken, which decides for each token which of these fields get filled. Any field
 * it leaves out stays null. The result carries only the nested Token enum, not the generated token
 * type.
 */
package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Opacity
import com.quavodex.ses.scspt.parser.generated_dtos.AppFunctionalStyleTokenSupport.FunctionalStyleToken

/**
 * fromToken never sets color, so it is non-null only when a Style is built directly.
 */
data class Style(
    val token: Token,
    @DrawableRes val drawableRes: Int? = null,
    @ColorRes val colorRes: Int? = null,
    val color: Color? = null,
    val opacity: Opacity? = null,
) {
    companion object {
        /**
         * A null token and any token not listed here both fall to the else branch, so
         * fromToken(null) gives Token.Weekend with bg_weekend and no opacity.
         */
        fun fromToken(token: FunctionalStyleToken?): Style {
            return when (token) {
                // Only opacity is set here; there is no drawable or color resource to draw with.
                FunctionalStyleToken.DIS_DEFAULT_PERIOD_MARKER -> Style(token = Token.DefaultPeriodMarker, opacity = Opacity.HUNDRED)
                FunctionalStyleToken.DIS_ENTRY_INVERSE -> Style(token = Token.EntryInverse, colorRes = R.color.MainTextContrast, opacity = Opacity.HUNDRED)
                FunctionalStyleToken.DIS_ENTRY_REJECTED -> Style(
                    token = Token.EntryRejected,
                    colorRes = R.color.MainTextRejected, opacity = Opacity.HUNDRED
                )
                // Public holidays are marked with a background drawable at sixty opacity instead
                // of a text color.
                FunctionalStyleToken.DIS_PUBLIC_HOLIDAY -> Style(
                    token = Token.PublicHoliday,
                    drawableRes = R.drawable.bg_public_holiday,
                    opacity = Opacity.SIXTY
                )
                FunctionalStyleToken.DIS_TIME_BLOCK_DEFAULT -> Style(
                    token = Token.TimeBlockDefault,
                    colorRes = R.color.MainTextDark,
                    opacity = Opacity.HUNDRED
                )
                // TimeBlock1 and TimeBlock2 share MainTextTransparent and differ only in opacity:
                // fifty versus twenty.
                FunctionalStyleToken.DIS_TIME_BLOCK_1 -> Style(
                    token = Token.TimeBlock1,
                    colorRes = R.color.MainTextTransparent,
                    opacity = Opacity.FIFTY
                )
                FunctionalStyleToken.DIS_TIME_BLOCK_2 -> Style(
                    token = Token.TimeBlock2,
                    colorRes = R.color.MainTextTransparent,
                    opacity = Opacity.TWENTY
                )
                FunctionalStyleToken.DIS_TIME_BLOCK_3 -> Style(
                    token = Token.TimeBlock3,
                    drawableRes = R.drawable.bg_black,
                    opacity = Opacity.HUNDRED
                )
                // The three hidden tokens leave every styling field null, opacity included; the
                // explicit drawableRes = null only restates the default.
                FunctionalStyleToken.DIS_TIME_HIDDEN_PREV -> Style(token = Token.HiddenPrev, drawableRes = null)
                FunctionalStyleToken.DIS_TIME_HIDDEN_NEXT -> Style(token = Token.HiddenNext, drawableRes = null)
                FunctionalStyleToken.DIS_TIME_HIDDEN_PREV_NEXT -> Style(token = Token.HiddenPrevNext, drawableRes = null)
                else -> Style(token = Token.Weekend, drawableRes = R.drawable.bg_weekend)
            }
        }
    }

    /**
     * Default is never returned by fromToken; the unmatched case maps to Weekend instead.
     */
    enum class Token {
        Default, DefaultPeriodMarker, Weekend, PublicHoliday,
        EntryInverse, EntryRejected,
        TimeBlockDefault, TimeBlock1, TimeBlock2, TimeBlock3,
        HiddenPrev, HiddenNext, HiddenPrevNext,
    }
}
