/*
 * A list adapter that shows each report reason string in the tv_text view of its row.
 */
package zf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import cn.renbetia.melody.R;

/** The report screen's reasons (ReportActivity), one common_item_report row a reason. */
public final class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportAdapter(List<String> reasons) {
        // The list passed in becomes the adapter's data.
        super(R.layout.common_item_report, reasons);
    }

    @Override
    protected void convert(BaseViewHolder holder, String reason) {
        // Each row shows only the reason's text.
        holder.setText(R.id.tv_text, reason);
    }
}
