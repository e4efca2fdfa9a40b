/*
 * Shows a bottom sheet where the user picks a couple-link tier from the server's config and buys
 * it for another user. onCreate builds the repository and onViewCreated loads the config into the
 * list. Tapping a row stores selectItem and reveals the buy button, and that button sends the
 * purchase. On code 200 the host's callback fires and the sheet closes; any other result is shown
 * as a toast.
 */
package com.star.cosmo.main.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.main.MainCommonRepository
import com.star.cosmo.main.R
import com.star.cosmo.main.bean.CpConfig
import com.star.cosmo.main.databinding.MainDialogChooseRelationBinding
import com.star.cosmo.main.user.adapter.RelationListAdapter
import kotlinx.coroutines.launch

class ChooseRelationDialog() : BottomSheetDialogFragment() {
    /**
     * The user and avatar are kept in the arguments, so the sheet the system re-creates (rotation,
     * process restore) keeps them; its host (RelationActivity) hands it [callBack] again.
     */
    constructor(userId: Int, avatar: String, callBack: ((String) -> Unit)?) : this() {
        arguments = bundleOf("userId" to userId, "avatar" to avatar)
        this.callBack = callBack
    }

    /**
     * Read from the arguments on every access; requireArguments throws if they were never set, and
     * a missing key yields 0.
     */
    val userId: Int get() = requireArguments().getInt("userId")
    val avatar: String get() = requireArguments().getString("avatar", "")
    var callBack: ((String) -> Unit)? = null
    private lateinit var binding: MainDialogChooseRelationBinding
    private var mMainRepository: MainCommonRepository? = null

    /**
     * Built on first use, once the arguments hold the avatar, but the click lambda reads binding.
     * It only runs after getCoupleConfig attaches the adapter, and by then onCreateView has set
     * binding.
     */
    private val adapter: RelationListAdapter by lazy { RelationListAdapter(R.layout.main_item_relation_buy, mutableListOf(), avatar) { item ->
        selectItem = item
        binding.tvBuy.visibility = View.VISIBLE
        // For a tier with price 520 and keep_days 30 this reads 开通守护(520/30天).
        binding.tvBuy.text = "开通守护(${selectItem?.price}/${selectItem?.keep_days}天)"
    } }

    /**
     * Stays null until a row is tapped, which is why buyCoupleLink checks it first.
     */
    var selectItem: CpConfig.CpConfigItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here because onViewCreated, which runs later, launches getCoupleConfig against
        // it.
        mMainRepository = MainCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_dialog_choose_relation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCoupleConfig()
        binding.tvBuy.setOnClickListener {
            buyCoupleLink()
        }
    }

    private fun buyCoupleLink() {
        if (selectItem == null) {
            ToastUtils.showShort("请选择需要购买的关系")
            return
        }
        lifecycleScope.launch {
            val result = mMainRepository?.buyCoupleLink(selectItem!!.id, userId)
            // A null result, as when the repository is null, fails this check and takes the toast
            // branch.
            if (result?.code != 200) {
                ToastUtils.showShort(result?.msg)
            } else {
                callBack?.invoke("")
                // Dismissed only on success, so after a failed purchase the sheet stays open for
                // another try.
                this@ChooseRelationDialog.dismiss()
            }
        }
    }

    private fun getCoupleConfig() {
        lifecycleScope.launch {
            val result = mMainRepository?.getCoupleConfig()
            if (result?.code == 200) {
                val config = result.data
                adapter.setList(config)
                // On failure no adapter is attached, so the list stays empty and no tier can be
                // chosen.
                binding.rvListBg.adapter = adapter
            } else {
                ToastUtils.showShort(result?.msg)
            }
        }
    }
}
