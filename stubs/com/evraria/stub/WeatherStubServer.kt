// Stand-in for the weather service (route.showapi.com, not reachable here): a small HTTP server on
// 127.0.0.1 that answers POST 9-2 (today), 9-8 (next 24 hours) and 9-9 (next days) for the area in
// the query, in the JSON shape of the app's entities. The weather is computed from the area's entry
// in CITIES and today's date and hour; an area that is not there gets showapi_res_code -1.
package com.evraria.stub

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.PI
import kotlin.math.cos

class WeatherStubServer private constructor(private val server: HttpServer) {

    /** The base URL to give the app as network.base.url. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)

    companion object {
        /** Every city, district and province capital that city.json and weatherCity.db name, with its
         * December mean temperature. */
        val CITIES = mapOf(
            "北京" to 0, "海淀" to -1, "朝阳" to 0, "上海" to 8, "浦东" to 8, "天津" to 0, "重庆" to 10,
            "广州" to 17, "深圳" to 18, "珠海" to 18, "杭州" to 8, "宁波" to 9, "南京" to 5, "苏州" to 7,
            "成都" to 8, "武汉" to 6, "西安" to 2, "长沙" to 8, "郑州" to 3, "济南" to 1, "青岛" to 3,
            "沈阳" to -9, "大连" to -2, "哈尔滨" to -16, "长春" to -13, "昆明" to 10, "厦门" to 16,
            "福州" to 14, "合肥" to 5, "南昌" to 8, "南宁" to 15, "贵阳" to 6, "海口" to 20, "三亚" to 23,
            "兰州" to -4, "拉萨" to 0, "乌鲁木齐" to -12, "太原" to -3, "石家庄" to 0, "呼和浩特" to -10
        )
        private val WEATHERS = listOf("00" to "晴", "01" to "多云", "02" to "阴", "07" to "小雨", "14" to "小雪")
        private val WINDS = listOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")
        private val INDEX_KEYS = listOf(
            "ac", "ag", "aqi", "beauty", "cl", "clothes", "cold", "comfort", "dy", "gj", "glass", "hc",
            "ls", "mf", "nl", "pj", "pk", "sports", "travel", "uv", "wash_car", "xq", "yh", "zs"
        )
        private val DAY = DateTimeFormatter.ofPattern("yyyyMMdd")
        private val HOUR = DateTimeFormatter.ofPattern("yyyyMMddHHmm")

        fun start(port: Int = 0): WeatherStubServer {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            server.createContext("/") { exchange -> exchange.use { answer(it) } }
            server.start()
            return WeatherStubServer(server)
        }

