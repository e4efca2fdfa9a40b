/*
 * Stand-in for StateLayout (com.drake.statelayout), a library no registry here serves: a FrameLayout
 * that shows its content, or an empty, error or loading view in its place. The state views are the
 * layouts given by setEmptyLayout/setErrorLayout/setLoadingLayout or the app:empty_layout,
 * app:error_layout, app:loading_layout attributes, else the app's common_layout_empty/_error/_loading
 * when it has them, else a plain text line. onEmpty/onError/onLoading blocks run on the state view,
 * with the tag given to show*, each time that state is shown.
 */
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class StateLayout extends FrameLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final Map<Status, Integer> layouts = new EnumMap<>(Status.class);
    private final Map<Status, View> views = new EnumMap<>(Status.class);
    private final Map<Status, Function2<? super View, Object, Unit>> blocks = new EnumMap<>(Status.class);
    private Status status = Status.CONTENT;
    private View content;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            layouts.put(Status.EMPTY, attrs.getAttributeResourceValue(APP_NS, "empty_layout", 0));
            layouts.put(Status.ERROR, attrs.getAttributeResourceValue(APP_NS, "error_layout", 0));
            layouts.put(Status.LOADING, attrs.getAttributeResourceValue(APP_NS, "loading_layout", 0));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (content == null && getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    public Status getStatus() {
        return status;
    }

    public void setEmptyLayout(int layoutId) {
        setLayout(Status.EMPTY, layoutId);
    }

    public void setErrorLayout(int layoutId) {
        setLayout(Status.ERROR, layoutId);
    }

    public void setLoadingLayout(int layoutId) {
        setLayout(Status.LOADING, layoutId);
    }

    private void setLayout(Status state, int layoutId) {
        View old = views.remove(state);
        if (old != null) {
            removeView(old);
        }
        layouts.put(state, layoutId);
        if (status == state) {
            show(state, null);
        }
    }

    public StateLayout onEmpty(Function2<? super View, Object, Unit> block) {
        blocks.put(Status.EMPTY, block);
        return this;
    }

    public StateLayout onError(Function2<? super View, Object, Unit> block) {
        blocks.put(Status.ERROR, block);
        return this;
    }

    public StateLayout onLoading(Function2<? super View, Object, Unit> block) {
        blocks.put(Status.LOADING, block);
        return this;
    }

    public void showContent() {
        showContent(null);
    }

    public void showContent(Object tag) {
        show(Status.CONTENT, tag);
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(Object tag) {
        show(Status.EMPTY, tag);
    }

    public void showError() {
        showError(null);
    }

    public void showError(Object tag) {
        show(Status.ERROR, tag);
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(Object tag) {
        show(Status.LOADING, tag);
    }

    private void show(Status state, Object tag) {
        if (content == null && getChildCount() > 0 && !views.containsValue(getChildAt(0))) {
            content = getChildAt(0);
        }
        status = state;
        View shown = state == Status.CONTENT ? content : stateView(state);
        if (content != null) {
            content.setVisibility(state == Status.CONTENT ? VISIBLE : GONE);
        }
        for (View view : views.values()) {
            view.setVisibility(view == shown ? VISIBLE : GONE);
        }
        Function2<? super View, Object, Unit> block = blocks.get(state);
        if (block != null && shown != null) {
            block.invoke(shown, tag);
        }
    }

    private View stateView(Status state) {
        View view = views.get(state);
        if (view != null) {
            return view;
        }
        Integer layoutId = layouts.get(state);
        int id = layoutId == null ? 0 : layoutId;
        if (id == 0) {
            id = getResources().getIdentifier("common_layout_" + state.name().toLowerCase(), "layout",
                    getContext().getPackageName());
        }
        if (id != 0) {
            view = LayoutInflater.from(getContext()).inflate(id, this, false);
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(state == Status.LOADING ? "加载中…" : state == Status.EMPTY ? "暂无数据" : "加载失败");
            view = text;
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        views.put(state, view);
        return view;
    }
}
