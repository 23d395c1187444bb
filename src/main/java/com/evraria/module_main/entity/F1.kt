package com.evraria.module_main.entity

/**
 * Today in the 9-2 answer; f2 and f3, the next two days, have the same shape.
 */
data class F1(
    val jiangshui: String,
    val sun_begin_end: String,
    val index: Index
)
