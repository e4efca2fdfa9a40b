package app.square;

import android.text.Editable;
import android.text.TextWatcher;

import com.star.cosmo.square.databinding.SquareActivityCommentLayoutBinding;
import com.star.cosmo.square.ui.CommentActivity;

public final class CommentLengthWatcher implements TextWatcher {

    public final CommentActivity activity;

    public CommentLengthWatcher(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Checks the binding's inputContent, not the editable argument. At 200 characters or more
        // it only shows a message and never trims the text.
        if (((SquareActivityCommentLayoutBinding) this.activity.getBinding()).inputContent.length() >= 200) {
            toast.ToastUtil.show("已经超出评论最大长度");
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
