/*
 * Adapts a Kotlin Function1 that returns Boolean to java.util.function.Predicate by invoking the
 * function and unboxing its result.
 */
package com.quavodex.ses.scspt.communication;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    // selects which of the merged predicate bodies this instance runs
    public final int kind;
    public final Function1 function;

    public FunctionPredicate(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                int i = SenderImpl.$stable;
                // The function must return a Boolean. A null result fails with
                // NullPointerException on unboxing, and any other type fails with
                // ClassCastException.
                return ((Boolean) function1.invoke(obj)).booleanValue();
            default:
                return ((Boolean) function1.invoke(obj)).booleanValue();
        }
    }
}
