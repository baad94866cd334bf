/*
 * Builds the read-only HELP screen: a single fixed text area at the top of a border layout that
 * explains each main-menu row and the SHARE, SEND, CANCEL, SUBMIT, BACK and EXIT commands.
 */
package unnamed;

/**
 * Help form: how to use each row and command.
 */
public final class HelpForm extends Form {
    public HelpForm() {
        super("HELP");
        setLayout(new BorderLayout());
        TextArea text = new TextArea(10, 20);
        text.setText("Daily Scripture: shows today's verse. SHARE sends it by SMS: type the number, "
                + "then SEND, or CANCEL.\n"
                + "Prayer Request: type your e-mail address and your request, then SUBMIT.\n"
                + "About: what this program is.\n"
                + "BACK returns to the main menu; EXIT on the main menu closes the program.");
        text.setEditable(false);
        addComponent("North", text);
        setTransition(Transition.createSlide(0, true, 200));
    }
}
