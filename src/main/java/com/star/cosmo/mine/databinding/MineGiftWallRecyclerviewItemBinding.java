/*
 * Gives typed access to the card, image and two text views of the mine_gift_wall_recyclerview_item
 * layout. Both inflate overloads create the layout and pass its root to bind, which finds each
 * child by id and throws if one is missing. bind can also wrap a root that was inflated elsewhere.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

public final class MineGiftWallRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView goods;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsReceipt;

  private MineGiftWallRecyclerviewItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull ImageView goods, @NonNull TextView goodsName,
      @NonNull TextView goodsReceipt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.goods = goods;
    this.goodsName = goodsName;
    this.goodsReceipt = goodsReceipt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGiftWallRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineGiftWallRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attaching is done
    // below only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_gift_wall_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGiftWallRecyclerviewItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and the first missing view breaks out, so only that one is
    // reported; if goods is absent, id still holds R.id.goods and goodsName is never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.goods;
      ImageView goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsReceipt;
      TextView goodsReceipt = ViewBindings.findChildViewById(rootView, id);
      if (goodsReceipt == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast requires the root to be a
      // LinearLayoutCompat.
      return new MineGiftWallRecyclerviewItemBinding((LinearLayoutCompat) rootView, cardView, goods,
          goodsName, goodsReceipt);
    }
    // Turns the numeric id into its package-qualified resource name so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
