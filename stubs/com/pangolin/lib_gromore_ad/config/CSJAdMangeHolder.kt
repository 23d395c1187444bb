// Stand-in for the ad SDK holder (ad service, not rebuilt here): it logs each request and shows no ad.
package com.pangolin.lib_gromore_ad.config

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

class CSJAdMangeHolder private constructor() {

    fun loadInterstitialFullAd(activity: Activity, isShow: Boolean = false) {
        Log.d(TAG, "interstitial ad for ${activity.javaClass.simpleName} (show=$isShow): none shown")
    }

    fun loadInformationFlowAd(activity: Activity, container: FrameLayout, tag: String?) {
        Log.d(TAG, "information-flow ad for $tag into ${container.id}: none shown")
    }

    companion object {
        private const val TAG = "CSJAdMangeHolder"
        private val instance = CSJAdMangeHolder()

        @JvmStatic
        fun getInstance(): CSJAdMangeHolder = instance
    }
}
