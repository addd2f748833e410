/*
 * Tests Stat by adding single, weighted and array values, refusing non-finite ones, rebuilding
 * from a summary, merging, resetting, rounding read-outs and the normal density. Each test builds
 * its own Stat.
 */
package geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StatTest {

	private static final double EPS = 1e-9;

	// summarises weighted values; NaN and infinite values change no total
	@Test
	public void summarisesAndRefusesNonFiniteValues() {
		Stat stat = new Stat();
		assertEquals(0, stat.getMean(), 0);
		assertEquals(0, stat.getVar(), 0);
		assertTrue(stat.add(2));
		// The NaN makes add return false, yet the totals below show both 4s are kept.
		assertFalse(stat.add(new double[] {4, Double.NaN, 4}));
		assertFalse(stat.add(Double.POSITIVE_INFINITY, 1));
		// Weight 2 counts 5 twice.
		assertTrue(stat.add(5, 2));
		// now holds 2, 4, 4, 5, 5
		assertEquals(20, stat.getSum(), EPS);
		assertEquals(5, stat.getWeight(), EPS);
		assertEquals(4, stat.getMean(), EPS);
		// Population variance: squared deviations 4, 0, 0, 1, 1 sum to 6, and 6 over weight 5 is
		// 1.2.
		assertEquals(1.2, stat.getVar(), EPS);
		assertEquals(Math.sqrt(1.2), stat.getStd(), EPS);
	}

	// rebuilds {2, 4} from its summary and merges {4, 4, 5, 5, 7, 9} into it
	@Test
	public void rebuildsFromSummaryAndMerges() {
		// Arguments are weight 2, mean 3 and std 1, which match {2, 4}.
		Stat stat = new Stat(2, 3, 1);
		Stat other = new Stat();
		other.add(new double[] {4, 4, 5, 5, 7, 9});
		stat.add(other);
		assertEquals(8, stat.getWeight(), EPS);
		// The sum is 40 over weight 8, giving mean 5. Squared deviations sum to 32, so the
		// variance is 4 and the std is 2.
		assertEquals(5, stat.getMean(), EPS);
		assertEquals(2, stat.getStd(), EPS);
	}

	@Test
	public void resetStartsOver() {
		Stat stat = new Stat(2, 3, 1);
		stat.reset();
		stat.add(7);
		assertEquals(1, stat.getWeight(), 0);
		assertEquals(7, stat.getMean(), 0);
		assertEquals(0, stat.getVar(), 0);
	}

	@Test
	public void roundsReadOuts() {
		Stat stat = new Stat();
		stat.add(new double[] {1, 2, 2});
		assertEquals(1.67, stat.getMean(2), 0);
		assertEquals(3, stat.getWeight(0), 0);
		// The mean is 5/3. The variance 2/9 gives a std of about 0.471.
		assertEquals(0.47, stat.getStd(2), 0);
		// A negative digit count rounds to hundreds.
		assertEquals(1200, Stat.Round(1234.5, -2), 0);
	}

	@Test
	public void normalDensity() {
		assertEquals(0.398942, new Stat(1, 0, 1).getChance(0), 1e-6);
		// With std 0 the density is 0, even at the mean.
		assertEquals(0, new Stat(3, 5, 0).getChance(5), 0);
	}

	// rounding once left the variance of equal values below zero and the std NaN
	@Test
	public void equalValuesHaveZeroStd() {
		Stat stat = new Stat();
		stat.add(new double[] {0.1, 0.1, 0.1});
		// Zero tolerance requires exactly 0, not a value merely near it.
		assertEquals(0, stat.getStd(), 0);
	}
}
