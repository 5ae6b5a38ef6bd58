/*
 * Dagger factory that supplies an HttpLoggingInterceptor by calling
 * ApiModule.INSTANCE.provideLoggingInterceptor() and rejecting a null result. It has no
 * dependencies, so create() returns one shared factory held in InstanceHolder instead of building
 * a new one each time.
 */
package com.example.posterlibs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static ApiModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    // checkNotNullFromProvides turns a null return from the module into an exception, so callers
    // of get() never receive null.
    return (HttpLoggingInterceptor) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first getInstance
   * call, which gives lazy one-time creation without a lock.
   */
  public static final class InstanceHolder {
    private static final ApiModule_ProvideLoggingInterceptorFactory INSTANCE = new ApiModule_ProvideLoggingInterceptorFactory();

    private InstanceHolder() {}

    public static ApiModule_ProvideLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
