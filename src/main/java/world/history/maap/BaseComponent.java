package world.history.maap;

import components.ViewModelComponent;
import entrypoints.ViewModelEntryPoint;
import factories.ViewModelFactoriesEntryPoint;

/**
 * Marker base that joins the view-model component with its entry point interfaces; it adds no
 * members.
 */
public abstract class BaseComponent implements ViewModelComponent, ViewModelFactoriesEntryPoint, ViewModelEntryPoint {
}
