/*
 * Stores the root and five views that the caller has found and passes in; nothing is looked up or
 * checked here. getRoot returns the LinearLayoutCompat root widened to View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

/** The guild member search's views (mine_activity_guild_member_search), bound by GuildMemberSearchActivity.createVB. */
public final class GuildMemberSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView search;

  /**
   * A StateLayout, which can show a loading, empty or error state in place of its content.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every parameter has a distinct type, so a swapped argument fails to compile instead of binding
   * the wrong view.
   */
  public GuildMemberSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText input,
      @NonNull RecyclerView recyclerView, @NonNull ImageView search, @NonNull StateLayout stateLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.input = input;
    this.recyclerView = recyclerView;
    this.search = search;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
