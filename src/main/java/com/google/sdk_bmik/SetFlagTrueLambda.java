package com.google.sdk_bmik;

import app.core.BooleanRef;
import app.core.Function0;
import app.core.LambdaBase;
import app.core.Unit;

/**
 * No-argument callback that sets the shared flag to true. The creator holds the same BooleanRef,
 * so it sees the change.
 */
public final class SetFlagTrueLambda extends LambdaBase implements Function0 {
   public final BooleanRef flagHolder;

   public SetFlagTrueLambda(BooleanRef flagHolder) {
      super(0);
      this.flagHolder = flagHolder;
   }

   @Override
   public Object invoke() {
      this.flagHolder.element = true;
      return Unit.INSTANCE;
   }
}
