/*
 * Holds sixteen view references plus a FrameLayout root that getRoot returns, all looked up by the
 * caller: the Giftwall ConstraintLayout, gift and tag RecyclerViews, two CircleImageViews, seven
 * TextViews, three FrameLayout panels and the llRelation LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/** The data page of a user's home page (main_personal_home_page_data), bound by PersonalDataFragment.inflateBinding. */
public final class HomePageDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Capitalised unlike every other field here, so callers reach it as binding.Giftwall.
   */
  @NonNull
  public final ConstraintLayout Giftwall;

  @NonNull
  public final FrameLayout flRelationRoot;

  @NonNull
  public final RecyclerView giftRecyclerview;

  /**
   * The left and right images are both CircleImageView, and tvLeft and tvRight are both TextView,
   * so each pair can be swapped unnoticed at construction.
   */
  @NonNull
  public final CircleImageView ivImageLeft;

  @NonNull
  public final CircleImageView ivImageRight;

  @NonNull
  public final TextView lighton;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final FrameLayout relationPanel;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final TextView thinking;

  @NonNull
  public final FrameLayout thinkingPanel;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationshipEmpty;

  @NonNull
  public final TextView tvRight;

  /**
   * Seventeen arguments in the fields' character order: Giftwall comes first because uppercase G
   * sorts before every lowercase letter, then flRelationRoot, giftRecyclerview and so on to
   * tvRight.
   */
  public HomePageDataBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout Giftwall,
      @NonNull FrameLayout flRelationRoot, @NonNull RecyclerView giftRecyclerview,
      @NonNull CircleImageView ivImageLeft, @NonNull CircleImageView ivImageRight, @NonNull TextView lighton,
      @NonNull LinearLayout llRelation, @NonNull FrameLayout relationPanel, @NonNull RecyclerView tagsRecyclerView,
      @NonNull TextView thinking, @NonNull FrameLayout thinkingPanel, @NonNull TextView tvLeft,
      @NonNull TextView tvMore, @NonNull TextView tvRelation, @NonNull TextView tvRelationshipEmpty,
      @NonNull TextView tvRight) {
    // Plain assignments only; a null argument is stored despite @NonNull and shows up only when
    // that field is used.
    this.rootView = rootView;
    this.Giftwall = Giftwall;
    this.flRelationRoot = flRelationRoot;
    this.giftRecyclerview = giftRecyclerview;
    this.ivImageLeft = ivImageLeft;
    this.ivImageRight = ivImageRight;
    this.lighton = lighton;
    this.llRelation = llRelation;
    this.relationPanel = relationPanel;
    this.tagsRecyclerView = tagsRecyclerView;
    this.thinking = thinking;
    this.thinkingPanel = thinkingPanel;
    this.tvLeft = tvLeft;
    this.tvMore = tvMore;
    this.tvRelation = tvRelation;
    this.tvRelationshipEmpty = tvRelationshipEmpty;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout root typed as View.
    return rootView;
  }
}
