package fr.telrenex.utils.animation;

/**
 * class to implement exponential annimation
 */
abstract public class ExponentialAnimationThread extends AnimationThread {

    /** damping coefficient of the exponential decay */
    private double k=0.2;

    /** relative amplitude at which the animation stops */
    private double alpha=0.005;

    public ExponentialAnimationThread(double animationLength){
        super(animationLength);
        k = 0.2;
        alpha=0.005;
        computeAnimationStep(animationLength);
    }

    public ExponentialAnimationThread(double animationLength, double damping){
        super(animationLength);
        if (damping!=0)
            k=damping;
        this.alpha=0.005;
        computeAnimationStep(animationLength);
    }

    public ExponentialAnimationThread(double animationLength, double damping, double minAmplitude, double doubleEqualGap){
        super(animationLength,doubleEqualGap);
        if (damping!=0)
            k=damping;
        if (minAmplitude!=0)
            alpha=minAmplitude;
        computeAnimationStep(animationLength);
    }

    /**
     * tFinal is the time at which exp(-k*t) falls to alpha. With k=0.2 and alpha=0.005, tFinal is
     * about 26.5. For animationLength 500 and sleepTime 20, step is about 1.06, so there are about
     * 25 frames of 20 ms and animationLength is in milliseconds.
     */
    protected void computeAnimationStep(double animationLength){
        // calculate tFinal:
        tFinal = -1*Math.log(alpha) / k;
        // set step:
        step = tFinal * sleepTime / animationLength;
    }

    /**
     * Decays the distance from startValue to endValue; run() then sends endValue.
     */
    protected double animationFunction(double value){
        return (endValue + (startValue-endValue) * Math.exp(-k*t));
    }

    protected void    preAnimation(){
        t=0.0;
    }

    protected void    postAnimation(){}
}
