/*
 * Provider that assembles a ServiceComponent from nine injected providers: eight service
 * dependencies and a context. Each get call asks every provider once, in field order, and builds a
 * new component. Nothing is cached here, so whether the parts are shared depends only on the
 * providers passed in.
 */
package app.core;

import javax.inject.Provider;

import android.content.Context;

public final class ServiceFactory3 implements Provider {
    public final Provider<PrimaryDependency> primaryProvider;
    public final Provider<SecondaryDependency> secondaryProvider;
    public final Provider<TertiaryDependency> tertiaryProvider;
    public final Provider<QuaternaryDependency> quaternaryProvider;
    public final Provider<QuinaryDependency> quinaryProvider;
    public final Provider<SenaryDependency> senaryProvider;
    public final Provider<SeptenaryDependency> septenaryProvider;
    public final Provider<OctonaryDependency> octonaryProvider;
    public final Provider<Context> contextProvider;

    /**
     * Each provider is stored as given and none is called until get, so building this factory
     * creates no dependency.
     */
    public ServiceFactory3(Provider<PrimaryDependency> primaryProvider,
            Provider<SecondaryDependency> secondaryProvider, Provider<TertiaryDependency> tertiaryProvider,
            Provider<QuaternaryDependency> quaternaryProvider, Provider<QuinaryDependency> quinaryProvider,
            Provider<SenaryDependency> senaryProvider, Provider<SeptenaryDependency> septenaryProvider,
            Provider<OctonaryDependency> octonaryProvider, Provider<Context> contextProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.quaternaryProvider = quaternaryProvider;
        this.quinaryProvider = quinaryProvider;
        this.senaryProvider = senaryProvider;
        this.septenaryProvider = septenaryProvider;
        this.octonaryProvider = octonaryProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * The providers are called in a fixed order, primary first and context last, so any side
     * effect of creating one dependency happens before the next is requested. The results go to
     * the component constructor in that same order.
     */
    @Override
    public final Object get() {
        PrimaryDependency primaryService = primaryProvider.get();
        SecondaryDependency secondaryService = secondaryProvider.get();
        TertiaryDependency tertiaryService = tertiaryProvider.get();
        QuaternaryDependency quaternaryService = quaternaryProvider.get();
        QuinaryDependency quinaryService = quinaryProvider.get();
        SenaryDependency senaryService = senaryProvider.get();
        SeptenaryDependency septenaryService = septenaryProvider.get();
        OctonaryDependency octonaryService = octonaryProvider.get();
        Context context = contextProvider.get();

        return new ServiceComponent(primaryService, secondaryService, tertiaryService, quaternaryService,
                quinaryService, senaryService, septenaryService, octonaryService, context);
    }
}
