/*
 * Has the same fields as WanWeiNextDaysEntity, but its body is a ShowapiResBody.
 */
package com.evraria.module_main.entity

data class WeatherEntity(
    val showapi_fee_num: Int,
    val showapi_res_body: ShowapiResBody,
    val showapi_res_code: Int,
    val showapi_res_error: String,
    val showapi_res_id: String
)
