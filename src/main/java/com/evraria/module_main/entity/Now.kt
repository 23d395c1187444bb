/*
 * Current conditions record in which every reading, such as temperature, wind and rain, is a
 * String, except the nested AqiDetail.
 */
package com.evraria.module_main.entity

data class Now(
    val aqi: String,
    val aqiDetail: AqiDetail,
    val rain: String,
    val sd: String,
    val temperature: String,
    val temperature_time: String,
    val weather: String,
    val weather_code: String,
    val weather_pic: String,
    val wind_direction: String,
    val wind_power: String
)
