/*
 * Holds one response: a NextDaysShowapiResBody body plus fee count, result code, error text and
 * id.
 */
package com.evraria.module_main.entity

data class WanWeiNextDaysEntity(
    val showapi_fee_num: Int,
    val showapi_res_body: NextDaysShowapiResBody,
    val showapi_res_code: Int,
    val showapi_res_error: String,
    val showapi_res_id: String
)
