package com.quavodex.ses.scspt.domain.model

/** Abstract base class for registration state. */
sealed class RegisterUIModel
