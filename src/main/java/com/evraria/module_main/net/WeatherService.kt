package com.evraria.module_main.net

import com.evraria.lib_network.discory.AndroidObservable
import com.evraria.module_main.entity.Next24WeatherEntity
import com.evraria.module_main.entity.WanWeiNextDaysEntity
import com.evraria.module_main.entity.WeatherEntity
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both constants are sent as query parameters on every request through the interface defaults.
 */
private const val SHOWAPI_APPID = "YOUR_SHOWAPI_APPID"
private const val SHOWAPI_SIGN = "YOUR_SHOWAPI_SIGN"

/**
 * Declares the showapi weather endpoints as Retrofit POST calls whose arguments all travel as URL
 * query parameters. Each call returns the library's AndroidObservable of the parsed entity.
 */
interface WeatherService {

    /**
     * The area defaults to "北京" when a caller omits it. needIndex is sent as "1", while alarms,
     * extra days and the three-hour forecast are sent as "0".
     */
    @POST("9-2")
    fun getTodayWeather(
        @Query("area") area: String = "北京",
        @Query("needAlarm") needAlarm: String = "0",
        @Query("needMoreDay") needMoreDay: String = "0",
        @Query("need3HourForcast") need3HourForcast: String = "0",
        @Query("needIndex") needIndex: String = "1",
        @Query("showapi_appid") showapi_appid: String = SHOWAPI_APPID,
        @Query("showapi_sign") showapi_sign: String = SHOWAPI_SIGN
    ): AndroidObservable<WeatherEntity>

    /**
     * This call and the next send only the area plus the two credential parameters.
     */
    @POST("9-8")
    fun getNext24Weather(
        @Query("area") area: String = "北京", 
        @Query("showapi_appid") showapi_appid: String = SHOWAPI_APPID,
        @Query("showapi_sign") showapi_sign: String = SHOWAPI_SIGN
    ) : AndroidObservable<Next24WeatherEntity>

    @POST("9-9")
    fun getNextDaysWeather(
        @Query("area") area: String = "北京",
        @Query("showapi_appid") showapi_appid: String = SHOWAPI_APPID,
        @Query("showapi_sign") showapi_sign: String = SHOWAPI_SIGN
    ) : AndroidObservable<WanWeiNextDaysEntity>
    
}
