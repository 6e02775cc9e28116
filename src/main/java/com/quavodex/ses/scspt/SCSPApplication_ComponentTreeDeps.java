/*
 * Declares an empty final class with no members, which cannot be subclassed.
 */
package com.quavodex.ses.scspt;

public final class SCSPApplication_ComponentTreeDeps {
}
