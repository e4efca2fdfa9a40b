/*
 * Bottom sheet that lists relation options from a list of CpConfBean items. The items given to the
 * constructor are copied into a RelationAdapter on the sheet's RecyclerView, and item clicks go to
 * an AdapterClickListener that receives this dialog. The onItemSelected callback is held in a
 * public final field next to the items, ready for code that reacts to a selection.
 */
package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.adapter.RelationAdapter;
import app.home.AdapterClickListener;
import app.room.databinding.RecyclerListBaseBinding;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.CpConfBean;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.ui.callbacks.BindingInflater;
import kotlin.jvm.internal.Intrinsics;

public final class RelationSelectDialog extends BottomSheetDialogFragment {

    public static final int INIT_FLAG = 0;

    public RecyclerListBaseBinding binding;
    public final List<CpConfBean.CpConfBeanItem> items;
    public final kotlin.jvm.functions.Function1<? super CpConfBean.CpConfBeanItem, kotlin.Unit> onItemSelected;

    /**
     * Items and callback live only in fields, not in arguments; the MicRelationItemSelected passed
     * in is stored as a Function1 taking one CpConfBeanItem.
     */
    public RelationSelectDialog(List items, MicRelationItemSelected onItemSelected) {
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL; the theme is set in onCreate so it applies before the sheet's
        // dialog is created.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflate = BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_relation_select_popup, container, "inflate(inflater, R.layo…_popup, container, false)");
        RecyclerListBaseBinding recyclerListBaseBinding = (RecyclerListBaseBinding) inflate;
        this.binding = recyclerListBaseBinding;
        return recyclerListBaseBinding.d;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // toMutableList gives the adapter its own copy, so changes made through the adapter leave
        // the items field unchanged.
        com.chad.library.adapter.base.BaseQuickAdapter<CpConfBean.CpConfBeanItem, BaseViewHolder> baseAdapter = new RelationAdapter(CollectionsKt.toMutableList((Collection) this.items));
        RecyclerListBaseBinding recyclerListBaseBinding = this.binding;
        if (recyclerListBaseBinding != null) {
            recyclerListBaseBinding.recyclerView.setAdapter(baseAdapter);
            // The listener is attached to the same adapter instance that was just set on the list.
            baseAdapter.setOnItemClickListener(new AdapterClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
