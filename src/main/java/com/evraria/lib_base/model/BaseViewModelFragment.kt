/*
 * Mirrors the activity base for fragments. onCreateView inflates the binding, and onViewCreated
 * creates the model, observes its loading and toast values, and then calls initView. The fragment
 * has no dialog of its own: loading goes to the host's dialog when the host extends
 * BaseViewModelActivity and is ignored otherwise.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils

abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: VB
    lateinit var model: VM

    abstract fun createViewBinding(): VB
    abstract fun createViewModel(): VM
    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = createViewModel()
        // Observes through viewLifecycleOwner, so these observers end with the view rather than
        // with the fragment.
        model.loading.observe(viewLifecycleOwner) { if (it) showLoadingDialog() else hideLoadingDialog() }
        model.toast.observe(viewLifecycleOwner) { ToastUtils.showShort(it) }
        initView(view)
    }

    /** The loading dialog is the hosting activity's. */
    fun showLoadingDialog() {
        (activity as? BaseViewModelActivity<*, *>)?.showLoadingDialog()
    }

    fun hideLoadingDialog() {
        (activity as? BaseViewModelActivity<*, *>)?.hideLoadingDialog()
    }
}
