/*
 * Lets ViewModelProvider build a WeatherViewModel, which needs a lifecycle owner and the city DAO
 * in its constructor.
 */
package com.evraria.module_main.room

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evraria.module_main.viewmodel.WeatherViewModel

@Suppress("UNCHECKED_CAST")
class WeatherCityModelFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val cityDao: WeatherCityDao
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of WeatherViewModel, so asking for ViewModel
        // itself gets one too; anything else throws.
        if (modelClass.isAssignableFrom(WeatherViewModel::class.java)) {
            return WeatherViewModel(lifecycleOwner,cityDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
