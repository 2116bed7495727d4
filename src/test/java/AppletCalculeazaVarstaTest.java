/*
 * Drives AppletCalculeazaVarsta without a browser. Dynamic proxies stand in for the applet's stub
 * and context. The test fills the name and year fields, clicks the button and checks the one
 * address the applet passed to its context.
 */
import static org.junit.Assert.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

@SuppressWarnings("removal")
public class AppletCalculeazaVarstaTest {

	@Test
	public void butonulCereServletulVarstei() {
		// contextul testului doar retine adresa primita
		List<String> adrese = new ArrayList<>();
		// Every call on this proxy appends the text of its first argument, so the list holds each
		// URL handed to showDocument.
		AppletContext context = (AppletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AppletContext.class }, (p, metoda, arg) -> adrese.add(arg[0].toString()));
		// Every stub method returns the context proxy, which is what getAppletContext needs.
		AppletStub stub = (AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AppletStub.class }, (p, metoda, arg) -> context);

		AppletCalculeazaVarsta applet = new AppletCalculeazaVarsta();
		applet.setStub(stub);
		applet.init();
		((TextField) applet.getComponent(1)).setText("Ana Maria");
		((TextField) applet.getComponent(3)).setText("1990");
		Button buton = (Button) applet.getComponent(4);
		buton.dispatchEvent(new ActionEvent(buton, ActionEvent.ACTION_PERFORMED, buton.getLabel()));

		// The space in "Ana Maria" reaches the query as "+", as form encoding requires.
		assertEquals(List.of("http://localhost:8080/laborator/servlet/calcululvarstei?nume=Ana+Maria&anul=1990"), adrese);
	}
}
