/*
 * Binds MyPrettyNumberData items into a grid cell that shows the number, a validity span, a fixed
 * action label and active or inactive artwork. convert computes the span from the item's start and
 * end times, which are in seconds, and picks the background images from isActived.
 * onCreateViewHolder sets the label that is the same for every row. The buyPanel view is
 * registered for child clicks, so the hosting fragment's item-child listener receives taps on it.
 */
package business.prettynumber;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.MyPrettyNumberData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import module.AdapterExtension;
import util.DateFormatUtils;

public final class PrettyNumberAdapter extends BaseQuickAdapter implements AdapterExtension {
    public PrettyNumberAdapter() {
        super(R.layout.business_beautiful_number_recyclerview_item);
        addChildClickViewIds(R.id.buyPanel);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        MyPrettyNumberData myPrettyNumberData = (MyPrettyNumberData) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(myPrettyNumberData, "item");
        ((TextView) baseViewHolder.getView(R.id.goods)).setText(String.valueOf(myPrettyNumberData.getNumber()));
        TextView expireView = (TextView) baseViewHolder.getView(R.id.goodsExpireDay);
        long endTime = myPrettyNumberData.getEndTime();
        long millisPerSecond = 1000;
        // Start and end times are both scaled from seconds to milliseconds before they are
        // subtracted.
        long startMillis = myPrettyNumberData.getStartTime() * millisPerSecond;
        ThreadLocal formatThreadLocal = DateFormatUtils.formatThreadLocal;
        long span = endTime * millisPerSecond - startMillis;
        // The span between start and end is written with its two largest units
        int precision = Math.min(2, 5);
        // These labels line up index by index with unitMillis below.
        String[] units = {"\u5929", "\u5c0f\u65f6", "\u5206\u949f", "\u79d2", "\u6beb\u79d2"};
        String timeSpan;
        if (span == 0L) {
            // With precision 2, a zero span is shown as 0 followed by the label at index 1, the
            // hour unit.
            timeSpan = "0" + units[precision - 1];
        } else {
            StringBuilder builder = new StringBuilder();
            // A negative span, where the end is before the start, gets a leading minus and is then
            // formatted by its magnitude.
            if (span < 0L) {
                builder.append("-");
                span = -span;
            }
            int[] unitMillis = {86400000, 3600000, 60000, 1000, 1};
            for (int i = 0; i < precision; i++) {
                long unit = unitMillis[i];
                if (span >= unit) {
                    long count = span / unit;
                    span -= unit * count;
                    builder.append(count);
                    builder.append(units[i]);
                }
            }
            timeSpan = builder.toString();
        }
        Intrinsics.checkNotNullExpressionValue(timeSpan, "getFitTimeSpan(\n        …,\n            2\n        )");
        expireView.setText(timeSpan);
        ((TextView) baseViewHolder.getView(R.id.price)).setTextColor(Color.parseColor("#FFFF4A7F"));
        ((TextView) baseViewHolder.getView(R.id.goodsExpireDay)).setTextColor(Color.parseColor("#FFFF9DB2"));
        // Both branches set both backgrounds, so a recycled holder never keeps artwork from the
        // other state.
        if (myPrettyNumberData.isActived()) {
            baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_decoration_pink_bg_img);
            ((LinearLayoutCompat) baseViewHolder.getView(R.id.buyPanel)).setBackgroundResource(R.mipmap.business_decoration_use);
            return;
        }
        baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_decoration_pink_bg_unselect);
        ((LinearLayoutCompat) baseViewHolder.getView(R.id.buyPanel)).setBackgroundResource(R.mipmap.business_decoration_stop);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // This is done once per created holder rather than in convert, because the label and the
        // empty drawables are the same for every item.
        BaseViewHolder onCreateViewHolder = super.onCreateViewHolder(viewGroup, viewType);
        ((TextView) onCreateViewHolder.getView(R.id.price)).setText("\u7acb\u5373\u4f7f\u7528");
        ((TextView) onCreateViewHolder.getView(R.id.price)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        return onCreateViewHolder;
    }
}
