package com.evraria.lib_base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.evraria.module_main.utils.WeatherInitializerUtils

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        // Library manifests are not merged, so utilcode's own initializer does not run.
        Utils.init(this)
        WeatherInitializerUtils.initWeather()
    }

    companion object {
        private lateinit var application: BaseApplication

        @JvmStatic
        fun getApplication(): BaseApplication = application
    }
}
