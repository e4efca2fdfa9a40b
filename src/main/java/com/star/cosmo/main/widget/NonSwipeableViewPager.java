/*
 * A ViewPager whose touch paging can be turned off. While swipeEnabled is false, both touch hooks
 * return false without reaching ViewPager, so the pager never intercepts or consumes a drag and
 * child views keep the events.
 */
package com.star.cosmo.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * 可控制滑动的ViewPager
 * 支持实时开启/关闭左右滑动
 */
public final class NonSwipeableViewPager extends ViewPager
{
	/**
	 * The only constructor takes attributes, matching inflation from XML.
	 */
	public NonSwipeableViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		Intrinsics.checkNotNull(context);
	}
	public boolean swipeEnabled;
	{
		// Runs after the ViewPager constructor returns, so paging starts enabled.
		this.swipeEnabled=true;
	}

	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		Intrinsics.checkNotNullParameter(event,"event");
		return swipeEnabled && super.onInterceptTouchEvent(event);
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		Intrinsics.checkNotNullParameter(event,"event");
		return swipeEnabled && super.onTouchEvent(event);
	}

	/**
	 * Takes effect from the next touch event; page changes made from code never pass through the
	 * touch hooks and are not affected.
	 */
	public final void setSwipeEnabled(boolean newValue)
	{
		swipeEnabled = newValue;
	}

}
