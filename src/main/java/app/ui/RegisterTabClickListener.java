/*
 * When clicked, switches the login screen's pager to page 1 without animation and restyles the
 * tabs the opposite way to LoginTabClickListener. Password login becomes white at size 18, and
 * quick login becomes dimmed at size 16. The pager, its adapter and the activity are all captured
 * at construction.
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

public final class RegisterTabClickListener implements View.OnClickListener {
    public final ViewPager2 viewPager;
    public final LoginActivity.LoginAdapter adapter;
    public final LoginActivity activity;

    public RegisterTabClickListener(ViewPager2 viewPager2, LoginActivity.LoginAdapter loginAdapter, LoginActivity loginActivity) {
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
        // Page 1 is selected immediately, without a scroll animation.
        viewPager2.setCurrentItem(1, false);
        // notifyDataSetChanged rebinds every page; the tab styles are then set for both tabs,
        // whatever their previous state.
        loginAdapter.notifyDataSetChanged();
        ((ActivityLoginBinding) loginActivity.getMBinding()).quickLogin.setTextColor(loginActivity.getResources().getColor(R.color.common_99ffffff));
        ((ActivityLoginBinding) loginActivity.getMBinding()).quickLogin.setTextSize(16.0F);
        ((ActivityLoginBinding) loginActivity.getMBinding()).passwordLogin.setTextColor(loginActivity.getResources().getColor(R.color.common_white));
        ((ActivityLoginBinding) loginActivity.getMBinding()).passwordLogin.setTextSize(18.0F);
    }
}
