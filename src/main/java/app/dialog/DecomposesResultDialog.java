package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cn.renbetia.melody.R;

import com.star.cosmo.mine.bean.DecomposesBean;

/**
 * What a break gave (DecomposesCallback shows it when the answer carries data):
 * confirm closes it.
 */
public final class DecomposesResultDialog extends DialogFragment {
    public final DecomposesBean data;

    public DecomposesResultDialog(DecomposesBean data) {
        this.data = data;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.mine_dialog_box_decomposes_result, viewGroup, false);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> dismiss());
        return view;
    }
}
