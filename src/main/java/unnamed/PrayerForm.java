package unnamed;

/**
 * Prayer request form: the user's e-mail address and request, each under its label.
 */
public final class PrayerForm extends Form {
    /**
     * E-mail address.
     */
    public TextField emailField;

    /**
     * Prayer request.
     */
    public TextArea requestField;

    public PrayerForm() {
        super("PRAYER REQUEST");
        setLayout(new BoxLayout(2));
        emailField = new TextField(20);
        requestField = new TextArea(5, 20);
        addComponent(new Label("E-mail address"));
        addComponent(emailField);
        addComponent(new Label("Prayer request"));
        addComponent(requestField);
        setTransition(Transition.createSlide(0, true, 200));
    }
}
