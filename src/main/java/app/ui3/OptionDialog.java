/*
 * Bottom sheet that lists strings in a RecyclerView. The constructor inflates the list layout and
 * wires cancel. setOptions stores the list and attaches an adapter, and every row click goes
 * through select. setOptions keeps a reference to the caller's list rather than its own copy.
 */
package app.ui3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import cn.renbetia.melody.R;

/**
 * A bottom sheet of text options and a cancel row. A tap on an option dismisses the sheet, then
 * hands its position and the whole list to listener; cancel only dismisses.
 */
public final class OptionDialog extends BottomSheetDialog {
    /**
     * Null until setOptions runs. The adapter reads this field directly on every bind and count.
     */
    public List<String> options;
    /**
     * Optional; select skips it when it is null.
     */
    public OptionSelectListener listener;

    public interface OptionSelectListener {
        void onOptionSelected(int position, List<String> options);
    }

    public OptionDialog(Context context) {
        super(context);
        // Inflated with no parent, since setContentView places it in the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_bottom_list, null, false);
        setContentView(view);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public final void setOptions(List<String> options) {
        this.options = options;
        // The lookup only finds the list after setContentView has run in the constructor.
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // Each call makes a new layout manager and adapter, so calling it again replaces both.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new OptionAdapter());
    }

    private void select(int position) {
        // Dismissing first means the listener runs with the sheet already closing.
        dismiss();
        if (listener != null) {
            listener.onOptionSelected(position, options);
        }
    }

    private final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent supplies layout params, and false leaves attaching to the RecyclerView.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_dialog_bottom_list_item, parent, false);
            // An empty anonymous subclass, because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.text_view)).setText(options.get(position));
            // The divider is hidden under the last option only.
            holder.itemView.findViewById(R.id.v_line).setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
            // The position is read at click time, not bind time, so it follows moved rows; it is
            // NO_POSITION (-1) when the row is gone.
            holder.itemView.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // With three options, rows 0 to 2 are bound and only row 2 hides its divider.
            return options.size();
        }
    }
}
