package notice.ui

import android.view.View
import cn.renbetia.melody.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.business.ui.noble.NobleActivity
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.Order
import com.star.cosmo.common.event.StartRoomEvent
import com.loper7.date_time_picker.number_picker.NumberPicker
import com.youth.banner.listener.OnBannerListener
import app.ui2.ensureViewId
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.base.utils.sendEvent
import java.lang.reflect.Constructor

class NoticeOrderClickListener : DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    OnBannerListener<Any?>,
    NumberPicker.Formatter,
    OnItemChildClickListener {
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun getConstructor(): Constructor<out Extractor> {
        // The extractor is loaded by name, so this throws ClassNotFoundException if the class is
        // absent and NoSuchMethodException if it has no public no-arg constructor.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
            .asSubclass(Extractor::class.java)
            .getConstructor()
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        val r = NobleActivity.defaultValue
    }

    override fun format(i: Int): String {
        val str = i.toString()
        return if (i < 10) "${str}0" else str
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks on the order-room view are handled.
        when (view.ensureViewId()) {
            R.id.tv_order_rooom_click -> {
                when (val item = adapter.data[position]) {
                    is NoticeBean -> {
                        item.noticeItem?.let {
                            // attachObject must be an Order, or the cast throws. Items that are
                            // not NoticeBean, or have a null noticeItem, are ignored.
                            val order: Order = it.attachObject as Order
                            sendEvent(StartRoomEvent(order.room_id))
                        }
                    }
                }
            }
        }
    }


}
