/*
 * Looks up city rows whose name matches a LIKE pattern, highest priority first, returning at most
 * five.
 */
package com.evraria.module_main.room

import androidx.room.Dao
import androidx.room.Query

import com.evraria.module_main.entity.WeatherCityEntity

@Dao
interface WeatherCityDao {
    @Query("select * from cityTypes where cityName like :city order by priority desc limit 0,5")
    fun queryCity(city: String): MutableList<WeatherCityEntity>?
}
