package com.quavodex.ses.scspt.domain.mapper

/**
 * Declares the type only; it has no members here.
 */
class AppTableLabelListMapper
