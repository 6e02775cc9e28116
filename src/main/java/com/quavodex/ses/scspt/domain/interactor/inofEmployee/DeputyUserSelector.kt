/*
 * Defines a file-private lambda that finds the component named "deputyUser" in an AppContainer.
 */
package com.quavodex.ses.scspt.domain.interactor.inofEmployee

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

private val DeputyUserSelector = { container: AppContainer -> ComponentFinder.findByName(container, "deputyUser") }
