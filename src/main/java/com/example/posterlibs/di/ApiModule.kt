/*
 * Gives Hilt's singleton component one shared networking chain. The logging interceptor feeds the
 * OkHttp client, the client feeds Retrofit, and Retrofit builds the ApiService implementation.
 * Every ApiService call therefore shares the same timeouts, header and base URL.
 */
package com.example.posterlibs.di

import com.example.posterlibs.interfaces.ApiService
import com.example.posterlibs.utils.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    @Singleton
    @Provides
    fun provideNewsApi(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * Retries on connection failure are on, so a dropped connection may be tried again before the
     * caller sees an error.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(logging: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(logging)
            .apply {
                // OkHttp runs application interceptors in the order they were added. The logging
                // interceptor, added first, sees each request before this header is set.
                interceptors().add(Interceptor { chain -> //you can add the authentication key to your header here :)
                    val newRequest: Request = chain.request().newBuilder()
                        .header("authkey", "YOUR_AUTH_KEY")
                        .build()
                    // Goes on with the rebuilt request, so every call from this client carries the
                    // header.
                    chain.proceed(newRequest)
                })
            }
            .connectTimeout(Constants.CONNECTION_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(Constants.READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(Constants.WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .build()

    @Singleton
    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(Constants.posterHost("https://posters.example/poster/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

    /**
     * Level NONE logs nothing, so the interceptor is in the chain but has no effect on output.
     */
    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
}
