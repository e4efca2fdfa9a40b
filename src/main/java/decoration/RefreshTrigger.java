package decoration;

public final class RefreshTrigger extends mm.l_2 implements lm.l_2 {

    public final MyGiftFragment owner;

    public RefreshTrigger(MyGiftFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.owner.loadConfigs();
        return zl.o_2.a;
    }
}
