package mine.settings.handlers;

import android.view.View;

import app.collection.CollectionUtils;
import app.ui3.OptionDialog;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import mm.k_2;
import zl.o_2;

public final class GenderPickClickAction extends mm.l_2 implements lm.l_2 {
    public final EditPersonalProfileActivity activity;

    public GenderPickClickAction(EditPersonalProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        k_2.f((View) obj, "it");
        int defaultIndex = EditPersonalProfileActivity.DEFAULT_INDEX;
        EditPersonalProfileActivity editPersonalProfileActivity = activity;
        editPersonalProfileActivity.getClass();
        OptionDialog optionDialog = new OptionDialog(editPersonalProfileActivity);
        optionDialog.setOptions(CollectionUtils.listOf("男", "女"));
        optionDialog.listener = new GenderPickResultListener(editPersonalProfileActivity);
        optionDialog.show();
        return o_2.a;
    }
}
