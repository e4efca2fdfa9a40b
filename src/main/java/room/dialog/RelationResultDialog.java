/*
 * Shows the end of a relation round between two seats. The RelationEnd kept in the arguments
 * selects a pair of seats from RoomManager's shared seat list and decides between a success view
 * and a broken view. On success the score is formatted, the success background is loaded into
 * ivHeart and a title is set; otherwise the broken background is loaded and the title is left
 * blank. The avatars and names of both seats are then filled in, and the action button gets a
 * click handler holding this dialog. Every step reads the binding set in onCreateView, so
 * onViewCreated depends on running after it.
 */
package room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import cn.renbetia.melody.R;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.RelationEnd;

import com.star.cosmo.room.utils.RoomManager;
import com.star.cosmo.room.databinding.RoomDialogRelationResultBinding;
import app.mine.FragmentClickDispatcher;
import app.dialog2.ImageBinder;
import de.hdodenhof.circleimageview.CircleImageView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.moments.ui.WindowUtils;

public final class RelationResultDialog extends DialogFragment {

    public static final int INIT_FLAG = 0;

    public RoomDialogRelationResultBinding binding;

    /**
     * Read from the arguments in onCreate; a null value is treated by onViewCreated as a round
     * that was not achieved, with score 0 and no seats.
     */
    public RelationEnd relationEnd;

    /**
     * Used by the system to re-create the dialog; it leaves the arguments unset, so a dialog built
     * directly with it fails at requireArguments in onCreate.
     */
    public RelationResultDialog() {
    }

    /**
     * The result is kept in the arguments, so the dialog the system recreates (rotation, process
     * restore) shows it again.
     */
    public RelationResultDialog(RelationEnd relationEnd) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("relationEnd", relationEnd);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.relationEnd = (RelationEnd) requireArguments().getSerializable("relationEnd");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it is requested before inflation because
            // window features can't be requested after content is set.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.applyWindowStyle(0, window);
            }
        }
        ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.room_dialog_relation_result, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        RoomDialogRelationResultBinding roomDialogRelationResultBinding = (RoomDialogRelationResultBinding) inflate;
        this.binding = roomDialogRelationResultBinding;
        View root = roomDialogRelationResultBinding.d;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CircleImageView circleImageView;
        String userName;
        CircleImageView circleImageView2;
        String userName2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Integer groupNum;
        // Groups read indexes 1 to 6 of this list, so a list too short for the requested index
        // throws IndexOutOfBoundsException.
        List<SeatBean> seatList = RoomManager.Companion.getInstance().seatList;
        RelationEnd relationEnd = this.relationEnd;
        SeatBean leftSeat = null;
        if (relationEnd != null) {
            groupNum = relationEnd.getGroup();
        } else {
            groupNum = null;
        }
        SeatBean rightSeat = null;
        // Group n maps to seat indexes 2n-1 and 2n, e.g. group 2 uses indexes 3 and 4; a null
        // group or any value other than 1, 2 or 3 leaves both seats null, so both names stay
        // blank.
        if (groupNum != null && groupNum.intValue() == 1) {
            leftSeat = seatList.get(1);
            rightSeat = seatList.get(2);
        } else if (groupNum != null && groupNum.intValue() == 2) {
            leftSeat = seatList.get(3);
            rightSeat = seatList.get(4);
        } else if (groupNum != null && groupNum.intValue() == 3) {
            leftSeat = seatList.get(5);
            rightSeat = seatList.get(6);
        }
        // A missing result gives score 0 and also counts as not achieved below.
        int realValue = relationEnd != null ? relationEnd.getReal_val() : 0;
        // Only is_achieved equal to 1 takes the success branch; any other value shows the broken
        // view.
        boolean allSuccess = relationEnd != null && relationEnd.is_achieved() == 1;
        if (allSuccess) {
            RoomDialogRelationResultBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The pattern #.# keeps at most one decimal and drops a trailing zero; HALF_UP rounds
            // a final 5 upward.
            DecimalFormat retainOneDecimal = new DecimalFormat("#.#");
            retainOneDecimal.setRoundingMode(RoundingMode.HALF_UP);
            // Below 10000 the raw number is shown; from 10000 up it is divided by 10000 and
            // suffixed with w, e.g. 12345 becomes 1.2w and 20000 becomes 2w. Both arms of the
            // inner condition build the same text, so values of 1000000 and above also use w
            // units, e.g. 2500000 becomes 250w.
            String score = realValue < 10000
                    ? String.valueOf(realValue)
                    : realValue < 1000000
                    ? retainOneDecimal.format((double)realValue/10000) +"w"
                    : retainOneDecimal.format((double)realValue/10000) +"w";
            binding.tvScore.setText(score);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = binding.ivHeart;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivHeart");

            // The resource id is the request data; ImageBinder receives the unbuilt builder
            // together with the view and loader, whereas the avatar loads below set the target and
            // enqueue themselves.
            Integer model = Integer.valueOf(R.mipmap.room_relation_result_bg);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
            request.data(model);
            ImageBinder.load(request, imageView, imageLoader);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvTitle.setText("亲密关系达成");
        } else {
            RoomDialogRelationResultBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = binding.ivHeart;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivHeart");
            Integer model = Integer.valueOf(R.mipmap.room_relation_result_broken_bg);
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
            request.data(model);
            ImageBinder.load(request, imageView, imageLoader);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A relation that was not achieved leaves the title empty.
            binding.tvTitle.setText("");
        }
        RoomDialogRelationResultBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CircleImageView circleImageView3 = binding.ivLeft;
        Intrinsics.checkNotNullExpressionValue(circleImageView3, "binding.ivLeft");
        if (leftSeat != null) {
            circleImageView = circleImageView3;
            // With no left seat the request data is null, so the view still gets a request that
            // has nothing to load.
            userName = leftSeat.getUserAvatar();
        } else {
            circleImageView = circleImageView3;
            userName = null;
        }
        coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(circleImageView.getContext());
        coil.request.ImageRequest.Builder request2 = new coil.request.ImageRequest.Builder(circleImageView.getContext());
        request2.data(userName);
        request2.target(circleImageView);
        // enqueue loads in the background; the avatar reaches ivLeft after onViewCreated has
        // returned.
        imageLoader2.enqueue(request2.build());
        RoomDialogRelationResultBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (leftSeat != null) {
            userName2 = leftSeat.getUserName();
        } else {
            userName2 = null;
        }
        binding3.tvLeftName.setText(userName2);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CircleImageView circleImageView4 = binding.ivRight;
        Intrinsics.checkNotNullExpressionValue(circleImageView4, "binding.ivRight");

        if (rightSeat != null) {
            circleImageView2 = circleImageView4;
            // userName2 is reused: first for the right seat's avatar URL, then for its name.
            userName2 = rightSeat.getUserAvatar();
        } else {
            circleImageView2 = circleImageView4;
            userName2 = null;
        }
        coil.ImageLoader imageLoader3 = coil.Coil.imageLoader(circleImageView2.getContext());
        coil.request.ImageRequest.Builder request3 = new coil.request.ImageRequest.Builder(circleImageView2.getContext());
        request3.data(userName2);
        request3.target(circleImageView2);
        imageLoader3.enqueue(request3.build());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (rightSeat != null) {
            userName2 = rightSeat.getUserName();
        } else {
            userName2 = null;
        }
        // setText(null) shows an empty name when there is no right seat.
        binding.tvRightName.setText(userName2);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.btnAction.setOnClickListener(new FragmentClickDispatcher(this, 2));
    }

}
