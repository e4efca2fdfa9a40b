/*
 * Shows a dialog of up to six room-type choices and reports the chosen one. The caller assigns
 * roomTypes before showing it through show. onViewCreated fills the text items from that list and
 * keeps the clicked item's text in selected. On confirm, the dialog looks up the RoomType with
 * that name and passes it to typeSelectListener.
 */
package com.star.cosmo.mine.ui.guild

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.RoomType
import databinding.MineDialogFragmentGuildTypeBinding

class GuildTypeDialogFragment : DialogFragment() {

    private lateinit var binding: MineDialogFragmentGuildTypeBinding
    var roomTypes: ArrayList<RoomType>? = null
    /**
     * Lazy, so binding is read only after onCreateView has assigned it.
     */
    private val itemTvs by lazy {
        listOf(
            binding.item0, binding.item1,
            binding.item2, binding.item3,
            binding.item4, binding.item5
        )
    }
    /**
     * Default name used if the user confirms without clicking any item.
     */
    var selected: String = "搭子"
    var typeSelectListener: TypeSelectListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MineDialogFragmentGuildTypeBinding.inflate(inflater, container, false)

        // A transparent window background lets only the layout's own shapes show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        itemTvs.forEach {
            it.setOnSingleClickListener {
                // Each click re-walks all six items, so exactly one keeps the checked background.
                itemTvs.forEach { item->
                    if (it == item) {
                       item.setBackgroundResource(R.mipmap.mine_guild_type_checkbok_img)
                       selected = item.text.toString()
                    } else {
                        item.setBackgroundResource(R.drawable.mine_shape_guild_type_data)
                    }
                }
            }
        }
        binding.cancel.setOnSingleClickListener { this.dismiss() }
        binding.confirm.setOnSingleClickListener {
            dismiss()
            // Matching is by display name, so the text set from roomTypes must equal a RoomType
            // name.
            typeSelectListener?.onTypeSelected(findType(selected)!!)
        }
        // Fill the six slots; those without a room type are hidden
        for (index in 0 until 6) {
            // roomTypes must be assigned before the view is created.
            if (index >= roomTypes!!.size) {
                itemTvs[index].visibility = View.GONE
            } else {
                itemTvs[index].text = roomTypes!![index].name
            }
        }
    }

    private fun findType(selected: String): RoomType? {
        // The first item whose name matches ends the search, so with duplicate names the earlier
        // one wins.
        roomTypes?.map {
            if (it.name == selected) {
                return it
            }
        }
       return null
    }

    fun show(activity: FragmentActivity) {
        this.show(activity.supportFragmentManager,"typedialog")
    }

    interface TypeSelectListener {
        fun onTypeSelected(type: RoomType)
    }
}
