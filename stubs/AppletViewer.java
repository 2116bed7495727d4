// Inlocuitor simplu (stand-in) pentru gazda unui applet: niciun browser nu mai ruleaza applet-uri,
// iar JDK-ul nu mai are appletviewer. Creeaza applet-ul numit, ii da un AppletStub si un
// AppletContext, apeleaza init() si start() si il afiseaza intr-o fereastra.
// showDocument() face partea browserului: incarca adresa si tipareste pagina primita la consola.
//
// Lansare: java -cp target/classes stubs/AppletViewer.java AppletCalculeazaVarsta
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

@SuppressWarnings("removal")
public class AppletViewer implements AppletStub, AppletContext
{
	public static void main( String[] args) throws Exception
	{
		Applet applet = (Applet) Class.forName( args[0]).getDeclaredConstructor().newInstance();
		applet.setStub( new AppletViewer());
		applet.init();
		applet.start();

		Frame fereastra = new Frame( args[0]);
		fereastra.add( applet);
		fereastra.setSize( 300, 200);
		fereastra.addWindowListener( new WindowAdapter()
		{
			public void windowClosing( WindowEvent e)
			{
				System.exit( 0);
			}
		});
		fereastra.setVisible( true);
	}

	// partea browserului: incarca pagina de la adresa data si o tipareste
	public void showDocument( URL url, String target)
	{
		System.out.println( "[" + target + "] " + url);
		try ( BufferedReader in = new BufferedReader( new InputStreamReader( url.openStream())))
		{
			String linie;
			while ( (linie = in.readLine()) != null)
				System.out.println( linie);
		}
		catch ( IOException e)
		{
			System.out.println( "Pagina nu a putut fi incarcata: " + e);
		}
	}

	public void showDocument( URL url)
	{
		showDocument( url, "_self");
	}

	// AppletStub
	public boolean isActive() { return true; }
	/**
	 * Both base URLs are null here. A browser host returns the page and code locations, so an
	 * applet that resolves relative addresses against them cannot do so under this viewer.
	 */
	public URL getDocumentBase() { return null; }
	public URL getCodeBase() { return null; }
	/**
	 * Every parameter is null here, unlike a browser host, which returns the value of a matching
	 * param tag.
	 */
	public String getParameter( String name) { return null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize( int width, int height) { }

	// AppletContext
	public AudioClip getAudioClip( URL url) { return null; }
	public Image getImage( URL url) { return null; }
	public Applet getApplet( String name) { return null; }
	public Enumeration<Applet> getApplets() { return Collections.emptyEnumeration(); }
	public void showStatus( String status) { System.out.println( status); }
	public void setStream( String key, InputStream stream) { }
	public InputStream getStream( String key) { return null; }
	public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
