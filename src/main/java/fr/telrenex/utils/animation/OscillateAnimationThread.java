package fr.telrenex.utils.animation;

/**
 * this is an animation implementation for oscillation based animation
 */
abstract public class OscillateAnimationThread extends AnimationThread {

    /** damping coefficient of the oscillation */
    private double k=0.04;

    /** relative amplitude at which the animation stops */
    private double alpha=0.1;

    public OscillateAnimationThread(double animationLength){
        super(animationLength);
        k = 0.04;
        alpha=0.1;
        computeAnimationStep(animationLength);
    }

    public OscillateAnimationThread(double animationLength, double damping){
        super(animationLength);
        if (damping!=0)
            k=damping;
        this.alpha=0.1;
        computeAnimationStep(animationLength);
    }

    public OscillateAnimationThread(double animationLength, double damping, double minAmplitude, double doubleEqualGap){
        super(animationLength,doubleEqualGap);
        if (damping!=0)
            k=damping;
        if (minAmplitude!=0)
            alpha=minAmplitude;
        computeAnimationStep(animationLength);
    }

    /**
     * With k=0.04 and alpha=0.1, tFinal is about 57.6. With animationLength 1500, step is about
     * 0.77, so there are about 75 frames of 20 ms.
     */
    protected void computeAnimationStep(double animationLength){
        // calculate tFinal:
        tFinal = -1*Math.log(alpha) / k;
        // set step:
        step = tFinal * sleepTime / animationLength;
    }

    /**
     * A cosine of period 2π under a decaying envelope gives about nine swings around endValue
     * before the envelope reaches alpha.
     */
    protected double animationFunction(double value){
        return endValue + (startValue-endValue)*((Math.exp(-k*t))*Math.cos(t));
    }

    protected void    preAnimation(){
        t=0.0;
    }

    protected void    postAnimation(){}
}
