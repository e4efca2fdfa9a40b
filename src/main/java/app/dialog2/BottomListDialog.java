/*
 * Shows a bottom sheet that lists the strings passed under the "items" argument, one row each, and
 * reports a tapped row's text to listener. onCreate reads the list. onCreateView builds a
 * RecyclerView with ItemAdapter over it and wires the cancel text. Each row's ItemClickHandler of
 * kind 0 calls listener.onItemSelected. The listener is a plain field that the caller sets and
 * onDetach clears, and a tap while it is null does nothing. Selecting a row only notifies the
 * listener; that path does not dismiss the sheet.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.renbetia.melody.R;

import app.ui2.ViewExtensionsKt;

import java.util.List;

public final class BottomListDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_ID = 0;
    public ItemSelectListener listener;
    /**
     * Set only in onCreate, and it must be non-null by the time onCreateView runs.
     */
    public List<String> itemList;

    public interface ItemSelectListener {
        void onItemSelected(String str);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // With no arguments bundle at all, itemList stays unset and onCreateView ends by throwing.
        // A bundle without "items" falls back to kotlin.collections.EmptyList.INSTANCE instead.
        if (arguments != null) {
            List stringArrayList = arguments.getStringArrayList("items");
            this.itemList = stringArrayList == null ? kotlin.collections.EmptyList.INSTANCE : stringArrayList;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.common_dialog_bottom_list, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.rv_list);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.rv_list)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<String> list = this.itemList;
        if (list != null) {
            recyclerView.setAdapter(new ItemAdapter(list));
            View findViewById2 = inflate.findViewById(R.id.tv_cancel);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_cancel)");
            ((TextView) findViewById2).setOnClickListener(new CancelClickHandler(this, 0));
            return inflate;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("itemList");
        throw null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // After detach, row taps reach no listener until a caller sets one again.
        this.listener = null;
    }

    /**
     * Binds one row per string in the list it is given. Each row shows its string, a divider view
     * and its own click handler carrying that string.
     */
    public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<String> items;

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView textView;
            public final View line;

            public ItemViewHolder(View view) {
                super(view);
                View findViewById = view.findViewById(R.id.text_view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.text_view)");
                this.textView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.v_line);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.v_line)");
                this.line = findViewById2;
            }
        }

        public ItemAdapter(List<String> list) {
            this.items = list;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // onCreateViewHolder only ever creates ItemViewHolder, so this cast holds for every
            // bound row.
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
            String str = this.items.get(i);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "item");
            itemViewHolder.textView.setText(str);
            // A new handler is made on each bind and captures this position's text, so a recycled
            // row view reports the item it now shows, not the one it held before.
            itemViewHolder.itemView.setOnClickListener(new ItemClickHandler(BottomListDialog.this, 0, str));
            // The divider is hidden under the last item only
            ViewExtensionsKt.setVisible(itemViewHolder.line, i != getItemCount() - 1);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Inflated with the parent for layout params but not attached, because RecyclerView
            // attaches row views itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common_dialog_bottom_list_item, viewGroup, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new ItemViewHolder(inflate);
        }
    }
}
