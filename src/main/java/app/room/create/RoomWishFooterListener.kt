/*
 * Keeps the wish footer in step with the fragment's adapter3. Every add or remove rewrites the
 * count text. The footer is dropped once three or more wishes exist and is added back on a
 * removal.
 */
package app.room.create

import app.room.WishGiftAdapter
import app.room.databinding.RoomWishFooterBinding
import cn.renbetia.melody.R

internal class RoomWishFooterListener(
    private val fragment: LiveSeatFragment,
    private val binding: RoomWishFooterBinding
) : WishGiftAdapter.WishListener {
    override fun onWishAdded() {
        val adapter = fragment.adapter3
        val text = fragment.getString(R.string.room_wish_bg, adapter.data.size.toString())
        binding.wishText.text = text
        if (adapter.data.size >= 3) {
            adapter.removeAllFooterView()
        }
    }

    override fun onWishRemoved() {
        val adapter = fragment.adapter3
        // Adding only when no footer exists stops repeated removals from stacking several footers.
        if (adapter.footerLayoutCount <= 0) {
            adapter.addFooterView(fragment.createWishFooterView())
        }
        val text = fragment.getString(R.string.room_wish_bg, adapter.data.size.toString())
        binding.wishText.text = text
    }
}
