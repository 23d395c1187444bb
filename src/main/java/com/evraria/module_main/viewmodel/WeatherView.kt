package com.evraria.module_main.viewmodel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * One item's share of the temperature chart. Each item draws its own point and value and half of
 * the segment towards each neighbour, so that the items of a row join into one line. A second line
 * shows lowDegree where the data has one that differs from highDegree.
 */
class WeatherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var datas: List<IBaseWeatherData> = emptyList()
    private var highest = 0
    private var lowest = 0
    private var position = 0

    private val highPaint = linePaint(Color.rgb(255, 152, 0))
    private val lowPaint = linePaint(Color.rgb(33, 150, 243))
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 24f
        textAlign = Paint.Align.CENTER
    }

    private fun linePaint(lineColor: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        strokeWidth = 4f
    }

    fun setWH(w: Int, h: Int) {
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(w, h)).apply {
            width = w
            height = h
        }
    }

    fun setDatas(list: List<IBaseWeatherData>, highest: Int, lowest: Int, position: Int) {
        datas = list
        this.highest = highest
        this.lowest = lowest
        this.position = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (position !in datas.indices) return
        drawLine(canvas, highPaint, true) { it.highDegree }
        if (datas.any { it.lowDegree != it.highDegree }) {
            drawLine(canvas, lowPaint, false) { it.lowDegree }
        }
    }

    private fun drawLine(canvas: Canvas, paint: Paint, above: Boolean, degree: (IBaseWeatherData) -> Int) {
        val centerX = width / 2f
        val y = degreeY(degree(datas[position]))
        if (position > 0) {
            canvas.drawLine(0f, (y + degreeY(degree(datas[position - 1]))) / 2, centerX, y, paint)
        }
        if (position < datas.size - 1) {
            canvas.drawLine(centerX, y, width.toFloat(), (y + degreeY(degree(datas[position + 1]))) / 2, paint)
        }
        canvas.drawCircle(centerX, y, 6f, paint)
        val textY = if (above) y - 14f else y + 14f + textPaint.textSize
        canvas.drawText("${degree(datas[position])}°", centerX, textY, textPaint)
    }

    /** The highest degree lies at the top of the chart area and the lowest at its bottom. */
    private fun degreeY(degree: Int): Float {
        val margin = textPaint.textSize * 2
        val range = (highest - lowest).coerceAtLeast(1)
        return margin + (height - 2 * margin) * (highest - degree) / range
    }
}
