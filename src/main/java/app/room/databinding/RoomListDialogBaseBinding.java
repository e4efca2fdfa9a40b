/*
 * Abstract binding base for a room list dialog that holds two image buttons and a list. The
 * constructor stores the three references it is given and declares zero observable fields.
 */
package app.room.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomListDialogBaseBinding extends ViewDataBinding {

  @NonNull public final ImageView ivClose;

  @NonNull public final ImageView ivContinue;

  @NonNull public final RecyclerView rvList;

  public RoomListDialogBaseBinding(Object _bindingComponent, View _root,
      ImageView ivClose, ImageView ivContinue, RecyclerView rvList) {
    // The zero count means no observable fields are registered, so only explicit rebind requests
    // update this binding.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.rvList = rvList;
  }
}
