/*
 * Binds each bill to a list row showing a title, a signed diamond amount and the creation time,
 * and supports load-more paging. createTime is held in seconds and multiplied by 1000 for Date, so
 * 90 becomes 90000 ms before being formatted as yyyy-MM-dd HH:mm:ss.
 */
package app.wallet;

import android.content.res.ColorStateList;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.wallet.bean.Bill;

import util.DateFormatUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BillListAdapter extends BaseQuickAdapter<Bill, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    @Override
    public void convert(BaseViewHolder holder, Bill item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Genre 1 rows show a plus sign and get back the text colors saved under the subTitle tag;
        // every other genre shows a minus sign in white. The title uses the trade code description
        // when notes are null.
        if (item.getGenre() == 1) {
            ((TextView)holder.getView(R.id.title)).setText((CharSequence)String.valueOf(item.getNotes() == null ? item.getTradeCodeDesc() : item.getNotes()));
            ((TextView)holder.getView(R.id.subTitle)).setText((CharSequence)('+' + String.valueOf(item.getDiamond())));
            Object defaultColors = holder.getView(R.id.subTitle).getTag(R.id.subTitle);
            if (defaultColors instanceof ColorStateList) {
                ((TextView)holder.getView(R.id.subTitle)).setTextColor((ColorStateList)defaultColors);
            }
        }
        else {
            ((TextView)holder.getView(R.id.title)).setText((CharSequence)String.valueOf(item.getNotes() == null ? item.getTradeCodeDesc() : item.getNotes()));
            ((TextView)holder.getView(R.id.subTitle)).setText((CharSequence)('-' + String.valueOf(item.getDiamond())));
            // Rows are recycled, so the layout's original colors are saved only the first time a
            // view is bound as a debit. A later income bind on that view restores them, replacing
            // the white text left by the debit row.
            if (holder.getView(R.id.subTitle).getTag(R.id.subTitle) == null) {
                holder.getView(R.id.subTitle).setTag(R.id.subTitle, ((TextView)holder.getView(R.id.subTitle)).getTextColors());
            }
            ((TextView)holder.getView(R.id.subTitle)).setTextColor(-1);
        }
        ((TextView)holder.getView(R.id.content)).setText((CharSequence)DateFormatUtils.getSimpleFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getCreateTime() * 1000L)));
    }

    public BillListAdapter() {
        super(R.layout.wallet_recyclerview_item_bills, null);
    }
}
