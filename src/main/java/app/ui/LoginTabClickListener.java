/*
 * When clicked, switches the login screen's pager to page 0 without animation and restyles both
 * tabs. Quick login becomes white at size 18, and password login becomes dimmed at size 16.
 * RegisterTabClickListener does the reverse for page 1.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.renbetia.melody.R;

import com.valtedor.account.ui.account.LoginActivity;

import com.valtedor.account.databinding.ActivityLoginBinding;
import com.star.cosmo.common.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginTabClickListener implements View.OnClickListener {
    public final ViewPager2 viewPager;
    public final LoginActivity.LoginAdapter adapter;
    public final LoginActivity activity;

    public LoginTabClickListener(ViewPager2 viewPager2, LoginActivity.LoginAdapter loginAdapter, LoginActivity loginActivity) {
        this.viewPager = viewPager2;
        this.adapter = loginAdapter;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewPager2 viewPager2 = this.viewPager;
        Intrinsics.checkNotNullParameter(viewPager2, "$loginViewPage");
        RecyclerView.Adapter loginAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(loginAdapter, "$loginViewPageAdapter");
        BaseActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        // false skips the scroll animation. Both tabs are restyled on every click, so the styling
        // is correct whichever tab was selected before.
        viewPager2.setCurrentItem(0, false);
        loginAdapter.notifyDataSetChanged();
        ((ActivityLoginBinding) loginActivity.getMBinding()).passwordLogin.setTextColor(loginActivity.getResources().getColor(R.color.common_99ffffff));
        ((ActivityLoginBinding) loginActivity.getMBinding()).quickLogin.setTextSize(18.0F);
        ((ActivityLoginBinding) loginActivity.getMBinding()).quickLogin.setTextColor(loginActivity.getResources().getColor(R.color.common_white));
        ((ActivityLoginBinding) loginActivity.getMBinding()).passwordLogin.setTextSize(16.0F);
    }
}
