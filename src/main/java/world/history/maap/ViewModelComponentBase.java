/*
 * Abstract base that joins the Hilt ViewModelComponent to the entry point supplying view-model
 * factories. It declares no members of its own.
 */
package world.history.maap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ViewModelComponentBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
