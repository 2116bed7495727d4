/*
 * Starts one Jetty server for the whole class on a free port and sends real HTTP requests to the
 * servlets through cerere. The tests check only page text and status. They cover the age
 * calculation, the three polinom1 commands in the order each page offers them, 200 concurrent
 * requests and the form echo. The server is stopped after the last test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// porneste aplicatia web (web.xml din src/main/webapp) in Jetty si trimite cereri servletelor
public class ServleteTest {

	private static Server server;
	private static String adresa;

	@BeforeClass
	public static void pornesteServer() throws Exception {
		server = new Server(0);
		server.setHandler(new WebAppContext("src/main/webapp", "/laborator"));
		server.start();
		adresa = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
				+ "/laborator/servlet/";
	}

	@AfterClass
	public static void opresteServer() throws Exception {
		server.stop();
	}

	/**
	 * A null body sends a GET. Any other body, even an empty one, sends a form-encoded POST.
	 */
	private static HttpResponse<String> cerere(String cale, String corpPost) throws Exception {
		HttpRequest.Builder cerere = HttpRequest.newBuilder(URI.create(adresa + cale));
		if (corpPost != null)
			cerere.header("Content-Type", "application/x-www-form-urlencoded")
					.POST(HttpRequest.BodyPublishers.ofString(corpPost));
		return HttpClient.newHttpClient().send(cerere.build(), HttpResponse.BodyHandlers.ofString());
	}

	@Test
	public void calcululVarstei() throws Exception {
		String pagina = cerere("calcululvarstei?nume=Ana&anul=1990", null).body();
		assertTrue(pagina, pagina.contains("Hello Ana!"));
		// The expected age comes from the clock at test time, e.g. 2024 - 1990 = 34.
		int varsta = Calendar.getInstance().get(Calendar.YEAR) - 1990;
		assertTrue(pagina, pagina.contains("Varsta dvs. este: " + varsta + " ani"));

		// anul gresit: formularul pentru reintroducerea anului, cu numele pastrat si escapat
		pagina = cerere("calcululvarstei?nume=%3Cb%3EIon%3C/b%3E&anul=abc", null).body();
		assertTrue(pagina, pagina.contains("Anul nasterii nu a fost introdus corect"));
		assertTrue(pagina, pagina.contains("<form action = \"calcululvarstei\" method = \"get\">"));
		assertTrue(pagina, pagina.contains("name=\"nume\" value=\"&lt;b&gt;Ion&lt;/b&gt;\""));
	}

	@Test
	public void polinom() throws Exception {
		// OBTINERE_COEF returns a form with coefficients C0..C2 defaulting to 0 and next command
		// CREARE_POLINOM.
		String pagina = cerere("polinom1?comanda=OBTINERE_COEF&grad=2", null).body();
		assertTrue(pagina, pagina.contains("name=C2 value=0"));
		assertTrue(pagina, pagina.contains("name=comanda value=CREARE_POLINOM"));

		pagina = cerere("polinom1", "comanda=CREARE_POLINOM&grad=2&C0=4&C1=3&C2=2").body();
		assertTrue(pagina, pagina.contains("P(X)= 4 + 3*X^1 + 2*X^2"));
		assertTrue(pagina, pagina.contains("name=comanda value=CALCUL_POLINOM"));

		// The values come from this request alone: 4 + 3*2 + 2*4 = 18.
		pagina = cerere("polinom1", "comanda=CALCUL_POLINOM&grad=2&C0=4&C1=3&C2=2&nec=2").body();
		assertTrue(pagina, pagina.contains("P(2)= 18"));

		// calculul foloseste coeficientii din cerere, nu pe ai ultimului polinom creat
		pagina = cerere("polinom1", "comanda=CALCUL_POLINOM&grad=2&C0=1&C1=1&C2=1&nec=2").body();
		// With all coefficients 1, 1 + 2 + 4 = 7; getting 18 instead would mean the server kept
		// the previous polinom between requests.
		assertTrue(pagina, pagina.contains("P(2)= 7"));

		// gradul nu corespunde coeficientilor trimisi
		HttpResponse<String> raspuns = cerere("polinom1", "comanda=CREARE_POLINOM&grad=5&C0=4&C1=3&C2=2");
		// Degree 5 with only three coefficients must end in status 500, and the error page must
		// still name the degree.
		assertEquals(500, raspuns.statusCode());
		assertTrue(raspuns.body(), raspuns.body().contains("Gradul polinomului nu corespunde coeficientilor primiti: 5"));
	}

	// cereri simultane: fiecare client primeste pagina lui, intreaga
	@Test
	public void polinomCereriSimultane() throws Exception {
		HttpClient client = HttpClient.newHttpClient();
		List<CompletableFuture<HttpResponse<String>>> raspunsuri = new ArrayList<>();
		// All requests are sent before any reply is read. Each uses a distinct degree, so a page
		// that got mixed with another request shows the wrong grad.
		for (int grad = 0; grad < 200; grad++)
			raspunsuri.add(client.sendAsync(HttpRequest.newBuilder(URI.create(adresa
					+ "polinom1?comanda=OBTINERE_COEF&grad=" + grad)).build(), HttpResponse.BodyHandlers.ofString()));
		for (int grad = 0; grad < 200; grad++) {
			String pagina = raspunsuri.get(grad).get().body();
			// Checking both ends of the page catches truncated or interleaved output.
			assertTrue(pagina, pagina.startsWith("<html>") && pagina.trim().endsWith("</html>")
					&& pagina.contains("name=grad value=" + grad + ">"));
		}
	}

	@Test
	public void ecouFormular() throws Exception {
		// An empty POST gets the blank form; only its first and last fields, Parametrul0 and
		// Parametrul9, are checked.
		String pagina = cerere("ecouformular", "").body();
		assertTrue(pagina, pagina.contains("name=\"Parametrul0\""));
		assertTrue(pagina, pagina.contains("name=\"Parametrul9\""));

		pagina = cerere("ecouformular", "a=1&b=%3Cx%3E").body();
		assertTrue(pagina, pagina.contains("Formularul continea:"));
		// Names and values are echoed in order, with "<x>" escaped.
		assertTrue(pagina, pagina.contains("a = 1<br>b = &lt;x&gt;<br>"));
	}
}
