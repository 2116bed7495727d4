/*
 * Console driver that builds a Polinom from dialog input, prints it, reads X, and prints P(X),
 * P(0) and P(1).
 */
import java.io.IOException;

import javax.swing.JOptionPane;

public class UtilizarePolinom3 {
	// programul principal: testeaza metodele clasei Polinom
	public static void main( String[] args) throws IOException {
		System.out.println("Programul UtilizarePolinom3 a fost lansat...");

		// preluam datele necesare ale polinomului
		Polinom pol = new Polinom();
	
		// afisam polinomul la display
		pol.afisarePolinom();

		// introducem de la tastatura valoarea X a necunoscutei
		int x = Integer.parseInt( JOptionPane.
			 				showInputDialog( "Introduceti valoarea necunoscutei"));
		System.out.println( "X = "+x);

		// calculam valoarea polinomului pentru X
		int v = pol.valoarePolinom(x);
		System.out.println( "P("+x+") = " +v);

		// calculam termenul liber
		int tl = pol.termenLiber();
		System.out.println( "P(0) = " + tl);
		
		// calculam suma coeficientilor
		int scf = pol.sumaCoeficienti(); 
		System.out.println( "P(1) = " + scf);
		
		// Ends the JVM explicitly, since the Swing dialogs leave AWT threads running that can
		// otherwise keep it alive.
		System.exit( 0);
	}
}
