package room.dialog;

import lm.Function1;
import mm.Intrinsics;
import mm.Lambda;
import zl.Unit;

public final class RedeemCodeHandler extends Lambda implements Function1 {
    public final GameSingingDialog dialog;

    public RedeemCodeHandler(GameSingingDialog gameSingingDialog) {
        super(1);
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The string must not be null, and its content is never used afterwards.
        Intrinsics.f((String) obj, "it");
        // GameSingingBalanceRefresh runs with only the dialog, so the refreshed balance never
        // depends on the code that was entered.
        vm.t_2.b(vm.c0_2.a(vm.n0_2.c), null, 0, new GameSingingBalanceRefresh(this.dialog, null), 3);
        return Unit.a;
    }
}
