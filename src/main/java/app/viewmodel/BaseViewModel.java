package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.star.cosmo.base.utils.StateLayoutEnum;

/**
 * This is the base for view models. stateViewLD carries the page's loading state to observers.
 */
public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData<StateLayoutEnum> stateViewLD = new MutableLiveData<>();
}
