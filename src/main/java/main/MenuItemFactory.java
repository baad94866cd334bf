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
     * aDepth is the row index, 0 to 3, in the order MainMenuForm adds its items; other values get
     * neither icon nor text. Each call builds a new MainMenuForm only to reach its icons.
     */
    public final Component getListCellRendererComponent(Object aString, int aDepth,
        boolean aBoolean) {
        MainMenuForm mainMenuForm = new MainMenuForm();
        Label aListElement = new Label();
        aListElement.setTextPosition(3);

        if (aDepth == 0) {
            aListElement.setIcon(mainMenuForm.dailyScriptureIcon);
            aListElement.setText("Daily Scripture");
        } else if (aDepth == 1) {
            aListElement.setIcon(mainMenuForm.shareIcon);
            aListElement.setText("Prayer Request");
        } else if (aDepth == 2) {
            aListElement.setIcon(mainMenuForm.aboutIcon);
            aListElement.setText("About");
        } else if (aDepth == 3) {
            aListElement.setIcon(mainMenuForm.helpIcon);
            aListElement.setText("Help");
        }

        if (aBoolean) {
            aListElement.setFocus(true);
            aListElement.getStyle().setBgTransparency(100);
        } else {
            aListElement.setFocus(false);
            aListElement.getStyle().setBgTransparency(0);
        }

        return aListElement;
    }

    public final Component getListFocusComponent() {
        Label afterAction = new Label("");
        afterAction.getStyle().setBgTransparency(100);

        return afterAction;
    }
}
