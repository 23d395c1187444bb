package com.evraria.module_main

import android.graphics.Canvas
import android.graphics.Paint
import com.evraria.module_main.viewmodel.IBaseWeatherData
import com.evraria.module_main.viewmodel.WeatherView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherViewTest {

    private class Degrees(override val highDegree: Int, override val lowDegree: Int) : IBaseWeatherData

    /** The line segments that the item at position draws: x0, y0, x1, y1 each. */
    private fun segments(list: List<IBaseWeatherData>, position: Int): List<List<Float>> {
        val lines = mutableListOf<List<Float>>()
        val view = WeatherView(RuntimeEnvironment.getApplication())
        view.setWH(100, 200)
        view.setDatas(list, list.maxOf { it.highDegree }, list.minOf { it.lowDegree }, position)
        view.layout(0, 0, 100, 200)
        view.draw(object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                lines.add(listOf(startX, startY, stopX, stopY))
            }
        })
        return lines
    }

    @Test
    fun neighbouringItemsMeetHalfWayAndTheHighestLiesAboveTheLowest() {
        val days = listOf(Degrees(30, 20), Degrees(28, 18), Degrees(25, 19))
        val first = segments(days, 0)
        val middle = segments(days, 1)
        // The first item has no left neighbour: one segment a line, high and low.
        assertEquals(2, first.size)
        assertEquals(4, middle.size)
        val firstHighRight = first[0]
        val middleHighLeft = middle[0]
        assertEquals(100f, firstHighRight[2])
        assertEquals(0f, middleHighLeft[0])
        assertEquals(firstHighRight[3], middleHighLeft[1], 0.01f)
        // 30 is the highest degree, so the first item's point is the highest on the screen.
        assertTrue(firstHighRight[1] < middleHighLeft[3])
        // The low line sits below the high line.
        assertTrue(first[1][1] > first[0][1])
    }

    @Test
    fun hoursWithOneTemperatureDrawOneLine() {
        val hours = listOf(Degrees(5, 5), Degrees(7, 7), Degrees(6, 6))
        assertEquals(2, segments(hours, 1).size)
    }
}
