package app.core;

import java.util.Objects;

/**
 * Requires at least one stage; handling emits an empty result with flag 1.
 */
public final class HandlerChain implements Handler2<Payload> {
    public final Stage<Payload>[] handlers;

    public HandlerChain(Stage<Payload>... stages) {
        this.handlers = stages;
        int count = this.handlers.length;
        // An empty stages array fails with IndexOutOfBoundsException, reported as index 0 against
        // size 0. A null array fails earlier on length.
        if (count <= 0) {
            if (count >= 0) {
                throw new IndexOutOfBoundsException(AppUtils.formatMessage("%s (%s) must be less than size (%s)", "index", 0, count));
            }
            throw new IllegalArgumentException(StringConcat.concat("negative size: ", count));
        }
    }

    @Override
    public final void handle(Emitter<Payload> emitter, Transaction transaction) {
        // When the transaction has no request, this throws before anything is emitted.
        Objects.requireNonNull(transaction.getRequest());
        emitter.emit(1, null);
    }
}
