/*
 * Servlet that takes a user through three requests chosen by the comanda parameter. OBTINERE_COEF
 * shows one input per coefficient. CREARE_POLINOM builds a Polinom from C0..Cgrad and asks for X.
 * CALCUL_POLINOM evaluates the polynomial at X and asks for another value. No state is kept
 * between requests: each form carries grad, the coefficients and the next comanda in hidden
 * fields, and doPost forwards to doGet so the POSTed forms reach the same dispatch.
 */
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PolinomServlet1 extends HttpServlet 
{
	public void doGet( HttpServletRequest request, HttpServletResponse response)
											throws IOException, ServletException
	{
		String title = "Serviciu de calcul al unui Polinom";
		
		/*
			La prima cerere:
			
				comanda=OBTINERE_COEF
				grad=2
			
			La cererile ulterioare:
			
				grad=2
				comanda=CREARE_POLINOM
				C0=4
				C1=3
				C2=2
				
			Ex:
			http://localhost:8080/laborator/servlet/polinom1?comanda=CREARE_POLINOM&grad=2&C0=2&C1=5&C2=6	
		*/
			
		response.setContentType("text/html");
		PrintWriter outHTTP = response.getWriter();
		generareAntet( outHTTP, title);

		String comanda = request.getParameter("comanda");
		
		// comanda must be present; any value other than the three commands yields only the page
		// header and footer.
		if ( comanda.equals( "OBTINERE_COEF"))
		{	
			int grad = Integer.parseInt( request.getParameter("grad"));
			
			outHTTP.print("<form action=\"polinom1\" ");
			outHTTP.println("method=POST>");
			
			outHTTP.println("<b> Coeficientii polinomului: </b>");
			outHTTP.println("<br>");
			
			// grad + 1 inputs are produced, all starting at 0; for example, grad = 2 gives C0, C1
			// and C2.
			for( int i=0; i<(grad+1); i++)
			{
				String label = "C[" + i + "]";
				outHTTP.println("<label><b> " + label + ":" + " </b></label>");
				outHTTP.println("<input type=text size=20 name=C" + i + " value=" + "0" + ">");
				outHTTP.println("<br>");
			}
			
			outHTTP.println("<input type=hidden name=grad value=" + grad + ">");
			outHTTP.println("<input type=hidden name=comanda value=CREARE_POLINOM>");
			outHTTP.println("<br><input type=submit name=\"OK\" value=\" OK \">");
				
			outHTTP.println("</form>");
		}
		else if ( comanda.equals( "CREARE_POLINOM"))
		{
			// A request from the earlier form holds grad, comanda, C0..Cgrad and OK, which is at
			// least grad + 3 names, so the degree check passes.
			int grad = citesteGrad( request);
			System.out.println("grad="+grad);

			outHTTP.print("<form action=\"polinom1\" ");
			outHTTP.println("method=POST>");

			outHTTP.println("<input type=hidden name=grad value=" + grad + ">");
			
			int[] coefPol = new int[grad+1];
			
			// Coefficients are re-emitted as hidden fields so the next request can rebuild the
			// same polynomial without server-side storage.
			for( int i=0; i<(grad+1); i++)
			{
				coefPol[i] = Integer.parseInt( request.getParameter("C"+i));
				outHTTP.println( "<input type=hidden name=C" + i + " value=" + 
														coefPol[i] + ">");
			}
			
			// Each construction also rewrites coef.txt with these coefficients.
			Polinom pol = new Polinom( coefPol);

			String polTxt = pol.toString();
			outHTTP.println("<br><b> P(X)= " + polTxt +  "</b>");
			outHTTP.println("<br>");

			outHTTP.println("<br>");
			
			
			outHTTP.println("<input type=hidden name=comanda value=CALCUL_POLINOM>");
			outHTTP.println("<label><b> Necunoscuta: </b></label>");
			outHTTP.println("<input type=text size=20 name=nec value=" + "0" + ">");
			outHTTP.println("<br>");
			outHTTP.println("<br><input type=submit name=\"OK\" value=\" OK \">");
				
			outHTTP.println("</form>");
		}

		else if ( comanda.equals( "CALCUL_POLINOM"))
		{
			int grad = citesteGrad( request);
			
			outHTTP.print("<form action=\"polinom1\" ");
			outHTTP.println("method=POST>");

			outHTTP.println("<input type=hidden name=grad value=" + grad + ">");
			
			String necunoscuta = request.getParameter("nec");
			System.out.println("nec = " +necunoscuta);
			
			// X is parsed before the coefficient loop, so a non-numeric nec fails the request
			// before any polynomial is built.
			int x = Integer.parseInt( necunoscuta);
			
			int[] coefPol = new int[grad+1];
			
			for( int i=0; i<(grad+1); i++)
			{
				coefPol[i] = Integer.parseInt( request.getParameter("C"+i));
				outHTTP.println( "<input type=hidden name=C" + i + " value=" + 
														coefPol[i] + ">");
			}
			
			// coeficientii sunt cei primiti in cerere
			Polinom pol = new Polinom( coefPol);

			String polTxt = pol.toString();
			outHTTP.println("<br><b> P(X)= " + polTxt +  "</b>");
			outHTTP.println("<br>");

			outHTTP.println("<br><b> X= " + x +  "</b>");
			outHTTP.println("<br>");
			
			int v = pol.valoarePolinom( x);
			outHTTP.println("<br><b> P(" + x + ")= " + v +  "</b>");
			outHTTP.println("<br>");
			
			// The next submit repeats CALCUL_POLINOM with the same hidden grad and coefficients,
			// so only X changes between rounds.
			outHTTP.println("<input type=hidden name=comanda value=CALCUL_POLINOM>");
			outHTTP.println("<label><b> Alta necunoscuta: </b></label>");
			outHTTP.println("<input type=text size=20 name=nec value=" + "0" + ">");
			outHTTP.println("<br><input type=submit name=\"OK\" value=\" OK \">");
				
			outHTTP.println("</form>");
		}
		
		generareFinal( outHTTP);
	}

    protected void generareAntet( PrintWriter outHTTP, String title) 
            {
        outHTTP.println("<html>");
        outHTTP.println("<head>");
        outHTTP.println("<title>" + title + "</title>");
        outHTTP.println("</head>");
        outHTTP.println("<body bgcolor=\"white\">");
        outHTTP.println("<h1>" + title + "</h1>");
    }
    
    protected void generareFinal( PrintWriter outHTTP) 
    {
        outHTTP.println("</body>");
        outHTTP.println("</html>");
    }

	// gradul trebuie sa aiba cate un coeficient C0..Cgrad printre parametrii cererii
	private static int citesteGrad( HttpServletRequest request) throws ServletException
	{
		int grad = Integer.parseInt( request.getParameter("grad"));
		// Rejects a negative degree and any degree not below the number of distinct parameter
		// names; for example, grad=2 with grad, comanda, C0, C1 and C2 gives 2 < 5 and passes. A
		// missing or non-numeric grad instead throws NumberFormatException from parseInt.
		if ( grad < 0 || grad >= request.getParameterMap().size())
			throw new ServletException("Gradul polinomului nu corespunde coeficientilor primiti: " + grad);
		return grad;
	}


	
	public void doPost(HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException
	{
		doGet(request, response);
	}
}
