package unnamed;

/**
 * Daily scripture form: shows the scripture loaded from the server.
 */
public final class DailyScriptureForm extends Form {
    /**
     * The loaded scripture, read-only.
     */
    public TextArea scriptureText;

    public DailyScriptureForm() {
        super("DAILY SCRIPTURE");
        setLayout(new BorderLayout());
        scriptureText = new TextArea(10, 20);
        scriptureText.setEditable(false);
        addComponent("North", scriptureText);
        setTransition(Transition.createSlide(0, true, 200));
    }
}
