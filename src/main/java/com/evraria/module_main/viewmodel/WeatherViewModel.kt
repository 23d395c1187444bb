/*
 * Feeds a weather screen through four LiveData fields. City search queries the Room DAO inside a
 * coroutine. The three weather fetches go through WeatherNetUtils with callbacks that show and
 * hide loading, toast errors, and post data only when the service code is 0.
 */
package com.evraria.module_main.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_main.entity.Next24WeatherEntity
import com.evraria.module_main.entity.WanWeiNextDaysEntity
import com.evraria.module_main.entity.WeatherCityEntity
import com.evraria.module_main.entity.WeatherEntity
import com.evraria.module_main.net.WeatherNetUtils
import com.evraria.module_main.room.WeatherCityDao

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WeatherViewModel(
    private val lifecycleOwner: LifecycleOwner,
    private val dao:WeatherCityDao
) : BaseViewModel() {

    /* 城市天气-实时天气*/
    val todayWeatherEntity = MutableLiveData<WeatherEntity>()

    /* 城市天气-实24小时天气预报*/
    val next24WeatherList = MutableLiveData<Next24WeatherEntity>()

    /* 城市天气-近几天天气预报*/
    val nextDaysWeatherEntity = MutableLiveData<WanWeiNextDaysEntity>()

    /* 根据城市名检索匹配的城市*/
    val searchCityList = MutableLiveData<List<WeatherCityEntity>>()

    /**
     * Returns the Job so a caller can cancel an earlier search. postValue can be called from any
     * thread, and the DAO's nullable result may reach observers as null.
     */
    fun getCity(city:String): Job {
        return launch {
            val list = dao.queryCity(city)
            searchCityList.postValue(list)
        }
    }

    /**
     * Loading is shown in onLoad and hidden in both onError and onSuccess, so either outcome
     * clears the indicator.
     */
    fun getTodayWeather(city:String) {
        WeatherNetUtils.getTodayWeather(lifecycleOwner,city,object : BaseCallBackListener<WeatherEntity>{
            override fun onLoad() {
                showLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: WeatherEntity) {
                hideLoading()
                // A response can arrive yet carry a non-zero service code. That data is dropped,
                // and isWanWeiSucceed shows a toast instead.
                if (isWanWeiSucceed(data.showapi_res_code)){
                    todayWeatherEntity.postValue(data)
                }
            }
        })
    }

    /**
     * Follows the same flow as getTodayWeather, publishing to next24WeatherList.
     */
    fun getNext24Weather(city:String) {
        WeatherNetUtils.getNext24Weather(lifecycleOwner,city,object : BaseCallBackListener<Next24WeatherEntity>{
            override fun onLoad() {
                showLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: Next24WeatherEntity) {
                hideLoading()
                if (isWanWeiSucceed(data.showapi_res_code)){
                    next24WeatherList.postValue(data)
                }
            }
        })
    }

    /**
     * Follows the same flow as getTodayWeather, publishing to nextDaysWeatherEntity.
     */
    fun getNextDaysWeather(city:String) {
        WeatherNetUtils.getNextDaysWeather(lifecycleOwner,city,object : BaseCallBackListener<WanWeiNextDaysEntity>{
            override fun onLoad() {
                showLoading()
            }

            override fun onError(message: String?) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: WanWeiNextDaysEntity) {
                hideLoading()
                if (isWanWeiSucceed(data.showapi_res_code)){
                    nextDaysWeatherEntity.postValue(data)
                }
            }
        })
    }

    /**
     * Only code 0 counts as success. For example, code 500 shows the toast "500:获取失败" and returns
     * false.
     */
    private fun isWanWeiSucceed(code:Int):Boolean{
        return if (code == 0){
            true
        }else{
            showToast("${code}:获取失败")
            false
        }
    }
}
