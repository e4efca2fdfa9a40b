/*
 * Stand-in for the seat list adapter of TUIKit's TRTCVoiceRoom scene (not served; see
 * TRTCVoiceRoom). Called members only: a seat's click goes to the item listener with its position.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VoiceRoomSeatAdapter {

    private VoiceRoomSeatAdapter() {
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** The click on a seat: the listener gets the seat's position. */
        public static void a(ViewHolder holder, OnItemClickListener listener, View view) {
            listener.onItemClick(holder.getLayoutPosition());
        }
    }
}
