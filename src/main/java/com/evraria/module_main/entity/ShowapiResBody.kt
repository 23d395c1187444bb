/*
 * Response body that nests CityInfo, Now and fields f1 to f3, alongside a remark, an integer
 * ret_code and a time string.
 */
package com.evraria.module_main.entity

data class ShowapiResBody(
    val cityInfo: CityInfo,
    val f1: F1,
    val f2: F2,
    val f3: F3,
    val now: Now,
    val remark: String,
    val ret_code: Int,
    val time: String
)
