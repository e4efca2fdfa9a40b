/*
 * Stand-in for iielse imageviewer's ImageViewerDialogFragment (com.github.iielse.imageviewer), a viewer
 * library no registry here serves: a full-screen dialog showing one item at a time, the opened one
 * first; a tap on its left or right third shows the item before or after, a tap in the middle closes it.
 */
package com.github.iielse.imageviewer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.core.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * setUp must run before the view is made. It fills items with the earlier items, then the opened
 * ones, then the later ones, and sets current to the first opened item; for example, two earlier
 * items give current 2. The view then shows that item.
 */
public class ImageViewerDialogFragment extends DialogFragment {

    public static class Factory {
        public ImageViewerDialogFragment build() {
            return new ImageViewerDialogFragment();
        }
    }

    private final List<Photo> items = new ArrayList<>();
    private ImageLoader loader;
    private Transformer transformer;
    private ImageView imageView;
    private int current;

    void setUp(ImageLoader loader, DataProvider dataProvider, Transformer transformer) {
        this.loader = loader;
        this.transformer = transformer;
        items.clear();
        List<Photo> initial = dataProvider.loadInitial();
        if (!initial.isEmpty()) {
            long key = initial.get(0).id();
            items.addAll(dataProvider.loadBefore(key));
            current = items.size();
            items.addAll(initial);
            items.addAll(dataProvider.loadAfter(initial.get(initial.size() - 1).id()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new ImageView(inflater.getContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Taps on the left and right thirds move between items here, whereas the library's viewer
        // pages with swipes.
        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float third = v.getWidth() / 3f;
                if (event.getX() < third && current > 0) {
                    showItem(current - 1);
                } else if (event.getX() > 2 * third && current < items.size() - 1) {
                    showItem(current + 1);
                } else if (event.getX() >= third && event.getX() <= 2 * third) {
                    dismiss();
                }
            }
            return true;
        });
        if (loader == null) {
            dismiss();
        } else if (!items.isEmpty()) {
            showItem(current);
        }
        return imageView;
    }

    private void showItem(int index) {
        current = index;
        Photo photo = items.get(index);
        ImageView source = transformer == null ? null : transformer.getView(photo.id());
        imageView.setImageDrawable(source == null ? null : source.getDrawable());
        loader.load(imageView, photo);
    }
}
