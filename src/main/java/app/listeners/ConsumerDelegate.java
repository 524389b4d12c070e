package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to OnSuccessListener, forwarding each result unchanged.
 */
public final class ConsumerDelegate implements OnSuccessListener {
   public final int variant;
   public final Function1 function;

   public ConsumerDelegate(int variant, Function1 function1) {
      this.variant = variant;
      this.function = function1;
   }

   @Override
   public final void onSuccess(Object result) {
      // Every variant forwards the result to the wrapped function.
      this.function.invoke(result);
   }
}
