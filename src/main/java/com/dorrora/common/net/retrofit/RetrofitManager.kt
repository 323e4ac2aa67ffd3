/*
 * Builds Retrofit instances that call the configured API host over plain HTTP, parse bodies with
 * Gson and return RxJava2 types subscribed on the IO scheduler. Every call to getRetrofit, the
 * retrofit property or create builds a new OkHttpClient and Retrofit. Only cookieJar is shared
 * among them, and it keeps cookies in SharedPreferences, so they survive across services and app
 * restarts.
 */
package com.dorrora.common.net.retrofit

import com.dorrora.common.CommonApp
import com.dorrora.common.ext.BaseConfig
import com.dorrora.common.net.interceptor.HeaderInterceptor
import com.dorrora.common.net.interceptor.LoggingInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    /**
     * Timeouts in seconds; connecting is allowed half the time given to each read or write.
     */
    private const val READ_TIMEOUT: Long = 60
    private const val CONNECT_TIMEOUT: Long = 30
    private const val WRITE_TIMEOUT: Long = 60

    // 配置 Cookie 持久化
    private var cookieJar: PersistentCookieJar =
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(CommonApp.instance))

    /**
     * Runs once per Retrofit build, so each service gets its own connection pool and dispatcher.
     * LoggingInterceptor is added first, so it sees each request before HeaderInterceptor runs.
     */
    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true) // 连接失败后是否重新连接
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            // 添加一个自定义 cookie 管理类
            .cookieJar(cookieJar)
            // 日志拦截器
            .addInterceptor(LoggingInterceptor())
            // header 拦截器
            .addInterceptor(HeaderInterceptor())


        return builder.build()
    }

    /**
     * The base URL ends in a slash because Retrofit rejects one whose path lacks it.
     * validateEagerly checks every service method inside create, so bad annotations fail there,
     * not on first call.
     */
    fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("http://${BaseConfig.API_HOST()}/")
            .validateEagerly(true)
            // GSON 解析
            .addConverterFactory(GsonConverterFactory.create())
            // RxJava2 网络请求适配器
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(getClient())
            .build()
    }

    /**
     * The JvmName lets Java call retrofit(), since the default getter name would clash with
     * getRetrofit().
     */
    @get:JvmName("retrofit")
    val retrofit: Retrofit get() = getRetrofit()

    inline fun <reified T: Any> create(): T {
        return getRetrofit().create(T::class.java)
    }
}
