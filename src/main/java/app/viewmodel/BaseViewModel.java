package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import message.UiMessage;

/**
 * This is the base for view models. messages carries UiMessage values to observers.
 */
public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData<UiMessage> messages = new MutableLiveData<>();
}
