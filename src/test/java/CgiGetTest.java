/*
 * Runs CgiGet.main with a query string as its only argument, captures standard output, and checks
 * the header, the blank line and the page that echoes the data.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CgiGetTest {

	@Test
	public void raspunsCgi() {
		PrintStream consola = System.out;
		ByteArrayOutputStream iesire = new ByteArrayOutputStream();
		System.setOut(new PrintStream(iesire, true));
		try {
			CgiGet.main(new String[] { "nume=Ion&anul=1985" });
		} finally {
			System.setOut(consola);
		}
		// Line separators are normalized so the expected text can use \n on any platform.
		String raspuns = iesire.toString().replace(System.lineSeparator(), "\n");
		assertTrue(raspuns, raspuns.startsWith("Content-Type: text/html\n\n<HTML>"));
		assertTrue(raspuns, raspuns.contains("receive <TT>CgiGet</TT> requests."));
		assertTrue(raspuns, raspuns.endsWith("Data was 'nume=Ion&anul=1985'.\n</BODY>\n</HTML>\n"));
	}
}
