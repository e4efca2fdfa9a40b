/*
 * Abstract binding base that holds two text views and stores the references its constructor is
 * given. It passes zero observable fields to ViewDataBinding.
 */
package app.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

  @NonNull public final TextView firstText;

  @NonNull public final TextView secondText;

  public TwoTextBaseBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
