package app.listeners;

import tasks.SuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to SuccessListener, forwarding each result unchanged.
 */
public final class ConsumerDelegate implements SuccessListener {
   public final int variant;
   public final Function1 function;

   public ConsumerDelegate(int variant, Function1 function1) {
      this.variant = variant;
      this.function = function1;
   }

   @Override
   public final void onSuccess(Object obj) {
      // Every variant forwards the result to the wrapped function.
      this.function.invoke(obj);
   }
}
