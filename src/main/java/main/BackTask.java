package main;

import unnamed.o;

final class BackTask implements Runnable {
    private final MainMidlet midlet;

    BackTask(MainMidlet midlet) {
        this.midlet = midlet;
    }

    public final void run() {

        byte netAvail = 0;

        try {
            netAvail = o.a_2();

            // Same rule as ThankYouTask: only a result other than 1 calls mainForm.show().
            if (netAvail != 1) {
                midlet.mainForm.show();
            }
        } catch (Exception e) {
            midlet.errorForm.show();
        }
    }
}
