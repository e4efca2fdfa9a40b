/*
 * Abstract binding base for a list layout that stores the single RecyclerView it is given and
 * registers zero observable fields.
 */
package app.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RankListBaseBinding extends ViewDataBinding {

  @NonNull public final RecyclerView rvList;

  public RankListBaseBinding(Object _bindingComponent, View _root,
      RecyclerView rvList) {
    super(_bindingComponent, _root, 0);
    this.rvList = rvList;
  }
}
