/*
 * A plain View built from a Context that adds no behaviour.
 */
package com.quavodex.ses.scspt.layout

import android.content.Context
import android.view.View

internal class NullView(context: Context) : View(context)
