/*
 * Lets the user choose a city for the weather screen in one of three ways: tapping an entry in a
 * hot-city grid loaded from a bundled JSON asset, typing a query whose matches come back from the
 * view model, or tapping the grid header to locate the device. Each choice posts an EventEntity
 * with code 1 and a city string on the default EventBus, then finishes the activity. Location runs
 * through a permission request, then a shared locator that reports to locationListener. onStop
 * detaches that listener. Clicks request an interstitial ad, and every resume loads an
 * information-flow ad.
 */
package com.evraria.module_main.activity

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.evraria.lib_base.entity.EventEntity
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.R
import com.evraria.module_main.adpter.HotCityAdapter
import com.evraria.module_main.adpter.SearchCityAdapter
import com.evraria.module_main.databinding.ActivitySearchCityBinding
import com.evraria.module_main.databinding.AdapterHotCityHeadBinding
import com.evraria.module_main.entity.HotCityEntityItem
import com.evraria.module_main.entity.WeatherCityEntity
import com.evraria.module_main.room.WeatherCityDataBase
import com.evraria.module_main.room.WeatherCityModelFactory
import com.evraria.module_main.utils.LocationUtils
import com.evraria.module_main.utils.WeatherInitializerUtils
import com.evraria.module_main.viewmodel.WeatherViewModel
import com.evraria.module_permission.requestPermission
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus

class MainSearchCityActivity : BaseViewModelActivity<ActivitySearchCityBinding, WeatherViewModel>() {

    /**
     * Stays null until location permission has first been granted, so onStop skips cleanup when
     * location was never requested. Once set, the same shared instance is reused for later taps.
     */
    private var locService: LocationUtils? = null
    private var mResult: Boolean = false
    /**
     * The factory receives this activity and the DAO from the database singleton.
     * ViewModelProvider scopes the resulting WeatherViewModel to this activity.
     */
    override fun createViewModel(): WeatherViewModel {
        return ViewModelProvider(
            this, WeatherCityModelFactory(
                this, WeatherCityDataBase.getDataBase().dao()
            )
        )[WeatherViewModel::class.java]
    }

    override fun createViewBinding(): ActivitySearchCityBinding {
        return ActivitySearchCityBinding.inflate(layoutInflater)
    }

    /**
     * Built lazily on first use in initView. locationListener later reads the header view from
     * this same instance.
     */
    private val hotAdapter: HotCityAdapter by lazy {
        HotCityAdapter(this)
    }

