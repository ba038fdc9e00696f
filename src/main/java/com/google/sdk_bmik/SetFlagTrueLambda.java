/*
 * A function that sets the shared BooleanRef to true on every call. Because the ref is held by
 * reference, the code that created it sees the change once invoke has run.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetFlagTrueLambda extends Lambda implements Function0 {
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
