/*
 * Pairs a day's high and low temperatures with its Day.
 */
package com.evraria.module_main.entity

import com.evraria.module_main.viewmodel.IBaseWeatherData

class MyWeatherNextDaysData(
    override val highDegree: Int,
    override val lowDegree: Int,
    val date: Day
) : IBaseWeatherData
