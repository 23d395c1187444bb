/*
 * Pairs one hourly temperature with its Hour.
 */
package com.evraria.module_main.entity

import com.evraria.module_main.viewmodel.IBaseWeatherData

class MyWeather24Data(
    override val highDegree: Int,
    val date: Hour
) : IBaseWeatherData {
    /**
     * Mirrors highDegree, so both bounds are equal.
     */
    override val lowDegree: Int
        get() = highDegree
}
