/*
 * Shows a dialog announcing a fulfilled wish: the gift image, the gift name and a count. The Wish
 * given to the constructor goes into the arguments bundle in init. The wish property reads it back
 * from there, so onViewCreated always takes its data from the arguments.
 */
package com.star.cosmo.room.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import coil.Coil
import coil.request.ImageRequest
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.Wish
import com.star.cosmo.room.databinding.RoomDialogWishComeTrueBinding

/** The wish is kept in the arguments, so a recreated dialog (rotation, process restore) still shows it. */
class WishComeTrueDialog(wish: Wish = Wish()) : DialogFragment() {
    init {
        arguments = bundleOf("wish" to wish)
    }

    /**
     * Deserialises on every access. It throws if the arguments are absent or the "wish" key does
     * not hold a Wish.
     */
    val wish get() = requireArguments().getSerializable("wish") as Wish

    companion object {
        fun newInstance(wish: Wish): WishComeTrueDialog {
            return WishComeTrueDialog(wish)
        }
    }

    private lateinit var binding: RoomDialogWishComeTrueBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists when onCreateView runs, so its title is removed and its window
        // background cleared. Only the layout's own drawing stays visible.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_dialog_wish_come_true,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val avatarView: ImageView = ivAvatar
            // The image loads asynchronously and appears in ivAvatar once the request completes.
            Coil.imageLoader(avatarView.context).enqueue(
                ImageRequest.Builder(avatarView.context).data(wish.gift_img).target(avatarView).build()
            )
            tvName.text = wish.gift_name
            // For example, real_num 3 is shown as "X 3".
            tvTotalValue.text = "X ${wish.real_num}"
            ivClose.setOnClickListener { dismiss() }
        }
    }
}
