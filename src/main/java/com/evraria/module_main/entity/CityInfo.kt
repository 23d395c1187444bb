package com.evraria.module_main.entity

/**
 * The area that was asked for; c3 is its name.
 */
data class CityInfo(
    val c3: String
)
