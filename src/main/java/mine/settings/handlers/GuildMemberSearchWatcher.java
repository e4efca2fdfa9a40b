/*
 * Live filter for the guild member search screen. After each edit it rebuilds the activity's
 * members list from the static cachedMembers, refreshes the adapter, and switches the state layout
 * between content and empty. The list is shared with the adapter, so it is cleared and refilled in
 * place before notifyDataSetChanged is called.
 */
package mine.settings.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GuildMemberSearchBinding;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GuildMemberSearchWatcher implements TextWatcher {
    public final GuildMemberSearchActivity activity;

    public GuildMemberSearchWatcher(GuildMemberSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the final text is used, so the before and during hooks are left empty.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        String query = String.valueOf(editable);
        List<GuildMemberInfo> cachedMembers = GuildMemberSearchActivity.cachedMembers;
        GuildMemberSearchActivity activity = this.activity;
        ArrayList<GuildMemberInfo> members = activity.members;
        // An empty query clears the results and shows the content state rather than the empty
        // state, so an empty box is not reported as having no matches.
        if (query.length() == 0) {
            StateLayout stateLayout = ((GuildMemberSearchBinding) activity.getMBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
            stateLayout.showContent(null);
            members.clear();
            RecyclerView.Adapter<?> adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
        } else {
            members.clear();
            List<GuildMemberInfo> byNumber = GuildMemberSearchActivity.cachedMembers;
            // Throws if cachedMembers has not been set yet, so the cache must be loaded before a
            // non-empty query arrives.
            Intrinsics.checkNotNull(byNumber);
            for (GuildMemberInfo guildMemberInfo : byNumber) {
                // First pass is a case-sensitive prefix match on the user number; for example,
                // query 12 matches 1234 but not 3120.
                if (kotlin.text.StringsKt.startsWith(String.valueOf(guildMemberInfo.getUserNumber()), query, false) && !members.contains(guildMemberInfo)) {
                    members.add(guildMemberInfo);
                }
            }
            List<GuildMemberInfo> byNickname = GuildMemberSearchActivity.cachedMembers;
            Intrinsics.checkNotNull(byNickname);
            for (GuildMemberInfo guildMemberInfo : byNickname) {
                // Second pass is a case-sensitive substring match on the nickname. The contains
                // check stops a member matched by both passes from being listed twice, and number
                // matches stay ahead of nickname matches.
                if (kotlin.text.StringsKt.contains(guildMemberInfo.getNickname(), query, false) && !members.contains(guildMemberInfo)) {
                    members.add(guildMemberInfo);
                }
            }
            RecyclerView.Adapter<?> adapter = activity.adapter;
            // Throws if the adapter property was never assigned before the watcher fires.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
            boolean empty = members.isEmpty();
            StateLayout stateLayout = ((GuildMemberSearchBinding) activity.getMBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
            if (empty) {
                stateLayout.showEmpty(null);
            } else {
                stateLayout.showContent(null);
            }
        }
    }
}
