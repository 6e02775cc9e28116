/*
 * Defines a file-private lambda that finds the component named "absentEmplno" in an AppContainer.
 */
package com.quavodex.ses.scspt.domain.interactor.inofEmployee

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

private val AbsentEmplnoSelector = { container: AppContainer -> ComponentFinder.findByName(container, "absentEmplno") }
