package example;

import geometry.Stat;

/**
 * Example of use: adds each argument as a value, names the refused ones and prints the
 * weight, mean and standard deviation rounded to two decimals.
 */
public class StatExample {

	public static void main(String[] args) {
		Stat stat = new Stat();
		// Double.parseDouble throws NumberFormatException on a non-numeric argument, stopping
		// before any summary prints.
		for (String arg : args)
			if (!stat.add(Double.parseDouble(arg))) System.out.println("refused: " + arg);
		System.out.println("weight " + stat.getWeight(2) + ", mean " + stat.getMean(2) + ", std " + stat.getStd(2));
	}
}
