/*
 * Servlet that answers a GET carrying nume and anul with an HTML page. When anul parses as an
 * integer, it greets the user and prints the current year minus anul as the age. Otherwise it
 * shows a small form asking for the year again. That form submits back to this servlet and keeps
 * the name in a hidden field, so the second request carries both parameters.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CalcululVarstei extends HttpServlet
{
	public void doGet( HttpServletRequest request,
					   HttpServletResponse response)
		throws IOException, ServletException
     {
		String nume;
		String an;
     	
     	nume	= request.getParameter("nume");
     	an		= request.getParameter("anul");
     	
     	
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        out.println("<html>");
        out.println("<head>");
        out.println("<title> Calculul varstei </title>");
        out.println("</head>");
        out.println("<body bgcolor=\"white\">");
        try
        {
        	// A missing anul gives null, which parseInt also rejects with NumberFormatException,
        	// so both a missing and a malformed year lead to the retry form.
        	int ani = Integer.parseInt( an);
        	
        	out.println("<h1> Hello " + escapeHtml( nume) + "! </h1>");
        	out.println("Varsta dvs. este: " 
        		+ ( Calendar.getInstance().get(Calendar.YEAR) - ani)
        		+ " ani</h1>");
        }
        catch ( NumberFormatException e)
        {
        	out.println("<h1> Hello " + escapeHtml( nume) + "! </h1>");
        	
        	out.println("Anul nasterii nu a fost introdus corect");
        	
        	out.println("<form action = \"calcululvarstei\" method = \"get\">");
			out.println("<p>Anul nasterii: ");
			
			out.println("<input type=\"hidden\" name=\"nume\"" + " value=\"" + escapeHtml( nume) + "\">");

			out.println("<input type=\"text\"" + " size=\"20\" name=\"anul\"" + " value=\"1985\">");
			out.println("<p><input type = \"submit\" " + "value = \"Calculeaza varsta\"/>");
			out.println("</form>");
        }
        
        out.println("</body>");
        out.println("</html>");
    }

	// inlocuieste caracterele speciale HTML din textul primit de la client
	private static String escapeHtml( String text)
	{
		if ( text == null)
			return null;
		// The ampersand is replaced first so the entities added by the later replacements are not
		// escaped a second time.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}
}
