/*
 * Props variant holding one lateinit info object, which throws if read before it is assigned.
 */
package com.quavodex.ses.scspt.parser.ard

import com.quavodex.ses.scspt.parser.IAppBase

class AddElInfo : AddProps() {
    lateinit var info: IAppBase;
}
