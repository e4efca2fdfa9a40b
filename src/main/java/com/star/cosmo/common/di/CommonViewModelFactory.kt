package com.star.cosmo.common.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.star.cosmo.common.ui.CommonRepository
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.common.ui.LocalCommonRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A ViewModel factory for CommonViewModel.
 * This class is annotated with @Singleton to ensure that only one instance of the factory is created.
 * It has dependencies on CommonRepository and LocalCommonRepository, which are injected through the constructor.
 *
 * @param mRepository The repository for common functionality.
 * @param localCommonRepository The repository for local common functionality.
 */
@Singleton
class CommonViewModelFactory @Inject constructor(
    private val mRepository: CommonRepository,
    private val localCommonRepository: LocalCommonRepository
) : ViewModelProvider.Factory {

    /**
     * Creates a new ViewModel instance.
     * If the modelClass is assignable from CommonViewModel, a new instance of CommonViewModel is returned.
     * Otherwise, the base class implementation of create is called.
     *
     * @param modelClass The class of the ViewModel to be created.
     * @return A new instance of the ViewModel, cast to the type T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes of CommonViewModel, so a request for ViewModel
        // itself gets a CommonViewModel.
        if (modelClass.isAssignableFrom(CommonViewModel::class.java)) {
            // The unchecked cast holds because the check above proves CommonViewModel is
            // assignable to T.
            return CommonViewModel(mRepository, localCommonRepository) as T
        }
        // Any other class goes to the interface's default create.
        return super.create(modelClass)
    }
}
