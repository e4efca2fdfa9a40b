/*
 * Tracks the room notice field: each change updates a count label from a formatted string
 * resource, and after each edit the full text is stored in the view model's notice field.
 */
package app.room.create;

import android.text.Editable;
import android.text.TextWatcher;

import cn.renbetia.melody.R;

import databinding.CreateRoomBinding;

public final class RoomNoticeWatcher implements TextWatcher {

    public final LiveSeatFragment fragment;

    public final CreateRoomBinding binding;

    public RoomNoticeWatcher(LiveSeatFragment fragment, CreateRoomBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows how many characters the notice currently has.
        Object[] args = {String.valueOf(s != null ? s.length() : 0)};
        // The length is passed as a string, so "abc" gives "3" and a null sequence gives "0".
        String string = fragment.getString(R.string.room_notice, args);
        binding.noticeCountText.setText(string);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The text is stored as it stands, without trimming or a length check.
        fragment.getViewModel().mRoomNotice = String.valueOf(s);
    }
}
