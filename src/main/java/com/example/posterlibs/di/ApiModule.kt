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

    @Singleton
    @Provides
    fun provideOkHttpClient(logging: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .a(logging)
            .apply {
                I().add(Interceptor { chain -> //you can add the authentication key to your header here :)
                    val newRequest: Request = chain.request().i()
                        .a("authkey", "YOUR_AUTH_KEY")
                        .b()
                    chain.proceed(newRequest)
                })
            }
            .d(Constants.CONNECTION_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .J(Constants.READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .L(Constants.WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .K(true)
            .b()

    @Singleton
    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://posters.example/poster/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().c(HttpLoggingInterceptor.Level.BODY)
}
