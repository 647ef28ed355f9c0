/*
 * Helpers that run the MIDlet for a test class: avvia launches it, attendi polls until a condition
 * or screen type holds, scegli fires a command, gioca goes from the menu to the alarm screen, and
 * assertUscito waits for the MIDlet to end. Every helper but avvia reads the current display
 * through MIDletBridge, so avvia must come first.
 */
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts the MIDlet in MicroEmulator as its headless launcher does, and acts on it as a user:
 * through the commands that the current screen shows and through key codes. The emulator is one
 * per JVM, so each test class has its own (see pom.xml).
 */
class Emulatore {

    static void avvia() {
        // The arguments ask for record stores kept in memory and for the system class loader, so
        // Main is loaded from the test classpath.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Main"});
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** The emulator shows screens and handles keys on its own thread: waits up to five seconds. */
    static void attendi(String what, BooleanSupplier done) throws InterruptedException {
        // Fifty checks 100 ms apart make the five seconds; the check after the loop turns a
        // timeout into a failure that carries what.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++)
            Thread.sleep(100);
        assertTrue(what, done.getAsBoolean());
    }

    static <T extends Displayable> T attendi(Class<T> screen) throws InterruptedException {
        attendi(screen.getName() + " is not shown", () -> screen.isInstance(display().getCurrent()));
        return screen.cast(display().getCurrent());
    }

    /** Chooses the command with that label among those that the current screen shows. */
    static void scegli(String label) {
        Displayable current = display().getCurrent();
        // Labels must match exactly, and the first match wins.
        for (Object ui : display().getCurrentUI().getCommandsUI()) {
            Command command = ((CommandUI) ui).getCommand();
            if (command.getLabel().equals(label)) {
                // The listener is given the screen that was read before the loop.
                display().commandAction(command, current);
                return;
            }
        }
        fail(label + " is not on " + current);
    }

    /** Types hours and minutes on the menu and chooses Play. */
    static Sveglia gioca(String ora, String minuti) throws InterruptedException {
        Menu menu = attendi(Menu.class);
        // The strings go in as typed, so empty or negative text reaches Menu unchanged.
        menu.ora.setString(ora);
        menu.minuti.setString(minuti);
        scegli("Play");
        return attendi(Sveglia.class);
    }

    /** Once the MIDlet quits, the emulator's launcher takes its place. */
    static void assertUscito() throws InterruptedException {
        attendi("the MIDlet has not quit", () -> !(MIDletBridge.getCurrentMIDlet() instanceof Main));
    }
}
