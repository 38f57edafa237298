package com.app.house_escort.apiCalling

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's server and its chat socket. Both point at this machine unless the system properties
 * houseescort.baseUrl / houseescort.socketUrl are set before the first use.
 */
object RetrofitClientInstance {

    val BASE_URL: String = System.getProperty("houseescort.baseUrl", "http://localhost:8080/")

    val SOCKET_URL: String = System.getProperty("houseescort.socketUrl", "ws://localhost:8081/")

    val retrofitInstance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
