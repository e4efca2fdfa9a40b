/*
 * Bottom sheet that lists conversations from the Tencent IM SDK. onCreate makes a fresh PageState,
 * onCreateView inflates the layout and keeps the binding, and onViewCreated builds an empty
 * ConversationAdapter, attaches it to the list and requests one page of at most 100 conversations
 * from the PageState's next sequence. The result callback appends any returned list to the
 * adapter. Errors and progress only reach the interface's default handlers. The fields are filled
 * in that lifecycle order, so reading one earlier throws.
 */
package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.gift2.ConversationLoadCallback;
import app.gift2.PageState;
import app.room.ConversationAdapter;
import com.star.cosmo.room.databinding.RoomDialogMessageBinding;
import app.ui.callbacks.BindingInflater;
import ea.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the adapter, binding and paging state across the sheet's lifecycle callbacks.
 */
public final class MessageListDialog extends BottomSheetDialogFragment {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the sheet style from room resources before the dialog is built.
        setStyle(0, R.style.room_AppBottomSheet);
        // Created here so it exists before onViewCreated reads finished and nextSeq.
        this.conversationHelper = new PageState();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflate = BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_message, viewGroup, "inflate(inflater, R.layo\u2026essage, container, false)");
        RoomDialogMessageBinding it = (RoomDialogMessageBinding) inflate;
        this.binding = it;
        return it.d;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new empty adapter each time the view is created, so a recreated view starts with no
        // rows.
        this.adapter = new ConversationAdapter(new ArrayList());
        RoomDialogMessageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.rvList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvList");
        ConversationAdapter conversationAdapter = this.adapter;
        if (conversationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter is attached before any data arrives; rows appear as the callback appends
        // them.
        recyclerView.setAdapter(conversationAdapter);
        ConversationAdapter conversationAdapter2 = this.adapter;
        if (conversationAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Row clicks go to ItemClickListener, which is given this dialog.
        conversationAdapter2.setOnItemClickListener(new ItemClickListener(this));
        PageState helper = this.conversationHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConversationHelper");
            throw null;
        }
        IUIKitCallback iUIKitCallback = new IUIKitCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The SDK result arrives untyped and is cast to a List; a null list leaves the
                // adapter unchanged.
                List list2 = (List) obj;
                super.onSuccess(list2);
                com.blankj.utilcode.util.LogUtils.i(list2);
                if (list2 != null) {
                    ConversationAdapter conversationAdapter3 = MessageListDialog.this.adapter;
                    if (conversationAdapter3 != null) {
                        // Appends rather than replaces, so a second delivery adds after the
                        // existing rows.
                        conversationAdapter3.addData((Collection) list2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            }

            @Override
            public void onError(int i, String str, Object obj) {
                // The error is handed on to the default handler; nothing in this dialog reacts to
                // it.
                super.onError(i, str, (List) obj);
            }

            @Override
            public void onProgress(Object obj) {
                super.onProgress(obj);
            }

            @Override
            public void onError(String str, int i, String str2) {
                super.onError(str, i, str2);
            }
        };
        // When the PageState is already marked finished, no request is made and the list stays
        // empty.
        if (helper.finished) {
            return;
        }
        TUIConversationLog.i("ConversationHelper", "loadConversation startSeq " + helper.nextSeq + " loadCount 100");
        // Asks for up to 100 conversations from nextSeq. ConversationLoadCallback gets both the UI
        // callback above and the PageState.
        V2TIMManager.getConversationManager().getConversationList(helper.nextSeq, 100, new ConversationLoadCallback(iUIKitCallback, helper));
    }

    public static final int flags = 0;
    public ConversationAdapter adapter;
    public RoomDialogMessageBinding binding;
    /**
     * Paging state whose finished and nextSeq fields decide whether and where the load starts.
     */
    public PageState conversationHelper;
}
