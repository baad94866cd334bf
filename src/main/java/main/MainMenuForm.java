package main;

import java.io.IOException;

import unnamed.au;
import unnamed.av;
import unnamed.bc;
import unnamed.be;
import unnamed.bf;
import unnamed.bi;

/**
 * Main GUI class, which displays the menu
 *
*/
public final class MainMenuForm extends be {
    private MenuItemFactory itemFactory;

    au menuList;

    /**
     *   Main menu form icon.
     */
    public bi dailyScriptureIcon;

    /**
     *
     * Main menu about icon.
     */
    public bi aboutIcon;

    /**
     *  Main menu share icon.
     */
    public bi shareIcon;

    /**
     *  Main menu help icon.
     */
    public bi helpIcon;

    /**
     *   Main menu text string.
     */
    private bc dailyScriptureText;

    /**
     *   Main menu text string.
     */
    private bc prayerRequestText;

    /**
     *  Main menu text string.
     */
    private bc aboutText;

    /**
     * Main menu text string.
     */
    private bc helpText;

    /**
     *  This is the main menu of the program.
     */
    public MainMenuForm() {
        super("DAILY SCRIPTURE");

        try {
            // If any image fails to load, the rest of this block is skipped, and every later
            // field, including menuList, stays null.
            dailyScriptureIcon = bi.a("/proverb.jpg");

            shareIcon = bi.a("/share.jpg");

            aboutIcon = bi.a("/about.jpg");

            helpIcon = bi.a("/help.jpg");

            dailyScriptureText = new bc();
            prayerRequestText = new bc();

            aboutText = new bc();
            helpText = new bc();

            // menuList
            itemFactory = new MenuItemFactory();
            menuList = new au();

            menuList.a(itemFactory);

            // The row order here sets the indices 0 to 3 that MenuItemFactory uses for labels and
            // MenuActionListener uses to pick a form.
            menuList.a(dailyScriptureText); // 0
            menuList.a(prayerRequestText); // 1
            menuList.a(aboutText); // 2
            menuList.a(helpText); // 3

            // Configure info panel
            a(new bf());
            a("North", menuList);
            b(av.a(0, false,
                    100));

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
