/*
 * Holds a FrameLayout root with a RecyclerView and an unread-count TextView, and can build itself
 * from the room_fragment_message_page layout. inflate looks up the two children in turn. It either
 * returns a filled binding or throws, naming the first id it could not find.
 */
package app.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

public final class MessagePageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView unreadCountView;

    public MessagePageBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView unreadCountView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.unreadCountView = unreadCountView;
    }

    @NonNull
    public static MessagePageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached to anything and gets no LayoutParams from a
        // container.
        View view = inflater.inflate(R.layout.room_fragment_message_page, null, false);
        // id is moved to each lookup before that lookup runs, so on failure it holds the first
        // missing id. For example, if rv_list is found but tv_unRead_count is not, the message
        // names tv_unRead_count.
        int id = R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_list);
        if (recyclerView != null) {
            id = R.id.tv_unRead_count;
            TextView unread = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_unRead_count);
            if (unread != null) {
                return new MessagePageBinding((FrameLayout) view, recyclerView, unread);
            }
        }
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
