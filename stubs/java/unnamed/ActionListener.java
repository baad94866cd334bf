// Replaces the UI library's action listener.
package unnamed;

public interface ActionListener {
    void actionPerformed(ActionEvent event);
}
