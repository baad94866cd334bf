// Replaces the UI library's action listener.
package unnamed;

public interface aq {
    void actionPerformed(ae event);
}
