package app.moments.ui;

import android.view.View;

import com.star.cosmo.mine.ui.settings.GuildSearchActivity;

/**
 * Shared click listener; kind selects the branch and target must match that branch's cast. Kind 2 is the guild
 * search's toolbar back. Any other kind (GameSingingDialog passes 3, RoomConfigDialog 4) does nothing.
 */
public final class ComposeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ComposeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((GuildSearchActivity) target).onBackPressed();
                return;
            default:
        }
    }
}
