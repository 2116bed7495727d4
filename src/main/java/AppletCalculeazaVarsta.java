/*
 * Applet that collects a name and a birth year and, when the user presses Enter in either field or
 * clicks the button, opens the age servlet's URL with both values in the query string. The fields
 * are created in init and read in actionPerformed, and the applet is the listener for all three
 * components.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class AppletCalculeazaVarsta extends Applet implements ActionListener
{
	private TextField queryField1;
    private TextField queryField2;
    private Button submitButton;
    
    public void init()
    {
        setBackground(Color.LIGHT_GRAY);
        
        add( new Label("Numele dumneavoastra:"));

    	queryField1 = new TextField(15);
        queryField1.addActionListener(this);
        add(queryField1);

        add( new Label("Anul nasterii:"));

    	queryField2 = new TextField(15);
        queryField2.addActionListener(this);
        add(queryField2);

        submitButton = new Button( "Calculeaza varsta");
    	submitButton.addActionListener(this);
        add(submitButton);
    }
    
    public void actionPerformed( ActionEvent e)
    {
        String CALCULATOR_SERVLET_URL = "http://localhost:8080/laborator/servlet/calcululvarstei";

        // Each value is URL-encoded separately so spaces or ampersands in the input cannot break
        // the query; a name Ion Pop is sent as nume=Ion+Pop.
        String query =   "nume="+URLEncoder.encode( queryField1.getText()) + "&" +
        				 "anul="+URLEncoder.encode( queryField2.getText());

        try 
        {
            URL servletURL = new URL(CALCULATOR_SERVLET_URL + "?" + query);

            getAppletContext().showDocument(servletURL, "Calculul varstei");
        } 
        catch (MalformedURLException ex) { }
    }    
}
