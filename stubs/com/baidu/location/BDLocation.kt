// Stand-in for the location SDK's fix (a device, not served): the values that the listeners read.
package com.baidu.location

class BDLocation(
    val locType: Int,
    val latitude: Double = Double.MIN_VALUE,
    val longitude: Double = Double.MIN_VALUE,
    val city: String? = null,
    val district: String? = null
) {
    val country: String? = null
    val province: String? = null
    val street: String? = null
    val town: String? = null
    val addrStr: String? get() = listOfNotNull(city, district).joinToString("").ifEmpty { null }
}
