/*
 * Multi-day forecast body holding area identifiers, a list of Day entries, a remark and an integer
 * ret_code.
 */
package com.evraria.module_main.entity

data class NextDaysShowapiResBody(
    val area: String,
    val areaCode: String,
    val areaid: String,
    val dayList: List<Day>,
    val remark: String,
    val ret_code: Int
)
