/*
 * A Kotlin function-reference object that takes an Iterable and returns its iterator(). The shared
 * instance can be passed wherever a one-argument Kotlin function is expected.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IterableIteratorFunction extends FunctionReferenceImpl implements Function1 {
   public static final IterableIteratorFunction instance = new IterableIteratorFunction();

   public IterableIteratorFunction() {
      super(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);
   }

   @Override
   public final Object invoke(Object value) {
      Iterable iterable = (Iterable) value;
      // A null argument fails this Kotlin check before iterator() is reached.
      Intrinsics.checkNotNullParameter(iterable, "p0");
      return iterable.iterator();
   }
}
