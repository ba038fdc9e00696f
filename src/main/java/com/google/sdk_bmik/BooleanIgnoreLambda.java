package com.google.sdk_bmik;

import app.core.Function1Base;
import app.core.LambdaBase;
import app.core.Unit;

/**
 * Shared one-argument callback that takes a Boolean and discards it. The cast and unboxing throw
 * on null or a non-Boolean.
 */
public final class BooleanIgnoreLambda extends LambdaBase implements Function1Base {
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
