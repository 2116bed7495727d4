/**
 * Runs a CgiShow labelled CgiGet with the command-line arguments and the method GET, then calls
 * printFile; it appends a note after the inherited header and prints only data[0] as the body.
 */
public class CgiGet extends CgiShow 
{

  public static void main(String[] args) 
  {
    CgiGet display = new CgiGet("CgiGet", args, "GET");

    display.printFile();
  }
  
  public CgiGet(String type, String[] names, String method) 
  {
    super(type, names, method);
  }

  protected void printHeader() 
  {
    super.printHeader();
    System.out.println("This program illustrates CGI programs\n" +
                       "in Java that receive <TT>" + type + "</TT> requests.\n" +
                       "<P>");
  }

  protected void printBody(String[] data) 
  {
    System.out.println("Data was '" + data[0] + "'.");
  }
}
