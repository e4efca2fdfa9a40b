package app.mine;

/**
 * BaseVmFragment casts generatedComponent() to this type and calls inject() once, on the first
 * attach.
 */
public interface InjectableFragment {

    void inject();

}
