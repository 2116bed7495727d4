/*
 * Checks Polinom, whose coefficients run from the constant term up. The degree-2 constructor reads
 * coef.txt, and the last part counts this process's open file descriptors.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class PolinomTest {

	@Test
	public void regulilePolinomului() throws Exception {
		Polinom pol = new Polinom(new int[] { 4, 3, 2 });
		// 4 + 3*2 + 2*2*2 = 18; the coefficient sum 9 is also P(1).
		assertEquals(18, pol.valoarePolinom(2));
		assertEquals(4, pol.termenLiber());
		assertEquals(9, pol.sumaCoeficienti());
		assertEquals("4 + 3*X^1 + 2*X^2", pol.toString());

		// coeficientii intorsi sunt o copie
		pol.coeficienti()[0] = 100;
		assertEquals(4, pol.termenLiber());

		// coeficientii sunt recititi din coef.txt
		assertArrayEquals(new int[] { 4, 3, 2 }, new Polinom(2).coeficienti());

		// fisierul coef.txt este inchis dupa fiecare citire
		int deschise = new File("/proc/self/fd").list().length;
		for (int i = 0; i < 100; i++)
			new Polinom(2);
		// This needs /proc/self/fd, as on Linux. A margin of 10 allows unrelated descriptors,
		// while one leaked file per construction would add 100.
		assertTrue(new File("/proc/self/fd").list().length < deschise + 10);
	}
}
