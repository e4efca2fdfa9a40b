/*
 * Declares the hook the generated component uses to inject a NoticeMessageActivity, whose class
 * lives in the notice package.
 */
package com.star.cosmo.message.ui.system;

import com.star.cosmo.message.ui.notice.NoticeMessageActivity;

public interface NoticeMessageActivity_GeneratedInjector {

  void injectNoticeMessageActivity(NoticeMessageActivity NoticeMessageActivity);
}
