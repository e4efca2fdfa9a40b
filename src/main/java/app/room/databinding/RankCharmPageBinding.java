/*
 * View binding for a rank page that holds a list and a select label. inflate looks up the list
 * first and then the label under the inflated root. It returns the wrapped views when both exist;
 * otherwise it throws NullPointerException naming the first id it could not find.
 */
package app.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.renbetia.melody.R;

public final class RankCharmPageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSelect;

  public RankCharmPageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankCharmPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so attaching getRoot() is left to the caller.
    View rootView = inflater.inflate(R.layout.room_fragment_rank_charm_page, null, false);
    int id;
    // A missing view breaks out of the block with id still set to it, e.g. R.id.tv_select when
    // only the label is absent.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new RankCharmPageBinding((FrameLayout) rootView, rvList, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a binding with a null field, because both fields are marked
    // NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
