package com.evraria.lib_base.entity

/**
 * Posted on EventBus; code tells what happened and data carries its value.
 */
data class EventEntity(val code: Int, val data: Any?)
