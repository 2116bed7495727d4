/*
 * Servlet that echoes a POSTed form. With no parameters, it returns a form of ten text fields.
 * Once that form is posted back to this servlet, it lists every parameter name with its value,
 * both HTML-escaped.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class EcouFormularHTML extends HttpServlet {
    
    public void doPost( HttpServletRequest request, HttpServletResponse response)
                                        throws IOException, ServletException
    {
        String title = "Hello!";
        Enumeration nume;
        nume = request.getParameterNames();

        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        out.println("<html>");
        out.println("<head>");
        out.println("<title> Ecou Formular </title>");
        out.println("</head>");
        out.println("<body bgcolor=\"white\">");

        // Daca nu exista parametri in cerere (request), afisam un
        // formular de forma
        //   <numePar1> <valoarePar1>
        //			:
        // unde valoarePar1="valoare"+i

        if ( !nume.hasMoreElements())
        {
        	out.print("<html>");
			out.print("<form method=\"POST\" action=\"ecouformular\">");
			
			// Fields are named Parametrul0 to Parametrul9 and prefilled with valoare0 to valoare9,
			// so an unchanged submit echoes those ten pairs.
			for( int i=0; i<10; i++)
			{
				out.print( "<b>Parametrul " + i + "</b> " + "<input type=\"text\"" +
					" size=\"20\" name=\"Parametrul" + i + "\" value=\"valoare" + i + 
					"\"><br>");
			}
			
			// The submit button has a name, so the pair buton = Trimite also appears among the
			// echoed parameters.
			out.print("<INPUT TYPE=submit name=buton value=\"Trimite\"></form" + "></html>");
        }

        // daca sunt parametri in cerere (request), afisam numele lor 
        // impreuna cu valorile corespunzatoare

        else
        {
        	out.print( "<h1>Formularul continea:</h1>");
        	
            while (nume.hasMoreElements())
            {
            	String numePar = (String)nume.nextElement();
            	// getParameter returns only the first value when a name was sent more than once.
            	String valPar = request.getParameter(numePar);

            	out.print( escapeHtml( numePar) +" = " + escapeHtml( valPar) + "<br>");
            }
        }
        

        out.println("</body>");
        out.println("</html>");
        out.close();
    }

    // inlocuieste caracterele speciale HTML din textul primit de la client
    private static String escapeHtml( String text)
    {
        if ( text == null)
            return null;
        // The ampersand goes first so the entities produced by later replacements are not escaped
        // twice; a null value passes through and is printed as the text null.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
