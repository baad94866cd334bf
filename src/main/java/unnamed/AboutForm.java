/*
 * Builds the read-only ABOUT screen: one fixed text area at the top of a border layout, describing
 * the program, set to slide in when shown.
 */
package unnamed;

/**
 * About form: what the program is.
 */
public final class AboutForm extends Form {
    public AboutForm() {
        super("ABOUT");
        setLayout(new BorderLayout());
        TextArea text = new TextArea(10, 20);
        text.setText("Daily Scripture brings you a verse from the Bible every day. Share it with a "
                + "friend by SMS, or send us your prayer request and we will pray for you.");
        text.setEditable(false);
        addComponent("North", text);
        setTransition(Transition.createSlide(0, true, 200));
    }
}
