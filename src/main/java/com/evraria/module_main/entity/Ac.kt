/*
 * Holds one life-index entry's title, desc and key; key defaults to empty.
 */
package com.evraria.module_main.entity

data class Ac(
    val title: String,
    val desc: String,
    val key: String = ""
)
