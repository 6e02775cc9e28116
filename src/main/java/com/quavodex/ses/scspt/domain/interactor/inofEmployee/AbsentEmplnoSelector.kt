package com.quavodex.ses.scspt.domain.interactor.inofEmployee

import androidx.activity.b_2

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Reads the "absentEmplno" entry of the given container.
 */
private val AbsentEmplnoSelector = { container: AppContainer -> b_2.f(container, "absentEmplno") }
