package main;

import unnamed.af;
import unnamed.bc;
import unnamed.bm;

/**
 * Factory class that produces main menu items
 *
 */
public final class MenuItemFactory implements bm {
    /**
     * aDepth is the row index, 0 to 3, in the order MainMenuForm adds its items; other values get
     * neither icon nor text. Each call builds a new MainMenuForm only to reach its icons.
     */
    public final af a(Object aString, int aDepth,
        boolean aBoolean) {
        MainMenuForm mainMenuForm = new MainMenuForm();
        bc aListElement = new bc();
        aListElement.l(3);

        if (aDepth == 0) {
            aListElement.a(mainMenuForm.dailyScriptureIcon);
            aListElement.d("Daily Scripture");
        } else if (aDepth == 1) {
            aListElement.a(mainMenuForm.shareIcon);
            aListElement.d("Prayer Request");
        } else if (aDepth == 2) {
            aListElement.a(mainMenuForm.aboutIcon);
            aListElement.d("About");
        } else if (aDepth == 3) {
            aListElement.a(mainMenuForm.helpIcon);
            aListElement.d("Help");
        }

        if (aBoolean) {
            aListElement.k(true);
            aListElement.a_10().c(100);
        } else {
            aListElement.k(false);
            aListElement.a_10().c(0);
        }

        return aListElement;
    }

    public final af a_2() {
        bc afterAction = new bc("");
        afterAction.a_10().c(100);

        return afterAction;
    }
}
