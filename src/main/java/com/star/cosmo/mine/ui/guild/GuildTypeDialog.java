/*
 * Lets the user pick one guild room type from up to six fixed text items, then passes the matching
 * RoomType to a listener on confirm. The caller must set roomTypes before the view is created.
 * Item i shows the name of roomTypes[i], and unused slots are hidden. Tapping an item highlights
 * it and records its text in selectedName. Confirm dismisses the dialog and looks up the first
 * room type whose name equals selectedName. The itemViews list is built lazily from the binding,
 * so it must not be read before onCreateView has run.
 */
package com.star.cosmo.mine.ui.guild;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.DialogFragment;

import cn.renbetia.melody.R;

import databinding.MineDialogFragmentGuildTypeBinding;

import com.star.cosmo.mine.bean.RoomType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.moments.ui.WindowUtils;

import app.ui2.ViewExtensionsKt;

import kotlin.Lazy;

import kotlin.Unit;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class GuildTypeDialog extends DialogFragment {
    public static final int INITIAL_INDEX = 0;
    public MineDialogFragmentGuildTypeBinding binding;
    public RoomTypeListener listener;
    /**
     * This is the name confirm looks up if no item was tapped. If roomTypes has no entry with this
     * name, confirm throws at requireNonNull.
     */
    public String selectedName = "搭子";
    /**
     * Must be non-null before onViewCreated, which calls size() on it directly. Only the first six
     * entries can be shown or picked.
     */
    public ArrayList<RoomType> roomTypes;
    /**
     * The order of the six views fixes the index mapping to roomTypes used in onViewCreated.
     */
    public final Lazy<List<TextView>> itemViews = LazyKt.lazy(() -> {
        TextView[] textViewArr = new TextView[6];
        MineDialogFragmentGuildTypeBinding mineDialogFragmentGuildTypeBinding = GuildTypeDialog.this.binding;
        textViewArr[0] = mineDialogFragmentGuildTypeBinding.item0;
        textViewArr[1] = mineDialogFragmentGuildTypeBinding.item1;
        textViewArr[2] = mineDialogFragmentGuildTypeBinding.item2;
        textViewArr[3] = mineDialogFragmentGuildTypeBinding.item3;
        textViewArr[4] = mineDialogFragmentGuildTypeBinding.item4;
        textViewArr[5] = mineDialogFragmentGuildTypeBinding.item5;
        return CollectionsKt.listOf(textViewArr);
    });

    public interface RoomTypeListener {
        void onRoomTypeSelected(RoomType roomType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mine_dialog_fragment_guild_type, container, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            missingId = R.id.confirm;
            TextView confirm = (TextView) ViewBindings.findChildViewById(view, R.id.confirm);
            if (confirm != null) {
                missingId = R.id.item0;
                TextView item0 = (TextView) ViewBindings.findChildViewById(view, R.id.item0);
                if (item0 != null) {
                    missingId = R.id.item1;
                    TextView item1 = (TextView) ViewBindings.findChildViewById(view, R.id.item1);
                    if (item1 != null) {
                        missingId = R.id.item2;
                        TextView item2 = (TextView) ViewBindings.findChildViewById(view, R.id.item2);
                        if (item2 != null) {
                            missingId = R.id.item3;
                            TextView item3 = (TextView) ViewBindings.findChildViewById(view, R.id.item3);
                            if (item3 != null) {
                                missingId = R.id.item4;
                                TextView item4 = (TextView) ViewBindings.findChildViewById(view, R.id.item4);
                                if (item4 != null) {
                                    missingId = R.id.item5;
                                    TextView item5 = (TextView) ViewBindings.findChildViewById(view, R.id.item5);
                                    if (item5 != null) {
                                        missingId = R.id.roomeTypeLabel;
                                        // The label view is checked only for presence; it is not
                                        // kept in the binding.
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.roomeTypeLabel) != null) {
                                            this.binding = new MineDialogFragmentGuildTypeBinding((FrameLayout) view, cancel, confirm,
                                                    item0, item1, item2, item3, item4, item5);
                                            Dialog dialog = getDialog();
                                            Window window = dialog == null ? null : dialog.getWindow();
                                            if (window != null) {
                                                WindowUtils.applyWindow(0, window);
                                            }
                                            return this.binding.rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (TextView textView : this.itemViews.getValue()) {
            // Marks the tapped item as selected and resets the others
            ViewExtensionsKt.setDebouncedClickListener(textView, it2 -> {
                int i = GuildTypeDialog.INITIAL_INDEX;
                GuildTypeDialog guildTypeDialog = GuildTypeDialog.this;
                // Every tap resets all six backgrounds. The tapped view is the only one given the
                // checked image, so at most one item looks selected. Its displayed text, set from
                // a RoomType name, becomes selectedName.
                for (TextView textView2 : guildTypeDialog.itemViews.getValue()) {
                    if (Objects.equals(it2, textView2)) {
                        textView2.setBackgroundResource(R.mipmap.mine_guild_type_checkbok_img);
                        guildTypeDialog.selectedName = textView2.getText().toString();
                    } else {
                        textView2.setBackgroundResource(R.drawable.mine_shape_guild_type_data);
                    }
                }
                return Unit.INSTANCE;
            });
        }
        ViewExtensionsKt.setDebouncedClickListener(this.binding.cancel, it2 -> {
            GuildTypeDialog.this.dismiss();
            return Unit.INSTANCE;
        });
        // The dialog is dismissed before the listener is called. With no listener, confirm only
        // closes the dialog.
        ViewExtensionsKt.setDebouncedClickListener(this.binding.confirm, it2 -> {
            GuildTypeDialog guildTypeDialog = GuildTypeDialog.this;
            guildTypeDialog.dismiss();
            RoomTypeListener roomTypeListener = guildTypeDialog.listener;
            if (roomTypeListener != null) {
                String selectName = guildTypeDialog.selectedName;
                RoomType selected = null;
                if (guildTypeDialog.roomTypes != null) {
                    // The first room type with a matching name wins, so duplicate names always
                    // resolve to the earliest entry.
                    for (RoomType roomType : guildTypeDialog.roomTypes) {
                        if (Objects.equals(roomType.getName(), selectName)) {
                            selected = roomType;
                            break;
                        }
                    }
                }
                // This throws NullPointerException when nothing matched, including when roomTypes
                // is null.
                roomTypeListener.onRoomTypeSelected(Objects.requireNonNull(selected));
            }
            return Unit.INSTANCE;
        });
        // The six slots are fixed. With 4 room types, items 0 to 3 get names and items 4 and 5
        // become GONE. With 8 room types, the last two are never shown.
        for (int i = 0; i < 6; i++) {
            if (i >= this.roomTypes.size()) {
                this.itemViews.getValue().get(i).setVisibility(View.GONE);
            } else {
                this.itemViews.getValue().get(i).setText(this.roomTypes.get(i).getName());
            }
        }
    }
}
