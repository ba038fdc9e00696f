/*
 * Dependency factory whose get pulls a Context and a Store from its two providers and builds a new
 * ServiceImpl from them on each call. The constructor accepts the two module types as those
 * providers.
 */
package app.core;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ServiceFactory2 implements Factory<ServiceImpl> {
  public final Provider<Context> contextProvider;
  public final Provider<Store> storeProvider;

  public ServiceFactory2(ContextProviderModule contextProvider,
      StoreProviderModule storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ServiceImpl get() {
    Context context = contextProvider.get();
    Store store = storeProvider.get();
    return new ServiceImpl(context, store);
  }
}
