/*
 * Holds the shared location helper and a current district name; initWeather must run before
 * locService is read, or the lateinit access throws.
 */
package com.evraria.module_main.utils

import com.baidu.location.LocationClient
import com.evraria.lib_base.BaseApplication

object WeatherInitializerUtils {
    lateinit var locService: LocationUtils
    var mDistrict: String = "北京"

    fun initWeather(){
        initBaiDuInitializer()
    }

    /**
     * 初始化百度SDK
     */
    private fun initBaiDuInitializer() {
        LocationClient.setAgreePrivacy(true)
        //获取定位类
        locService = LocationUtils(BaseApplication.getApplication())
    }
}
