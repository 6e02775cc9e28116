/*
 * Defines a file-private lambda that finds the component named "deputyEmplno" in an AppContainer.
 */
package com.quavodex.ses.scspt.domain.interactor.inofEmployee

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

private val DeputyEmplnoSelector = { container: AppContainer -> ComponentFinder.findByName(container, "deputyEmplno") }
