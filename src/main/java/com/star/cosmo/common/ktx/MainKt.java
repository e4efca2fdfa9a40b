/*
 * Static, stateless helpers that take their receiver as the first parameter. They parse a
 * month-day string, split and join comma-separated image URLs, build a resource URI and fill a
 * ViewPager2 from a fixed list of fragments. They also copy objects, build default instances and
 * write JSON through GsonUtils.
 */
package com.star.cosmo.common.ktx;

import text.StringUtils;

import kotlin.collections.CollectionsKt;

import android.content.res.Resources;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;

import kotlin.jvm.internal.Intrinsics;



import kotlin.Pair;

public final class MainKt {

    /**
     * 从格式为MMdd的字符串中解析出月份和日，长度不足4时返回[0,0] <BR>
     */
    public static final Pair<Integer, Integer> birthday(java.lang.String $this$birthday) {
        // The first two characters become the month and everything from index 2 on becomes the
        // day, so "0315" gives (3, 15). Non-digit text makes Integer.parseInt throw
        // NumberFormatException.
        java.lang.String dateStr = $this$birthday;
        int month;
        int date;
        int length = dateStr.length();
        if (length >= 4) {
            java.lang.String monthStr = dateStr.substring(0, 2);
            month = Integer.parseInt(monthStr);
            java.lang.String substring = dateStr.substring(2);
            date = Integer.parseInt(substring);
            return new Pair<Integer, Integer>(Integer.valueOf(month), Integer.valueOf(date));
        } else {
            return new Pair<Integer, Integer>(Integer.valueOf(0), Integer.valueOf(0));
        }
    }

    /**
     * Returns a new mutable list on each call; empty input returns that empty list at once.
     */
    public static final ArrayList<java.lang.String> buildImageUrls(java.lang.String $this$buildImageUrls) {
        java.lang.String imageUrls = $this$buildImageUrls;
        ArrayList<java.lang.String> stringToBeSplit = new ArrayList<>();
        if (imageUrls.length() == 0) {
            return stringToBeSplit;
        }
        List splitUrls;
        // A comma wins over a pipe: if both appear, only commas split and pipes stay inside the
        // pieces. With neither separator, a lone value is kept only if it starts with "http"
        // (case-sensitive); otherwise the result is empty.
        if (kotlin.text.StringsKt.contains((CharSequence) imageUrls, (CharSequence) ",", false)) {
            splitUrls = kotlin.text.StringsKt.split(imageUrls, new java.lang.String[]{","}, false, 0);
        } else {
            if (kotlin.text.StringsKt.contains((CharSequence) imageUrls, (CharSequence) "|", false)) {
                splitUrls = kotlin.text.StringsKt.split(imageUrls, new java.lang.String[]{"|"}, false, 0);
            } else {
                if (kotlin.text.StringsKt.startsWith(imageUrls, "http", false)) {
                    splitUrls = CollectionsKt.listOf(imageUrls);
                } else {
                    splitUrls = kotlin.collections.CollectionsKt.emptyList();
                }
            }
        }
        if (!splitUrls.isEmpty()) {
            ArrayList destination = new ArrayList();
            for (java.lang.Object element : (java.lang.Iterable) splitUrls) {
                // 去掉空白项
                if ((kotlin.text.StringsKt.trim((CharSequence) element).toString().length() > 0 ? 1 : 0) != 0) {
                    // Kept pieces are added untrimmed, so "a.jpg, b.jpg" yields "a.jpg" and "
                    // b.jpg".
                    destination.add(element);
                }
            }
            stringToBeSplit.addAll(destination);
        }
        return stringToBeSplit;
    }

    /**
     * 把列表拼接成一个字符串，元素间加逗号，最后一个元素不加逗号 <BR>
     */
    public static final java.lang.String concatByComma(java.util.List<java.lang.String> $this$concatByComma) {
        StringBuffer stringBuffer = new StringBuffer();
        // For an empty list endIndex is -1, no loop runs and the result is an empty string; for
        // ["a", "b"] only "a" goes through the comma step.
        int endIndex = $this$concatByComma.size() - 1;
        ArrayList<java.lang.String> resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$concatByComma, 10));
        int index = 0;
        for (java.lang.String item : $this$concatByComma) {
            int nextIndex = index + 1;
            // Stops the int index from wrapping negative on an enormous list.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            java.lang.String element = item;
            if (index != endIndex) {
                element = StringUtils.concat(element, ",");
            }
            resultList.add(element);
            index = nextIndex;
        }
        for (java.lang.String str : resultList) {
            stringBuffer.append(str);
        }
        java.lang.String temp = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(temp, "stringBuffer.toString()");
        return temp;
    }

    public static final java.lang.String imageTranslateUri(android.content.Context $this$imageTranslateUri, int resId) {
        Resources resources = $this$imageTranslateUri.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        return Uri.parse(new StringBuilder().append("android.resource://").append(resources.getResourcePackageName(resId)).append('/').append(resources.getResourceTypeName(resId)).append('/').append(resources.getResourceEntryName(resId)).toString()).toString();
    }

    public static final ViewPager2 bindFragment(ViewPager2 $this$setupWithFragments, FragmentManager fm, Lifecycle lifecycle, java.util.List<? extends Fragment> fragments) {
        // Keeps every page alive off screen; ViewPager2 rejects a limit below 1, so an empty list
        // throws IllegalArgumentException here.
        $this$setupWithFragments.setOffscreenPageLimit(fragments.size());
        // The adapter reads the caller's list directly, so later changes to it change the item
        // count, and createFragment hands back the given instances rather than making new ones.
        FragmentStateAdapter adapter = new FragmentStateAdapter(fm, lifecycle) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        };
        $this$setupWithFragments.setAdapter(adapter);
        return $this$setupWithFragments;
    }

    /**
     * 通过JSON序列化再反序列化实现深拷贝 <BR>
     */
    public static final <T extends java.lang.Object> T deepClone(T clone) {
        // The copy uses the runtime class of clone, so a subclass comes back as that subclass;
        // clone must be non-null, and only what Gson serializes survives the round trip.
        java.lang.String json = GsonUtils.toJson(clone);
        return (T) GsonUtils.fromJson(json, clone.getClass());
    }

    public static final <T extends java.lang.Object> T orCreateNew(T value, java.lang.Class<T> cls) {
        if (value == null) {
            // A null value is replaced by what Gson builds from an empty JSON object of cls, so no
            // field takes a value from JSON.
            value = GsonUtils.getGson().fromJson("{}", cls);
        }
        return value;
    }

    public static final java.lang.String toJson(java.lang.Object $this$toJson) {
        String str;
        // A null receiver fails here with a NullPointerException before any serialization.
        Intrinsics.checkNotNullParameter($this$toJson, "<this>");
        str = GsonUtils.toJson($this$toJson);
        Intrinsics.checkNotNullExpressionValue(str, "toJson(this)");
        return str;
    }
}
