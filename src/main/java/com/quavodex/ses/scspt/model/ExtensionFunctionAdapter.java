/*
 * Adapts a stored callback to java.util.function.Function: apply passes its argument and the
 * callback to one of three ExtensionsKt helpers chosen by type and returns that helper's result.
 */
package com.quavodex.ses.scspt.model;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class ExtensionFunctionAdapter implements Function {
   public final int type;
   public final Function1 callback;

   public ExtensionFunctionAdapter(Function1 callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final Object apply(Object value) {
      // Every value other than 0 and 1 uses convertValue.
      switch(this.type) {
      case 0:
         return ExtensionsKt.addTestIdWhenApplied(value, this.callback);
      case 1:
         return ExtensionsKt.transformValue(value, this.callback);
      default:
         return ExtensionsKt.convertValue(value, this.callback);
      }
   }
}
