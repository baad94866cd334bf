package main;

import unnamed.ae;
import unnamed.aq;

final class MenuActionListener implements aq {
    private final MainMidlet midlet;

    MenuActionListener(MainMidlet midlet) {
        this.midlet = midlet;
    }

    public final void actionPerformed(ae a_actionEvent) {
        // a_2() is read again in each branch. Row 0 loads over the network, so it runs on a new
        // thread.
        if (midlet.mainForm.menuList.a_2() == 0) {
            // Daily Scriptures
            Thread thread = new Thread(new LoadScriptureTask(midlet));
            thread.start();
        } else if (midlet.mainForm.menuList.a_2() == 1) {
            // prayer request
            midlet.prayerForm.y();
        } else if (midlet.mainForm.menuList.a_2() == 2) {
            // About
            midlet.aboutForm.y();
        } else if (midlet.mainForm.menuList.a_2() == 3) {
            // Help
            midlet.helpForm.y();
        }
    }
}
