/*
 * Kotlin suspend lambda that, when run in a coroutine, hands a fixed list of strings to
 * StringListCallback.onListResult. It has no suspension point, so it finishes in one step and
 * returns Unit.
 */
package com.google.sdk_bmik;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class PurchaseTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final StringListCallback this$0;
        public final List<String> $tokens;

        public PurchaseTokenCoroutine(StringListCallback callback, List<String> tokens, Continuation continuation) {
            super(2, continuation);
            this.this$0 = callback;
            this.$tokens = tokens;
        }

        @Override
        public Object invoke(Object coroutineScope, Object continuation) {
            // Each invoke builds a fresh instance bound to the given continuation and runs its
            // body at once; the scope argument is ignored.
            return (new PurchaseTokenCoroutine(this$0, $tokens, (Continuation) continuation))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if resumed with a failure result, so the callback gets no list after a
            // failed start.
            ResultKt.throwOnFailure(obj);
            this.this$0.onListResult(this.$tokens);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            // Used by the coroutine machinery to build an instance bound to a new continuation,
            // carrying the same callback and list.
            return new PurchaseTokenCoroutine(this$0, $tokens, continuation);
        }
}
