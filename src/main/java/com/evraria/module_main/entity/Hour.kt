package com.evraria.module_main.entity

/**
 * One hour of the 9-8 forecast. time is yyyyMMddHHmm; temperature is an integer string.
 */
data class Hour(
    val time: String,
    val temperature: String,
    val weather: String,
    val weather_code: String,
    val wind_direction: String,
    val wind_power: String
)
