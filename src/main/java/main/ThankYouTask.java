package main;

import unnamed.o;

final class ThankYouTask implements Runnable {
    private final MainMidlet midlet;

    ThankYouTask(MainMidlet midlet) {
        this.midlet = midlet;
    }

    public final void run() {

        byte netAvail = 0;

        try {
            netAvail = o.a_2();

            // Only a result other than 1 from o.a_2() clears the prayer fields and calls
            // mainForm.show(); a result of 1 does nothing.
            if (netAvail != 1) {
                //	Clear textfields
                midlet.prayerForm.emailField.setText("");
                midlet.prayerForm.requestField.setText("");

                midlet.mainForm.show();
            }
        } catch (Exception e) {
            midlet.errorForm.show();
        }
    }
}
