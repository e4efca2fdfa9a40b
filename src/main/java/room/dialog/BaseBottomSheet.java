package room.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the room's bottom sheets; SwitchClickListener kind 0 closes one.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
}
