/*
 * Live filter for the guild search screen. After each edit it rebuilds the activity's guilds list
 * from the static cachedGuilds, refreshes guildSquareAdapter, and toggles the state layout between
 * content and empty. GuildSearchItemClick reads the same guilds list, so the positions it receives
 * index these filtered results.
 */
package mine.settings.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import databinding.GuildSearchBinding;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.ui.settings.GuildSearchActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GuildSearchWatcher implements TextWatcher {
    public final GuildSearchActivity activity;

    public GuildSearchWatcher(GuildSearchActivity guildSearchActivity) {
        this.activity = guildSearchActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        String query = String.valueOf(editable);
        int index = GuildSearchActivity.selectedIndex;
        GuildSearchActivity activity = this.activity;
        ArrayList<GuildItem> guilds = activity.guilds;
        // An empty query empties the list and shows the content state, not the empty state.
        if (query.length() == 0) {
            StateLayout stateLayout = ((GuildSearchBinding) activity.getMBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
            stateLayout.showContent(null);
            guilds.clear();
            RecyclerView.Adapter<?> adapter = activity.guildSquareAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
        } else {
            guilds.clear();
            List<GuildItem> cachedGuilds = GuildSearchActivity.cachedGuilds;
            // Throws if cachedGuilds is still null when a non-empty query arrives.
            Intrinsics.checkNotNull(cachedGuilds);
            for (GuildItem guildItem : cachedGuilds) {
                // Only a case-sensitive prefix of getUserNumber is matched, with no duplicate
                // check; for example, query 30 matches 3005 but not 1300.
                if (kotlin.text.StringsKt.startsWith(String.valueOf(guildItem.getUserNumber()), query, false)) {
                    guilds.add(guildItem);
                }
            }
            RecyclerView.Adapter<?> adapter = activity.guildSquareAdapter;
            // Throws if guildSquareAdapter has not been assigned before the first edit.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
            boolean empty = guilds.isEmpty();
            StateLayout stateLayout = ((GuildSearchBinding) activity.getMBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
            // The state is chosen after the adapter refresh, so the empty view appears only when
            // no cached guild matched.
            if (empty) {
                stateLayout.showEmpty(null);
            } else {
                stateLayout.showContent(null);
            }
        }
    }
}
