/*
 * Pairs a footer band's title with its child containers as UI data.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.parser.AppContainer

data class FooterBandUIModel(
    val title: String,
    val children: List<AppContainer>,
)
