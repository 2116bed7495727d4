/*
 * Runs UtilizarePolinom3.main on its own thread and answers its Swing dialogs from the test
 * thread. For each reply it finds a newly shown dialog, types the reply and clicks its button.
 * Standard output is captured. A security manager turns System.exit into an exception, so the
 * program's normal end shows up as "exit 0" caught on its thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

// raspunde dialogurilor programului: gradul 2, coeficientii 4, 3, 2 si necunoscuta 2
public class UtilizarePolinom3Test {

	@Test
	public void programulCuDialoguri() throws Exception {
		PrintStream consola = System.out;
		ByteArrayOutputStream iesire = new ByteArrayOutputStream();
		System.setOut(new PrintStream(iesire, true));
		// System.exit( 0) de la sfarsitul lui main nu trebuie sa opreasca testele
		System.setSecurityManager(new SecurityManager() {
			// Allowing every other permission means that installing the manager blocks nothing but
			// exit.
			public void checkPermission(Permission perm) { }
			public void checkExit(int status) { throw new SecurityException("exit " + status); }
		});
		List<Throwable> sfarsit = new ArrayList<>();
		// main waits on modal dialogs, so it must run apart from the thread that answers them.
		Thread program = new Thread(() -> {
			try {
				UtilizarePolinom3.main(new String[0]);
			} catch (Throwable t) {
				sfarsit.add(t);
			}
		});
		try {
			program.start();
			List<Window> raspunse = new ArrayList<>();
			for (String raspuns : new String[] { "2", "4", "3", "2", "2" }) {
				JDialog dialog = urmatorulDialog(raspunse);
				// Answered dialogs are remembered because they may still be listed by getWindows
				// after closing.
				raspunse.add(dialog);
				// Components are changed on the event dispatch thread, and the next dialog is
				// looked for only after the click has been handled.
				SwingUtilities.invokeAndWait(() -> {
					cauta(dialog, JTextField.class).setText(raspuns);
					cauta(dialog, JButton.class).doClick();
				});
			}
			// If the program is still running after 10 seconds, sfarsit stays empty and
			// sfarsit.get(0) fails.
			program.join(10000);
		} finally {
			System.setSecurityManager(null);
			System.setOut(consola);
		}
		assertEquals("exit 0", sfarsit.get(0).getMessage());
		String text = iesire.toString();
		// With P(X) = 4 + 3X + 2X^2: P(2) = 18, P(0) = 4 and P(1) = 9.
		for (String linie : new String[] { "P(X) = 4 + 3*X^1 + 2*X^2", "X = 2", "P(2) = 18", "P(0) = 4", "P(1) = 9" })
			assertTrue(text, text.contains(linie));
	}

	private static JDialog urmatorulDialog(List<Window> raspunse) throws InterruptedException {
		// Polls up to 200 times at 50 ms intervals, about ten seconds, before giving up.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && !raspunse.contains(w))
					return (JDialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("programul nu a deschis dialogul asteptat");
	}

	/**
	 * Depth-first search that returns the first match in component order, or null if there is
	 * none. The test therefore clicks the first JButton found.
	 */
	private static <T extends Component> T cauta(Container c, Class<T> tip) {
		for (Component copil : c.getComponents()) {
			if (tip.isInstance(copil))
				return tip.cast(copil);
			if (copil instanceof Container) {
				T gasit = cauta((Container) copil, tip);
				if (gasit != null)
					return gasit;
			}
		}
		return null;
	}
}
