/*
 * Abstract binding base with no view fields; it passes component and root upward, declaring zero
 * observables.
 */
package app.room.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

  public ConfirmDialogBaseBinding(Object _bindingComponent, View _root
      ) {
    super(_bindingComponent, _root, 0);
  }
}
