/*
 * A transparent bottom sheet that lists a room's orders in pages. onCreate builds the loading
 * helper and sets the theme, onCreateView inflates the layout, and onViewCreated attaches the
 * adapter, wires the click handlers, loads page one and registers load-more. loadOrders clears the
 * adapter and resets page to 1 before LoadOrdersCoroutine fetches; ReloadListener increments page
 * and fetches again for later pages. DismissAndRefresh reads commonDialog, which must be assigned
 * before it runs.
 */
package app.room.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.room.OrderListAdapter;
import app.room.databinding.OrderListBinding;
import app.dialog2.ConfirmDialog;
import app.ui.ClickDispatcher;
import app.ui.callbacks.GuildListLoader;
import app.ui.callbacks.OpenBoxAnimatedCoroutine;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

import room.dialog.RoomCommonRepository;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;

public final class OrderListDialog extends BottomSheetDialogFragment {
    public static final int STYLE_NORMAL = 0;
    /**
     * Read by DismissAndRefresh, which throws if this is still unset.
     */
    public ConfirmDialog commonDialog;
    public OrderListBinding binding;
    public RoomCommonRepository loadingHelper;
    public final RoomInfoBean room;
    /**
     * Starts with an empty list; loadOrders clears the adapter's data in place rather than giving
     * it a new list.
     */
    public final OrderListAdapter adapter = new OrderListAdapter(new ArrayList());
    /**
     * One-based page number shared with ReloadListener, which increments it before each further
     * fetch; after two load-more calls it is 3.
     */
    public int page = 1;

    public OrderListDialog(RoomInfoBean roomInfoBean) {
        this.room = roomInfoBean;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.loadingHelper = new RoomCommonRepository(context);
        setStyle(0, R.style.room_transparent_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        OrderListBinding inflated = (OrderListBinding) OpenBoxAnimatedCoroutine.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_order_list, viewGroup, "inflate(inflater, R.layo…r_list, container, false)");
        this.binding = inflated;
        return inflated.d;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        OrderListBinding orderListBinding = this.binding;
        if (orderListBinding != null) {
            // ClickDispatcher and GuildListLoader are shared handlers whose behaviour is selected
            // by the int passed with the owner.
            orderListBinding.confirmButton.setOnClickListener(new ClickDispatcher(this, 4));
            OrderListBinding listBinding = this.binding;
            if (listBinding != null) {
                RecyclerView recyclerView = listBinding.recyclerView;
                OrderListAdapter orderListAdapter = this.adapter;
                recyclerView.setAdapter(orderListAdapter);
                orderListAdapter.setOnItemClickListener(new GuildListLoader(this, 4));
                // The first page is requested before load-more is registered, so the initial fetch
                // comes from loadOrders, not from the load-more listener.
                loadOrders();
                orderListAdapter.getLoadMoreModule().setOnLoadMoreListener(new ReloadListener(this, 0));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void loadOrders() {
        // Clearing and resetting together mean earlier rows do not remain, and ReloadListener's
        // next increment lands on page 2.
        this.adapter.getData().clear();
        this.page = 1;
        // The room id is read at launch, and the lifecycle scope cancels the fetch if the fragment
        // is destroyed.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadOrdersCoroutine(this, this.room.getRoom_id(), null));
    }
}
