package com.star.cosmo.mine.ui.decoration

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.star.cosmo.mine.R
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.mine.databinding.MineDialogBoxObtainBinding
import com.star.cosmo.room.adapter.BoxObtainAdapter

/** The draw is kept in the arguments, so a recreated dialog (rotation, process restore) still shows it. */
class BoxObtainDialog(refBean : RaffleBean = RaffleBean(), private val callback:((Boolean) -> Unit)? = null) :
    DialogFragment() {
    init {
        arguments = bundleOf("refBean" to refBean)
    }

    private val refBean get() = requireArguments().getSerializable("refBean") as RaffleBean

    private lateinit var binding: MineDialogBoxObtainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Request the title feature before the dialog content is set, which happens after this
        // view is returned. The transparent window background lets the layout's own background
        // show.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = MineDialogBoxObtainBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied so the adapter works on its own list, not the bean's.
        val list = refBean.gift_list.toMutableList()
        val boxAdapter = BoxObtainAdapter(R.layout.mine_item_box_obtain, list)
        binding.rvList.adapter = boxAdapter

        // Swallow clicks on the list area
        binding.rvList.setOnClickListener {

        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvTotalValue.text = "总价值:${refBean.diamond}钻石"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the dialog is closed (close button, back press or otherwise), not when its
        // screen goes or turns and the page behind it goes too; always passes true.
        if (isRemoving) callback?.let { it(true) }
    }
}
