/*
 * Runs one deferred action selected by kind, with target cast to the type that case expects, so a
 * mismatched pair throws ClassCastException when run. Kind 0 clicks the login screen's
 * password-login view, and 1 passes target to the static method z of f_2. Kind 2 refreshes the
 * apply-list fragment from SeatApplyManager's entry 3. Any other value configures the
 * RoomManager's engine and then enters the room.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.account.ui.account.LoginActivity;

import java.util.ArrayList;
import java.util.Collection;

import com.valtedor.account.databinding.ActivityLoginBinding;
import app.gift2.RoomEngine;
import com.star.cosmo.room.utils.RoomManager;
import app.gift2.SeatApplyManager;
import app.room.databinding.RecyclerBaseBinding;
import com.star.cosmo.mine.ui.guild.ApplyListFragment;
import com.star.cosmo.common.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                BaseActivity activity = (LoginActivity) obj;
                int state = LoginActivity.DEFAULT_STATE;
                // performClick runs the view's click handling as if the user had tapped it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityLoginBinding) activity.getMBinding()).passwordLogin.performClick();
                return;
            }
            case 1:
                com.google.android.exoplayer2.source.rtsp.f_2.z((com.google.android.exoplayer2.source.rtsp.f_2) obj);
                return;
            case 2: {
                ApplyListFragment fragment = (ApplyListFragment) obj;
                int state = ApplyListFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Copies entry 3 of applyLists into a new ArrayList, so later additions or
                // removals in the manager's list don't change what the adapter holds.
                ArrayList list = new ArrayList((Collection) SeatApplyManager.Companion.getInstance().applyLists.get(3));
                if (list.isEmpty()) {
                    RecyclerBaseBinding binding = fragment.binding;
                    if (binding == null) {
                        // binding and adapter are late-initialised, so running this before the
                        // fragment sets them throws here with the property's name.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 4 is View.INVISIBLE, so the content is hidden but keeps its layout space;
                    // the 0 below is View.VISIBLE.
                    binding.contentLayout.setVisibility(4);
                } else {
                    RecyclerBaseBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.contentLayout.setVisibility(0);
                    BaseQuickAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The adapter gets the copied list, then notifyDataSetChanged rebinds
                    // everything because no item-level change is reported.
                    adapter.setData$com_github_CymChad_brvah(list);
                    RecyclerView.Adapter listAdapter = fragment.adapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    listAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                RoomManager manager = (RoomManager) obj;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Configure runs before enterRoom, and each step is skipped when engine is null;
                // with no engine, only the log line runs.
                RoomEngine engine = manager.engine;
                if (engine != null) {
                    engine.configure(manager.engineConfig);
                }
                RoomEngine roomEngine = manager.engine;
                if (roomEngine != null) {
                    roomEngine.enterRoom(manager.enterParams);
                }
                Log.i("oooooo", "tryEnterRoom");
                return;
            }
        }
    }
}
