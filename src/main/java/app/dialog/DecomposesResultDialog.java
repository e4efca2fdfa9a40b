package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.renbetia.melody.R;

import com.star.cosmo.mine.bean.DecomposesBean;

/**
 * What a break gave (DecomposesCallback shows it when the answer carries data): the diamonds
 * gained; confirm closes it.
 */
public final class DecomposesResultDialog extends DialogFragment {
    public DecomposesBean data;

    public DecomposesResultDialog() {
    }

    /**
     * The result is kept in the arguments, so the dialog the system re-creates (rotation, process
     * restore) shows it again.
     */
    public DecomposesResultDialog(DecomposesBean data) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", data);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.data = (DecomposesBean) requireArguments().getSerializable("data");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.mine_dialog_box_decomposes_result, viewGroup, false);
        ((TextView) view.findViewById(R.id.tv_diamond)).setText("获得:" + this.data.getDiamond() + "钻石");
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> dismiss());
        return view;
    }
}
