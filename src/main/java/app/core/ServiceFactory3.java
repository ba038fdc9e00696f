package app.core;

import android.content.Context;

/**
 * Each get() call builds a new ServiceComponent. This class caches nothing, so any sharing depends
 * on the providers it is given.
 */
public final class ServiceFactory3 implements Provider2 {
    public final Provider2<PrimaryDependency> primaryProvider;
    public final Provider2<SecondaryDependency> secondaryProvider;
    public final Provider2<TertiaryDependency> tertiaryProvider;
    public final Provider2<QuaternaryDependency> quaternaryProvider;
    public final Provider2<QuinaryDependency> quinaryProvider;
    public final Provider2<SenaryDependency> senaryProvider;
    public final Provider2<SeptenaryDependency> septenaryProvider;
    public final Provider2<OctonaryDependency> octonaryProvider;
    public final Provider2<Context> contextProvider;

    /**
     * Providers are only stored here. They are first called in get(), so a provider can be bound
     * later than construction.
     */
    public ServiceFactory3(Provider2<PrimaryDependency> primaryProvider,
            Provider2<SecondaryDependency> secondaryProvider, Provider2<TertiaryDependency> tertiaryProvider,
            Provider2<QuaternaryDependency> quaternaryProvider, Provider2<QuinaryDependency> quinaryProvider,
            Provider2<SenaryDependency> senaryProvider, Provider2<SeptenaryDependency> septenaryProvider,
            Provider2<OctonaryDependency> octonaryProvider, Provider2<Context> contextProvider) {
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
     * Each provider is called exactly once per get(), in declaration order, before the component
     * is built. Any side effects of the providers run in that order.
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
