/*
 * Shows the mine tab's static layout with a plain BaseViewModel and nothing to set up.
 */
package com.evraria.module_main.fragment

import android.view.View
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.databinding.FragmentMainMineBinding

class MainMineFragment : BaseViewModelFragment<FragmentMainMineBinding, BaseViewModel>() {

    /**
     * Built directly rather than through a ViewModelProvider, so each new view gets a fresh model.
     */
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): FragmentMainMineBinding =
        FragmentMainMineBinding.inflate(layoutInflater)

    override fun initView(view: View) = Unit
}
