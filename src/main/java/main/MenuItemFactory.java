package main;

import unnamed.Component;
import unnamed.Label;
import unnamed.ListCellRenderer;

/**
 * Factory class that produces main menu items
 *
 */
public final class MenuItemFactory implements ListCellRenderer {
    /**
     * index is the row, 0 to 3, in the order MainMenuForm adds its items; other values get
     * neither icon nor text. Each call builds a new MainMenuForm only to reach its icons.
     */
    public final Component getListCellRendererComponent(Object value, int index,
        boolean isSelected) {
        MainMenuForm mainMenuForm = new MainMenuForm();
        Label rowLabel = new Label();
        rowLabel.setTextPosition(3);

        if (index == 0) {
            rowLabel.setIcon(mainMenuForm.dailyScriptureIcon);
            rowLabel.setText("Daily Scripture");
        } else if (index == 1) {
            rowLabel.setIcon(mainMenuForm.shareIcon);
            rowLabel.setText("Prayer Request");
        } else if (index == 2) {
            rowLabel.setIcon(mainMenuForm.aboutIcon);
            rowLabel.setText("About");
        } else if (index == 3) {
            rowLabel.setIcon(mainMenuForm.helpIcon);
            rowLabel.setText("Help");
        }

        if (isSelected) {
            rowLabel.setFocus(true);
            rowLabel.getStyle().setBgTransparency(100);
        } else {
            rowLabel.setFocus(false);
            rowLabel.getStyle().setBgTransparency(0);
        }

        return rowLabel;
    }

    public final Component getListFocusComponent() {
        Label focusLabel = new Label("");
        focusLabel.getStyle().setBgTransparency(100);

        return focusLabel;
    }
}
