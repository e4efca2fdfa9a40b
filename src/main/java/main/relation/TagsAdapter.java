/*
 * Binds each String item into the tv_text view of a main_tags_item_view row; rows get no click
 * handling.
 */
package main.relation;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public final class TagsAdapter extends BaseQuickAdapter {
    public TagsAdapter(ArrayList arrayList) {
        super(R.layout.main_tags_item_view, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Items must be Strings; anything else throws ClassCastException here.
        String str = (String) obj;
        ((TextView) baseViewHolder.getView(R.id.tv_text)).setText(str);
    }
}
