package com.evraria.module_main.entity

/**
 * One hot city of assets/city.json: adm2 is its name, adm1 its province.
 */
data class HotCityEntityItem(
    val adm1: String,
    val adm2: String
)
