/*
 * A click listener whose onClick ignores the click and the view it gets.
 */
package decoration;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
