/*
 * Holds one city record: an integer id plus seven string fields, an area code and paired names.
 */
package com.evraria.module_main.entity

data class WeatherCityEntity(
    val id: Int,
    val areacode: String,
    val nameen: String,
    val namecn: String,
    val distrcten: String,
    val districtcn: String,
    val proven: String,
    val provcn: String
)
