package brameTra.main.view;

/**
 * A screen whose rows ElectricianBiz can remove or clear after a delete.
 */
public interface ElectricianView extends ListDataView {
}
