package geometry;

/**
 * Keeps only three running totals (weight, weighted sum, weighted sum of squares), so any number
 * of values costs constant memory and two Stats can be merged by adding totals.
 */
public class Stat {


	private double weight;
	private double ex2;
	private double sum;
	
	public Stat(){
		reset();
	}
	
    public Stat(double weight, double mean, double std) {    	
    	double variance = std*std;
		this.sum	= mean*weight;
		this.weight = weight;
		// Rebuilds the weighted sum of squares from E[x^2] = variance + mean^2, e.g. weight 2,
		// mean 3, std 1 gives ex2 = 20.
		this.ex2	= (variance + Math.pow(mean,2)) * weight;
	}

	// resets the statistics
	public void reset() {
		weight = 0;
		ex2 = 0;
		sum = 0;
	}

	// adds a value to the statistics
	public boolean add(double value) {
		return add(value, 1);
	}

	// adds a series of values to the statistics
    public boolean add(double[] values) {   	
    	boolean isSuccesful = true;
    	for(double value : values)
    		if (! add(value, 1)) isSuccesful = false;
    	return isSuccesful;
    }

    // adds the accumulated values of another Stat to these statistics
    public void add(Stat stat) {
        this.weight += stat.weight;
        this.ex2 	+= stat.ex2;
        this.sum 	+= stat.sum;
    }

    
	// adds a value with a given weight
	public boolean add(double value, double weight) {
	    // NaN or infinite values are rejected without changing any total, so one bad input cannot
	    // poison the mean or variance.
	    if ( !Double.isNaN(value) && !Double.isInfinite(value) ) {
			this.weight += weight;
        	this.sum += value*weight;
        	this.ex2 += value*value*weight;
        	return true;
	    } else {
	    	return false;
	    }
	}

	// returns the sum of values
	public double getSum() {
        return this.sum;
    }

	// returns the mean of the observed values
    public double getMean() {
        if (this.weight > 0.0) {
            return this.sum/this.weight;
        } else {
            return 0.0;
        }
    }
    
    // returns the mean of the observed values
    public double getMean(int r) {
        if (this.weight > 0.0) {
        	return Round(this.sum/this.weight,r);
        } else {
            return 0.0;
        }
    }

	// returns the weight of the observed values
    public double getWeight() {
        return this.weight;
    }
    
	// returns the weight of the observed values
    public double getWeight(int r) {
        return Round(this.weight,r);
    }

	// Computes variance
	public double getVar() {
        if (this.weight > 0.0) {
            return Math.max(0d, this.ex2/this.weight - Math.pow(this.getMean(),2.0d));
        } else {
            return 0;
        }
    }

	// Computes standard deviation
    public double getStd() {
        return Math.sqrt(this.getVar());
    }
    
	// Computes standard deviation
    public double getStd(int r) {
        return Round(Math.sqrt(this.getVar()),r);
    }
    
    /**
     * Normal density at value; zero variance returns 0 rather than dividing by zero.
     */
    public double getChance(double value){
    	double variance = this.getVar();
    	double mean = this.getMean();
    	double coefficient = 1d/Math.sqrt(2d*variance*Math.PI);
    	if (variance > 0d){
    		return (coefficient * Math.exp(-(value-mean)*(value-mean)/2d/variance));
    		
    	} else {
    		return 0d;
    	}

    }
        
    //Rounds Rval to Rpl decimals
    public static double Round(double Rval, int Rpl) {
      // Negative Rpl rounds to tens, hundreds, etc.; Round(1234.5, -2) gives 1200.
      double p = Math.pow(10,Rpl);
      Rval = Rval * p;
      return Math.round(Rval)/p;
    }
}
