package com.evraria.module_main.entity

/**
 * One day of the 9-9 forecast. daytime is yyyyMMdd; temperatures are integer strings.
 */
data class Day(
    val daytime: String,
    val day_weather: String,
    val day_weather_code: String,
    val day_weather_pic: String,
    val day_air_temperature: String,
    val day_wind_direction: String,
    val day_wind_power: String,
    val night_weather: String,
    val night_weather_code: String,
    val night_weather_pic: String,
    val night_air_temperature: String,
    val night_wind_direction: String,
    val night_wind_power: String
)
