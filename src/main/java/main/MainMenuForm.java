package main;

import java.io.IOException;

import unnamed.BorderLayout;
import unnamed.Form;
import unnamed.Image;
import unnamed.Label;
import unnamed.List;
import unnamed.Transition;

/**
 * Main GUI class, which displays the menu
 *
*/
public final class MainMenuForm extends Form {
    private MenuItemFactory itemFactory;

    List menuList;

    /**
     *   Main menu form icon.
     */
    public Image dailyScriptureIcon;

    /**
     *
     * Main menu about icon.
     */
    public Image aboutIcon;

    /**
     *  Main menu share icon.
     */
    public Image shareIcon;

    /**
     *  Main menu help icon.
     */
    public Image helpIcon;

    /**
     *   Main menu text string.
     */
    private Label dailyScriptureText;

    /**
     *   Main menu text string.
     */
    private Label prayerRequestText;

    /**
     *  Main menu text string.
     */
    private Label aboutText;

    /**
     * Main menu text string.
     */
    private Label helpText;

    /**
     *  This is the main menu of the program.
     */
    public MainMenuForm() {
        super("DAILY SCRIPTURE");

        try {
            // If any image fails to load, the rest of this block is skipped, and every later
            // field, including menuList, stays null.
            dailyScriptureIcon = Image.createImage("/proverb.jpg");

            shareIcon = Image.createImage("/share.jpg");

            aboutIcon = Image.createImage("/about.jpg");

            helpIcon = Image.createImage("/help.jpg");

            dailyScriptureText = new Label();
            prayerRequestText = new Label();

            aboutText = new Label();
            helpText = new Label();

            // menuList
            itemFactory = new MenuItemFactory();
            menuList = new List();

            menuList.setListCellRenderer(itemFactory);

            // The row order here sets the indices 0 to 3 that MenuItemFactory uses for labels and
            // MenuActionListener uses to pick a form.
            menuList.addItem(dailyScriptureText); // 0
            menuList.addItem(prayerRequestText); // 1
            menuList.addItem(aboutText); // 2
            menuList.addItem(helpText); // 3

            // Configure info panel
            setLayout(new BorderLayout());
            addComponent("North", menuList);
            setTransition(Transition.createSlide(0, false,
                    100));

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
