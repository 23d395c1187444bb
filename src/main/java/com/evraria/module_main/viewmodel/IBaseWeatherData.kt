package com.evraria.module_main.viewmodel

/**
 * The two temperatures that WeatherView draws for one item.
 */
interface IBaseWeatherData {
    val highDegree: Int
    val lowDegree: Int
}
