/*
 * Holds the edit-profile views handed to it: a LinearLayoutCompat root for getRoot, the avatar
 * image and avatarPanel, seven ItemLayout rows, a RecyclerView, the spaceNumber text and the
 * toolbar.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.ItemLayout;

/** The edit-profile screen's views, bound by EditPersonalProfileActivity.createVB. */
public final class EditPersonalProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The ImageView; avatarPanel below is a distinct ConstraintLayout reference.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout avatarPanel;

  /**
   * birthdayPanel through personalSignaturePanel share the ItemLayout type, so the compiler cannot
   * tell them apart.
   */
  @NonNull
  public final ItemLayout birthdayPanel;

  @NonNull
  public final ItemLayout careerPanel;

  @NonNull
  public final ItemLayout genderPanel;

  @NonNull
  public final ItemLayout hometownPanel;

  @NonNull
  public final ItemLayout nicknamePanel;

  @NonNull
  public final ItemLayout numberPanel;

  @NonNull
  public final ItemLayout personalSignaturePanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView spaceNumber;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Thirteen arguments in the fields' alphabetical order; seven ItemLayouts come in a row, so
   * passing, say, careerPanel where genderPanel belongs compiles and silently binds the wrong row.
   */
  public EditPersonalProfileBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout avatarPanel, @NonNull ItemLayout birthdayPanel, @NonNull ItemLayout careerPanel,
      @NonNull ItemLayout genderPanel, @NonNull ItemLayout hometownPanel, @NonNull ItemLayout nicknamePanel,
      @NonNull ItemLayout numberPanel, @NonNull ItemLayout personalSignaturePanel, @NonNull RecyclerView recyclerView,
      @NonNull TextView spaceNumber, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarPanel = avatarPanel;
    this.birthdayPanel = birthdayPanel;
    this.careerPanel = careerPanel;
    this.genderPanel = genderPanel;
    this.hometownPanel = hometownPanel;
    this.nicknamePanel = nicknamePanel;
    this.numberPanel = numberPanel;
    this.personalSignaturePanel = personalSignaturePanel;
    this.recyclerView = recyclerView;
    this.spaceNumber = spaceNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored LinearLayoutCompat root as a View.
    return rootView;
  }
}
