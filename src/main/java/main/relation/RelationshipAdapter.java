/*
 * Binds Relationships.Relationship entries into main_my_relationship_item rows. Each bind first
 * fills the parts every row shares: a remaining-time label built from expire_time, the total days,
 * the gender and age label, the nickname, the intimacy value, and an avatar that opens the user's
 * home page. It then styles the row by relation_id. Ids 1 to 5 each get their own colour for the
 * avatar stroke, tag and day texts, plus their own background and checked icon; status 0 shows the
 * shared unchecked icon instead. Other ids leave the styling untouched.
 */
package main.relation;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.RoundedTextView;
import com.star.cosmo.main.bean.Relationships;
import com.star.cosmo.main.user.RelationshipItemHandler;

import app.dialog2.ImageBinder;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RelationshipAdapter extends BaseQuickAdapter {
    public final Function1<? super Relationships.Relationship, Unit> onItemClick;

    /**
     * The handler is assigned to a Function1 over a relationship, so RelationshipItemHandler must
     * implement that interface.
     */
    public RelationshipAdapter(ArrayList arrayList, RelationshipItemHandler relationshipItemHandler) {
        super(R.layout.main_my_relationship_item, arrayList);
        this.onItemClick = relationshipItemHandler;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        Relationships.Relationship relationship = (Relationships.Relationship) obj;
        ShapeableImageView shapeableImageView = (ShapeableImageView) baseViewHolder.getView(R.id.iv_avatar);
        TextView nameView = (TextView) baseViewHolder.getView(R.id.tv_name);
        GenderLevelLabel genderLevelLabel = (GenderLevelLabel) baseViewHolder.getView(R.id.gl_label);
        ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.cl_relation_root);
        RoundedTextView roundedTextView = (RoundedTextView) baseViewHolder.getView(R.id.tv_relation_name);
        TextView daysView = (TextView) baseViewHolder.getView(R.id.tv_days);
        TextView totalDaysView = (TextView) baseViewHolder.getView(R.id.tv_total_days);
        TextView valuesView = (TextView) baseViewHolder.getView(R.id.tv_values);
        ImageView checkView = (ImageView) baseViewHolder.getView(R.id.iv_check);
        // expire_time is compared, as seconds, against the device clock.
        long expire_time = relationship.getExpire_time();
        // remaining time in seconds
        long remaining = expire_time - (System.currentTimeMillis() / 1000);
        String str = "";
        // A negative remainder leaves str empty, so the label shows only the prefix; exactly zero
        // still takes this branch and gives 0 seconds.
        if (remaining >= 0) {
            long secondsPerDay = 86400;
            long days = remaining / secondsPerDay;
            long dayRemainder = remaining % secondsPerDay;
            long secondsPerHour = 3600;
            long hours = dayRemainder / secondsPerHour;
            // Taking remaining modulo 3600 equals taking dayRemainder modulo 3600, since a day is
            // a whole number of hours.
            long hourRemainder = remaining % secondsPerHour;
            // Example: remaining 3725 gives days 0, dayRemainder 3725, hours 1, hourRemainder 125,
            // minutes 2 and seconds 5.
            int minutes = (int) (hourRemainder / 60);
            long seconds = remaining % 60;
            // Under a day, only the largest non-zero unit is shown: the 3725 example prints 1
            // hour, 150 s prints 2 minutes, and 45 s prints 45 seconds.
            if (days < 1) {
                StringBuilder sb = new StringBuilder();
                if (hours >= 1) {
                    sb.append(hours);
                    str = " 小时";
                } else {
                    if (minutes >= 1) {
                        sb.append(minutes);
                        str = " 分钟";
                    } else {
                        sb.append(seconds);
                        str = " 秒";
                    }
                }
                // str now holds the unit suffix, which is appended after the number already in sb.
                sb.append(str);
                str = sb.toString();
            } else {
                // From one day up, whole days are shown, truncated so that 1.9 days shows 1,
                // unless the expiry is past the 2099 cutoff.
                Calendar calendar = Calendar.getInstance();
                // Only the year is set, so the cutoff is the current month, day and time moved
                // to 2099, not the start of that year.
                calendar.set(Calendar.YEAR, 2099);
                // Divided down to seconds to match expire_time's unit.
                long timeInMillis = calendar.getTimeInMillis() / 1000;
                // an expiry beyond the year 2099 counts as permanent
                if (expire_time > timeInMillis) {
                    str = "永久";
                } else {
                    // Example: remaining 180000 s gives days 2, shown as 2 followed by the day
                    // suffix.
                    str = LongFormatter.format(days).append(" 天").toString();
                }
            }
        }
        // The prefix is always added, even to the empty string of an already expired entry.
        daysView.setText("剩余" + str);
        // Total days comes straight from the data and does not depend on the remaining-time
        // computation above.
        totalDaysView.setText(relationship.getDays() + "天");
        // resetLabels receives the raw sex and age values; GenderLevelLabel decides how they are
        // shown.
        genderLevelLabel.resetLabels(relationship.getSex(), relationship.getAge());
        nameView.setText(relationship.getNickname());
        // Intimacy is shown as-is after a fixed prefix.
        valuesView.setText("亲密值:" + relationship.getIntimacy());
        int relation_id = relationship.getRelation_id();
        String relation_name = relationship.getRelation_name();
        String avatar = relationship.getAvatar();
        int status = relationship.getStatus();
        int user_id = relationship.getUser_id();
        // The avatar request uses Coil's plain target, unlike the check icons below, which go
        // through ImageBinder.load.
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(shapeableImageView.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(shapeableImageView.getContext());
        imageRequestBuilder.data(avatar);
        imageRequestBuilder.target(shapeableImageView);
        imageLoader.enqueue(imageRequestBuilder.build());
        // A new listener on each bind captures this row's user_id, so a recycled view opens the
        // right user's page.
        shapeableImageView.setOnClickListener(new UserHomeClickListener(user_id));
        // Ids 1 to 5 follow one pattern: the same colour on the stroke, the tag background and
        // both day texts; the shared unchecked icon when status is 0, otherwise an id-specific
        // check icon; and an id-specific background.
        if (relation_id == 1) {
            // Id 1 takes the couple check icon and background.
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(-1088590));
            roundedTextView.setBackgroundColor(-1088590);
            roundedTextView.setText(relation_name);
            daysView.setTextColor(-1088590);
            totalDaysView.setTextColor(-1088590);
            // Only status 0 counts as unchecked; any other value, including a negative one, shows
            // the checked icon.
            if (status == 0) {
                Integer icon = R.mipmap.main_relationship_uncheck;
                coil.ImageLoader checkLoader = coil.Coil.imageLoader(checkView.getContext());
                coil.request.ImageRequest.Builder checkRequestBuilder = new coil.request.ImageRequest.Builder(checkView.getContext());
                checkRequestBuilder.data(icon);
                ImageBinder.load(checkRequestBuilder, checkView, checkLoader);
            } else {
                Integer icon = R.mipmap.main_relationship_couple_check;
                coil.ImageLoader checkLoader = coil.Coil.imageLoader(checkView.getContext());
                coil.request.ImageRequest.Builder checkRequestBuilder = new coil.request.ImageRequest.Builder(checkView.getContext());
                checkRequestBuilder.data(icon);
                ImageBinder.load(checkRequestBuilder, checkView, checkLoader);
            }
            constraintLayout.setBackgroundResource(R.mipmap.main_relationship_couple_bg);
        } else if (relation_id == 2) {
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(-9921551));
            roundedTextView.setBackgroundColor(-9921551);
            roundedTextView.setText(relation_name);
            daysView.setTextColor(-9921551);
            totalDaysView.setTextColor(-9921551);
            if (status == 0) {
                Integer icon = R.mipmap.main_relationship_uncheck;
                coil.ImageLoader checkLoader = coil.Coil.imageLoader(checkView.getContext());
                coil.request.ImageRequest.Builder checkRequestBuilder = new coil.request.ImageRequest.Builder(checkView.getContext());
                checkRequestBuilder.data(icon);
                ImageBinder.load(checkRequestBuilder, checkView, checkLoader);
            } else {
                Integer icon = R.mipmap.main_relationship_confidant_check;
                coil.ImageLoader checkLoader = coil.Coil.imageLoader(checkView.getContext());
                coil.request.ImageRequest.Builder checkRequestBuilder = new coil.request.ImageRequest.Builder(checkView.getContext());
                checkRequestBuilder.data(icon);
                ImageBinder.load(checkRequestBuilder, checkView, checkLoader);
            }
            constraintLayout.setBackgroundResource(R.mipmap.main_relationship_confidant_bg);
        } else if (relation_id == 3) {
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(-7633409));
            roundedTextView.setBackgroundColor(-7633409);
            daysView.setTextColor(-7633409);
            totalDaysView.setTextColor(-7633409);
            roundedTextView.setText(relation_name);
            if (status == 0) {
                Integer icon = R.mipmap.main_relationship_uncheck;
                coil.ImageLoader checkLoader = coil.Coil.imageLoader(checkView.getContext());
                coil.request.ImageRequest.Builder checkRequestBuilder = new coil.request.ImageRequest.Builder(checkView.getContext());
                checkRequestBuilder.data(icon);
                ImageBinder.load(checkRequestBuilder, checkView, checkLoader);
            } else {
                Integer icon = R.mipmap.main_relationship_bestie_check;
                coil.ImageLoader checkLoader = coil.Coil.imageLoader(checkView.getContext());
                coil.request.ImageRequest.Builder checkRequestBuilder = new coil.request.ImageRequest.Builder(checkView.getContext());
                checkRequestBuilder.data(icon);
                ImageBinder.load(checkRequestBuilder, checkView, checkLoader);
            }
            constraintLayout.setBackgroundResource(R.mipmap.main_relationship_bestie_bg);
        } else if (relation_id != 4) {
            if (relation_id != 5) {
                // Ids outside 1 to 5 return after the shared fields are set, so this bind applies
                // no colour, tag text, check icon or background.
                return;
            }
            // Id 5 uses the mentor resources.
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(-25272));
            roundedTextView.setBackgroundColor(-25272);
            daysView.setTextColor(-25272);
            totalDaysView.setTextColor(-25272);
            roundedTextView.setText(relation_name);
            if (status == 0) {
                Integer icon = R.mipmap.main_relationship_uncheck;
                coil.ImageLoader checkLoader = coil.Coil.imageLoader(checkView.getContext());
                coil.request.ImageRequest.Builder checkRequestBuilder = new coil.request.ImageRequest.Builder(checkView.getContext());
                checkRequestBuilder.data(icon);
                ImageBinder.load(checkRequestBuilder, checkView, checkLoader);
            } else {
                Integer icon = R.mipmap.main_relationship_mentor_check;
                coil.ImageLoader checkLoader = coil.Coil.imageLoader(checkView.getContext());
                coil.request.ImageRequest.Builder checkRequestBuilder = new coil.request.ImageRequest.Builder(checkView.getContext());
                checkRequestBuilder.data(icon);
                ImageBinder.load(checkRequestBuilder, checkView, checkLoader);
            }
            constraintLayout.setBackgroundResource(R.mipmap.main_relationship_mentor_bg);
        } else {
            // Id 4 uses the bro resources.
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(-12010541));
            roundedTextView.setBackgroundColor(-12010541);
            daysView.setTextColor(-12010541);
            totalDaysView.setTextColor(-12010541);
            roundedTextView.setText(relation_name);
            if (status == 0) {
                Integer icon = R.mipmap.main_relationship_uncheck;
                coil.ImageLoader checkLoader = coil.Coil.imageLoader(checkView.getContext());
                coil.request.ImageRequest.Builder checkRequestBuilder = new coil.request.ImageRequest.Builder(checkView.getContext());
                checkRequestBuilder.data(icon);
                ImageBinder.load(checkRequestBuilder, checkView, checkLoader);
            } else {
                Integer icon = R.mipmap.main_relationship_bro_check;
                coil.ImageLoader checkLoader = coil.Coil.imageLoader(checkView.getContext());
                coil.request.ImageRequest.Builder checkRequestBuilder = new coil.request.ImageRequest.Builder(checkView.getContext());
                checkRequestBuilder.data(icon);
                ImageBinder.load(checkRequestBuilder, checkView, checkLoader);
            }
            constraintLayout.setBackgroundResource(R.mipmap.main_relationship_bro_bg);
        }
    }
}
