/*
 * Dagger factory for the OkHttpClient. get() obtains an HttpLoggingInterceptor from
 * loggingProvider and hands it to ApiModule.INSTANCE.provideOkHttpClient. The static
 * provideOkHttpClient can also be called with an interceptor already in hand, skipping the
 * provider. A null return is rejected by checkNotNullFromProvides.
 */
package com.example.posterlibs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingProvider) {
    this.loggingProvider = loggingProvider;
  }

  @Override
  public OkHttpClient get() {
    // No caching happens here: every get() asks the provider again and calls the module method
    // again.
    return provideOkHttpClient(loggingProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(loggingProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor logging) {
    return (OkHttpClient) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(logging));
  }
}
