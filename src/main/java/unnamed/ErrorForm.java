package unnamed;

/**
 * Error form: shown when a request fails.
 */
public final class ErrorForm extends Form {
    /**
     * The error's text, read-only.
     */
    public TextArea messageText;

    public ErrorForm() {
        super("ERROR");
        setLayout(new BorderLayout());
        messageText = new TextArea(5, 20);
        messageText.setText("Sorry, that could not be done. Check your connection and try again.");
        messageText.setEditable(false);
        addComponent("North", messageText);
        setTransition(Transition.createSlide(0, true, 200));
    }
}
