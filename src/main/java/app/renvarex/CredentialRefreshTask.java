/*
 * Runnable posted by CredentialCallback that starts the next asynchronous credential fetch with a
 * new CredentialCallback, which in turn schedules the following task, forming the periodic refresh
 * chain.
 */
package app.renvarex;

public final class CredentialRefreshTask implements Runnable {
    public final CredentialCallback callback;

    public CredentialRefreshTask(CredentialCallback credentialCallback) {
        this.callback = credentialCallback;
    }

    public final void run() {
        CosManager manager = this.callback.manager;
        CredentialCallback credentialCallback = new CredentialCallback(manager);
        manager.api.getCredential(credentialCallback);
    }
}
