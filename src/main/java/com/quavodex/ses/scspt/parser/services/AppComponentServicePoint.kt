package com.quavodex.ses.scspt.parser.services

/**
 * marker interface for all component service points
 */
interface AppComponentServicePoint<T: AppServicePoint>
