/*
 * Polynomial with int coefficients C[0..N], where C[i] multiplies X^i. The array constructor and
 * the dialog constructor both overwrite coef.txt with one coefficient per line. The constructor
 * taking a degree reads that file back, so its degree must not exceed the one last written;
 * otherwise readLine yields null and parseInt throws. The remaining methods only read N and C, and
 * coeficienti hands out a separate copy of C.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JOptionPane;

public class Polinom {

	protected	int		N;	// gradul POLINOMULUI
	protected	int[]	C;	// coeficientii POLINOMULUI


	// constructorul cu argumente: creeaza polinomul cu coeficientii din vector
	public Polinom(int[]C_t) throws IOException {
		PrintWriter out = new PrintWriter( new BufferedWriter( new FileWriter("coef.txt") ) );
		
		// An empty array gives N = -1 and an empty C, so the loops do nothing but methods reading
		// C[0] throw.
		N = C_t.length - 1;
		C = new int[N+1];
		for (int i=0; i<=N; i++) {
			C[i] = C_t[i];
			out.println(C[i]);
		}

		out.close();
		System.out.println("A fost creat un obiect Polinom...");
	}

	// constructorul fara argumente: creeaza polinomul citind de la tastatura
	//                               datele pentru coeficientii acestuia
	public Polinom() throws IOException {
		try (PrintWriter out = new PrintWriter( new BufferedWriter( new FileWriter("coef.txt") ) )) {

			N = Integer.parseInt( JOptionPane.showInputDialog( "Introduceti gradul polinomului"));

			C = new int[N+1];
		
			for (int i=0; i<=N; i++) {
				C[i] = Integer.parseInt( JOptionPane.
				 										showInputDialog( "Coeficientul de grad " + i));

				out.println(C[i]);
			}
		}
		System.out.println("A fost creat un obiect Polinom...");
	}

	// constructorul cu gradul dat: citeste coeficientii din fisierul coef.txt
	public Polinom(int n) throws IOException {
		try (BufferedReader in = new BufferedReader( new  FileReader("coef.txt"))) {

			N = n;
			C = new int[n+1];
			
			for (int i=0; i<=n; i++) {
				C[i] = Integer.parseInt( in.readLine());
			}
		}

		System.out.println("A fost creat un obiect Polinom...");
	} 

	// metoda afisarePolinom(): tipareste polinomul la display
	public void afisarePolinom() {
		System.out.print( "P(X) = " + C[0]);
		for (int i=1; i<=N; i++)
			System.out.print( " + " + C[i] + "*X^" + i);
		System.out.println();
	}

	// metoda valoarePolinom(): calculeaza valoarea polinomului pentru X = x
	public int valoarePolinom( int x) {
		// xi holds x^i for the current term. For C = {4, 3, 2} and x = 2, s goes 4, then 4 + 3*2 =
		// 10, then 10 + 2*4 = 18. The sums wrap on int overflow.
		int s=0, xi=1;
		for (int i=0; i<=N; i++) {
			s = s + C[i] * xi;
			xi = xi * x;
		}
		return s;
	}

	// metoda termenLiber() intoarce termenul liber i.e. P(0)
	public int termenLiber() {
		return C[0];
	}

	// metoda sumaCoeficienti() intoarce P(1)
	public int sumaCoeficienti() {
		int s = C[0];
		for (int i=1; i<=N; i++)
			s = s + C[i];
		return s;
	}

	// metoda coeficienti() intoarce coeficientii polinomului
	public int[] coeficienti() {
		int[] result = new int[N+1];
		System.arraycopy( C, 0, result, 0, N+1 );
		return result;
	}

	// metoda toString() intoarce un sir de caractere atasat la obiectul respectiv
	// corespunzator reprezentarii sub forma de clar a polinomului
	public String toString() {
		String s = "" + C[0];

		for (int i=1; i<=N; i++)
			s +=  " + " + C[i] + "*X^" + i;
		
		// Besides building the text, each call writes N to standard output.
		System.out.println("N="+N);

		return s;
	}
}
