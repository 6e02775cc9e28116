/*
 * Names the text styles that screens pick by value; the extension in TextFontKt turns a name into
 * a Compose TextStyle.
 */
package com.quavodex.ses.scspt.domain.model

enum class TextFont {
    FontButtonDefault,

    FontButtonTaskTitle,

    FontButtonTaskHighlight,

    FontButtonTaskHighlightNoPadding,

    FontButtonTaskText,

    FontButtonTaskSecondary,

    FontTitleRegular,

    FontTitleStatus,

    FontTextDefault,

    FontTextEmph,

    FontTextHighlight,

    FontCategoryLabel,

    FontSmallDetail,

    FontSmallDetailEmph,

    FontSmallDetailHighlight,

    FontKeyfigureRegular,

}
