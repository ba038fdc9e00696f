/*
 * A single shared one-argument function that unboxes its Boolean argument and returns Unit, so a
 * boolean result is accepted and dropped. A null argument makes the unboxing throw.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanIgnoreLambda extends Lambda implements Function1 {
   public static final BooleanIgnoreLambda INSTANCE;

   static {
      INSTANCE = new BooleanIgnoreLambda();
   }

   public BooleanIgnoreLambda() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ((Boolean) value).booleanValue();
      return Unit.INSTANCE;
   }
}
