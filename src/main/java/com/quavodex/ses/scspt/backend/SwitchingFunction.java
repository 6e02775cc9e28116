/*
 * Adapts a Kotlin one-argument function to java.util.function.Function: apply passes its argument
 * to the wrapped function and checks the result against a type picked by index. The casts leave
 * the returned value unchanged; a result of the wrong type fails at once with a
 * ClassCastException, while a null result passes every cast.
 */
package com.quavodex.ses.scspt.backend;

import android.app.Dialog;

import com.quavodex.ses.scspt.backend.offlineForm.DynamicUserValuesHandler;
import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.CostCenterValuesHandler;
import com.quavodex.ses.scspt.communication.util.SystemOfflineSince;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.domain.model.ToolbarModel;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function {
    /**
     * Fixed at construction; values 0 to 6 pick a case in apply, and any other value, negative
     * ones included, reaches the Dialog case.
     */
    public final int index;
    public final Function1 function;

    public SwitchingFunction(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    // The index selects which result type the wrapped function is expected to return.
    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return (List) this.function.invoke(obj);
            case 1:
                {
                    DynamicUserValuesHandler.Companion companion = DynamicUserValuesHandler.Companion;
                    return (Long) this.function.invoke(obj);
                }
            case 2:
                return (CostCenterValuesHandler) this.function.invoke(obj);
            case 3:
                {
                    SystemOfflineSince.Companion companion = SystemOfflineSince.Companion;
                    return (SimpleDateFormat) this.function.invoke(obj);
                }
            case 4:
                // Returns the result with no cast, so this index accepts a result of any type.
                return this.function.invoke(obj);
            case 5:
                {
                    int stable = ToolbarInteractor.$stable;
                    return (ToolbarModel) this.function.invoke(obj);
                }
            case 6:
                // The function is not invoked here; the argument and the function both go to
                // AppContainersManager.applyToFlow, whose result is returned.
                return AppContainersManager.applyToFlow(obj, this.function);
            default:
                return (Dialog) this.function.invoke(obj);
        }
    }
}
