/*
 * Custom tab view that inflates item_tab into itself and reads its icons, title, colors and
 * initial selected state from XML attributes. Setting isItemSelected swaps the icon and text
 * color, and imageModel shows the text and resizes the icon.
 */
package com.star.cosmo.main.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.star.cosmo.main.R

/**
 * 自定义tab控件
 */
class TabItemView : RelativeLayout {
    /**
     * These four are plain fields read only by the isItemSelected setter. Changing them later
     * shows nothing until isItemSelected is assigned again.
     */
    var selectedImageRes: Drawable?=null
    var unSelectedImageRes: Drawable?=null
    var selectColor=0
    var unSelectColor=0
    /**
     * Lazy, so the lookup runs on first use. That is after inflate in the constructor body; an
     * eager lookup during property initialization would find no child yet.
     */
    private val ivTab by lazy { findViewById<ImageView>(R.id.iv_tab) }
    private val tvTab by lazy { findViewById<TextView>(R.id.tv_tab) }

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Must come first, because the title and isItemSelected setters below touch the lazily
        // found child views.
        View.inflate(context, R.layout.item_tab, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TabItemView)
        selectedImageRes = typedArray.getDrawable(R.styleable.TabItemView_selectedImage)
        unSelectedImageRes = typedArray.getDrawable(R.styleable.TabItemView_unSelectedImage)
        // Assigning through the property runs its setter, so the text view shows the XML title
        // right away.
        title = typedArray.getString(R.styleable.TabItemView_titleText)
        // 颜色需在设置选中状态之前读取，否则初始文字颜色为0
        selectColor = typedArray.getColor(R.styleable.TabItemView_selectedColor, Color.BLACK)
        unSelectColor = typedArray.getColor(R.styleable.TabItemView_unSelectedColor, Color.BLACK)
        // The setter runs even for false, so the unselected icon and color are applied on
        // creation.
        isItemSelected = typedArray.getBoolean(R.styleable.TabItemView_isSelected, false)
        typedArray.recycle()
    }

    var title: String? = null
        set(value) {
            field = value
            tvTab.text = value
        }

    var isItemSelected: Boolean = false
        set(value) {
            field = value
            ivTab.setImageDrawable(if (value) {
                selectedImageRes
            } else {
                unSelectedImageRes
            })
            if (value) {
                tvTab.setTextColor(selectColor)
            }else{
                tvTab.setTextColor(unSelectColor)
            }
        }

    /**
     * 显示文字并设置图标尺寸
     */
    fun imageModel(width: Int,height: Int){
        tvTab.visibility = View.VISIBLE
        // LayoutParams here resolves to RelativeLayout.LayoutParams, inherited from the
        // superclass.
        val layout=ivTab.layoutParams as LayoutParams
        layout.width=width
        layout.height=height
        // Reassigning the params makes the view request a new layout with the new size.
        ivTab.layoutParams=layout
    }

}
