/*
 * Moves startValue toward endValue in equal steps, sending startValue + t·(endValue − startValue)
 * as t climbs from 0 past tFinal, which keeps its inherited 1.0; run() then sends endValue
 * exactly.
 */
package fr.telrenex.utils.animation;

/**
 * used to simulate linear animation
 */
abstract public class LinearAnimationThread extends AnimationThread {

    public LinearAnimationThread(double animationLength){
        super(animationLength);
        computeAnimationStep(animationLength);
    }

    public LinearAnimationThread(double animationLength, double doubleEqualGap){
        super(animationLength, doubleEqualGap);
        computeAnimationStep(animationLength);
    }

    /**
     * For a 500 ms animation, step is 1.0 · 20 / 500 = 0.04, giving about 25 sleeps of 20 ms.
     */
    protected void computeAnimationStep(double animationLength){
        step = tFinal * sleepTime / animationLength;
    }

    public void startAnimation(double init,double dest){
        // Distances not above step skip the thread and send the end value directly.
        if(Math.abs(dest-init)>step)
            super.startAnimation(init,dest);
        else transmitAnimationValue(dest);
    }

    protected double animationFunction(double dummy){
        return (startValue + t*(endValue-startValue));
    }

    protected void preAnimation() {
    	t=0.0;
    }
    protected void postAnimation() {
    }
}
