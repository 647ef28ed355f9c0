/*
 * Starts one emulator for both tests, then checks that a menu appears at start and that Back from
 * Credits returns to the menu.
 */
import static org.junit.Assert.assertNotSame;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {

    @BeforeClass
    public static void avvia() {
        Emulatore.avvia();
    }

    @Test
    public void startShowsTheMenu() throws Exception {
        Emulatore.attendi(Menu.class);
    }

    @Test
    public void creditsBackBringsANewMenu() throws Exception {
        Menu menu = Emulatore.attendi(Menu.class);
        Emulatore.scegli("Credits");
        Emulatore.attendi(Credits.class);
        Emulatore.scegli("Back");
        // Back must show a new Menu object, not the one shown before Credits.
        assertNotSame(menu, Emulatore.attendi(Menu.class));
    }
}
