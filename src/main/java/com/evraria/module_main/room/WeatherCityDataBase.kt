package com.evraria.module_main.room

import androidx.room.Room
import androidx.room.RoomDatabase

import com.evraria.lib_base.BaseApplication

abstract class WeatherCityDataBase : RoomDatabase() {
    abstract fun dao(): WeatherCityDao

    companion object {
        private const val RoomDataName = "weatherCity.db"

        @Volatile
        private var INSTANCE: WeatherCityDataBase? = null

        /**
         * Returns the cached INSTANCE once it is set; otherwise builds the database while holding
         * the companion lock, unless another thread set INSTANCE while this one waited for it.
         */
        fun getDataBase(): WeatherCityDataBase = INSTANCE ?: synchronized(this) {
            val instance = INSTANCE ?:
                Room.databaseBuilder(
                    BaseApplication.getApplication(),
                    WeatherCityDataBase::class.java,
                    RoomDataName
                ).createFromAsset(RoomDataName).build()
            INSTANCE = instance
            instance
        }
    }
}
