// Stand-in for the location SDK's listener (a device, not served).
package com.baidu.location

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation)

    open fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String) = Unit
}
