package com.star.cosmo.room.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.room_dialog_invite. VoiceRoomInviteDialog reads only its root and finds the
 * tabs and the pager itself; app.room.databinding.RoomIdSearchBinding is its generated form.
 */
public abstract class RoomDialogInviteBinding extends ViewDataBinding {
  protected RoomDialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
