/*
 * Dagger factory that builds the ApiService from a Retrofit instance. Each get() asks
 * retrofitProvider for a Retrofit and passes it to ApiModule.INSTANCE.provideNewsApi. This places
 * it last in the chain logging interceptor, OkHttp client, Retrofit, ApiService. A null from the
 * module is rejected.
 */
package com.example.posterlibs.di;

import com.example.posterlibs.interfaces.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideNewsApiFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNewsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The provider is asked on every get(), so whether Retrofit is shared or rebuilt depends on
    // the provider passed to create, not on this class.
    return provideNewsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideNewsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNewsApiFactory(retrofitProvider);
  }

  public static ApiService provideNewsApi(Retrofit retrofit) {
    return (ApiService) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNewsApi(retrofit));
  }
}
