package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Supertype for all types of the Time Components
 */
interface AppTimeTypeBase
