package unnamed;

/**
 * Help form: how to use each row and command.
 */
public final class HelpForm extends be {
    public HelpForm() {
        super("HELP");
        a(new bf());
        al text = new al(10, 20);
        text.d("Daily Scripture: shows today's verse. SHARE sends it by SMS: type the number, "
                + "then SEND, or CANCEL.\n"
                + "Prayer Request: type your e-mail address and your request, then SUBMIT.\n"
                + "About: what this program is.\n"
                + "BACK returns to the main menu; EXIT on the main menu closes the program.");
        text.a(false);
        a("North", text);
        b(av.a(0, true, 200));
    }
}
