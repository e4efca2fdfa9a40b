/*
 * When the seat has a user id, opens a UserScoreDialog for that user through the adapter
 * activity's support fragment manager.
 */
package app.room;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.SeatBean;

import java.util.Objects;

import room.dialog.UserScoreDialog;

public final class SeatInfoClickListener implements View.OnClickListener {

    public final SeatBean item;
    public final SeatAdapter adapter;

    public SeatInfoClickListener(SeatBean item, SeatAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View it) {

        if (ExtraFunctionKt.isNotNullOrNotEmpty(item.getUserId())) {
            String userName = item.getUserName();
            // A seat with an id but no name throws NullPointerException here instead of opening
            // the dialog.
            Objects.requireNonNull(userName);
            String userId = item.getUserId();
            Objects.requireNonNull(userId);
            // The id must be a decimal integer string: "1024" becomes 1024, while a non-numeric id
            // throws NumberFormatException.
            UserScoreDialog sheet = new UserScoreDialog(userName, Integer.parseInt(userId));
            FragmentActivity actvt = adapter.activity;
            FragmentManager manager = (actvt != null ? actvt.getSupportFragmentManager() : null);

            // A null activity on the adapter makes this throw NullPointerException.
            Objects.requireNonNull(manager);
            sheet.show(manager, sheet.getTag());
        }

    }
}
