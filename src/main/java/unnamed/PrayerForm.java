package unnamed;

/**
 * Prayer request form: the user's e-mail address and request, each under its label.
 */
public final class PrayerForm extends be {
    /**
     * E-mail address.
     */
    public bk emailField;

    /**
     * Prayer request.
     */
    public al requestField;

    public PrayerForm() {
        super("PRAYER REQUEST");
        a(new bl(2));
        emailField = new bk(20);
        requestField = new al(5, 20);
        a_16(new bc("E-mail address"));
        a_16(emailField);
        a_16(new bc("Prayer request"));
        a_16(requestField);
        b(av.a(0, true, 200));
    }
}
