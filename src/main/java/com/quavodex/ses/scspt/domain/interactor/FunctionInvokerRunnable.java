/*
 * Wraps a Kotlin one-argument function and an activity so the call can be passed wherever a
 * Runnable is accepted. The function's return value is dropped.
 */
package com.quavodex.ses.scspt.domain.interactor;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

public final class FunctionInvokerRunnable implements Runnable {
    public final int mode;
    public final Function1 function;
    public final AppCompatActivity target;

    public FunctionInvokerRunnable(Function1 function, AppCompatActivity target, int mode) {
        this.mode = mode;
        this.function = function;
        this.target = target;
    }

    @Override
    public final void run() {
        // The case 0 branch and the default branch make the same call, so any mode value, such as
        // 0 or 5, runs the function once with target.
        switch (mode) {
            case 0:
                this.function.invoke(this.target);
                return;
            default:
                this.function.invoke(this.target);
                return;
        }
    }
}
