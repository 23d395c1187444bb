package com.evraria.lib_base.utils

import android.content.Context
import com.evraria.lib_base.BaseApplication

/**
 * Key-value storage. MMKV's native library cannot load on the JVM host, so the values live in
 * SharedPreferences under the same calls.
 */
object MmkvUtils {
    private val preferences
        get() = BaseApplication.getApplication().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun save(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
