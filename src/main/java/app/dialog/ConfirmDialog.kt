package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.renbetia.melody.R
import com.star.cosmo.mine.bean.BoxItemBean

/**
 * A backpack item's action sheet (ComposeFragment keeps it as bottomSheetDialog,
 * MergeActionListener is its [ConfirmCallback], the shared click listener calls listener.confirm("decomposes")):
 * merge hands "composes", break "decomposes" to the listener, which dismisses the sheet. The sheet
 * the system re-creates (rotation, process restore) has no listener, so it closes: the item is tapped again.
 */
class ConfirmDialog(val item: BoxItemBean.Item? = null, var listener: ConfirmCallback? = null) : DialogFragment() {

    interface ConfirmCallback {
        fun confirm(action: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_dialog_box_action, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_item_name).text = item?.item_name
        view.findViewById<View>(R.id.btn_composes).setOnClickListener { listener?.confirm("composes") }
        view.findViewById<View>(R.id.btn_decomposes).setOnClickListener { listener?.confirm("decomposes") }
    }
}
