package com.quavodex.ses.scspt.communication.model

/**
 * Marker type for commands created by DeferredCommandFactory.
 */
interface DeferredCommand
