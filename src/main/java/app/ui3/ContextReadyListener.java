package app.ui3;

import com.star.cosmo.common.ui.CommonSvgaActivity;

/**
 * The generated component implements this, and ActivityInjectListener calls injectMembers once per
 * activity, with the activity whose members it injects.
 */
public interface ContextReadyListener {
    void injectMembers(CommonSvgaActivity commonSvgaActivity);
}
