package com.google.sdk_bmik;

import app.core.ep;
import app.core.hu2;
import app.core.oz0;
import app.core.xs1;
import app.core.yk2;

import java.util.List;

/**
 * Coroutine body that hands $tokens to the StringListCallback.
 */
public final class PurchaseTokenCoroutine extends yk2 implements oz0 {
        public final StringListCallback this$0;
        public final List<String> $tokens;

        public PurchaseTokenCoroutine(StringListCallback callback, List<String> tokens, ep continuation) {
            super(2, continuation);
            this.this$0 = callback;
            this.$tokens = tokens;
        }

        @Override
        public Object invoke(Object coroutineScope, Object continuation) {
            // Each call builds a new instance, so no state carries over between runs, only the
            // captured callback and tokens.
            return (new PurchaseTokenCoroutine(this$0, $tokens, (ep) continuation))
                    .invokeSuspend(hu2.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            xs1.V(obj);
            this.this$0.onListResult(this.$tokens);
            return hu2.a;
        }

        @Override
        public final ep create(Object obj, ep continuation) {
            return new PurchaseTokenCoroutine(this$0, $tokens, continuation);
        }
}
