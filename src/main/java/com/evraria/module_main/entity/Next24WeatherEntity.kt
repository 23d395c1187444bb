/*
 * Response envelope holding a Showapi24ResBody with its fee, code, error and id.
 */
package com.evraria.module_main.entity

data class Next24WeatherEntity(
    val showapi_fee_num: Int,
    val showapi_res_body: Showapi24ResBody,
    val showapi_res_code: Int,
    val showapi_res_error: String,
    val showapi_res_id: String
)
