package com.valtedor.account.ui.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.tencent.mmkv.MMKV;
import com.valtedor.account.databinding.ActivityLoginBinding;
import com.valtedor.account.databinding.ItemPasswordLoginBinding;
import com.valtedor.account.databinding.ItemQuickLoginBinding;
import com.valtedor.account.ui.verify.SmsViewModel;

import app.data.UserInfoStore;
import app.ui.FormSubmitClickListener;
import app.ui.HiltBaseVmActivity;
import app.ui.LoginTabClickListener;
import app.ui.MultiClickListener;
import app.ui.RegisterTabClickListener;
import helper.MainNavigator;
import kotlin.jvm.internal.Reflection;
import toast.ToastUtil;

/**
 * <p> 登录页 </p>
 * Two tabs over one pager: quick login (phone, then the SMS code on SmsVerifyActivity) and password
 * login (user number and password). The privacy terms are asked for first.
 */
@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/module_account/LoginActivity")
public final class LoginActivity extends HiltBaseVmActivity<ActivityLoginBinding, LoginViewModel> {
    public static final int DEFAULT_STATE = 0;

    /**
     * Whether the privacy terms are accepted; kept in MMKV "mmkv.config" under "mmkv.privacy".
     */
    public boolean privacyAgreed;

    /**
     * The password login runs through SmsViewModel, like the code check of SmsVerifyActivity.
     */
    public final ViewModelLazy<SmsViewModel> smsViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new ViewModelStoreGetter(this), new DefaultViewModelFactoryGetter(this), new ViewModelExtrasGetter(this));

    public final ViewModelLazy<LoginViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreGetter(this), new DefaultViewModelFactoryGetter(this), new ViewModelExtrasGetter(this));

    @Override
    public LoginViewModel getMViewModel() {
        return viewModel.getValue();
    }

    @Override
    public ActivityLoginBinding createVB() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(ActivityLoginBinding binding) {
        privacyAgreed = MMKV.mmkvWithID("mmkv.config").decodeBool("mmkv.privacy", false);
        LoginAdapter adapter = new LoginAdapter();
        ViewPager2 pager = binding.loginViewPager;
        pager.setAdapter(adapter);
        pager.setUserInputEnabled(false);
        binding.quickLogin.setOnClickListener(new LoginTabClickListener(pager, adapter, this));
        binding.passwordLogin.setOnClickListener(new RegisterTabClickListener(pager, adapter, this));
        if (!privacyAgreed) {
            // The dialog the system re-created (rotation, process restore) is still up: it gets its
            // listener again instead of a second dialog.
            PrivacyDialogFragment dialog = (PrivacyDialogFragment) getSupportFragmentManager().findFragmentByTag("privacy");
            if (dialog == null) {
                dialog = new PrivacyDialogFragment();
                dialog.show(getSupportFragmentManager(), "privacy");
            }
            dialog.setListener(new PrivacyChoiceListener(this, adapter));
        }
    }

    @Override
    public void initRequestData() {
    }

    @Override
    public void initObserve() {
        LoginViewModel viewModel = getMViewModel();
        // The code is sent: the code is entered on SmsVerifyActivity. The number is the one the form
        // kept in verifyCode (the answer sets phone only after this observer has run).
        viewModel.resultLiveData.observe(this, (BaseResponse<String> response) -> {
            getLoading().dismiss();
            if (response.getCode() == 200) {
                ARouter.getInstance().build("/module_account/SmsVerifyActivity")
                        .withString("extraMobile", viewModel.verifyCode)
                        .navigation(this);
            }
        });
        viewModel.message.observe(this, (String message) -> {
            getLoading().dismiss();
            ToastUtil.show(message);
        });
        SmsViewModel smsViewModel = smsViewModelLazy.getValue();
        smsViewModel.loginResult.observe(this, (LoginUserInfoBean info) -> {
            if (info != null) {
                getLoading().dismiss();
                UserInfoStore.Companion.getInstance().saveLoginUserInfo(info);
                if (!info.getIsReg()) {
                    ARouter.getInstance().build("/module_main/FirstLoginInfoSelectActivity").navigation(this);
                    finish();
                } else {
                    MainNavigator.navigateToMain(this);
                }
            }
        });
        smsViewModel.toastMessage.observe(this, (String message) -> {
            if (message != null) {
                getLoading().dismiss();
                ToastUtil.show(message);
            }
        });
    }

    /**
     * The two pages of the pager: 0 quick login, 1 password login.
     */
    public final class LoginAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                return new LoginInputHolder(ItemQuickLoginBinding.inflate(inflater, parent, false));
            }
            return new AccountPage(ItemPasswordLoginBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    /**
     * Quick login: the phone number; the button asks for its SMS code.
     */
    public final class LoginInputHolder extends RecyclerView.ViewHolder {
        public EditText inputNumber;

        LoginInputHolder(ItemQuickLoginBinding binding) {
            super(binding.getRoot());
            inputNumber = binding.inputNumber;
            binding.login.setOnClickListener(new FormSubmitClickListener(LoginActivity.this, this, 0));
        }
    }

    /**
     * Password login: user number and password.
     */
    public final class AccountPage extends RecyclerView.ViewHolder {
        public AppCompatEditText accountEditText;
        public AppCompatEditText passwordEditText;

        AccountPage(ItemPasswordLoginBinding binding) {
            super(binding.getRoot());
            accountEditText = binding.accountEditText;
            passwordEditText = binding.passwordEditText;
            binding.login.setOnClickListener(new MultiClickListener(LoginActivity.this, 0, this));
        }
    }
}
