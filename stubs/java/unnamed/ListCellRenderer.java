// Replaces the UI library's list renderer: gives the component that shows one row.
package unnamed;

public interface ListCellRenderer {
    Component getListCellRendererComponent(Object value, int index, boolean selected);
}
