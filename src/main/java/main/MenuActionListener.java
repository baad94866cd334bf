package main;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class MenuActionListener implements ActionListener {
    private final MainMidlet midlet;

    MenuActionListener(MainMidlet midlet) {
        this.midlet = midlet;
    }

    public final void actionPerformed(ActionEvent event) {
        // getSelectedIndex() is read again in each branch. Row 0 loads over the network, so it runs
        // on a new thread.
        if (midlet.mainForm.menuList.getSelectedIndex() == 0) {
            // Daily Scriptures
            Thread thread = new Thread(new LoadScriptureTask(midlet));
            thread.start();
        } else if (midlet.mainForm.menuList.getSelectedIndex() == 1) {
            // prayer request
            midlet.prayerForm.show();
        } else if (midlet.mainForm.menuList.getSelectedIndex() == 2) {
            // About
            midlet.aboutForm.show();
        } else if (midlet.mainForm.menuList.getSelectedIndex() == 3) {
            // Help
            midlet.helpForm.show();
        }
    }
}
