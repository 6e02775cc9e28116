package com.quavodex.ses.scspt.domain.mapper

/**
 * Marker interface for factories that create [Button]s.
 */
interface ButtonFactory