    /**
     * The adapter gets its data before the header is attached. The header has to exist before the
     * click listener below and before onReceiveLocation, because both dereference headerView with
     * !!.
     */
    override fun initView() {
        // 读取assets目录下的city.json获取城市列表，并一次性注入
        val hotCityList =
            GsonUtils.fromJson<MutableList<HotCityEntityItem>>(
                ResourceUtils.readAssets2String("city.json"),
                GsonUtils.getListType(HotCityEntityItem::class.java)
            )
        binding.rvHotCity.adapter = hotAdapter
        // The grid has three columns, and vertical scrolling is turned off so the grid does not
        // scroll on its own.
        binding.rvHotCity.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        hotAdapter.refreshData(hotCityList)
        hotAdapter.setHeaderView(
            AdapterHotCityHeadBinding.inflate(
                layoutInflater, binding.rvHotCity, false
            )
        )
        // A tap on the header is the entry point for locating the device. The result arrives later
        // in locationListener, not in this handler.
        hotAdapter.headerView!!.setOnClickListener {
            mResult = true
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this, true)
            // The ad request fires on every click. Location starts once both permissions are
            // granted; they are asked for when not yet held.
            initPermission()
        }
        hotAdapter.setOnListClickListener(object :
            BaseRvAdapter.OnListClickListener<HotCityEntityItem> {
            override fun itemClick(view: View, position: Int, data: HotCityEntityItem) {
                CSJAdMangeHolder.getInstance().loadInterstitialFullAd(
                    this@MainSearchCityActivity, true
                )
                // A hot-city pick posts the item's adm2 value, while a search pick below posts
                // namecn.
                EventBus.getDefault().post(EventEntity(1, data.adm2))
                finish()
            }
        })
        // Closes the screen without posting any city.
        binding.tvCannot.setOnClickListener {
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this, true)
            finish()
        }
        initSearch()
    }

    /**
     * The loading dialog opens just before the locator starts and is hidden in onReceiveLocation.
     * locationListener is the same object each time, so onStop can unregister it.
     */
    private fun initPermission() {
        requestPermission(
            permissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), doGranted = {
                // 定位初始化
                if (locService == null) {
                    locService = WeatherInitializerUtils.locService
                }
                locService?.let {
                    showLoadingDialog()
                    it.registerListener(locationListener)
                    it.start()
                }
            }
        )
    }

    /**
     * 搜索逻辑
     */
    private fun initSearch() {
        // A local adapter that the results observer and the item-click listener below both
        // capture.
        val searchCityAdapter = SearchCityAdapter(this)
        binding.etCitySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            // A non-blank query is sent to the view model. Clearing the box only hides the result
            // list; it does not empty the adapter.
            override fun afterTextChanged(s: Editable) {
                if (!s.isNullOrBlank()) {
                    LogUtils.d(s.toString())
                    model.getCity(s.toString())
                } else {
                    binding.lvCity.visibility = View.GONE
                }
            }

        })
        // Every emission makes the list visible again and replaces its contents. The observer is
        // bound to this activity's lifecycle.
        model.searchCityList.observe(this) {
            binding.lvCity.visibility = View.VISIBLE
            searchCityAdapter.refreshData(it)
        }
        binding.lvCity.adapter = searchCityAdapter
        searchCityAdapter.setOnItemClickListener(object : SearchCityAdapter.OnItemClickListener {
            override fun onItemClick(bean: WeatherCityEntity) {
                EventBus.getDefault().post(EventEntity(1, bean.namecn))
                finish()
            }
        })
    }

    /**
     * 定位回调
     */
    val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val latitude = location.latitude    //获取纬度信息
            val longitude = location.longitude    //获取经度信息
            LogUtils.d(latitude, longitude)
            val city = location.city
            val addr = location.addrStr    //获取详细地址信息
            val country = location.country    //获取国家
            val province = location.province    //获取省份
            var district: String? = location.district    //获取区县
            val street = location.street    //获取街道信息
            val town = location.town    //获取乡镇信息
            LogUtils.d(
                "详细地址信息：" + addr + "；国家：" + country + "；省份：" + province + "；城市：" + city + "；区县：" + district + "；街道：" + street + "；乡镇：" + town
            )
            // mDistrict is overwritten only when a real district arrives, so a blank fix leaves
            // the previous value in place.
            if (!district.isNullOrBlank()) {
                WeatherInitializerUtils.mDistrict = district
            }
            if (longitude != Double.MIN_VALUE) {
                val l = decimalFormat(longitude)
            } else {
                val l = decimalFormat(116.405289)
            }

            if (latitude != Double.MIN_VALUE) {
                val l = decimalFormat(latitude)
            } else {
                val l = decimalFormat(39.904987)
            }
            // The "北京" fallback is used for the header text and the posted event, but it is not
            // written to mDistrict.
            if (district.isNullOrBlank()) district = "北京"
            val tvCityName = hotAdapter.headerView!!.findViewById<TextView>(R.id.tvCityName)
            tvCityName.text = district
            hideLoadingDialog()
            // Order matters: the dialog is hidden and the status toast shown before the city is
            // posted and the activity finishes.
            toastLocType(location.locType)
            EventBus.getDefault().post(EventEntity(1, district))
            finish()
        }

        /**
         * 保留两位小数点
         */
        private fun decimalFormat(num: Double): String {
            val decimalFormat = DecimalFormat("#.00")
            return decimalFormat.format(num)
        }

        /**
         * 定位诊断信息
         */
        override fun onLocDiagnosticMessage(
            locType: Int, diagnosticType: Int, diagnosticMessage: String
        ) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            when (locType) {
                61 -> LogUtils.d("卫星定位成功")
                62 -> LogUtils.d(getLocDiagnosticMessage(diagnosticType))
                63 -> LogUtils.e("网络异常，没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位")
                66 -> LogUtils.d("离线定位成功")
                67 -> LogUtils.e(getLocDiagnosticMessage(diagnosticType))
                69 -> LogUtils.e("定位失败，请检查定位服务开关是否打开")
                70 -> ToastUtils.showShort("定位失败，请检查是否授予定位权限")
                71 -> ToastUtils.showShort("定位失败，请检查定位服务开关是否打开，以及是否授予定位权限")
                161 -> LogUtils.d(getLocDiagnosticMessage(diagnosticType))
                162 -> LogUtils.e("162：请联系客服人员进行反馈")
                167 -> LogUtils.e(getLocDiagnosticMessage(diagnosticType))
                505 -> LogUtils.e("505：请联系客服人员进行反馈")
            }
        }

        // Listed codes set a message that is shown as a long toast. Any other code is only logged,
        // and the method returns early without a toast. Codes 70 and 71 can toast here as well as
        // in onLocDiagnosticMessage.
        private fun toastLocType(locType: Int) {
            var toastText = ""
            when (locType) {
                62 -> toastText = "定位失败"
                63 -> toastText =
                    "网络异常，没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位"
                67 -> toastText = "定位失败"
                // The code is prefixed to the message, so 505 displays as "505：请联系客服人员进行反馈".
                162, 505 -> toastText = locType.toString() + "：请联系客服人员进行反馈"
                167 -> toastText = "定位失败"
                69 -> toastText = "定位失败，请检查定位服务开关是否打开"
                70 -> toastText = "定位失败，请检查是否授予定位权限"
                71 -> toastText =
                    "定位失败，请检查定位服务开关是否打开，以及是否授予定位权限"
                else -> {
                    LogUtils.d(locType)
                    return
                }
            }
            if (toastText.isNotBlank()) {
                ToastUtils.showLong(toastText)
            }
        }

        // The initial "无法获取任何有效定位依据" text survives only for types 4 and 9. Any type not listed
        // falls through to "定位成功，无建议".
        private fun getLocDiagnosticMessage(diagnosticType: Int): String {
            var message = "定位失败，无法获取任何有效定位依据"
            when (diagnosticType) {
                1 -> message = "定位成功，建议您打开卫星定位"
                2 -> message = "定位成功，建议您打开Wi-Fi"
                3 -> message = "定位失败，请您检查您的网络状态"
                4, 9 -> Unit
                5 -> message = "定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位"
                6 -> message = "定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试"
                7 -> message =
                    "定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试"
                8 -> message =
                    "定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限"
                else -> message = "定位成功，无建议"
            }
            return message
        }
    }

    /**
     * The listener is detached and the locator stopped before super.onStop. Nothing happens here
     * if location was never started.
     */
    override fun onStop() {
        locService?.apply {
            unregisterListener(locationListener)
            stop()
        }
        super.onStop()
    }

    /**
     * Runs on every resume, so the information-flow ad is requested into flAd again each time,
     * keyed by this class's canonical name.
     */
    override fun onResume() {
        super.onResume()
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(
            this, binding.flAd, javaClass.canonicalName
        )
    }
}
