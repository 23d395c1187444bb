/*
 * Hourly forecast body holding area identifiers, a list of Hour entries, a remark and an integer
 * ret_code.
 */
package com.evraria.module_main.entity

data class Showapi24ResBody(
    val area: String,
    val areaCode: String,
    val areaid: String,
    val hourList: List<Hour>,
    val remark: String,
    val ret_code: Int
)
