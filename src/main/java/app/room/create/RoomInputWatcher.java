/*
 * Pushes every edit of the topic field into the view model as the room topic. Only
 * afterTextChanged acts; the other two callbacks are empty.
 */
package app.room.create;

import android.text.Editable;
import android.text.TextWatcher;

public final class RoomInputWatcher implements TextWatcher {

    public final LiveSeatFragment fragment;

    public RoomInputWatcher(LiveSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        fragment.getViewModel().setRoomTopic(String.valueOf(s));
    }
}