        private fun answer(exchange: HttpExchange) {
            val area = exchange.requestURI.rawQuery.orEmpty().split("&")
                .map { it.split("=", limit = 2) }
                .firstOrNull { it[0] == "area" }
                ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }.orEmpty()
            val path = exchange.requestURI.path.trimStart('/')
            val body = when {
                exchange.requestMethod != "POST" || path !in listOf("9-2", "9-8", "9-9") -> null
                area !in CITIES -> envelope(-1, "未知地区: $area", emptyMap<String, Any>())
                else -> envelope(0, "", weather(path, area, LocalDateTime.now()))
            }
            val bytes = (body?.let { Gson().toJson(it) } ?: "not found").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }

        private fun envelope(code: Int, error: String, body: Any) = mapOf(
            "showapi_res_code" to code, "showapi_res_error" to error,
            "showapi_res_id" to System.nanoTime().toString(), "showapi_fee_num" to 0,
            "showapi_res_body" to body
        )

        private fun weather(path: String, area: String, now: LocalDateTime): Map<String, Any> {
            val head = mapOf("area" to area, "areaCode" to "", "areaid" to "", "remark" to "", "ret_code" to 0)
            return when (path) {
                "9-2" -> today(area, now)
                "9-8" -> head + ("hourList" to (0 until 24).map { hour(area, now.plusHours(it.toLong())) })
                else -> head + ("dayList" to (0 until 7).map { day(area, now.toLocalDate().plusDays(it.toLong())) })
            }
        }

        /** Steady for one area and day; the daily curve peaks at 14:00. */
        private fun seed(area: String, date: LocalDate) = Math.floorMod(area.hashCode() + date.dayOfYear, 97)

        private fun kind(area: String, date: LocalDate, offset: Int = 0): Pair<String, String> {
            val (code, text) = WEATHERS[(seed(area, date) + offset) % WEATHERS.size]
            return if (code == "14" && (CITIES[area] ?: 0) > 5) "07" to "小雨" else code to text
        }

        private fun high(area: String, date: LocalDate) = CITIES.getValue(area) + 4 + seed(area, date) % 3

        private fun low(area: String, date: LocalDate) = CITIES.getValue(area) - 4 - seed(area, date) % 2

        private fun temperatureAt(area: String, time: LocalDateTime): Int {
            val high = high(area, time.toLocalDate())
            val low = low(area, time.toLocalDate())
            // The reading follows a cosine between the day's low and high: at 14:00 the curve is 1
            // and gives the high, at 02:00 it is 0 and gives the low, at 08:00 and 20:00 it is 0.5
            // and gives the midpoint. So the same area, date and hour always give the same number,
            // whereas the real service reports measured temperatures.
            val curve = (1 + cos((time.hour - 14) * PI / 12)) / 2
            return Math.round(low + (high - low) * curve).toInt()
        }

        private fun wind(area: String, date: LocalDate, offset: Int = 0) = WINDS[(seed(area, date) + offset) % WINDS.size]

        private fun hour(area: String, time: LocalDateTime): Map<String, String> {
            val (code, text) = kind(area, time.toLocalDate(), time.hour / 8)
            return mapOf(
                "time" to HOUR.format(time.withMinute(0)), "temperature" to temperatureAt(area, time).toString(),
                "weather" to text, "weather_code" to code,
                "wind_direction" to wind(area, time.toLocalDate()), "wind_power" to "${1 + time.hour % 3}级"
            )
        }

        private fun day(area: String, date: LocalDate): Map<String, String> {
            val (dayCode, dayText) = kind(area, date)
            val (nightCode, nightText) = kind(area, date, 1)
            return mapOf(
                "daytime" to DAY.format(date),
                "day_weather" to dayText, "day_weather_code" to dayCode, "day_weather_pic" to "",
                "day_air_temperature" to high(area, date).toString(),
                "day_wind_direction" to wind(area, date), "day_wind_power" to "${1 + seed(area, date) % 4}级",
                "night_weather" to nightText, "night_weather_code" to nightCode, "night_weather_pic" to "",
                "night_air_temperature" to low(area, date).toString(),
                "night_wind_direction" to wind(area, date, 1), "night_wind_power" to "${1 + seed(area, date) % 3}级"
            )
        }

        /** f1, f2 and f3: one day each, with its rain chance, sunrise/sunset and the 24 indices. */
        private fun forecast(area: String, date: LocalDate): Map<String, Any> {
            val (code, text) = kind(area, date)
            val temperature = high(area, date)
            // Outdoor indices turn worse with rain or snow and with cold or heat.
            val score = (if (code >= "07") 2 else 0) + (if (temperature < 0 || temperature > 32) 1 else 0)
            val title = listOf("适宜", "较适宜", "较不宜", "不宜")[score]
            return mapOf(
                "jiangshui" to "${if (code >= "07") 60 + seed(area, date) % 30 else seed(area, date) % 20}%",
                "sun_begin_end" to "07:${20 + seed(area, date) % 20}|17:${10 + seed(area, date) % 30}",
                "index" to INDEX_KEYS.associateWith {
                    mapOf("title" to title, "desc" to "${text}，最高$temperature°C，${title}。")
                }
            )
        }

        private fun today(area: String, now: LocalDateTime): Map<String, Any> {
            val date = now.toLocalDate()
            val (code, text) = kind(area, date, now.hour / 8)
            val aqi = (30 + seed(area, date) * 2).toString()
            return mapOf(
                "cityInfo" to mapOf("c3" to area), "remark" to "", "ret_code" to 0, "time" to HOUR.format(now),
                "f1" to forecast(area, date), "f2" to forecast(area, date.plusDays(1)),
                "f3" to forecast(area, date.plusDays(2)),
                "now" to mapOf(
                    "aqi" to aqi, "rain" to "0.0", "sd" to "${40 + seed(area, date) % 40}%",
                    "temperature" to temperatureAt(area, now).toString(), "temperature_time" to HOUR.format(now),
                    "weather" to text, "weather_code" to code, "weather_pic" to "",
                    "wind_direction" to wind(area, date), "wind_power" to "${1 + now.hour % 3}级",
                    "aqiDetail" to mapOf(
                        "aqi" to aqi, "area" to area, "co" to "0.5", "no2" to "20", "num" to "",
                        "o3" to "40", "o3_8h" to "40", "pm10" to aqi, "pm2_5" to aqi,
                        "primary_pollutant" to "", "quality" to if (aqi.toInt() <= 50) "优" else "良", "so2" to "5"
                    )
                )
            )
        }
    }
}
