package app.wallet.dialog;

/**
 * Implemented by the component to inject the fields of FirstChargePurchaseDialog.
 */
public interface FirstChargePurchaseDialog_GeneratedInjector {
  void injectFirstChargePurchaseDialog(FirstChargePurchaseDialog firstChargePurchaseDialog);
}
