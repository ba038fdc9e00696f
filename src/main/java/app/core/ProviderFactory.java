/*
 * Hands out a new ProvidedObject on every get call, through a single shared instance kept in a
 * nested holder class.
 */
package app.core;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    public static final class Holder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public final Object get() {
        return new ProvidedObject();
    }
}
