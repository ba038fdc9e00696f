/*
 * Provider that serves one of several values held by a DependencyModule, chosen by the index fixed
 * at construction. Indexes 0 to 3 return module components and require them to be set. Any other
 * index returns one of the module's Boolean flags.
 */
package app.core;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class LazyProvider implements Provider {
    public final int index;
    public final DependencyModule owner;

    public /* synthetic */ LazyProvider(DependencyModule module, int i) {
        this.index = i;
        this.owner = module;
    }

    /**
     * Index 4 reads firstFlag, 5 reads secondFlag, and every other index reads defaultFlag. No
     * null check is made here, so the result can be null.
     */
    public final Boolean getFlag() {
        int i = this.index;
        DependencyModule module = this.owner;
        switch (i) {
            case 4:
                return module.firstFlag;
            case 5:
                return module.secondFlag;
            default:
                return module.defaultFlag;
        }
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = this.index;
        DependencyModule module = this.owner;
        switch (i) {
            case 0:
                ServiceComponent service = module.firstValue;
                // Throws if the component has not been assigned on the module when get is called,
                // so the module must be filled first.
                Intrinsics.checkNotNull(service);
                return service;
            case 1:
                ResultListener resultListener = module.secondValue;
                Intrinsics.checkNotNull(resultListener);
                return resultListener;
            case 2:
                ConfigComponent config = module.thirdValue;
                Intrinsics.checkNotNull(config);
                return config;
            case 3:
                ContextComponent context = module.fourthValue;
                Intrinsics.checkNotNull(context);
                return context;
            case 4:
                return getFlag();
            case 5:
                return getFlag();
            default:
                return getFlag();
        }
    }
}
