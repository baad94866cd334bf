// Replaces the UI library's list renderer: gives the component that shows one row.
package unnamed;

public interface bm {
    af a(Object value, int index, boolean selected);
}
