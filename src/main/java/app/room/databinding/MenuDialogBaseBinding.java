/*
 * Abstract binding base with no view fields; it forwards component and root and declares zero
 * observables.
 */
package app.room.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MenuDialogBaseBinding extends ViewDataBinding {

  public MenuDialogBaseBinding(Object _bindingComponent, View _root
      ) {
    super(_bindingComponent, _root, 0);
  }
}
