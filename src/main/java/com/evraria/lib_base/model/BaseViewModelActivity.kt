/*
 * Gives a screen a ViewBinding and a BaseViewModel. onCreate inflates the binding and sets it as
 * the content, then creates the model, observes its loading and toast values, and only then calls
 * initView, so subclasses can use binding and model there. A true loading value shows a single
 * non-cancelable dialog that is created on first use and reused; false dismisses it. Each posted
 * toast message is shown briefly.
 */
package com.evraria.lib_base.model

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils

abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var model: VM
    private var loadingDialog: Dialog? = null

    abstract fun createViewBinding(): VB
    abstract fun createViewModel(): VM
    abstract fun initView()

    /** Whether an ad is loaded when the screen is left. */
    open fun initExitLoadAd(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        model.loading.observe(this) { if (it) showLoadingDialog() else hideLoadingDialog() }
        model.toast.observe(this) { ToastUtils.showShort(it) }
        initView()
    }

    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this).setMessage("加载中...").setCancelable(false).create()
        }
        loadingDialog?.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun startOrdinaryJump(cls: Class<out Activity>) {
        startActivity(Intent(this, cls))
    }

    /**
     * Dismisses a dialog that is still showing before the screen goes away.
     */
    override fun onDestroy() {
        hideLoadingDialog()
        super.onDestroy()
    }
}
