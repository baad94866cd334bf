package unnamed;

/**
 * About form: what the program is.
 */
public final class AboutForm extends be {
    public AboutForm() {
        super("ABOUT");
        a(new bf());
        al text = new al(10, 20);
        text.d("Daily Scripture brings you a verse from the Bible every day. Share it with a "
                + "friend by SMS, or send us your prayer request and we will pray for you.");
        text.a(false);
        a("North", text);
        b(av.a(0, true, 200));
    }
}
