/*
 * Builds CommonViewModel instances for a ViewModelProvider, passing each one the repository and
 * activity given to the constructor. Both create methods end in the one-argument create, so a
 * class that CommonViewModel cannot be assigned to fails there with UnsupportedOperationException.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.star.cosmo.common.ui.CommonViewModel;

import app.ui3.ApiHolderBase;
import app.ui3.EmptyActivity;

/**
 * 只能创建 CommonViewModel 的工厂，其他类型会抛出异常。
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ApiHolderBase repository;
    public final EmptyActivity config;

    public ViewModelFactory(ApiHolderBase repository, EmptyActivity config) {
        this.repository = repository;
        this.config = config;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for CommonViewModel itself and for any of its supertypes, such
        // as ViewModel, so a request for a base type also gets a CommonViewModel.
        if (modelClass.isAssignableFrom(CommonViewModel.class)) {
            return (T) new CommonViewModel(repository, config);
        }
        throw new UnsupportedOperationException(
                "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method."
        );
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

}
