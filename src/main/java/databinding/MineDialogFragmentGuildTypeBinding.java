/*
 * Holds the dialog's views supplied by the caller: a FrameLayout root, the cancel and confirm
 * texts, and six TextViews named item0 to item5.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The room-type dialog's views (mine_dialog_fragment_guild_type), bound by GuildTypeDialog.onCreateView. */
public final class MineDialogFragmentGuildTypeBinding implements ViewBinding {
  /**
   * Public, so the root is reachable as a field as well as through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView item0;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final TextView item5;

  /**
   * Eight TextView arguments in a row, cancel, confirm, then item0 to item5; all share one type,
   * so a misordered call still compiles and binds the wrong text.
   */
  public MineDialogFragmentGuildTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView item0, @NonNull TextView item1, @NonNull TextView item2,
      @NonNull TextView item3, @NonNull TextView item4, @NonNull TextView item5) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
