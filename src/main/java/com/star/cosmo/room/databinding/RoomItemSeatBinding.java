/*
 * Wraps the seat item layout, whose root is itself an AvatarView, so imgHead and getRoot return
 * the same view. inflate builds the layout and passes it to bind, which only checks and casts the
 * root and looks up no children.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.R;
import com.star.cosmo.room.view.avatar.AvatarView;

public final class RoomItemSeatBinding implements ViewBinding {
	@NonNull
	private final AvatarView rootView;

	@NonNull
	public final AvatarView imgHead;

	private RoomItemSeatBinding(@NonNull AvatarView rootView, @NonNull AvatarView imgHead) {
		this.rootView = rootView;
		this.imgHead = imgHead;
	}

	@Override
	@NonNull
	public AvatarView getRoot() {
		return rootView;
	}

	@NonNull
	public static RoomItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RoomItemSeatBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.room_item_seat, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RoomItemSeatBinding bind(@NonNull View rootView) {
		// An explicit check, because the annotation alone does not stop a null being passed; the
		// message names the argument.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the root is not an AvatarView.
		AvatarView imgHead = (AvatarView) rootView;

		return new RoomItemSeatBinding((AvatarView) rootView, imgHead);
	}
}
