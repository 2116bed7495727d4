/*
 * Holds an integer polynomial as its degree N and coefficient array C. Three constructors fill
 * these: one asks the user through dialogs and one copies a given array, and both write each
 * coefficient on its own line to coef.txt. The third reads grad+1 lines back from that file, so it
 * relies on an earlier write. The other methods print, evaluate, sum and copy the coefficients.
 */
package org.apache.jsp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JOptionPane;

public class Polinom {

	protected	int	N;
	/**
	 * C has N+1 entries, and C[i] is the coefficient of X^i.
	 */
	protected	int[]	C;


	public	Polinom() throws IOException {

		try (PrintWriter outFisier = 
			new PrintWriter( 
				new BufferedWriter(
					new FileWriter("coef.txt")))) {	

			N = Integer.parseInt(
				JOptionPane.showInputDialog(
					"Introduceti gradul polinomului"));

			C = new int[N+1];
			for (int i = 0; i <= N; i++) {
				C[i] = Integer.parseInt(
					JOptionPane.showInputDialog(
					    "Coeficientul de grad " + i));
				outFisier.println(C[i]);
			}
		}
		System.out.println("A fost creat un obiect Polinom...");
	}

	public Polinom(int[] coeficienti) throws IOException {

                PrintWriter outFisier =
                        new PrintWriter(  
                                new BufferedWriter(
                                        new FileWriter("coef.txt")));

		// An empty array gives N = -1 and an empty C.
		N = coeficienti.length - 1;
		C = new int[N+1];

		for ( int i = 0; i <= N; i++) {
			C[i] = coeficienti[i];
			outFisier.println(C[i]);
		}

		outFisier.close();
		System.out.println("A fost creat un obiect Polinom...");
	}

	public	Polinom(int	grad) throws IOException {

		try (BufferedReader inFisier = 
			new BufferedReader( 
				new FileReader("coef.txt"))) {

			N = grad;
			C = new int[grad + 1];
			for (int i = 0; i <= grad; i++) {
				// readLine returns null at end of file, so a file with fewer than grad+1 lines
				// makes parseInt throw NumberFormatException.
				C[i] = Integer.parseInt(inFisier.readLine());
			}
		}
		System.out.println("A fost creat un obiect Polinom...");

	}

	public	void	afisarePolinom() {
		
		System.out.print("P(X) = " + C[0]);
		for (int i = 1; i <= N; i++ ) {
			System.out.print(" + " + C[i] + "*X^" + i);
		}
		System.out.println();	
	}

	public int valoarePolinom(int X) {
	
		// One pass keeps X_i equal to X^i, so C = {1,2,3} at X = 2 gives 1 + 4 + 12 = 17; int
		// overflow wraps silently.
		int P_X = 0;
		int X_i = 1;	
		for (int i = 0; i <= N; i++) {
			P_X += C[i] * X_i;
			X_i *= X;
		}

		return P_X;
	}		

	public	int	termenLiber() {

		return C[0];
	}

	public int sumaCoeficienti() {
	
		// The sum equals the value of the polynomial at X = 1.
		int S_C = C[0];
		for (int i = 1; i <= N; i++)
			S_C += C[i];

		return S_C;
	}

	public int[] coeficienti() {
	
		// Returns a copy, so callers cannot change C.
		int coef[] = new int[N+1];
		System.arraycopy(C,0,coef,0,N+1);
		return coef;
	}

	@Override
	public String toString() {
		
		String polinom = "" + C[0];
		for(int i = 1; i <= N; i++)
			polinom = polinom + " + " + C[i] + "*X^" + i;

 		System.out.println("N="+N);
		return polinom;
	}

}
