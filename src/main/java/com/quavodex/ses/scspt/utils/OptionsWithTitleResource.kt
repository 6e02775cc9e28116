/*
 * Sets options.a.c to Z_2.k, then passes the R.string.entries text, looked up through the Context
 * given at construction, to options.a.
 */
package com.quavodex.ses.scspt.utils

import K2.Z_2
import K2.j
import android.content.Context
import com.quavodex.ses.scspt.R

class OptionsWithTitleResource constructor(
    private val context: Context
): (j) -> Unit {
    override fun invoke(options: j) {
        options.a.c = Z_2.k
        options.a(context.resources.getString(R.string.entries))
    }
}
