/*
 * Holds the text input screen's root, edit field, counter, save button and toolbar as the caller
 * passes them; nothing is found or checked here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** The text input screen's views, bound by InputContentActivity.createVB. */
public final class InputContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText inputContent;

  @NonNull
  public final TextView numberTag;

  @NonNull
  public final TextView save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * numberTag and save are both TextViews and sit next to each other. Swapping them still compiles
   * and puts the counter's text on the save button.
   */
  public InputContentBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText inputContent, @NonNull TextView numberTag, @NonNull TextView save, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.inputContent = inputContent;
    this.numberTag = numberTag;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
