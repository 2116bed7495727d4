/**
 * Prints a complete CGI response on standard output: printFile writes the header and the blank
 * line, then the head built from type, then a list with one item per element of names. The method
 * field is stored but never read here.
 */
public class CgiShow 
{
  protected String type;
  protected String[] names;
  protected String method;

  public CgiShow(String type, String[] names, String method) 
  {
    this.type = type;
    this.names = names;
    this.method = method;
  }

  // tipareste raspunsul CGI complet: antetul HTTP, o linie goala si pagina HTML
  public void printFile() 
  {
    System.out.println("Content-Type: text/html");
    System.out.println();
    printHeader();
    printBody(names);
    System.out.println("</BODY>\n</HTML>");
  }

  protected void printHeader() 
  {
    System.out.println("<HTML>\n" +
                       "<HEAD><TITLE>" + type + "</TITLE></HEAD>\n" +
                       "<BODY>\n" +
                       "<H1>" + type + "</H1>");
  }

  // afiseaza fiecare element primit
  protected void printBody(String[] data) 
  {
    System.out.println("<UL>");
    // A null array fails here with NullPointerException; an empty array gives an empty list.
    for (int i = 0; i < data.length; i++)
      System.out.println("  <LI>" + data[i]);
    System.out.println("</UL>");
  }
}
